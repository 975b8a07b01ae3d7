package comm.balintpunjabi.photopunjabi.utils;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Values handed from one screen to the next through static fields.
 */
public class PunjabiUtils {

    /** The gallery's pick, or null when the photo is the camera's tempBackgroung.jpg. */
    public static Uri selectedImageUri;

    /** The crop screen's result, which the editor shows. */
    public static Bitmap croppedBitmap;
}
