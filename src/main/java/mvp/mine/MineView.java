/*
 * View contract for the mine screen, adding nothing to BaseView.
 */
package mvp.mine;

import app.base.BaseView;

public interface MineView extends BaseView {

}
