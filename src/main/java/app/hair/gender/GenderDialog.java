/*
 * Bottom dialog that asks for a gender: a girl or boy choice is reported to the listener, if one
 * is set, and saved under key_gender before the dialog closes. Cancel closes it without reporting
 * or saving anything.
 */
package app.hair.gender;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BasePresenter;
import app.dialog2.BaseBottomDialog;
import app.util.sp.SpUtils;
import app.hair.style.R;

public class GenderDialog extends BaseBottomDialog implements View.OnClickListener {
    private GenderListener genderListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gender;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Creates and shows the dialog under the tag "tag"; a listener can only be set on the returned
     * instance, after show has already been called.
     */
    public static GenderDialog show(FragmentManager fragmentManager) {
        GenderDialog dialog = new GenderDialog();
        dialog.show(fragmentManager, "tag");
        return dialog;
    }

    @Override
    protected void initView(View view) {

        view.findViewById(R.id.tv_select_girl).setOnClickListener(this);
        view.findViewById(R.id.tv_select_boy).setOnClickListener(this);
        view.findViewById(R.id.tv_select_cancle).setOnClickListener(this);

    }

    public void setGenderListener(GenderListener listener) {
        genderListener = listener;
    }

    /**
     * Girl reports and stores true and boy stores false; cancel skips both and only dismisses, and
     * a click from any other view returns without dismissing.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // isFemale starts true, and only the boy branch sets it to false.
        boolean isFemale = true;
        if (viewId == R.id.tv_select_girl) {
            if (genderListener != null) {
                // The listener runs before the value is written through SpUtils.
                genderListener.onGenderSelected(isFemale);
            }
            SpUtils.put("key_gender", isFemale);
        } else if (viewId == R.id.tv_select_boy) {
            isFemale = false;
            if (genderListener != null) {
                genderListener.onGenderSelected(isFemale);
            }
            SpUtils.put("key_gender", isFemale);
        } else if (viewId != R.id.tv_select_cancle) {
            return;
        }
        dismiss();

    }

    public interface GenderListener {
        void onGenderSelected(boolean isFemale);
    }
}
