package mvp.mine;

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
        String code = UserManager.getInstance().getOpenId();
        // The openId is sent even when it is null or empty.
        ApiClient.getService().getBalance(code)
                .b(f.a.v.a.b())
                .a(f.a.n.b.a.a())
                .a(new com.zhpan.idea.net.common.b<MineBalanceInfo>() {
                    @Override
                    public void a(int code, String msg) {
                        super.a(code, msg);
                        // The error toast is shown only while a view is attached.
                        if (getView() != null) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void a(MineBalanceInfo value) {
                        // A null balance is dropped with no message.
                        if (getView() != null && value != null) {
                            getView().showBalance(value);
                        }

                    }
                });
    }
}
