/*
 * Reads the type names for a gender from HairTypes synchronously and shows them on the
 * TypeListView when one is attached.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.hair.data.HairTypes;

import java.util.List;

public class TypeListPresenter extends BasePresenter<TypeListView> {
    public TypeListPresenter(TypeListView view) {
        super(view);
    }

    public void loadTypeList(int gender) {
        List<String> typeList = HairTypes.getTypeNames(gender);
        if (getView() != null) {
            getView().showTypeList(typeList);
        }
    }
}
