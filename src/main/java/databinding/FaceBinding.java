/*
 * Inflates the face layout without attaching it and looks up the score result view and the VIP
 * lock view once, in the constructor. getRoot returns the inflated view for the caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.drameria.yee.home.ui.face.score.ScoreResultView;
import com.drameria.yee.home.ui.face.score.VipLockView;

import com.norbeno.ydhairpaint.R;

/**
 * Binding of layout face: the root view and the views the screen reads.
 */
public final class FaceBinding {
    private final View root;
    public final ScoreResultView resultView;
    public final VipLockView vipDialog;

    private FaceBinding(View root) {
        this.root = root;
        resultView = root.findViewById(R.id.result_view);
        vipDialog = root.findViewById(R.id.vip_dialog);
    }

    public static FaceBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not added to any view group.
        return new FaceBinding(inflater.inflate(R.layout.face, null, false));
    }

    public View getRoot() {
        return root;
    }
}
