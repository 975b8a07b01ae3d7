/*
 * Manages the app's media files on disk: it creates the storage folder tree, creates single files,
 * deletes a file after the user confirms in a dialog, and shares a photo or video through the
 * system chooser. Creation and deletion report their outcome through the PunjabiFileTools callback
 * given to the two-argument constructor, so those methods need that constructor. Folder setup is
 * static and needs no instance. Deletion and sharing use the stored Context to show UI and start
 * activities.
 */
package comm.balintpunjabi.photopunjabi.comman;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import comm.balintpunjabi.photopunjabi.R;
import comm.balintpunjabi.photopunjabi.myinterface.PunjabiFileTools;
import comm.balintpunjabi.photopunjabi.utils.PunjabiFolder_paths;

import java.io.File;
import java.io.IOException;

public class PunjabiFileHandlers {

    private static final String TAG = "Delete File";
    private Context context;
    private PunjabiFileTools tools;

    public PunjabiFileHandlers(Context context) {
        this.context = context;
    }

    public PunjabiFileHandlers(Context context, PunjabiFileTools tools) {
        this.context = context;
        this.tools = tools;
    }

    /**
     * mkdir makes only the last path level, so the root folder is made before its photo and temp
     * subfolders. When the root already exists, only the missing subfolders are made.
     */
    public static void checkForFolder() {
        File directory = new File(PunjabiFolder_paths.dir_path);
        if (directory.exists()) {
            File dmj_image = new File(PunjabiFolder_paths.dir_path_photo);
            File dmj_video = new File(PunjabiFolder_paths.dir_temp);
            if (!dmj_image.exists()) {
                dmj_image.mkdir();
            }
            if (!dmj_video.exists()) {
                dmj_video.mkdir();
            }
        } else {
            directory.mkdir();
            new File(PunjabiFolder_paths.dir_path_photo).mkdir();
            new File(PunjabiFolder_paths.dir_temp).mkdir();
        }
    }

    /**
     * Returns the File for path whether or not it existed. The callback fires only when the file
     * was absent, and it receives createNewFile's result.
     */
    public File createFile(String path) throws IOException {
        Log.e(TAG, "createFile: " + path);
        File creatFile = new File(path);
        if (!creatFile.exists()) {
            tools.isCreated(creatFile.createNewFile());
        }
        return creatFile;
    }

    public void deleteFile(String path, String msg) {
        // Nothing is deleted until the user taps Yes; No just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setMessage(msg);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    File file = new File(path);
                    // On success the media scanner is sent the path so that galleries update for
                    // the removed file. Either outcome is passed to isDeleted.
                    if (file.delete()) {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        Log.e(TAG, "onClick path : " + path);
                        tools.isDeleted(true);
                    } else {
                        Log.e(TAG, "onClick path : " + path);
                        tools.isDeleted(false);
                    }
                    dialog.dismiss();

                } catch (Exception e) {
                    Log.e(TAG, "onClick: " + e.getMessage());
                }

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The MIME type follows type. The file is wrapped in a content URI from the app's
     * FileProvider, and getUriForFile throws if that authority or the file's folder is not
     * configured for the provider.
     */
    public void shareTOALL(String path, TYPE type) {

        String shareBody = context.getResources().getString(R.string.app_name);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);


        Log.e(TAG, "shareTOALL: " + path);
        if (type == TYPE.VIDEO) {
            sharingIntent.setType("video/*");
        } else {
            sharingIntent.setType("image/*");
        }

        sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "comm.balintpunjabi.photopunjabi.file_provider", new File(path)));

        // The chooser title is Share Image only for IMAGE; VIDEO gets Share Video.
        context.startActivity(Intent.createChooser(sharingIntent, type == TYPE.IMAGE ? "Share Image" : "Share Video"));
    }

    public enum TYPE {
        VIDEO, IMAGE
    }
}
