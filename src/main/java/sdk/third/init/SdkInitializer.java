package sdk.third.init;

import android.content.Context;

import com.norbeno.frameworklib.login.loginwx.WxLoginHelper;
import com.torrilia.commonlib.wx.loginqq.QqLoginHelper;

/**
 * Starts the sign-in SDKs once the user has accepted the privacy policy.
 */
public class SdkInitializer {

    public static void init(Context context) {
        WxLoginHelper.getInstance().regToWx(context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        QqLoginHelper.getInstance().qqInit(context, "YOUR_QQ_APP_ID");
    }
}
