/*
 * Checks the My Creation screen and the preview it opens. Two small files with fixed modification
 * times are written into the photo folder, and the list is opened by clicking the start screen's
 * button. openList builds the list from the intent that click produced. grid idles the main looper
 * and returns the recycler. tap clicks a row's image and returns the intent it started, and
 * preview builds the preview from that intent. The tests cover order and extras, sharing through
 * the FileProvider, delete behind a yes/no dialog, and how back and up leave the preview.
 */
package comm.balintpunjabi.photopunjabi;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import comm.balintpunjabi.photopunjabi.activity.PunjabiMyCreation_Activity;
import comm.balintpunjabi.photopunjabi.activity.PunjabiPreview;
import comm.balintpunjabi.photopunjabi.activity.PunjabiStartMain_Activity;
import comm.balintpunjabi.photopunjabi.utils.PunjabiFolder_paths;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    /**
     * The two files hold "one" and "two", so a test that reads bytes back can tell which file it
     * got.
     */
    private File older;
    private File newer;

    @Before
    public void setUp() throws Exception {
        // The FileProvider's external-path root follows this test's storage; keep it on dir_path's.
        ShadowEnvironment.setExternalStorageDirectory(new File(PunjabiFolder_paths.dir_path).getParentFile().toPath());
        File dir = new File(PunjabiFolder_paths.dir_path_photo);
        dir.mkdirs();
        // Clears files left by earlier runs so the grid holds exactly the two files written here.
        for (File f : dir.listFiles()) f.delete();
        // newer gets the larger lastModified, so a newest-first list puts a.jpg in row 0.
        newer = write(new File(dir, "a.jpg"), "two", 2_000_000_000L);
        older = write(new File(dir, "b.jpg"), "one", 1_000_000_000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * setLastModified is called after close, since writing to the file would otherwise replace the
     * chosen time.
     */
    private static File write(File f, String text, long time) throws Exception {
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes());
        out.close();
        f.setLastModified(time);
        return f;
    }

    /**
     * The list is built from the intent the start screen produced, so any extras the start screen
     * adds are kept.
     */
    private static ActivityController<PunjabiMyCreation_Activity> openList() {
        PunjabiStartMain_Activity start = Robolectric.setupActivity(PunjabiStartMain_Activity.class);
        start.findViewById(R.id.home_MyCreation).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(PunjabiMyCreation_Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PunjabiMyCreation_Activity.class, intent).setup();
    }

    /**
     * Idles the main looper first, so posted adapter updates and layout are done before rows are
     * looked up.
     */
    private static RecyclerView grid(PunjabiMyCreation_Activity list) {
        shadowOf(getMainLooper()).idle();
        return list.findViewById(R.id.mycreation_recycler);
    }

    /**
     * The click goes to the row's R.id.image child, not to the row view itself.
     */
    private static Intent tap(PunjabiMyCreation_Activity list, int position) {
        grid(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static PunjabiPreview preview(Intent intent) {
        return Robolectric.buildActivity(PunjabiPreview.class, intent).setup().get();
    }

    @Test
    public void gridShowsNewestFirstAndTapOpensPreview() {
        PunjabiMyCreation_Activity list = openList().get();
        assertEquals(2, grid(list).getAdapter().getItemCount());
        Intent first = tap(list, 0);
        assertEquals(PunjabiPreview.class.getName(), first.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), first.getStringExtra("path"));
        // The "Mycreation" flag marks a preview opened from the list; the back test below relies
        // on it being absent after a save.
        assertTrue(first.getBooleanExtra("Mycreation", false));
        assertEquals(older.getAbsolutePath(), tap(list, 1).getStringExtra("path"));
    }

    @Test
    public void previewSharesThroughProviderAndDeletesOnYesOnly() throws Exception {
        ActivityController<PunjabiMyCreation_Activity> list = openList();
        Intent open = tap(list.get(), 0);
        // Pausing and stopping the list mimics it going behind the preview, so restart().resume()
        // later shows whether it reloads.
        list.pause().stop();
        PunjabiPreview preview = preview(open);

        preview.findViewById(R.id.preview_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("comm.balintpunjabi.photopunjabi.file_provider", uri.getAuthority());
        // Reading through the content resolver gives "two", which proves the URI resolves to the
        // newer file.
        Scanner bytes = new Scanner(preview.getContentResolver().openInputStream(uri));
        assertEquals("two", bytes.next());
        bytes.close();

        View delete = preview.findViewById(R.id.preview_delete);
        delete.performClick();
        // No keeps the file and leaves the preview open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(newer.exists());
        assertFalse(preview.isFinishing());

        // The clock moves forward a second before the second delete click, so the two clicks are a
        // second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        delete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(newer.exists());
        assertTrue(preview.isFinishing());

        list.restart().resume();
        // After the list resumes it shows one row, and that row now opens the older file.
        assertEquals(1, grid(list.get()).getAdapter().getItemCount());
        assertEquals(older.getAbsolutePath(), tap(list.get(), 0).getStringExtra("path"));
    }

    @Test
    public void backAfterSaveGoesToStartAndUpFromListFinishes() {
        // A preview opened without the "Mycreation" extra, as after a save.
        PunjabiPreview saved = preview(new Intent(RuntimeEnvironment.getApplication(), PunjabiPreview.class)
                .putExtra("path", newer.getAbsolutePath()));
        saved.onBackPressed();
        Intent up = shadowOf(saved).getNextStartedActivity();
        assertEquals(PunjabiStartMain_Activity.class.getName(), up.getComponent().getClassName());
        // CLEAR_TOP brings back the existing start screen instead of stacking a new one.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(saved.isFinishing());

        PunjabiPreview fromList = preview(tap(openList().get(), 0));
        shadowOf(fromList).clickMenuItem(android.R.id.home);
        assertTrue(fromList.isFinishing());
        // Up from a list-opened preview just finishes it and starts nothing.
        assertNull(shadowOf(fromList).getNextStartedActivity());
    }
}
