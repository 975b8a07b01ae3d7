/*
 * Checks a fixed set of runtime permissions for an activity and, when any are missing, asks the
 * system for just those. hasPermissions fills a per-permission grant array, and
 * getRemaningPermission turns the denied entries into the request list. The user's answer arrives
 * later through the activity's permission-result callback under the stored request code.
 */
package comm.balintpunjabi.photopunjabi.comman;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public class PunjabiPermissionHandler {

    public static boolean isthirdreq = false;
    private String permission;
    private Context context;
    /**
     * Holds one flag per entry of permissions, at the same index.
     */
    private boolean[] hasPermission;
    private int REQUEST_CODE;
    /** Set true at the start of each check and false when a permission is still missing. */
    private boolean finalPermission = true;
    private String[] permissions;
    private AppCompatActivity activity;


    public PunjabiPermissionHandler(Context context, String permission, int requestCode, AppCompatActivity activity) {
        this.context = context;
        this.permission = permission;
        this.permissions = new String[]{permission};
        hasPermission = new boolean[1];
        this.REQUEST_CODE = requestCode;
        this.activity = activity;
    }

    public PunjabiPermissionHandler(Context context, String[] permissions, int requestCode, AppCompatActivity activity) {
        this.context = context;
        this.permissions = permissions;
        this.REQUEST_CODE = requestCode;
        hasPermission = new boolean[permissions.length];
        this.activity = activity;
    }

    public void requestPermission(AppCompatActivity activity, int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Returns true only if every permission is granted at call time. A false result means a
     * request dialog has just been started, not that the user refused. With a null context nothing
     * is checked, so it returns true and makes no request.
     */
    public boolean hasPermissions() {

        finalPermission = true;
        if (context != null) {
            if (permissions != null) {
                int index = 0;
                for (String per : permissions) {
                    if (ActivityCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                        finalPermission = false;
                        hasPermission[index] = false;
                    } else {
                        hasPermission[index] = true;
                    }
                    index++;
                }
            }
        }

        String[] permission = getRemaningPermission();

        if (!finalPermission) {
            requestPermission(activity, REQUEST_CODE, permission);
        }

        return finalPermission;
    }

    /**
     * Counts the false flags first to size the array, then copies the matching names in order. For
     * {A, B, C} with only B denied it returns {B}, and it returns an empty array when all are
     * granted.
     */
    private String[] getRemaningPermission() {

        int total = 0;

        for (int i = 0; i < hasPermission.length; i++) {
            if (!hasPermission[i]) {
                total++;
            }
        }


        String[] permission = new String[total];

        int index_per = 0;

        for (int i = 0; i < hasPermission.length; i++) {
            if (!hasPermission[i]) {
                permission[index_per] = permissions[i];
                ++index_per;
            }

        }
        return permission;
    }
}
