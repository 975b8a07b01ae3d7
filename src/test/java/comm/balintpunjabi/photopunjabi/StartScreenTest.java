/*
 * Checks the start activity: labels under its buttons, the intents sent by the More popup menu,
 * the confirm dialog on back, and the permission gate on the camera and gallery buttons. Each test
 * builds a fresh activity after resetting the static flag PunjabiPermissionHandler.isthirdreq.
 * Permission answers are given by calling onRequestPermissionsResult directly, with 102 after a
 * camera click and 103 after a gallery click. The results pair with the last requested permissions
 * by index. Started intents are read, in order, from the ShadowActivity.
 */
package comm.balintpunjabi.photopunjabi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import comm.balintpunjabi.photopunjabi.activity.PunjabiPrivacyPolicyActivity;
import comm.balintpunjabi.photopunjabi.activity.PunjabiStartMain_Activity;
import comm.balintpunjabi.photopunjabi.comman.PunjabiPermissionHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Start screen (J1), its menu (J12), the exit dialog (J13) and the permission gate (J14). */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private PunjabiStartMain_Activity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // The flag is static, so it is reset before the activity is built to keep a value left by
        // an earlier test from changing the flow.
        PunjabiPermissionHandler.isthirdreq = false;
        activity = Robolectric.setupActivity(PunjabiStartMain_Activity.class);
        shadow = shadowOf(activity);
    }

    /**
     * The label is the last child of the button when the button is a ViewGroup, or otherwise the
     * last child of its parent; a bare TextView is read from the group holding it.
     */
    private String labelOf(int id) {
        View button = activity.findViewById(id);
        ViewGroup holder = button instanceof ViewGroup ? (ViewGroup) button : (ViewGroup) button.getParent();
        return ((TextView) holder.getChildAt(holder.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void startScreenShowsAdAndLabelledButtons() {
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals("Camera", labelOf(R.id.home_camera));
        assertEquals("Gallery", labelOf(R.id.home_gallery));
        assertEquals("My Creation", labelOf(R.id.home_MyCreation));
        assertEquals("More", labelOf(R.id.llmore));
    }

    /**
     * Opens the More popup and calls its listener directly with the chosen item, so no menu UI is
     * touched; each call adds one started intent and returns it.
     */
    private Intent pickFromMenu(int itemId) {
        activity.findViewById(R.id.llmore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        return shadow.getNextStartedActivity();
    }

    @Test
    public void menuItemsSendTheirIntents() {
        Intent chooser = pickFromMenu(R.id.action_invite);
        // Invite sends a chooser, and the real share intent is nested inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=comm.balintpunjabi.photopunjabi"));

        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.developer_id),
                pickFromMenu(R.id.action_moreby).getDataString());
        assertEquals("market://details?id=comm.balintpunjabi.photopunjabi", pickFromMenu(R.id.action_rate).getDataString());

        Intent policy = pickFromMenu(R.id.privacy_policy);
        assertEquals(PunjabiPrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        // The privacy activity is built from the menu's intent, so the test checks what that
        // intent actually opens.
        PunjabiPrivacyPolicyActivity screen = Robolectric.buildActivity(PunjabiPrivacyPolicyActivity.class, policy).setup().get();
        assertEquals(screen.getString(R.string.privacy_policy_text),
                ((TextView) screen.findViewById(R.id.privacy_text)).getText().toString());
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The activity must show a dialog instead of finishing at once.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeExit() {
        AlertDialog dialog = pressBack();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog's dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A fresh dialog is opened for the yes path, because the first one was dismissed.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionShowsToastAndGrantResumesTheAction() {
        // CAMERA is granted beforehand so that only storage should be requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.home_camera).performClick();
        // Only the missing permission is asked for, and nothing starts before the answer.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);
        // Clears anything recorded so far, so the null check below sees only what follows the
        // denial.
        shadow.clearNextStartedActivities();

        // A denial under request code 102 shows the toast and starts nothing.
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        activity.findViewById(R.id.home_gallery).performClick();
        // The requested permissions are passed back unchanged with two grants, so the test expects
        // the gallery to ask for exactly two permissions; with both granted the pick intent
        // starts.
        activity.onRequestPermissionsResult(103, shadow.getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void cameraWithStorageDeniedDoesNotStart() {
        activity.findViewById(R.id.home_camera).performClick();
        shadow.clearNextStartedActivities();
        // With nothing granted the camera asks for two permissions; the second result is denied,
        // and since the results pair with the request by index, the test expects storage in that
        // second slot.
        activity.onRequestPermissionsResult(102, shadow.getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singlePermissionHandlerChecksAgainAfterGrant() {
        // A handler for CAMERA alone, under request code 102.
        PunjabiPermissionHandler handler = new PunjabiPermissionHandler(activity,
                Manifest.permission.CAMERA, 102, activity);
        // hasPermissions returns false while the permission is missing and requests it as a side
        // effect.
        assertFalse(handler.hasPermissions());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadow.getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the permission is granted, the same handler reports true without any result
        // callback.
        assertTrue(handler.hasPermissions());
    }
}
