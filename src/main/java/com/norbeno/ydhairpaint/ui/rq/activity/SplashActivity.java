/*
 * Launch screen that imports the local hair data and then gates entry on the privacy policy. Any
 * run before acceptance shows the protocol dialog: accepting records the choice through
 * PolicyHelper and continues, while declining closes the screen. Once the policy is accepted,
 * onPolicyAccepted starts the application SDKs, resets the MinePresenter session and replaces this
 * screen with MainActivity.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.app.Application;
import android.view.View;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.application.MApplication;
import com.norbeno.ydhairpaint.ui.activity.MainActivity;

import app.base.BaseActivity;
import app.callback.ActionListener;
import app.callback.CallbackUtil;
import app.hair.data.HairRepository;
import app.vip.pricing.ConfigHelper;
import bean.DialogFactory;
import dialog.ProtocolDialog;
import launcher.DialogLauncher;
import mvp.mine.MineView;
import mvp.mine.MinePresenter;
import app.vip.pricing.AgreementUrls;
import mvp.mine.policy.PolicyHelper;

import java.util.List;

public class SplashActivity extends BaseActivity<MinePresenter> implements MineView, PolicyHelper.PolicyCallback {
    @Override
    protected void initImmersionBar() {

    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        // The hair import runs on every launch, before the policy check and regardless of its
        // result.
        HairRepository.importLocalHair();
        if(!PolicyHelper.isAccepted()){
            requestPermissions();
        }else {
            onPolicyAccepted();
        }
    }

    private void gotoMain() {
        MainActivity.start(this);
        // The transition override follows finish so the fade applies to leaving this screen as
        // MainActivity opens.
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /* --------------------- 隐私协议处理 --------------------- */

    private void enterApp() {
        MinePresenter.resetSession();
        gotoMain();
    }

    private void requestPermissions() {
        // The channel check only decides whether the dialog's negative button is highlighted; it
        // is set as a static flag on ProtocolDialog before the dialog is built.
        boolean highlight = ConfigHelper.isChannelAllowed();
        ProtocolDialog.highlightNegative = highlight;
        DialogLauncher.showDialog(this, DialogFactory.createProtocolBean(this), new ActionListener() {
            @Override
            public void onOk() {
                // onOk and onCancel only open the agreement and privacy pages; the accept or
                // decline decision is left to the click callbacks.
                WebViewActivity.start(SplashActivity.this, AgreementUrls.getAgreementUrl(), false);
            }

            @Override
            public void onOkClick(View v) {
                // Acceptance is stored before continuing, so on later launches init takes the
                // onPolicyAccepted path directly.
                PolicyHelper.accept();
                onPolicyAccepted();
            }

            @Override
            public void onOkList(List<String> perms) {
                // Here this is the listener itself, not the activity.
                CallbackUtil.attachList(this, perms);
            }

            @Override
            public void onCancel() {
                WebViewActivity.start(SplashActivity.this, AgreementUrls.getPrivacyUrl(), true);
            }

            @Override
            public void onCancelClick(View v) {
                // Declining closes the splash without entering the app.
                finish();
            }

            @Override
            public void onCancelList(List<String> perms) {
                CallbackUtil.detachList(this, perms);
            }

            @Override
            public void onDismiss() {
                CallbackUtil.attach(this);
            }
        });
    }

    @Override
    public void onPolicyAccepted() {
        // The SDKs start on every launch once the policy is accepted: right after the consent, and
        // from init() on each later launch.
        Application app = getApplication();
        if (app instanceof MApplication) {
            ((MApplication) app).initSdks();
        }
        enterApp();
    }
}
