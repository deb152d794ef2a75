/*
 * Receives the hairstyle type names for one gender from TypePresenter.
 */
package app.hair.presenter;

import app.base.BaseView;

import java.util.List;

public interface TypeView extends BaseView {
    void showTypes(List<String> list);
}
