/*
 * Reads a raw resource fully into memory in 4 KB chunks and returns it as single-line Base64
 * (NO_WRAP).
 */
package com.torrilia.hairlib.baidu;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * Base64 of the bytes of a bundled image resource; null if it can't be read.
     */
    public static String toBase64(Context context, int resId) {
        // try-with-resources closes the stream on both success and failure.
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            // Read errors are printed and reported as null, so callers must check the result.
            return null;
        }
    }
}
