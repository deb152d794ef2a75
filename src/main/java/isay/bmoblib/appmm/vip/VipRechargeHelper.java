package isay.bmoblib.appmm.vip;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;

import app.util.DateUtils;
import app.util.sp.SpUtils;
import callback.ResultCallback;
import isay.bmoblib.appmm.BmobClient;

/**
 * VIP purchase records: each one is uploaded to the cloud store and its end time kept for the user it
 * belongs to.
 */
public class VipRechargeHelper {
    private static final String SP_KEY_END = "sp_key_vip_recharge_end_";

    public static void add(VipRecharge recharge, ResultCallback<String> callback) {
        if (!TextUtils.isEmpty(recharge.getOpenId())) {
            SpUtils.put(SP_KEY_END + recharge.getOpenId(), recharge.getEndTime());
        }
        BmobClient.insert("VipRecharge", recharge, callback);
    }

    public static long leftTimeMS(long now) {
        String openId = UserManager.getInstance().getOpenId();
        String end = TextUtils.isEmpty(openId) ? "" : SpUtils.get(SP_KEY_END + openId, "");
        if (TextUtils.isEmpty(end)) {
            return 0;
        }
        return Math.max(DateUtils.parseNow(end) - now, 0);
    }

    public static boolean isVip(long now) {
        return leftTimeMS(now) > 0;
    }
}
