/*
 * Receives the hairstyle type names for one gender from TypeListPresenter.
 */
package app.hair.presenter;

import app.base.BaseView;

import java.util.List;

public interface TypeListView extends BaseView {
    void showTypeList(List<String> list);
}
