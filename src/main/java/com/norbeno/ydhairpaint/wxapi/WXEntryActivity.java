/*
 * Receives WeChat's callback intent and lets the SDK parse it. An authorisation response is turned
 * into one EventBus message, and then the activity closes. Success posts code 1 with the auth
 * code. A cancel posts 10003 and any other error posts 10002, each with a localised message that
 * RegisterActivity shows as a toast.
 */
package com.norbeno.ydhairpaint.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.login.loginwx.WxLoginHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this back after the user authorised the login: the code goes on as event 1, which
 * UserLoginView trades for the user's info.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent when the activity is relaunched while still
     * alive.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, WxLoginHelper.WX_APP_ID, false);
        // When the intent is not a WeChat callback, the SDK returns false and the activity closes
        // at once, because no response will follow.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch before the SDK handles it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only SendAuth (login) responses post events; other response types are ignored, but the
        // activity still finishes.
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage<>(1, ((SendAuth.Resp) resp).code));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new EventMessage<>(10003, getString(R.string.str_cancel_login)));
            } else {
                EventBus.getDefault().post(new EventMessage<>(10002, getString(R.string.str_error_login)));
            }
        }
        // Finishes in every case, because this activity has no UI of its own.
        finish();
    }
}
