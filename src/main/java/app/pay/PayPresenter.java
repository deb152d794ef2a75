/*
 * Creates a payment order on the server and, when the response arrives, starts payment with
 * WxPayUtils using the view's context. The payType of the last order that succeeded is kept in a
 * public static field.
 */
package app.pay;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.RechargeInfo;
import com.torrilia.commonlib.wx.utils.WxPayUtils;
import com.zhpan.idea.net.common.DefaultObserver;

import app.base.BasePresenter;
import app.net.ApiClient;
import app.util.ToastUtils;
import app.vip.pricing.VipPricing;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<PayView> {

    /**
     * Stays at 2 until an order succeeds. It is overwritten only in onSuccess, not when the
     * request is sent.
     */
    public static int payType = 2;

    public PayPresenter(PayView view) {
        super(view);
    }

    public void createOrder(final int payType, float price, int type, String desc) {

        // Whatever price the caller passes is replaced by 8.8 when VipPricing.isPriceValid() is
        // false.
        if (!VipPricing.isPriceValid()) {
            price = 8.8f;
        }
        String openId = UserManager.getInstance().getOpenId();

        Map<String, Object> params = new HashMap<>();

        params.put("openId", openId);
        params.put("price", price);
        // The caller's desc is appended to a fixed prefix, so the server sees it only as a suffix.
        params.put("desc", "换发型型充值" + desc);
        params.put("appName_commodity", "换发型-开通VIP");
        params.put("appId", "YOUR_WECHAT_APP_ID");
        // The params are serialized to JSON with Gson and sent as the POST body with a JSON
        // content type.
        String arrParam = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), arrParam);
        ApiClient.getService().payNew(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RechargeInfo>() {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        // The base observer's onFail runs first; the message is toasted only while
                        // a view is attached.
                        if (getView() != null) {
                            ToastUtils.showShort(message);
                        }
                    }

                    @Override
                    public void onSuccess(RechargeInfo rechargeInfo) {

                        // A null response ends the flow silently, with no toast and no payment.
                        if (rechargeInfo == null) {
                            return;
                        }

                        if (getView() != null) {
                            PayPresenter.payType = payType;
                            WxPayUtils.pay(getView().getContext2(), rechargeInfo);
                        }
                    }
                });
    }

}
