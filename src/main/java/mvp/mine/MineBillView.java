/*
 * Bill list callbacks: an error, a loaded page of bills, or the empty state when no user is
 * stored.
 */
package mvp.mine;

import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.List;

import app.base.BaseView;

public interface MineBillView extends BaseView {
    void showError(int code, String msg);

    void showBills(List<MineBillInfo> bills);

    void showEmpty();
}
