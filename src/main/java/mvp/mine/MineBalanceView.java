/*
 * View callback that displays the account info loaded by MineBalancePresenter.
 */
package mvp.mine;

import com.torrilia.commonlib.bean.MineBalanceInfo;

import app.base.BaseView;

public interface MineBalanceView extends BaseView {

    void showBalance(MineBalanceInfo balance);
}
