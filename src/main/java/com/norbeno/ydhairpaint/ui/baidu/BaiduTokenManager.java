package com.norbeno.ydhairpaint.ui.baidu;

import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.torrilia.facelib.baidu.HttpClientUtils;

/**
 * Access token of the face service (client-credentials grant), fetched in the background and kept in memory.
 */
public class BaiduTokenManager {

    /**
     * Address of the face service (token, detect, merge).
     */
    public static String baseUrl = "https://aip.example";
    public static String apiKey = "YOUR_BAIDU_API_KEY";
    public static String secretKey = "YOUR_BAIDU_SECRET_KEY";

    private static volatile String token;
    private static Thread fetching;

    /**
     * Returns the token held, or "" while none is held; then a fetch starts, so a later call has it.
     */
    public static synchronized String getToken() {
        if (TextUtils.isEmpty(token)) {
            fetch();
            return "";
        }
        return token;
    }

    /**
     * Drops the token held and fetches a new one.
     */
    public static synchronized void release() {
        token = null;
        fetch();
    }

    private static void fetch() {
        if (fetching != null && fetching.isAlive()) {
            return;
        }
        final String url = baseUrl + "/oauth/2.0/token?grant_type=client_credentials&client_id=" + apiKey
                + "&client_secret=" + secretKey;
        fetching = new Thread(() -> {
            try {
                String json = HttpClientUtils.doPost(url, "application/x-www-form-urlencoded", "", "UTF-8");
                token = JsonParser.parseString(json).getAsJsonObject().get("access_token").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        fetching.start();
    }
}
