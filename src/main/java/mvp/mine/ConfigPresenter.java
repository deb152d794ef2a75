package mvp.mine;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.ConfigInfo;

import java.util.List;

import app.base.BasePresenter;
import app.net.ApiClient;
import app.util.ToastUtils;
import e.b.c.f_2;

public class ConfigPresenter extends BasePresenter<ConfigView> {

    public ConfigPresenter(ConfigView view) {
        super(view);
    }


    /**
     * key is sent along with the user's openId, which may be empty.
     */
    public void loadConfig(String key) {
        String code = UserManager.getInstance().getOpenId();
        ApiClient.getService().getConfig(key, code)
                .b(f.a.v.a.b())
                .a(f.a.n.b.a.a())
                .a(new com.zhpan.idea.net.common.b<ConfigInfo>() {
                    @Override
                    public void a(int code, String msg) {
                        // The error toast is shown even if no view is attached.
                        super.a(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void a(ConfigInfo value) {
                        // A result is serialized back to JSON. A null result yields a fixed error
                        // text through the same onSuccess, so callers cannot tell the two apart by
                        // type.
                        if (value != null) {
                            String json = new f_2().a(value);
                            getView().onSuccess(json);
                        } else {
                            getView().onSuccess("数据解析错误");
                        }
                    }
                });
    }

    /**
     * Same flow as loadConfig, but for the full list of entries.
     */
    public void loadConfigList() {
        String code = UserManager.getInstance().getOpenId();
        ApiClient.getService().getConfigList(code)
                .b(f.a.v.a.b())
                .a(f.a.n.b.a.a())
                .a(new com.zhpan.idea.net.common.b<List<ConfigInfo>>() {
                    @Override
                    public void a(int code, String msg) {
                        super.a(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void a(List<ConfigInfo> value) {
                        if (value != null) {
                            String json = new f_2().a(value);
                            getView().onSuccess(json);
                        } else {
                            getView().onSuccess("数据解析错误");
                        }

                    }
                });
    }
}
