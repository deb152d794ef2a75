/*
 * Collects a user problem report in two steps: the user taps one of six preset reason texts, then
 * optionally fills in contact and extra details and submits. selectReason and resetReason switch
 * the same four views between the reason list and the commit form, and submitReport reads the
 * chosen text back from mTvUserReason, so that view's visibility and text are the state the steps
 * share. Submission checks that a reason is chosen and the network is up, then shows the success
 * layout. It then hands the data to ReportBmobHelper without waiting for a result.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.R;

import app.base.BasePresenter;
import app.base.BaseActivity;
import app.util.ClickUtils;
import app.util.ToastUtils;
import app.vip.pricing.ConfigHelper;
import network.NetworkUtils;

import isay.bmoblib.appmm.report.ReportBmobHelper;

/**
 * 用户提交给系统的问题
 */
public class ReportActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, ReportActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.edt_reason_contact)
    EditText mEdtPhone;
    @BindView(R.id.edt_reason_other_info)
    EditText mEdtOtherInfo;

    @BindView(R.id.tv_reason_user)
    TextView mTvUserReason;
    @BindView(R.id.tv_reason_tip)
    TextView mTvReasonTip;

    @BindView(R.id.lay_reason)
    View mLayReason;
    @BindView(R.id.lay_commit)
    View mLayCommit;
    @BindView(R.id.iv_reason_user_close)
    View mIvCloseReason;
    @BindView(R.id.lay_success)
    View mLaySuccess;


    @Override
    protected void init(){
        // The third reason option is made visible only here, when ConfigHelper reports the block
        // config; otherwise it keeps whatever visibility the layout gives it.
        if(ConfigHelper.isBlockedByConfig()){
            findViewById(R.id.tv_reason_2).setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void onClicks(View view){
        // Rapid repeat taps are dropped before any branch runs, on top of the listener-level
        // debounce set up in the binding class.
        if(ClickUtils.isFastClick()){
            return;
        }
        switch(view.getId()){
            case R.id.tv_reason_0:
            case R.id.tv_reason_1:
            case R.id.tv_reason_2:
            case R.id.tv_reason_3:
            case R.id.tv_reason_4:
            case R.id.tv_reason_5:
                selectReason(view);
                break;
            case R.id.iv_reason_user_close:
                resetReason();
                break;
            case R.id.tv_commit:
                submitReport();
                break;
            default:
                break;
        }
    }

    private void selectReason(View view){
        // The tapped option's own label becomes the reason, so the submitted text is whatever the
        // layout shows; for example, tapping tv_reason_3 copies its label into mTvUserReason.
        if(view instanceof TextView){
            String reason = ((TextView) view).getText().toString();

            mLayReason.setVisibility(View.GONE);
            mLayCommit.setVisibility(View.VISIBLE);
            mIvCloseReason.setVisibility(View.VISIBLE);
            mTvUserReason.setVisibility(View.VISIBLE);

            mTvReasonTip.setText(getString(R.string.str_reason_input_tips));
            mTvUserReason.setText(reason);
        }
    }

    private void submitReport(){
        String reason = null;
        if(mTvUserReason.getText() != null){
            reason = mTvUserReason.getText().toString();
        }

        // Visibility is checked as well as text because resetReason hides mTvUserReason without
        // clearing it, and that stale text must not count as a selection.
        if(mTvUserReason.getVisibility() != View.VISIBLE || TextUtils.isEmpty(reason)){
            ToastUtils.showShort(getString(R.string.str_report_select_tip_reason));
            return;
        }

        // Contact and extra info are optional and may be empty strings; they stay null only if
        // getText returns null.
        String phone = null, otherInfo = null;
        if(mEdtPhone.getText() != null){
            phone = mEdtPhone.getText().toString();
        }
        if(mEdtOtherInfo.getText() != null){
            otherInfo = mEdtOtherInfo.getText().toString();
        }

        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort("请检查网络连接~");
            return;
        }

        // The success panel is shown before the report call, and nothing here waits for the call's
        // outcome, so the user sees success as soon as the network check passes.
        mLaySuccess.setVisibility(View.VISIBLE);
        mLayCommit.setVisibility(View.GONE);
        mLayReason.setVisibility(View.GONE);

        ReportBmobHelper.report(UserManager.getInstance().getUserId(), phone, reason, otherInfo, null);
    }

    /**
     * Inverse of selectReason: it restores the option list and switches the tip to the other
     * string, but leaves the previously chosen text in place.
     */
    private void resetReason(){
        mLayReason.setVisibility(View.VISIBLE);
        mLayCommit.setVisibility(View.GONE);
        mIvCloseReason.setVisibility(View.GONE);
        mTvUserReason.setVisibility(View.GONE);

        mTvReasonTip.setText(getString(R.string.str_reason_input_has_tips));
    }

    @Override
    public BasePresenter createPresenter(){
        return null;
    }
}
