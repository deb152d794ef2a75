package picker

import android.app.Activity
import app.common.core.util.picker.ImagePicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * One image picked from the album (compressed), handed to the listener.
 */
object PictureSelectorUtils {

    fun open(activity: Activity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImagePicker.GLIDE_ENGINE)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isCompress(true)
            .forResult(callback)
    }

    /** The compressed file of the first pick, else its own path. */
    fun path(result: List<LocalMedia>): String? = result.firstOrNull()?.let { it.compressPath ?: it.path }
}
