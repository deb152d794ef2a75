/*
 * Shows the user's account page: a profile header, the membership status, and entries to VIP
 * purchase, orders, settings, feedback and sharing. initViews binds the views, hides entries that
 * the AgreementUrls and VipUtils flags switch off, then fills the header and the membership line.
 * refreshVipState shows a price when the user is logged out; otherwise it asks VipUtils for the
 * end time and shows either the expiry date or an expired notice. Event-bus messages on the main
 * thread repeat these refreshes after login-related events and config updates. showVipTips must
 * run before refreshVipState, since showVipTips is what assigns vipTipView.
 */
package com.norbeno.ydhairpaint.ui.fragment;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.ydhairpaint.R;
import com.norbeno.ydhairpaint.ui.rq.activity.MineBillActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.RegisterActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.SetActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.VipActivity;
import com.torrilia.commonlib.wx.share.ShareBuilder;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.util.DateUtils;
import ui.contact.ContactDialog;
import app.hair.main.event.ConfigUpdatedEvent;
import app.net.ApiClient;
import app.dialog3.ShareDialog;
import app.vip.VipEndCallback;
import app.vip.VipUtils;
import app.vip.pricing.AgreementUrls;
import app.vip.pricing.VipPricing;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener {


    private ImageView avatarView;
    private TextView nickView;
    /**
     * Assigned in showVipTips, not among the lookups in initViews.
     */
    private TextView vipTipView;
    private TextView expireView;
    private TextView openVipView;
    private TextView arrowView;

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_mine;
    }

    @Override
    protected void initViews() {

        rootView.findViewById(R.id.mine_lay_user).setOnClickListener(this);
        avatarView = rootView.findViewById(R.id.mine_iv_avatar);
        nickView = rootView.findViewById(R.id.mine_tv_nick);
        expireView = rootView.findViewById(R.id.mine_tv_expire);
        openVipView = rootView.findViewById(R.id.mine_tv_open_vip);
        arrowView = rootView.findViewById(R.id.mine_tv_user_arrow);
        // Shown first as the not-a-member tip; the expired branch of refreshVipState replaces it
        // with its own text.
        String text = "您暂未开通会员 立即开通";
        showVipTips(text);
        rootView.findViewById(R.id.mine_lay_vip).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_set).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_complaint).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_recommend).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_order).setOnClickListener(this);

        // With verification off, the VIP, order and recommend entries are hidden; the order entry
        // is also hidden when the VIP switch is off.
        if (!AgreementUrls.verifyEnabled) {
            rootView.findViewById(R.id.mine_lay_vip).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_order).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_recommend).setVisibility(View.GONE);
        }

        if (!VipUtils.checkVipSwitch()) {
            rootView.findViewById(R.id.min_lay_order).setVisibility(View.GONE);
        }

        // When pricing is enabled, an input row appears. Each tap on its button overwrites
        // ApiClient.baseUrl, a static field, with the typed text, even if that text is empty.
        if (VipPricing.pricingEnabled) {
            rootView.findViewById(R.id.lay_input_url).setVisibility(View.VISIBLE);
            View btn = rootView.findViewById(R.id.btn_input_url);
            btn.setOnClickListener(view -> {
                ApiClient.baseUrl = ((EditText) rootView.findViewById(R.id.edt_input_url)).getText().toString();
            });
        }
        refreshUserInfo();
        refreshVipState(false);
    }


    /**
     * refresh is passed through to VipPricing.getPriceRefreshed; initViews and login events pass
     * false, and config updates pass true.
     */
    private void refreshVipState(boolean refresh) {
        // Returns early when the fragment is detached or before initViews has bound the views.
        if (!isAdded() || isDetached() || expireView == null) return;
        if (VipUtils.checkVipSwitch() && expireView != null) {
            expireView.setVisibility(View.VISIBLE);
            expireView.setText("新用户仅" + VipPricing.getPriceRefreshed(true, 0, refresh) + "元");
        }
        // When logged out or with an empty user id, no end-time request is made: the tip line is
        // hidden and the open-VIP label is shown.
        String token = UserManager.getInstance().getUserId();
        if (!UserManager.getInstance().isLogin() || TextUtils.isEmpty(token)) {
            vipTipView.setVisibility(View.GONE);
            openVipView.setVisibility(View.VISIBLE);
            return;
        }
        VipUtils.fetchVipEndTime(new VipEndCallback() {
            @Override
            public void onResult(boolean success, String code, String endtime) {
                // Checked again because the result may arrive after the fragment has left its
                // activity.
                if (!isAdded() || isDetached() || vipTipView == null) return;
                long end = DateUtils.parseNow(endtime);
                long now = System.currentTimeMillis();
                // A VIP that ends exactly now counts as expired, since the test is strictly
                // greater.
                if (end > now) {  //已开通会员
                    // For an active member the open-VIP label is hidden, which also makes taps on
                    // the user header do nothing.
                    vipTipView.setVisibility(View.GONE);
                    openVipView.setVisibility(View.GONE);
                    expireView.setVisibility(View.VISIBLE);
                    expireView.setText("有效期至"
                            + endtime);
                } else {  //会员已过期
                    String text = "您的会员已过期 立即开通";
                    showVipTips(text);
                    vipTipView.setVisibility(View.VISIBLE);
                    openVipView.setVisibility(View.VISIBLE);
                    expireView.setVisibility(View.VISIBLE);
                    expireView.setText("最低仅" + VipPricing.getPriceRefreshed(true, 0, refresh) + "元");
                }
            }
        });
    }

    private void showVipTips(String text) {
        // For "您暂未开通会员 立即开通", indexOf gives 8, so characters 8 to 11 turn blue; the earlier 开通
        // does not match the four-character phrase. Text without the phrase gives -1, and setSpan
        // then throws.
        int start = text.indexOf("立即开通");
        final String clickString = "立即开通";
        vipTipView = rootView.findViewById(R.id.mine_tv_user_tips);
        SpannableString spanStr = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#03a9f4"));
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start is colored too, but
        // text inserted at its end is not.
        spanStr.setSpan(colorSpan, start, start + clickString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        vipTipView.setText(spanStr);

    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * There is no presenter; this page calls UserManager and VipUtils directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Only codes 100, 101 and 5 refresh the header and the membership line; all other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage event) {
        if (event != null) {
            int type = event.getCode();
            if (type == 100 || type == 101 || type == 5) {
                refreshUserInfo();
                refreshVipState(false);
            }
        }
    }


    private void refreshUserInfo() {

        // When logged in, the name and avatar come from UserManager and the arrow is hidden; when
        // logged out, the go-login string, the logo and the arrow are shown.
        if (UserManager.getInstance().isLogin()) {
            nickView.setText(UserManager.getInstance().getNickName());
            GlideUtils.loadImage(this.getContext(), avatarView, UserManager.getInstance().getAvatarUrl(), R.mipmap.ic_logo);
            arrowView.setVisibility(View.GONE);
        } else {
            nickView.setText(R.string.str_go_login);
            avatarView.setImageResource(R.mipmap.ic_logo);
            arrowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_lay_user:
                if (!UserManager.getInstance().isLogin()) {
                    RegisterActivity.start(getActivity());
                } else {
                    // For a logged-in user, a tap opens the VIP page only while the open-VIP label
                    // is visible, and refreshVipState hides that label for active members.
                    if (openVipView.getVisibility() != View.VISIBLE) return;
                    VipActivity.start(getActivity());
                }
                break;
            case R.id.mine_lay_vip:
                VipActivity.start(getActivity());
                break;
            case R.id.min_lay_recommend:
                shareApp();
                break;
            case R.id.min_lay_complaint:
                ContactDialog.showDialog(getFragmentManager());
                break;
            case R.id.min_lay_order:
                MineBillActivity.start(getActivity());
                break;
            case R.id.min_lay_set:
                SetActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConfig(ConfigUpdatedEvent event) {
        refreshVipState(true);
    }

    /**
     * Builds a share card from the app's title and description strings and its logo, turns off the
     * save-image option, and shows the card in a ShareDialog.
     */
    private void shareApp() {
        String title = this.getString(R.string.app_name_title);
        String desc = this.getString(R.string.app_name_describe);
        ShareBuilder builder = new ShareBuilder(getActivity(), title, desc,
                "https://appgallery.huawei.com/#/app/C103235005",
                "http://m.qpic.cn/psc?/V10fxOcn1L2oBA/3OR3ISCIHGH6kmmU0fRxHrSxQvkDskc1vQyZL5fMOwjwMOqUcYPK8ZnLI4UInKXIO*brkx3t3HRkzkx2SJFc5A!!/b&bo=yADIAAAAAAADByI!&rf=viewer_4", R.mipmap.ic_logo, false, null, false, true);
        builder.setShowSaveImage(false);
        ShareDialog.showWithBuilder(getActivity(), builder, getFragmentManager());
    }

}
