/*
 * Reads a whole file into a byte array, throwing FileNotFoundException when the path does not
 * exist.
 */
package com.torrilia.facelib.baidu;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileBytesReader {

    /**
     * 读取文件的全部字节
     */
    public static byte[] readFileBytes(String file) throws IOException {
        File f = new File(file);
        if (!f.exists()) {
            throw new FileNotFoundException(file);
        }
        // The buffer is pre-sized to the file length cast to int; it still grows if the file turns
        // out to be longer.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(f));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of stream; an empty file
            // yields an empty array.
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } finally {
            // A failure while closing the input is printed rather than thrown, so it never hides
            // the returned bytes or an earlier exception.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
    }
}
