/*
 * Loads the current user's account information by openId and hands it to
 * MineBalanceView.showBalance. The request is subscribed on the IO scheduler and observed on the
 * main thread. Failures show the server message as a toast, but only while a view is attached.
 */
package mvp.mine;

import com.zhpan.idea.net.common.DefaultObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.MineBalanceInfo;

import app.base.BasePresenter;
import app.net.ApiClient;
import app.util.ToastUtils;

public class MineBalancePresenter extends BasePresenter<MineBalanceView> {


    public MineBalancePresenter(MineBalanceView view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
    }

    public void loadBalance() {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getService().getUserInfo(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<MineBalanceInfo>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onSuccess(MineBalanceInfo value) {
                        // A null result or a detached view drops the response silently, so
                        // showBalance is never called with null.
                        if (getView() != null && value != null) {
                            getView().showBalance(value);
                        }

                    }
                });
    }
}
