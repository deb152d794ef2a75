/*
 * Builds the detect request on an io thread inside fromCallable. It reads the file at path,
 * Base64-encodes it without line breaks, asks for a fixed list of face fields, and posts the JSON
 * with the token to the detect endpoint under BaiduTokenManager.baseUrl. The answer is parsed into
 * BaiduInfo. The result, or any exception thrown on the way, reaches the observer on the main
 * thread.
 */
package com.norbeno.ydhairpaint.ui.baidu;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torrilia.facelib.baidu.FileBytesReader;
import com.torrilia.facelib.baidu.HttpClientUtils;
import com.torrilia.facelib.ui.bean.BaiduInfo;
import com.zhpan.idea.net.common.DefaultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a photo to the face-detect service and hands its answer to the observer on the main thread.
 */
public class BaiduFaceDetect {

    public static void upload(String token, String path, DefaultObserver<BaiduInfo> observer) {
        Observable.fromCallable(() -> {
            JsonObject body = new JsonObject();
            // NO_WRAP keeps the Base64 on one line so it fits inside a JSON string value.
            body.addProperty("image", Base64.encodeToString(FileBytesReader.readFileBytes(path), Base64.NO_WRAP));
            body.addProperty("image_type", "BASE64");
            body.addProperty("face_field", "age,beauty,expression,face_shape,gender,glasses,eye_status,emotion,race");
            String json = HttpClientUtils.postJson(BaiduTokenManager.baseUrl + "/rest/2.0/face/v3/detect", token,
                    "application/json", body.toString());
            return new Gson().fromJson(json, BaiduInfo.class);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
