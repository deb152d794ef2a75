/*
 * Loads native-lib when the class is first initialised and declares one native method, sign, that
 * takes a Context; a load failure is only logged.
 */
package com.norbeno.ndkproject;

import android.content.Context;
import android.util.Log;

public class JniUtils {
    static {
        try {
            System.loadLibrary("native-lib");
        } catch (Error e) {
            Log.e("JniUtils", "load JniUtils so error" + ":" + e.toString());
        }
    }

    public static native boolean sign(Context context);


}
