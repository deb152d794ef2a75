/*
 * Inflates the photo screen's layout with no parent and looks up the banner and three action views
 * once in the constructor. Screens read the public fields and attach getRoot() themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.youth.banner.Banner;

import com.norbeno.ydhairpaint.R;

/**
 * Binding of layout h_activity_photos: the root view and the views the screen reads.
 */
public final class PhotoDetailBinding {
    private final View root;
    public final Banner banner;
    /**
     * The actions are typed as plain View, so any view class used in the layout fits these fields.
     */
    public final View photoLayDownload;
    public final View photoLayShare;
    public final View photoLayFace;

    private PhotoDetailBinding(View root) {
        this.root = root;
        banner = root.findViewById(R.id.photo_iv_photo);
        photoLayDownload = root.findViewById(R.id.photo_lay_download);
        photoLayShare = root.findViewById(R.id.photo_lay_share);
        photoLayFace = root.findViewById(R.id.photo_lay_face);
    }

    public static PhotoDetailBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached; the caller must add it.
        return new PhotoDetailBinding(inflater.inflate(R.layout.h_activity_photos, null, false));
    }

    public View getRoot() {
        return root;
    }
}
