package comm.balintpunjabi.photopunjabi.utils;

import android.os.Environment;

/**
 * The app's folder on external storage and the folders inside it.
 */
public class PunjabiFolder_paths {

    /**
     * Fixed once, when the class loads. dir_path_photo holds saved pictures.
     */
    public static final String dir_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PunjabiTextOnPhoto";
    public static final String dir_path_photo = dir_path + "/Photos";
    public static final String dir_temp = dir_path + "/Temp";
}
