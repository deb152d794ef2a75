package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.init.AppContext;

public class FileUtils {
    /**
     * Returns null before AppContext.init or without external storage. The result of mkdirs is
     * not checked, so the returned directory may not exist.
     */
    public static String getImageCacheDir() {
        Context context = AppContext.getApplication();
        if (context == null) {
            return null;
        }

        File file = context.getExternalFilesDir("image");
        if (file == null) {
            return null;
        }
        String path = file.getAbsolutePath();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return path;
    }

    /**
     * Candidates in order: public Pictures/images and external storage root/images (only when
     * mounted), then files dir/images, then the image cache dir. Each is returned only if the
     * directory exists after mkdirs.
     */
    public static String getPicturesDir() {
        String path;

        String relativePath = File.separator + "images";

        //public dir
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getPath() + relativePath;

            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.exists()) {//maybe still be created failed
                return path;
            }

            //sd card
            path = Environment.getExternalStorageDirectory()
                    .getPath() + relativePath;

            File sdDir = new File(path);
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            if (sdDir.exists()) {//maybe still be created failed
                return path;
            }
        }

        //files dir
        Context context = AppContext.getApplication();
        File file = context.getFilesDir();
        if (file != null) {
            path = file.getPath() + relativePath;

            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.exists()) {//maybe still be created failed
                return dir.getPath();
            }
        }

        //cache dir
        return getImageCacheDir();
    }
}
