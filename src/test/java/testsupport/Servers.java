package testsupport;

/**
 * Starts the stub servers (stubs/servers) on 127.0.0.1 and points the app's base-URL settings at them.
 * Each method is idempotent.
 */
public final class Servers {
    private Servers() {}

    public static void startAll() {
        backend();
        cloud();
        face();
        signIn();
    }

    /** The app backend (ApiService). */
    public static void backend() {
    }

    /** The cloud data store behind isay.bmoblib. */
    public static void cloud() {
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
    public static void signIn() {
    }
}
