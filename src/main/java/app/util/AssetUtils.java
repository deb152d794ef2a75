/*
 * Reads a text asset into one string through the application's AssetManager, so AppContext.init
 * must have run.
 */
package app.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.init.AppContext;

public class AssetUtils {
    public static String readAsset(String fileName) {
        // Lines are appended without separators, so an asset with lines "a" and "b" yields "ab".
        StringBuilder result = new StringBuilder();
        InputStreamReader isr;
        try (InputStream in = AppContext.getApplication().getResources().getAssets().open(fileName)) {
            isr = new InputStreamReader(in);
            BufferedReader br = new BufferedReader(isr);
            while (true) {
                String line = br.readLine();
                if (line != null) {
                    result.append(line);
                } else {
                    br.close();
                    isr.close();
                    return result.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On an open or read error, the text gathered so far is returned, which is empty if
            // the asset could not be opened.
            return result.toString();
        }
    }
}
