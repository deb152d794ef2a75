/*
 * Serves hairstyle lists to the presenters, either from the local GreenDao store or through
 * TryHairHelper, depending on the useLocalData flag. importLocalHair fills that store from the
 * hair.json asset, so the local queries find nothing until it has run once. The local branches run
 * synchronously and call onSuccess before returning. The remote branches hand the callback
 * straight to TryHairHelper.
 */
package app.hair.data;

import app.util.AssetUtils;
import app.util.GsonUtils;

import app.util.sp.SpUtils;

import callback.ResultCallback;

import com.google.gson.reflect.TypeToken;

import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairHelper;

import java.util.List;

public class HairRepository {
    /**
     * Picks the source for all three query methods; it is private and starts as true.
     */
    private static boolean useLocalData = true;

    public static void importLocalHair() {
        if (SpUtils.getBoolean("key_is_local_iamge", false) && GreenDaoHelper.getInstance().getHairCount() > 0) {
            // 已经导入过本地图片
            return;
        }
        // Clearing happens before the asset read, so a missing hair.json leaves the store empty
        // and the flag unset, and the next call tries the import again.
        GreenDaoHelper.getInstance().clearHair();
        String json = AssetUtils.readAsset("hair.json");
        if (json == null) {
            return;
        }
        List<TryHair> tryHairList = GsonUtils.fromJsonType(json, new TypeToken<List<TryHair>>() {
        }.getType());
        GreenDaoHelper.getInstance().saveHair(tryHairList);
        SpUtils.putBoolean("key_is_local_iamge", true);
    }


    public static void queryHair(int type, String keyword, int page, final ResultCallback<List<TryHair>> callback) {
        if (useLocalData) {
            List<TryHair> tryHairList = GreenDaoHelper.getInstance().getHairByWhere(-1, type, keyword, page);
            if (callback != null) {
                callback.onSuccess(tryHairList);
            }
        } else {
            TryHairHelper.queryMoreHair(type, keyword, page, callback);
        }
    }

    public static void queryRecommendHair(final ResultCallback<List<TryHair>> callback) {
        if (useLocalData) {
            List<TryHair> tryHairList = GreenDaoHelper.getInstance().getHairByWhere(1, -1, null, -1);
            if (callback != null) {
                callback.onSuccess(tryHairList);
            }
        } else {
            TryHairHelper.queryTryHairComment(callback);
        }
    }

    public static void queryHairByType(String type, int gender, final ResultCallback<List<TryHair>> callback) {
        if (useLocalData) {
            // The type name goes into the argument slot where queryHair passes its keyword, and
            // gender into the slot where queryHair passes its type.
            List<TryHair> tryHairList = GreenDaoHelper.getInstance().getHairByWhere(-1, gender, type, -1);
            if (callback != null) {
                callback.onSuccess(tryHairList);
            }
        } else {
            TryHairHelper.queryTypeHair(type, gender, callback);
        }
    }
}
