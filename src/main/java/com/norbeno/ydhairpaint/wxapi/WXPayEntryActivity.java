/*
 * Handles WeChat's callback the same way as the login entry, but for payment. A pay response with
 * ERR_OK posts event 5 with no data. A cancel or failure only shows a toast and posts nothing. The
 * activity closes after any response.
 */
package com.norbeno.ydhairpaint.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.login.loginwx.WxLoginHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtils;

/**
 * WeChat Pay calls this back with the payment result: a paid order goes on as event 5, which
 * buys the VIP time.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Built in onCreate and reused in onNewIntent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxLoginHelper.WX_APP_ID, false);
        // Closes at once when the intent is not a WeChat callback.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current before the SDK reads the new intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Filters by command type, so responses other than payment are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage<>(5));
            } else {
                // A cancel gets its own message (payment cancelled); every other error code gets
                // the generic payment-failed message.
                ToastUtils.showShort(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            }
        }
        // Always finishes, since the result has already been posted or shown.
        finish();
    }
}
