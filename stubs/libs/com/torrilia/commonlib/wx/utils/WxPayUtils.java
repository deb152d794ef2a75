package com.torrilia.commonlib.wx.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torrilia.commonlib.bean.RechargeInfo;

/**
 * Stands in for WeChat Pay (billing), whose payment page lives in the WeChat app, which is not
 * here. It answers the way WeChat does, with a PayResp sent to the app's
 * &lt;package&gt;.wxapi.WXPayEntryActivity, and the answer is always "not paid" (the user left the
 * payment). Only a test's own call to {@link #answerPaid(boolean)} makes it answer "paid".
 */
public class WxPayUtils {
    private static boolean paid;

    /** For tests only: the answer that the next payments get. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static void pay(Context context, RechargeInfo rechargeInfo) {
        PayResp resp = new PayResp();
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        String wxPackage = "com.tencent.mm";
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", wxPackage);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, wxPackage));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
