/*
 * Receives the information category list, cached or fetched, from InformationTypePresenter.
 */
package app.hair.presenter;

import app.base.BaseView;

import isay.bmoblib.appmm.hair.InformationType;

import java.util.List;

public interface InformationTypeView extends BaseView {
    void showInformationTypes(List<InformationType> list);
}
