package viewmodel;

import androidx.lifecycle.ViewModel;

import com.torrilia.facelib.ui.bean.BaiduInfo;

import app.util.sp.SpUtils;
import app.vip.VipUtils;

/**
 * State of the face-score screen: the last result and the one-time share prompt of a user who is
 * not VIP.
 */
public class FaceViewModel extends ViewModel {
    private static final String KEY_TRIAL_PROMPTED = "key_face_trial_prompted";

    private BaiduInfo result;
    private String score;

    public boolean needsUpgrade() {
        return !VipUtils.isVip() && !SpUtils.getBoolean(KEY_TRIAL_PROMPTED, false);
    }

    public void recordTrialUsed() {
        SpUtils.put(KEY_TRIAL_PROMPTED, true);
    }

    public void saveResult(BaiduInfo info, String score) {
        this.result = info;
        this.score = score;
    }
}
