/*
 * Same flow as TypeListPresenter: HairTypes supplies the gender's type names synchronously, and
 * they go to the TypeView if one is attached.
 */
package app.hair.presenter;

import app.base.BasePresenter;

import app.hair.data.HairTypes;

import java.util.List;

public class TypePresenter extends BasePresenter<TypeView> {
    public TypePresenter(TypeView view) {
        super(view);
    }

    public void loadTypes(int gender) {
        List<String> typeNames = HairTypes.getTypeNames(gender);
        if (getView() != null) {
            getView().showTypes(typeNames);
        }
    }
}
