package testsupport;

import app.net.ApiClient;
import backend.BackendServer;
import cloud.CloudServer;
import isay.bmoblib.appmm.BmobClient;

/**
 * Starts the stub servers (stubs/servers) on 127.0.0.1 and points the app's base-URL settings at them.
 * Each method is idempotent.
 */
public final class Servers {
    private Servers() {}

    private static BackendServer backend;
    private static CloudServer cloud;

    public static void startAll() {
        crashReports();
        backend();
        cloud();
        face();
        signIn();
    }

    /** The app backend (ApiService). */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        if (!backend.baseUrl().equals(ApiClient.baseUrl)) {
            ApiClient.baseUrl = backend.baseUrl();
            try {
                // a service made before this (for another address) is dropped, so the next call makes one for this one
                java.lang.reflect.Field service = ApiClient.class.getDeclaredField("service");
                service.setAccessible(true);
                service.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** The cloud data store behind isay.bmoblib. */
    public static synchronized CloudServer cloud() {
        if (cloud == null) {
            cloud = CloudServer.start();
        }
        BmobClient.baseUrl = cloud.baseUrl();
        return cloud;
    }

    private static face.FaceServer face;

    /** The face-detect / face-merge service. */
    public static synchronized void face() {
        try {
            if (face == null) {
                face = new face.FaceServer(new java.io.File("stubs/servers/face/face.json"));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager.baseUrl = face.url();
    }

    /** The WeChat sign-in server (token and user-info URLs). */
    public static synchronized wxsignin.WxSignInServer signIn() {
        try {
            wxsignin.WxSignInServer server = wxsignin.WxSignInServer.start();
            com.norbeno.frameworklib.login.loginwx.WxLoginHelper.WX_API_URL = server.url();
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static com.sun.net.httpserver.HttpServer crashSink;

    /**
     * Bugly (crash reporting, started by MApplication.initSdks after consent) uploads to its server soon after it
     * starts: its server address is pointed at a local sink that answers 200 and keeps nothing.
     */
    public static synchronized void crashReports() {
        if (crashSink == null) {
            try {
                crashSink = com.sun.net.httpserver.HttpServer.create(
                        new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            crashSink.createContext("/", exchange -> {
                exchange.getRequestBody().readAllBytes();
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            crashSink.start();
        }
        com.tencent.bugly.crashreport.CrashReport.setServerUrl(
                "http://127.0.0.1:" + crashSink.getAddress().getPort() + "/rqd/async");
    }
}
