/*
 * Ends a screen by going up to the parent activity unless the intent's isFromMain extra is false,
 * in which case it just finishes; a missing extra counts as true.
 */
package comm.balintpunjabi.photopunjabi.comman;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.NavUtils;

public class PunjabicommanNavigation {

    public static void back(Intent intent,Activity activity){
        if(intent.getBooleanExtra("isFromMain", true)){
            NavUtils.navigateUpFromSameTask(activity);
        }
        else{
            activity.finish();
        }
    }
}
