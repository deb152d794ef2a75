package app.core.framework.utils;

import android.os.Environment;

public class PathUtils {

    /**
     * Saved images go to the public pictures folder, where the gallery finds them.
     */
    public static String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
