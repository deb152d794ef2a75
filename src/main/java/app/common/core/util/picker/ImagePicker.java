/*
 * Opens a single-image picker on the photo album and reads the chosen file back out of the
 * activity result. openAlbum starts PictureSelector with Glide as its image loader and compression
 * turned on. The caller's onActivityResult then passes its three arguments to getPickedPath, which
 * checks the request code and result code before taking the first item's compressed path.
 */
package app.common.core.util.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Picks one image from the album (or takes one from its camera tile) through PictureSelector; the result comes back to the activity under
 * request code 188 (PictureConfig.CHOOSE_REQUEST).
 */
public class ImagePicker {

    /**
     * One Glide-backed loader serves every thumbnail, folder cover and preview the picker draws;
     * each method loads the URL straight into the given ImageView.
     */
    public static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public static void openAlbum(Activity activity) {
        // Single selection with compression on, so getPickedPath can read getCompressPath from the
        // one chosen item.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The picked image's file path, or null when the result is not a picked image.
     */
    public static String getPickedPath(int requestCode, int resultCode, Intent data) {
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK) {
            return null;
        }
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Only the first item is used, which matches single selection; an empty result list gives
        // null.
        return picked.isEmpty() ? null : picked.get(0).getCompressPath();
    }
}
