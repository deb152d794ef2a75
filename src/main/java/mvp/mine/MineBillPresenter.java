package mvp.mine;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BasePresenter;
import app.net.ApiClient;
import e.b.c.f_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineBillPresenter extends BasePresenter<MineBillView> {
    public MineBillPresenter(MineBillView view) {
        super(view);
    }

    /**
     * With no openId, no request is sent and the view shows the empty state.
     */
    public void loadBills(int page) {
        String code = UserManager.getInstance().getOpenId();
        if (!TextUtils.isEmpty(code)){
            Map<String, Object> params = new HashMap<>();
            // page is sent as given. The page size is fixed at 10.
            params.put("page", page);
            params.put("pageSize", getPageSize());
            params.put("openId", code);
            String json = new f_2().a(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            ApiClient.getService().getBillList(body)
                    .b(f.a.v.a.b())
                    .a(f.a.n.b.a.a())
                    .a(new com.zhpan.idea.net.common.b<List<MineBillInfo>>() {
                        // super.a runs first. The view is checked because it may be detached
                        // before the response arrives.
                        @Override
                        public void a(int code, String msg) {
                            super.a(code, msg);
                            if (getView() != null) {
                                getView().showError(code, msg);
                            }
                        }

                        @Override
                        public void a(List<MineBillInfo> value) {
                            if (getView() != null) {
                                getView().showBills(value);
                            }

                        }
                    });
        }else{
            view.showEmpty();
        }
    }

    public int getPageSize() {
        return 10;
    }
}
