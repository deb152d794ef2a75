package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.hair.data.HairRepository;
import app.hair.data.HairTypes;
import app.util.ToastUtils;
import callback.ResultCallback;
import isay.bmoblib.appmm.hair.TryHair;

/**
 * Hair types per gender (assets hairtype.json) and the hairs of one type (HairRepository).
 */
public class HairViewModel extends ViewModel {
    private final MutableLiveData<List<TryHair>> list = new MutableLiveData<>();

    public List<String> getTypes(int gender) {
        return HairTypes.getTypeNames(gender);
    }

    public List<String> getTitles(int gender) {
        return HairTypes.getTypeNames(gender);
    }

    public LiveData<List<TryHair>> getListLiveData() {
        return list;
    }

    /**
     * The hairs of the type named keyword, first page, for the gender given as pageType.
     */
    public void requestData(String keyword, int pageType) {
        HairRepository.queryHair(pageType, keyword, 0, new ResultCallback<List<TryHair>>() {
            @Override
            public void onSuccess(List<TryHair> data) {
                list.postValue(data);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showLong(message);
            }
        });
    }
}
