/*
 * Runs a face-analysis showcase screen: a ViewFlipper cycles images while a DanmakuView shows a
 * tag set chosen by flipCount modulo 3. Each time the flipper's in-animation starts, the count
 * advances and the matching set is added and started. The take button opens a permission dialog;
 * dismissing it opens the album, and onActivityResult passes a picked image path to FaceActivity.
 * onPause and onResume switch the flipper's auto start off and on.
 */
package app.face.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.norbeno.frameworklib.widget.danmu.DanmakuItem;
import com.norbeno.frameworklib.widget.danmu.DanmakuView;
import com.norbeno.frameworklib.widget.text.util.display.DisplayUtils;
import com.norbeno.ydhairpaint.ui.activity.FaceActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.common.core.util.picker.ImagePicker;
import app.face.main.R;
import bean.DialogFactory;
import launcher.DialogLauncher;
import storage.PermissionStore;
import app.callback.ActionListener;

import java.util.List;

public class FaceFragment extends BaseFragment implements View.OnClickListener {

    private ViewFlipper flipper;
    private DanmakuView danmakuView;
    /**
     * Counts in-animation starts and picks one of three tag sets by flipCount % 3.
     */
    private int flipCount = 0;
    // Sample face-analysis tags for the image at this index.
    private void populateDanmaku(int flipCount) {
        // Only 0 and 1 have their own branch; any other value, 2 included, falls through to the
        // last set.
        if (flipCount == 0) {
            danmakuView.addItem(new DanmakuItem(getContext(), "颜值87.8",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "椭圆型脸",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "年龄27",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "女性",danmakuView.getWidth()));
        } else if (flipCount == 1) {
            danmakuView.addItem(new DanmakuItem(getContext(), "颜值90.86",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "椭圆型脸",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "年龄10",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "高兴",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "女性",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "睁眼睁开，未带眼镜",danmakuView.getWidth()));
        } else {
            danmakuView.addItem(new DanmakuItem(getContext(), "颜值94.39",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "正方型脸",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "年龄23",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "男性",danmakuView.getWidth()));
            danmakuView.addItem(new DanmakuItem(getContext(), "白种人",danmakuView.getWidth()));
        }
        // Runs after the items are added, so every set is started whichever branch filled it.
        danmakuView.start();
    }

    public static FaceFragment newInstance() {
        return new FaceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_faces;
    }

    @Override
    protected void initViews() {
        rootView.findViewById(R.id.photo_tv_btn_take).setOnClickListener(this);
        danmakuView = rootView.findViewById(R.id.danmakuView);
        // Shows the set for the first image, because flipCount is still 0 before any flip. Posted,
        // so the tags are sized from the view's width after the first layout.
        danmakuView.post(() -> populateDanmaku(flipCount % 3));
        flipper = rootView.findViewById(R.id.view_flipper_img);
        flipper.setInAnimation(getContext(), R.anim.img_push_up_in);
        flipper.setOutAnimation(getContext(), R.anim.img_push_up_out);
        flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The count is raised before a set is chosen, so the first flip shows set 1 after
                // set 0 was shown at start.
                flipCount++;
                populateDanmaku(flipCount % 3);
                // Wrapping back to the remainder keeps the count bounded without breaking the
                // cycle: 10001 becomes 2 (9999 is divisible by 3), and the next flip gives 3,
                // which is set 0.
                if (flipCount > 10000) {
                    flipCount = flipCount % 3;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Flipping starts only after both animations and the listener are set, so the first flip
        // already updates the tags.
        flipper.startFlipping();

        // Shrink both views on short screens.
        if (DisplayUtils.getScreenHeight() < DisplayUtils.dp2px(600)) {
            int height = DisplayUtils.dp2px(300);
            ViewGroup.LayoutParams params = danmakuView.getLayoutParams();
            if (params != null) {
                params.height = height;
            }
            ViewGroup.LayoutParams params2 = flipper.getLayoutParams();
            if (params2 != null) {
                params2.height = height;
            }
        }
    }

    /**
     * Shows the tags of the current image again.
     */
    public void refresh() {
        // Uses the same index the animation listener last chose, so the set matches the current
        // image.
        populateDanmaku(flipCount % 3);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /*************************************************************
     *                        permissions
     *************************************************************/


    public void requestCameraPermission() {
        // Callbacks from the permission dialog: the ok and cancel lists are saved, and closing the
        // dialog opens the album.
        DialogLauncher.showPermissionDialog(getActivity(), DialogFactory.createPhotoBean(getActivity()), new ActionListener() {
            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onOkList(List<String> list) {
                // Permissions reported through the ok path are stored with the flag false.
                PermissionStore.savePermissionFlags(false, list);
            }

            @Override
            public void onCancelList(List<String> list) {
                // Permissions reported through the cancel path are stored with the flag true.
                PermissionStore.savePermissionFlags(true, list);
            }

            @Override
            public void onDismiss() {
                // Runs on every dismiss, whichever button was used, so the album opens even after
                // a cancel.
                ImagePicker.openAlbum(getActivity());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or null path means there is no picked image for this result, so nothing is
        // launched.
        String fileName = ImagePicker.getPickedPath(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(fileName)) {
            FaceActivity.launch(getActivity(), fileName);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.photo_tv_btn_take) {
            requestCameraPermission();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Auto start is cleared while paused and set again in onResume.
        flipper.setAutoStart(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        flipper.setAutoStart(true);
    }

}
