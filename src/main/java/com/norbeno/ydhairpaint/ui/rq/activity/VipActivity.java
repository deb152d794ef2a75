/*
 * Shows the VIP purchase screen: a membership card with holder name and validity dates, three
 * price tiers and a pay button. init binds the views and fills each tier with its current price
 * and a struck-through original price from VipPricing, and onResume re-reads the VIP status
 * through VipUtils.fetchVipEndTime. Tapping a tier stores its index in selectedIndex and
 * highlights it. Tapping pay uses that index to create an order through the presenter, or opens
 * registration when no user is logged in. An EventBus message with code 5 starts
 * RechargeFragment.purchaseVip, which is why useEventBus returns true.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.norbeno.ydhairpaint.R;

import app.base.BaseActivity;
import app.pay.PayPresenter;
import app.pay.PayView;
import app.vip.VipUtils;
import app.vip.pricing.VipPricing;
import app.vip.recharge.RechargeFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity<PayPresenter> implements PayView {

    private ImageView avatarView;
    private TextView cardNameView;
    private View vipPrice1Layout, vipPrice2Layout, vipPrice3Layout;
    private TextView payButton;
    private TextView expireDesView;
    private TextView vipTimeDesView;
    private TextView timelyPriceView;

    public static void start(Context context) {
        Intent it = new Intent();
        it.setClass(context, VipActivity.class);
        context.startActivity(it);
    }

    /**
     * Tier index 0 to 2, used to pick both the price and the description passed to createOrder. It
     * starts at 2, so tapping pay before choosing a tier orders the third tier.
     */
    private int selectedIndex = 2;

    /**
     * Resets all three tier backgrounds to the unselected shape and only then gives the chosen
     * layout the selected shape; reversing these steps would leave no tier highlighted. The timely
     * price text turns red only when the third tier is chosen and grey for the other two.
     */
    private void selectPrice(View layout, int index) {
        timelyPriceView.setTextColor(ContextCompat.getColor(VipActivity.this,layout == vipPrice3Layout ? R.color.redVip : R.color.colorTextHint));
        selectedIndex = index;
        vipPrice1Layout.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        vipPrice2Layout.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        vipPrice3Layout.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        layout.setBackgroundResource(R.drawable.shape_1dp_vip_y);
    }

    /**
     * The callback may arrive after the screen has closed or before the views are bound, so it
     * returns early in those cases; an empty nowStr also leaves the card untouched. Members see
     * their user name; a name shorter than 5 characters gets the holder prefix, so "Ann" becomes
     * "持卡人：Ann", while a 5-character name is shown bare. Non-members see a placeholder name and an
     * "expired" line. Both branches show the same range text and button label.
     */
    private void refreshVipInfo() {
        VipUtils.fetchVipEndTime((vip, nowStr, endStr) -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (cardNameView == null) {
                return;
            }
            if (TextUtils.isEmpty(nowStr)) {
                return;
            }
            if (vip) {
                String cardName = UserManager.getInstance().getUserName();
                if (cardName != null) {
                    if (cardName.length() < 5) {
                        cardName = "持卡人：" + cardName;
                    }
                }
                cardNameView.setText(cardName);
                expireDesView.setText("VIP：" + endStr + "到期");
                vipTimeDesView.setText(nowStr + "~" + endStr);
                payButton.setText("立即续费");
            } else {
                cardNameView.setText("持卡人：___");
                expireDesView.setText("VIP：" + endStr + "已经过期");
                vipTimeDesView.setText(nowStr + "~" + endStr);
                payButton.setText("立即续费");
            }
        });
    }


    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    /**
     * Runs on the main thread. It ignores null messages and any code other than 5, and then buys
     * with the pay type held statically on PayPresenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage o) {
        if (o != null) {
            if (o.getCode() == 5) {
                RechargeFragment.purchaseVip(PayPresenter.payType);
            }
        }
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    /**
     * Binds every view that later methods use, so it must run before selectPrice or refreshVipInfo
     * touch those fields.
     */
    @Override
    protected void init() {
        avatarView = findViewById(R.id.tv_card_avatar);
        cardNameView = findViewById(R.id.tv_card_name);
        vipPrice1Layout = findViewById(R.id.lay_vip_price1);
        vipPrice2Layout = findViewById(R.id.lay_vip_price2);
        vipPrice3Layout = findViewById(R.id.lay_vip_price3);
        payButton = findViewById(R.id.tv_pay);
        expireDesView = findViewById(R.id.tv_expire_des);
        vipTimeDesView = findViewById(R.id.tv_vip_time_des);
        timelyPriceView = findViewById(R.id.tv_price_timely);
        TextView v_price1_del = findViewById(R.id.tv_vip_price_delete1);
        TextView v_price1_p = findViewById(R.id.tv_vip_price_1);
        // getPrice(true, i) is the price shown as payable, and the same call supplies the amount
        // in createOrder. getPrice(false, i) fills the struck-through label.
        v_price1_p.setText(String.valueOf(VipPricing.getPrice(true, 0)));
        v_price1_del.setText(String.valueOf(VipPricing.getPrice(false, 0)));
        // setFlags replaces every paint flag, so anti-aliasing is added back together with
        // strike-through.
        v_price1_del.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        TextView v_price2_del = findViewById(R.id.tv_vip_price_delete2);
        TextView v_price2_p = findViewById(R.id.tv_vip_price_2);
        v_price2_p.setText(String.valueOf(VipPricing.getPrice(true, 1)));
        v_price2_del.setText(String.valueOf(VipPricing.getPrice(false, 1)));
        v_price2_del.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        TextView v_price3_del = findViewById(R.id.tv_vip_price_delete3);
        TextView v_price3_p = findViewById(R.id.tv_vip_price_3);
        v_price3_p.setText(String.valueOf(VipPricing.getPrice(true, 2)));
        v_price3_del.setText(String.valueOf(VipPricing.getPrice(false, 2)));
        v_price3_del.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // On screens shorter than 600dp the price block's margins shrink to 10dp on top and 30dp
        // below. This happens only when the block sits in a ConstraintLayout; other layout params
        // are left as they are.
        int sh = DisplayUtils.getScreenHeight();
        int h = DisplayUtils.dp2px(600);
        if (sh < h) {
            ViewGroup.LayoutParams l = findViewById(R.id.lay_vip_price).getLayoutParams();
            if (l instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) l;
                lp.topMargin = DisplayUtils.dp2px(10);
                lp.bottomMargin = DisplayUtils.dp2px(30);
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        // Re-reading on every resume means the card reflects any change in login or payment made
        // on another screen.
        super.onResume();
        refreshVipInfo();
    }

    /**
     * Click listeners come from VipActivity_ViewBinding. After a logged-in pay click it returns so
     * registration does not open. A card-name tap does nothing when logged in and otherwise opens
     * registration.
     */
    @OnClick({R.id.lay_vip_price1, R.id.lay_vip_price2, R.id.lay_vip_price3,
            R.id.tv_pay, R.id.tv_card_name})
    public void onClicks(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.lay_vip_price1:
                selectPrice(vipPrice1Layout, 0);
                break;
            case R.id.lay_vip_price2:
                selectPrice(vipPrice2Layout, 1);
                break;
            case R.id.lay_vip_price3:
                selectPrice(vipPrice3Layout, 2);
                break;
            case R.id.tv_pay:
                if (UserManager.getInstance().isLogin()) {
                    presenter.createOrder(selectedIndex, VipPricing.getPrice(true, selectedIndex), 1, VipPricing.priceDescriptions[selectedIndex]);
                    return;
                }
                RegisterActivity.start(VipActivity.this);
                break;
            case R.id.tv_card_name:
                if (UserManager.getInstance().isLogin()) {
                    return;
                }
                RegisterActivity.start(VipActivity.this);
                break;
        }
    }


}
