/*
 * Drives the photo editor the way a user would and checks what ends up on screen and on disk. Each
 * test starts the editor on a 400x200 photo filled with one colour. The helpers tap() and tapRow()
 * click a view and then call settle(). settle() runs the main looper and the AsyncTasks held in a
 * paused executor, so lists and their results are ready before any assertion. Pictures are checked
 * by drawing the sticker area into a bitmap with picture(), or by decoding the saved file. Colours
 * are compared with assertNear.
 */
package comm.balintpunjabi.photopunjabi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import comm.balintpunjabi.photopunjabi.activity.PunjabiEdit_Activity;
import comm.balintpunjabi.photopunjabi.activity.PunjabiPreview;
import comm.balintpunjabi.photopunjabi.adapter.Punjabifont_tab_adaptor;
import comm.balintpunjabi.photopunjabi.utils.PunjabiFolder_paths;
import comm.balintpunjabi.photopunjabi.utils.PunjabiUtils;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

/** The editor as the crop screen opens it: PunjabiUtils.croppedBitmap and a plain intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * Every pixel of the photo has this colour, so any point that no sticker, text or background
     * covers should read as blue.
     */
    private static final int PHOTO = Color.BLUE;
    /** assets/sticker/sticker_1.png is a disc of this colour. */
    private static final int STICKER = Color.rgb(229, 57, 53);

    /**
     * AsyncTasks started by the activity wait here until settle() calls runAll, so their results
     * arrive at a known point in each test.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();
    private PunjabiEdit_Activity editor;

    @Before
    public void openEditor() {
        // This must run before the activity is built, or tasks started while the activity is being
        // created would miss this executor.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        // The value is assigned before setup() because the activity is created inside setup().
        PunjabiUtils.croppedBitmap = photo;
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out and findViewById and view holders are ready.
        editor = Robolectric.buildActivity(PunjabiEdit_Activity.class).setup().get();
    }

    @Test
    public void tappedQuotesOfTwoTabsShowOnPicture() {
        tap(R.id.edit_quotes);
        assertQuoteShown(R.id.friendshipcategary, 0);
        ((ViewPager) editor.findViewById(R.id.edit_quotepager)).setCurrentItem(4, false);
        settle();
        // Row 1 is used here, not 0, to check that a row other than the first also copies its own
        // text.
        assertQuoteShown(R.id.raincategary, 1);
    }

    @Test
    public void tappedFontIsHighlightedAndTypesText() {
        tap(R.id.edit_font);
        RecyclerView fonts = editor.findViewById(R.id.edit_fontlist);
        tapRow(fonts, 1);
        int dark = editor.getResources().getColor(R.color.colorPrimaryDark);
        // Only the tapped card takes the dark colour; row 0 is checked to keep the highlight from
        // being shown on every card.
        assertEquals(dark, cardColor(fonts, 1));
        assertNotEquals(dark, cardColor(fonts, 0));
        String font = ((Punjabifont_tab_adaptor) fonts.getAdapter()).fonts[1];
        // assertSame checks identity, so this passes only if createFromAsset returns the same
        // object for the same asset path as the one the text view holds.
        assertSame(Typeface.createFromAsset(editor.getAssets(), font), text().getTypeface());
    }

    @Test
    public void tappedStickerShowsOverPictureAndMovesWhenDragged() {
        addSticker();
        Bitmap shot = picture();
        int x = shot.getWidth() / 2, y = shot.getHeight() / 2;
        // The centre pixel is checked because the sticker is expected to be placed centred on the
        // view.
        assertNear(STICKER, shot.getPixel(x, y));

        // The press lands on the sticker at the centre, so the single move shifts it 100 px to the
        // right.
        drag(x, y, x + 100, y);
        // A drag that starts off the sticker leaves it.
        drag(10, 10, 10, 40);
        shot = picture();
        // After both drags the centre shows the photo again, and the sticker's middle is now at x
        // + 100.
        assertNear(PHOTO, shot.getPixel(x, y));
        assertNear(STICKER, shot.getPixel(x + 100, y));
    }

    @Test
    public void pickedBackgroundReplacesPhoto() throws IOException {
        tap(R.id.edit_background);
        // The first page's grid: Nature.
        tapRow((RecyclerView) editor.findViewById(R.id.itemincategary), 1);
        Bitmap asset = BitmapFactory.decodeStream(editor.getAssets().open("Nature/nature_2.jpg"));
        Bitmap shot = picture();
        // The asset's pixel at (240,240) is compared with the middle of the shown picture;
        // assertNear's margin of 16 per channel absorbs scaling and JPEG differences.
        assertNear(asset.getPixel(240, 240), shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    @Test
    public void saveWritesPictureWithStickerAndOpensPreview() {
        // Creates the parent of dir_path, so saving has an existing base folder to create its own
        // folders under.
        new File(PunjabiFolder_paths.dir_path).getParentFile().mkdirs();
        addSticker();
        tap(R.id.edit_save);

        // getNextStartedActivity removes and returns the intent that the save click started.
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(PunjabiPreview.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("path"));
        assertEquals(new File(PunjabiFolder_paths.dir_path_photo), saved.getParentFile());
        // decodeFile fills options.outMimeType, which shows the file was written as JPEG whatever
        // its name is.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertNear(STICKER, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // The corner at (10,10) lies outside the centred sticker, so the sticker must be drawn
        // only where it sits and not over the whole picture.
        assertNear(PHOTO, picture.getPixel(10, 10));
    }

    /**
     * Taps the row, then requires the quote view's text to be non-empty and equal to the editor
     * text; two empty strings would otherwise pass.
     */
    private void assertQuoteShown(int listId, int row) {
        RecyclerView list = editor.findViewById(listId);
        tapRow(list, row);
        TextView quote = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.categarytext);
        assertTrue(quote.length() > 0);
        assertEquals(quote.getText().toString(), text().getText().toString());
    }

    private void addSticker() {
        tap(R.id.edit_sticker);
        tapRow((RecyclerView) editor.findViewById(R.id.edit_stickerlist), 0);
    }

    private TextView text() {
        return editor.findViewById(R.id.edit_text);
    }

    /**
     * The clock moves forward one second before each click, so consecutive taps are a second apart
     * in the time the app sees.
     */
    private void tap(int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        editor.findViewById(id).performClick();
        settle();
    }

    /**
     * The row must already be laid out, because findViewHolderForAdapterPosition returns null for
     * a position that has no bound holder.
     */
    private void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Lays out what a tap showed, then runs the quote lists' AsyncTasks. */
    private void settle() {
        shadowOf(getMainLooper()).idle();
        tasks.runAll();
        // This second idle delivers the onPostExecute work that the tasks posted back to the main
        // looper.
        shadowOf(getMainLooper()).idle();
    }

    private static int cardColor(RecyclerView list, int position) {
        // Reads the card's default background colour, the colour it shows in its normal state.
        return ((CardView) list.findViewHolderForAdapterPosition(position).itemView).getCardBackgroundColor().getDefaultColor();
    }

    /**
     * Sends down, one move and up with the same timestamp at view coordinates, so a grabbed
     * sticker moves by the whole (toX - fromX, toY - fromY) in one step.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        View area = editor.findViewById(R.id.stickerView);
        long t = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, toY, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** The picture area as it shows: picture, text and stickers. */
    private Bitmap picture() {
        View area = editor.findViewById(R.id.stickerView);
        // The bitmap matches the view's laid-out size, so pixel coordinates match the touch
        // coordinates used by drag().
        Bitmap shot = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(shot));
        return shot;
    }

    /** Within a JPEG's error of the expected colour. */
    private static void assertNear(int expected, int actual) {
        // Each of red, green and blue must differ by less than 16; alpha is not compared, and the
        // failure message is the actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }
}
