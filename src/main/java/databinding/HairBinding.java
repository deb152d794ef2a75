/*
 * Inflates the try-hair layout without attaching it and resolves eleven views by id once, in the
 * constructor. The views include the pager and indicator, the camera controls, the camera preview,
 * the photo view and the hair overlay. Some field names differ from their ids: btnShare is the
 * head view view_head, and ivShare is lay_view_camera.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.camerakit.CameraKitView;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.torrilia.commonlib.ui.widget.ImageLoadSuccessView;
import com.torrilia.commonlib.ui.widget.ZoomView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.norbeno.ydhairpaint.R;

/**
 * Binding of layout h_activity_try_hair: the root view and the views the screen reads.
 */
public final class HairBinding {
    private final View root;
    public final ViewPager viewPager;
    public final MagicIndicator indicator;
    public final NormalHeadView btnShare;
    public final View ivShare;
    public final View ivTakePhoto;
    public final ImageView ivTakeDelete;
    public final View ivTakeAlbum;
    public final View layHairTips;
    public final CameraKitView cameraView;
    /**
     * Reports when a photo is set on it or cleared from it.
     */
    public final ImageLoadSuccessView ivPhoto;
    /**
     * Overlay that the user drags with one finger and scales with a pinch.
     */
    public final ZoomView ivHair;

    /**
     * findViewById returns null for an id missing from the layout, so any field is null if its id
     * is removed.
     */
    private HairBinding(View root) {
        this.root = root;
        viewPager = root.findViewById(R.id.hair_view_pager);
        indicator = root.findViewById(R.id.hair_indicator_type);
        btnShare = root.findViewById(R.id.view_head);
        ivShare = root.findViewById(R.id.lay_view_camera);
        ivTakePhoto = root.findViewById(R.id.iv_take_photo);
        ivTakeDelete = root.findViewById(R.id.iv_take_delete);
        ivTakeAlbum = root.findViewById(R.id.iv_take_album);
        layHairTips = root.findViewById(R.id.lay_hair_tips);
        cameraView = root.findViewById(R.id.camera_view);
        ivPhoto = root.findViewById(R.id.iv_photo);
        ivHair = root.findViewById(R.id.iv_hair);
    }

    public static HairBinding inflate(LayoutInflater inflater) {
        // Not attached to a parent; the caller attaches getRoot.
        return new HairBinding(inflater.inflate(R.layout.h_activity_try_hair, null, false));
    }

    public View getRoot() {
        return root;
    }
}
