package comm.balintpunjabi.photopunjabi.activity;

/**
 * Names of the pictures shipped in assets: stickers under assets/sticker/, background pictures
 * under assets/&lt;category&gt;/ for each name in categaryname.
 */
public class PunjabiMyUtils {

    /**
     * The order sets the background pager's tabs. Each name, in lower case, is also the asset
     * folder name.
     */
    public static final String[] categaryname = {"Nature", "Love", "Abstract"};

    private static final int IMAGES_PER_CATEGORY = 3;
    private static final int STICKERS = 4;

    public static String[] getListofsticker() {
        String[] stickers = new String[STICKERS];
        for (int i = 0; i < STICKERS; i++) {
            // This gives sticker_1.png to sticker_4.png, which must all exist under
            // assets/sticker/.
            stickers[i] = "sticker_" + (i + 1) + ".png";
        }
        return stickers;
    }

    /** File names inside assets/category/, such as nature_1.jpg for "Nature". */
    public static String[] getimagefromassetsfolder(String category) {
        String[] images = new String[IMAGES_PER_CATEGORY];
        for (int i = 0; i < IMAGES_PER_CATEGORY; i++) {
            // For "Love", this gives love_1.jpg, love_2.jpg and love_3.jpg.
            images[i] = category.toLowerCase() + "_" + (i + 1) + ".jpg";
        }
        return images;
    }
}
