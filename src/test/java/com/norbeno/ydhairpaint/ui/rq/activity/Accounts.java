package com.norbeno.ydhairpaint.ui.rq.activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;

import backend.BackendServer;
import mvp.mine.LoginPresenter;
import mvp.mine.LoginView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import testsupport.MainLooperWait;

/** Test set-up of the mine tests: a logged-in user and paid orders on the backend stub. */
public final class Accounts {
    private Accounts() {}

    public static void login(String openId) {
        login(openId, null);
    }

    /** Logs in through the app's own LoginPresenter (backend register); each test class has its own user. */
    public static void login(String openId, String nickname) {
        new LoginPresenter(new LoginView() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
            }

            @Override
            public void onLoginError(int code, String msg) {
            }
        }).login(openId, nickname, null);
        MainLooperWait.until(() -> UserManager.getInstance().isLogin(), 10000);
    }

    /** An order that another phone placed and paid (payNew, then the payment notice). */
    public static void paidOrder(BackendServer backend, String openId, String desc) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("openId", openId);
        body.addProperty("desc", desc);
        body.addProperty("price", 12.99);
        Request request = new Request.Builder().url(backend.baseUrl() + "application/weixin/payNew")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            backend.markPaid(JsonParser.parseString(response.body().string()).getAsJsonObject().get("orderId").getAsString());
        }
    }
}
