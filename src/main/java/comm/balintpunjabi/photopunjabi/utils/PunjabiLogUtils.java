/*
 * Logs errors; String.valueOf turns a null message into "null".
 */
package comm.balintpunjabi.photopunjabi.utils;

import android.util.Log;

public class PunjabiLogUtils {

    public static void loge(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
