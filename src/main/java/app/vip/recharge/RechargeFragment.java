/*
 * Shows the weekly, quarterly and yearly VIP offers with sale prices and struck-through original
 * prices from VipPricing. Tapping an offer creates an order through PayPresenter for a logged-in
 * user or shows PayConfirmDialog otherwise. An EventMessage with code 5 then makes purchaseVip
 * record the VIP period and save its end time locally. Offer indexes 0, 1 and 2 select week,
 * quarter and year in VipPricing's price, day and description arrays.
 */
package app.vip.recharge;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;

import app.service.ServiceRegistry;
import app.base.BaseFragment;
import app.util.AppInfoUtils;
import app.util.ClickUtils;
import app.util.DateUtils;
import app.hair.main.R;
import app.vip.VipUtils;
import app.time.ServerTime;
import app.nav.Navigator;
import app.dialog3.PayConfirmDialog;
import app.pay.PayPresenter;
import app.pay.PayView;
import app.vip.pricing.VipPricing;

import isay.bmoblib.appmm.vip.VipRecharge;
import isay.bmoblib.appmm.vip.VipRechargeHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP充值Fragment
 *
 */

public class RechargeFragment extends BaseFragment<PayPresenter> implements PayView, View.OnClickListener {

    ///////////////////////////////////////////////////////////////////////////
    // public api
    ///////////////////////////////////////////////////////////////////////////

    public static RechargeFragment newInstance(String tips) {
        RechargeFragment fragment = new RechargeFragment();
        // A Bundle is created only for non-null tips; initViews reads "key_tips" with an empty
        // default and falls back to a generic line when it is missing or empty.
        if (tips != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_tips", tips);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // override methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_recharge;
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    protected void initViews() {
        rootView.findViewById(R.id.lay_recharge_week).setOnClickListener(this);
        rootView.findViewById(R.id.lay_recharge_quarter).setOnClickListener(this);
        rootView.findViewById(R.id.lay_recharge_year).setOnClickListener(this);
        rootView.findViewById(R.id.tv_goto_vip_detail).setOnClickListener(this);

        TextView oldWeekPrice = rootView.findViewById(R.id.tv_week_price_old);
        TextView newWeekPrice = rootView.findViewById(R.id.tv_week_price);
        newWeekPrice.setText(String.valueOf(VipPricing.getPrice(true, 0)));
        oldWeekPrice.setText(String.valueOf(VipPricing.getPrice(false, 0)));
        // setFlags replaces every paint flag, so anti-aliasing has to be passed again together
        // with strike-through.
        oldWeekPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView oldQuarterPrice = rootView.findViewById(R.id.tv_quarter_price_old);
        TextView newQuarterPrice = rootView.findViewById(R.id.tv_quarter_price);
        newQuarterPrice.setText(String.valueOf(VipPricing.getPrice(true, 1)));
        oldQuarterPrice.setText(String.valueOf(VipPricing.getPrice(false, 1)));
        oldQuarterPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView oldYearPrice = rootView.findViewById(R.id.tv_year_price_old);
        TextView newYearPrice = rootView.findViewById(R.id.tv_year_price);
        newYearPrice.setText(String.valueOf(VipPricing.getPrice(true, 2)));
        oldYearPrice.setText(String.valueOf(VipPricing.getPrice(false, 2)));
        oldYearPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        String tips = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            tips = bundle.getString("key_tips", "");
        }
        TextView lookVipDetail = rootView.findViewById(R.id.tv_goto_vip_detail);
        String detail = getString(R.string.str_vip_detail);
        // The detail string and the tips share the view, separated by a line break, with the tips
        // on the second line.
        lookVipDetail.setText(!TextUtils.isEmpty(tips) ? detail + "\n" + tips : detail + "\n开通VIP后，即可使用所有功能");
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    /**
     * Opts this fragment into the event bus, which getCodeSuccess depends on to receive messages.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each offer layout maps to its offer index; the detail text instead opens other screens.
        if (id == R.id.lay_recharge_week) {
            handlePurchase(0);
        } else if (id == R.id.lay_recharge_quarter) {
            handlePurchase(1);
        } else if (id == R.id.lay_recharge_year) {
            handlePurchase(2);
        } else if (id == R.id.tv_goto_vip_detail) {
            // One tap both opens the VIP screen and asks the navigation service for the register
            // module, in that order.
            Navigator.openVip(getActivity());
            ServiceRegistry.getInstance().getNavigationService().callModule(getActivity(), null, "app/RegisterActivity");
        }
    }

    /**
     * Only code 5 is acted on, and the offer index comes from the static PayPresenter.payType, not
     * from the message itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        if (message != null) {
            if (message.getCode() == 5) {
                purchaseVip(PayPresenter.payType);
            }
        }
    }

    /**
     * Static and independent of any view: it builds the recharge record from VipPricing, the
     * current user, the channel and the app version, so it can run after the fragment's UI is
     * gone.
     */
    public static void purchaseVip(int position) {
        // A call that ClickUtils.isFastClick flags returns before anything is recorded or saved.
        if (ClickUtils.isFastClick()) {
            return;
        }
        VipRecharge vipRecharge = new VipRecharge();
        vipRecharge.setPrice(VipPricing.getPrice(true, position));
        vipRecharge.setPriceDescribe(VipPricing.priceDescriptions[position]);
        vipRecharge.setOpenId(UserManager.getInstance().getOpenId());
        vipRecharge.setNickName(UserManager.getInstance().getNickName());
        vipRecharge.setOther("_渠道：" + VipPricing.getChannel() + "_版本" + AppInfoUtils.getCurrentVersionName());

        int days = VipPricing.durationDays[position];

        long currentTimeMillis = ServerTime.currentTimeMillis();
        // The end is server time plus 1 ms plus the chosen days, plus whatever
        // VipUtils.getLeftTimeMillis returns, so the new days are added on top of that; the weekly
        // offer adds 7 days.
        long endTime = currentTimeMillis + 1L + DateUtils.daysToMillis(days) + VipUtils.getLeftTimeMillis();
        String nowTime = DateUtils.formatNow(currentTimeMillis);
        String timeEnd = DateUtils.formatNow(endTime);
        vipRecharge.setStartTime(nowTime);
        vipRecharge.setEndTime(timeEnd);

        // The end time is saved locally before the record is sent, and the record is sent with no
        // callback, so the local value does not wait on the upload.
        VipUtils.saveVipEndTime(timeEnd);

        VipRechargeHelper.add(vipRecharge, null);
    }

    /**
     * Without login no order is created and the dialog is shown instead.
     */
    private void handlePurchase(int type) {
        boolean login = UserManager.getInstance().isLogin();
        if (!login) {
            PayConfirmDialog.show(getChildFragmentManager());
            return;
        }

        // The offer index is passed twice, along with that offer's sale price and description.
        presenter.createOrder(type, VipPricing.getPrice(true, type), type,
                VipPricing.priceDescriptions[type]);
    }
}
