package com.norbeno.frameworklib.login.loginwx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GETs a WeChat sign-in URL off the main thread and hands the body to the handler as message
 * {@code what}, under the key "result" (no "result" when the request fails).
 */
public class WxNetworkUtil {
    private static final OkHttpClient client = new OkHttpClient();

    public static void sendWxAPI(final Handler handler, final String url, final int what) {
        new Thread(() -> {
            Bundle data = new Bundle();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    data.putString("result", response.body().string());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Message msg = handler.obtainMessage(what);
            msg.setData(data);
            handler.sendMessage(msg);
        }).start();
    }
}
