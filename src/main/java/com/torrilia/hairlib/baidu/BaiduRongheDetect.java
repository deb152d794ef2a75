/*
 * Runs the whole merge request in one RxJava callable on the io scheduler. It builds the JSON
 * body, reads and Base64-encodes the photo file, and posts the body with the current token. It
 * then parses the reply and decodes the merged image into a Bitmap. The result, or any exception
 * thrown along the way, reaches the observer on the Android main thread.
 */
package com.torrilia.hairlib.baidu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbeno.ydhairpaint.ui.baidu.BaiduTokenManager;
import com.torrilia.facelib.baidu.FileBytesReader;
import com.torrilia.facelib.baidu.HttpClientUtils;
import com.zhpan.idea.net.common.DefaultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Face merge ("融合"): sends a template image (Base64) and a photo to the face-merge service and hands the merged
 * image to the observer on the main thread.
 */
public class BaiduRongheDetect {

    /**
     * template must already be Base64 text; path is a local file that is read in full and encoded
     * here.
     */
    public static void upload(Context context, String template, String path, DefaultObserver<Bitmap> observer) {
        Observable.fromCallable(() -> {
            JsonObject body = new JsonObject();
            body.add("image_template", image(template));
            body.add("image_target", image(Base64.encodeToString(FileBytesReader.readFileBytes(path), Base64.NO_WRAP)));
            String json = HttpClientUtils.postJson(BaiduTokenManager.baseUrl + "/rest/2.0/face/v1/merge",
                    BaiduTokenManager.getToken(), "application/json", body.toString());
            JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
            // An answer without a usable result is turned into an exception carrying error_msg,
            // which goes to the observer's error callback.
            if (!answer.has("result") || answer.get("result").isJsonNull()) {
                throw new IllegalStateException(answer.get("error_msg").getAsString());
            }
            // merge_image is Base64 text; its decoded bytes are turned into a Bitmap by
            // BitmapFactory.
            byte[] merged = Base64.decode(answer.getAsJsonObject("result").get("merge_image").getAsString(), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(merged, 0, merged.length);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Wraps Base64 text in the object shape used for both images: the data plus image_type BASE64.
     */
    private static JsonObject image(String base64) {
        JsonObject image = new JsonObject();
        image.addProperty("image", base64);
        image.addProperty("image_type", "BASE64");
        return image;
    }
}
