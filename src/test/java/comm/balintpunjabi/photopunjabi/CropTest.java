/*
 * Robolectric tests with native graphics run the start screen's gallery and camera buttons through
 * to the crop screen, and check by real pixel colours which square Done hands to the editor in
 * PunjabiUtils.croppedBitmap. setUp registers MediaScan under the media authority, grants the
 * camera and storage permissions and builds the start screen. The helpers click a button and
 * capture its request, answer that request to open the crop screen, and press Done. The last tests
 * check that a cancelled pick starts nothing and that back and up leave through the parent's
 * navigateUpToFromChild, which UpRecorder records.
 */
package comm.balintpunjabi.photopunjabi;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.graphics.Color.BLUE;
import static android.graphics.Color.GREEN;
import static android.graphics.Color.RED;
import static android.graphics.Color.YELLOW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import comm.balintpunjabi.photopunjabi.activity.PunjabiCrop_Activity;
import comm.balintpunjabi.photopunjabi.activity.PunjabiEdit_Activity;
import comm.balintpunjabi.photopunjabi.activity.PunjabiStartMain_Activity;
import comm.balintpunjabi.photopunjabi.utils.PunjabiUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    /**
     * Built anew in setUp for each test.
     */
    private PunjabiStartMain_Activity main;

    /** Media provider stand-in: Android has it scan the camera's file; answers its Uri. */
    public static class MediaScan extends ContentProvider {
        /**
         * Answers any call with a file Uri for the path passed as arg, under EXTRA_STREAM; the
         * rest of the provider returns nothing.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Set as the crop screen's parent, it hears where Activity.navigateUpTo sends the user. */
    public static class UpRecorder extends Activity {
        /**
         * Set by each up navigation; the last test clears it between cases so each assertion sees
         * only its own.
         */
        Intent up;

        @Override
        public boolean navigateUpToFromChild(Activity child, Intent upIntent) {
            up = upIntent;
            // This true is what navigateUpTo returns to the crop screen.
            return true;
        }
    }

    @Before
    public void setUp() {
        // Registered under MediaStore.AUTHORITY, so calls to the media provider reach MediaScan.
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
        // Granted up front, so permission checks for these three succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.setupActivity(PunjabiStartMain_Activity.class);
    }

    /** Clicks a start screen button; returns the request it started. */
    private Intent click(int id, String action) {
        main.findViewById(id).performClick();
        // The button starts its request for a result; checking the action makes a wrong button
        // fail here.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        // Cleared so that the next getNextStartedActivity in crop returns the crop screen and not
        // this request.
        shadowOf(main).clearNextStartedActivities();
        return request;
    }

    /** Answers RESULT_OK; opens the crop screen the start screen starts. */
    private PunjabiCrop_Activity crop(Intent request, Intent data) {
        shadowOf(main).receiveResult(request, RESULT_OK, data);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PunjabiCrop_Activity.class.getName(), started.getComponent().getClassName());
        // setup takes the crop screen through create, start, resume and becoming visible.
        return Robolectric.buildActivity(PunjabiCrop_Activity.class, started).setup().get();
    }

    /** Gallery pick of a 120x40 picture in red, green and blue thirds. */
    private PunjabiCrop_Activity pick() {
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Columns 0–39 are red, 40–79 green and 80–119 blue.
        byte[] png = png(120, 40, RED, GREEN, BLUE);
        // The supplier makes a new stream on every open, so crop screens built later from the same
        // intent can decode the picture again.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return crop(click(R.id.home_gallery, Intent.ACTION_PICK), new Intent().setData(uri));
    }

    /** Presses Done; returns the picture handed to the editor. */
    private Bitmap done(PunjabiCrop_Activity crop) {
        crop.findViewById(R.id.crop_done).performClick();
        Intent started = shadowOf(crop).getNextStartedActivity();
        assertEquals(PunjabiEdit_Activity.class.getName(), started.getComponent().getClassName());
        Bitmap cropped = PunjabiUtils.croppedBitmap;
        // Every crop is square, whichever way the picture was read.
        assertEquals(cropped.getWidth(), cropped.getHeight());
        return cropped;
    }

    /** A PNG of vertical stripes, one per colour. */
    private static byte[] png(int w, int h, int... colours) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                b.setPixel(x, y, colours[x * colours.length / w]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time and event time are 0 and no modifier keys are set; only the action and the
        // position matter to the crop view.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void galleryPickIsCroppedWhereTheFrameIsDragged() {
        PunjabiCrop_Activity crop = pick();
        View view = crop.findViewById(R.id.crop_view);
        // The frame starts on the green third; the picture fills the view's width, so a drag
        // of a sixth of it moves the frame 20 picture pixels.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // The 50-pixel vertical move does nothing: a picture 40 high under a 40-pixel frame clamps
        // frameTop to 0.
        touch(view, MotionEvent.ACTION_MOVE, x + view.getWidth() / 6f, y + 50);
        touch(view, MotionEvent.ACTION_UP, x + view.getWidth() / 6f, y + 50);
        Bitmap cropped = done(crop);
        // The frame is 40 on a side and moved from left 40 to 60, so it covers picture columns
        // 60–99.
        assertEquals(40, cropped.getWidth());
        // Cropped column 19 is picture column 79, the last green one; cropped column 20 is picture
        // column 80, the first blue one.
        assertEquals(GREEN, cropped.getPixel(19, 39));
        assertEquals(BLUE, cropped.getPixel(20, 0));
    }

    @Test
    public void cameraPictureIsShownAndCropped() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone
        Intent capture = click(R.id.home_camera, MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT names the file the crop screen reads later; writing that file plays the
        // camera's part.
        File file = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The folder may not exist yet in the test's file system.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), png(30, 50, YELLOW));
        // A capture result carries no data; the crop screen reads the file written above.
        PunjabiCrop_Activity crop = crop(capture, null);
        View view = crop.findViewById(R.id.crop_view);
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // The picture is drawn centred and scaled to fit, so the view's centre falls on it.
        assertEquals(YELLOW, shot.getPixel(view.getWidth() / 2, view.getHeight() / 2));
        Bitmap cropped = done(crop);
        // A 30x50 picture gives a frame of 30 with left 0 and top 10, and no drag moves it.
        assertEquals(30, cropped.getWidth());
        // Cropped pixel (29,29) is picture pixel (29,39).
        assertEquals(YELLOW, cropped.getPixel(29, 29));
    }

    @Test
    public void cancelledPickStartsNothing() {
        // Cancelled with null data, the start screen must not open the crop screen.
        shadowOf(main).receiveResult(click(R.id.home_gallery, Intent.ACTION_PICK), RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backAndUpGoToTheStartScreen() {
        UpRecorder start = new UpRecorder();
        PunjabiCrop_Activity crop = pick();
        // With mParent set, Activity.navigateUpTo hands the request to the parent's
        // navigateUpToFromChild, so UpRecorder receives the intent in place of a real navigation.
        ReflectionHelpers.setField(crop, "mParent", start);
        crop.onBackPressed();
        // Back from a crop screen reached through the gallery pick goes up to
        // PunjabiStartMain_Activity.
        assertEquals(PunjabiStartMain_Activity.class.getName(), start.up.getComponent().getClassName());
        start.up = null;
        // A second crop screen from the same intent, for the up-button case; its picture is
        // decoded again from the supplier registered in pick.
        crop = Robolectric.buildActivity(PunjabiCrop_Activity.class, crop.getIntent()).setup().get();
        ReflectionHelpers.setField(crop, "mParent", start);
        // The home item reaches onOptionsItemSelected, which takes the same route as back.
        shadowOf(crop).clickMenuItem(android.R.id.home);
        assertEquals(PunjabiStartMain_Activity.class.getName(), start.up.getComponent().getClassName());
        // PunjabicommanNavigation reads the start screen's "isFromMain": false just finishes.
        start.up = null;
        crop = Robolectric.buildActivity(PunjabiCrop_Activity.class,
                new Intent(crop.getIntent()).putExtra("isFromMain", false)).setup().get();
        ReflectionHelpers.setField(crop, "mParent", start);
        crop.onBackPressed();
        // Checked both ways: the screen is finishing, and no up intent was recorded.
        assertTrue(crop.isFinishing());
        assertNull(start.up);
    }
}
