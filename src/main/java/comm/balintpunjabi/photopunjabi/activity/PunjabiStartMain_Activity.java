/*
 * This is the home screen. It loads a banner ad and offers three actions: take a photo with the
 * camera, pick an image from the gallery, or open saved creations. Each action runs at once when
 * PunjabiPermissionHandler reports its permissions are held; otherwise onRequestPermissionsResult
 * runs it later, chosen by the request code. Camera and gallery results both open
 * PunjabiCrop_Activity. The gallery path passes the picked Uri through the static
 * PunjabiUtils.selectedImageUri, and the camera path clears that field because the photo was
 * written to mFileTemp. A popup menu handles sharing, store links and the privacy policy, and Back
 * asks for confirmation before finishing.
 */
package comm.balintpunjabi.photopunjabi.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.comman.PunjabiPermissionHandler;
import comm.balintpunjabi.photopunjabi.utils.PunjabiOnSingleClickListener;
import comm.balintpunjabi.photopunjabi.utils.PunjabiUtils;

import java.io.File;

public class PunjabiStartMain_Activity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public interface RequestPermissionAction{
         void permissionGranted();
         void permissionDenied();
    }

    /**
     * Permission request codes given to PunjabiPermissionHandler. onRequestPermissionsResult
     * switches on them to run the action that asked.
     */
    private static final int PR_MYCREATION = 101;
    private static final int PR_CAMERA = 102;
    private static final int PR_STORAGE = 103;

    RequestPermissionAction onPermissionCallBack;

    private FrameLayout Camera_Iv;
    private ImageView Gallery_Iv;
    private ImageView MyCreation_Iv;
    private AdView mAdView;
    /**
     * Despite their names, these are request codes for startActivityForResult, matched in
     * onActivityResult. They are not result codes.
     */
    public static final int RESULT_FROM_CAMERA = 1, RESULT_FROM_GALLERY = 2;

    /**
     * The Uri of the last gallery pick, also copied into PunjabiUtils.selectedImageUri for the
     * crop screen.
     */
    private Uri selectedImageUri;
    private File mFileTemp;
    private PopupWindow pwindow;

    /**
     * Builds the screen: starts the ad, sets the window flags and the VM policy, wires the popup
     * menu, then finds the buttons and attaches their listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gujarati_activity_start_main_);

        // The ads SDK is initialised with the app id before the banner request is loaded.
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        FrameLayout imageView = findViewById(R.id.llmore);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showPopup(view);
            }
        });

        // Inializations must run first because onClickLIisteners attaches listeners to the views
        // it finds; in the reverse order the fields would still be null.
        Inializations();
        onClickLIisteners();
    }

    /**
     * Chooses where the camera writes its photo. This must run before dataFromCamera, or
     * mFileTemp is null.
     */
    private void checkForTheFolder() {
        mFileTemp = cameraFile(this);
    }

    /**
     * The camera's photo file, which the crop screen reads too. Shared external storage is used
     * when it is mounted, otherwise app-private storage, under the same file name.
     */
    static File cameraFile(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return new File(Environment.getExternalStorageDirectory(), "tempBackgroung.jpg");
        }
        else {
            return new File(context.getFilesDir(), "tempBackgroung.jpg");
        }
    }

    /**
     * Anchors a popup built from R.menu.main at the tapped view. Its selections arrive in
     * onMenuItemClick, because this activity is the listener.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        popup.setOnMenuItemClickListener(this);
        inflater.inflate(R.menu.main, popup.getMenu());
        popup.show();
    }

    /**
     * Each button builds a PunjabiPermissionHandler with its own request code. When hasPermissions
     * returns false, the action runs only if a grant for that code later reaches
     * onRequestPermissionsResult.
     */
    private void onClickLIisteners() {

        Camera_Iv.setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both permissions are requested together, and the result handler needs all granted.
                String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (new PunjabiPermissionHandler(PunjabiStartMain_Activity.this, PERMISSIONS, PR_CAMERA,PunjabiStartMain_Activity.this).hasPermissions()) {
                    checkForTheFolder();
                    dataFromCamera();
                }
            }
        });

        Gallery_Iv.setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The gallery asks for both read and write storage permissions under PR_STORAGE.
                String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (new PunjabiPermissionHandler(PunjabiStartMain_Activity.this, PERMISSIONS, PR_STORAGE,PunjabiStartMain_Activity.this).hasPermissions()) {
                    dataFromGallery();
                }
            }
        });

        MyCreation_Iv.setOnClickListener(new PunjabiOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opening saved creations needs only read access.
                String[] PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE};
                if (new PunjabiPermissionHandler(PunjabiStartMain_Activity.this, PERMISSION, PR_MYCREATION,PunjabiStartMain_Activity.this).hasPermissions()) {
                    myCreation();
                }
            }
        });
    }

    private void myCreation() {
        Intent intent = new Intent(this, PunjabiMyCreation_Activity.class);
        startActivity(intent);
    }

    /**
     * Sleeps 500 ms on the calling thread, which is the UI thread for both callers, before
     * launching the camera. EXTRA_OUTPUT makes the camera write the full image to mFileTemp, so
     * the camera branch of onActivityResult never reads the returned Intent.
     */
    private void dataFromCamera() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileTemp));

        startActivityForResult(mIntent, RESULT_FROM_CAMERA);
    }

    private void dataFromGallery() {
        // Picks from shared external images. The chosen item's Uri comes back as the result's data
        // in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, RESULT_FROM_GALLERY);
    }

    private void Inializations() {
        MyCreation_Iv = findViewById(R.id.home_MyCreation);
        Camera_Iv = findViewById(R.id.home_camera);
        Gallery_Iv = findViewById(R.id.home_gallery);
    }

    /**
     * Runs the action the request was made for. For example, a camera tap without permissions
     * sends code 102. A result of [GRANTED, GRANTED] then runs checkForTheFolder and
     * dataFromCamera, while [GRANTED, DENIED] takes the denial branch.
     */
    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Every permission in the request must be granted. An empty result array, which happens
        // when the request is cancelled, counts as a denial.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            switch (requestCode) {
                case PR_MYCREATION:
                    myCreation();
                    break;
                case PR_CAMERA:
                    checkForTheFolder();
                    dataFromCamera();
                    break;
                case PR_STORAGE:
                    dataFromGallery();
                    break;
                default:
                    break;
            }
        } else {
            // isthirdreq is static and set to true after every denial, so the toast appears only
            // while no earlier denial has set it.
            if (!PunjabiPermissionHandler.isthirdreq)
                Toast.makeText(PunjabiStartMain_Activity.this, "Permission Denied!", Toast.LENGTH_SHORT).show();
            PunjabiPermissionHandler.isthirdreq = true;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_invite:
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareSubject = "Write Odia Text on photo";

                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Download Write Odia Text on photo app from   - "+"https://play.google.com/store/apps/details?id="+(getPackageName()));
                    startActivity(Intent.createChooser(sharingIntent, "Share Application"));
                } catch (Exception e) {
                }
                break;

            case R.id.action_moreby:
                String storeName = getString(R.string.developer_id);
                Intent x = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + storeName));
                startActivity(x);
                break;

            case R.id.action_rate:
                Uri uri = Uri.parse("market://details?id=" + (getPackageName()));
                x = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(x);
                } catch (ActivityNotFoundException e) {
                }
                break;

            case R.id.privacy_policy:
                Intent intent = new Intent(this, PunjabiPrivacyPolicyActivity.class);
                startActivity(intent);
                break;
        }
        return false;
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or gallery screen leaves everything
     * unchanged. Both branches open the crop screen with isFromMain set to true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case RESULT_FROM_GALLERY:
                    selectedImageUri = data.getData();
                    PunjabiUtils.selectedImageUri = selectedImageUri;
                    Intent in = new Intent(PunjabiStartMain_Activity.this, PunjabiCrop_Activity.class);
                    in.putExtra("isFromMain", true);
                    startActivity(in);
                    break;

                case RESULT_FROM_CAMERA:
                    // Clearing the shared Uri keeps an earlier gallery pick from lingering. The
                    // photo itself is in the file the camera wrote.
                    PunjabiUtils.selectedImageUri = null;
                    Intent intents = new Intent(PunjabiStartMain_Activity.this, PunjabiCrop_Activity.class);
                    intents.putExtra("isFromMain", true);
                    startActivity(intents);
                    break;
            }
    }

    /**
     * Replaces the default Back behaviour with a confirm dialog; only its Yes button finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        ShowDailogeMsg(this);
    }

    private void ShowDailogeMsg(Context context) {
        new AlertDialog.Builder(context, R.style.MyDialogTheme)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

}
