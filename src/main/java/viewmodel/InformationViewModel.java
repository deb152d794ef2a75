/*
 * Exposes the article types as LiveData and serves as the presenter's view. loadTypes asks the
 * presenter to load, and the presenter hands the list back through showInformationTypes. onCleared
 * detaches the presenter when the ViewModel is cleared.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.hair.presenter.InformationTypePresenter;
import app.hair.presenter.InformationTypeView;
import isay.bmoblib.appmm.hair.InformationType;

/**
 * The article types, loaded by InformationTypePresenter (cache, else the cloud store).
 */
public class InformationViewModel extends ViewModel implements InformationTypeView {
    private final MutableLiveData<List<InformationType>> types = new MutableLiveData<>();
    private final InformationTypePresenter presenter = new InformationTypePresenter(this);

    public LiveData<List<InformationType>> getTypes() {
        return types;
    }

    public void loadTypes() {
        presenter.loadInformationTypes();
    }

    @Override
    public void showInformationTypes(List<InformationType> list) {
        // LiveData.setValue must run on the main thread, so the presenter has to call this from
        // the main thread.
        types.setValue(list);
    }

    @Override
    protected void onCleared() {
        presenter.detachView();
    }
}
