/*
 * Presenter for the mine screen. Its static resetSession resyncs configuration through
 * ConfigHelper and refetches the VIP end time without a callback.
 */
package mvp.mine;

import app.base.BasePresenter;
import app.vip.VipEndCallback;
import app.vip.VipUtils;
import app.vip.pricing.ConfigHelper;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView view) {
        super(view);
    }

    public static void resetSession() {
        ConfigHelper.syncConfig();
        VipUtils.fetchVipEndTime((VipEndCallback) null);
    }
}
