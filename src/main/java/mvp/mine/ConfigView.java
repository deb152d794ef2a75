/*
 * View callback that receives configuration results as a single string.
 */
package mvp.mine;

import app.base.BaseView;

public interface ConfigView extends BaseView {
    void onSuccess(String value);
}
