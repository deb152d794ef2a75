package detect;

import com.norbeno.ydhairpaint.ui.baidu.BaiduFaceDetect;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;
import com.torrilia.facelib.ui.bean.BaiduInfo;
import com.zhpan.idea.net.common.DefaultObserver;

/**
 * Sends a photo to the face-detect service with the token held; the callback gets the answer on the
 * main thread, or null when the call failed or the answer holds no result (no face, picture refused, an error);
 * an expired-token answer is handed on as it is, for the caller's retry.
 */
public class FaceDetector {

    public interface Callback {
        void onResult(BaiduInfo info);
    }

    public static void detect(String path, Callback callback) {
        BaiduFaceDetect.upload(BaiduTokenManager.getToken(), path, new DefaultObserver<BaiduInfo>() {
            @Override
            public void onSuccess(BaiduInfo info) {
                callback.onResult(info.getResult() != null || info.isTokenExpired() ? info : null);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(null);
            }
        });
    }
}
