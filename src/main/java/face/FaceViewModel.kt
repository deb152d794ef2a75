package face

import feature.PermissionUtils

/**
 * Whether the try-on feature has reached its daily limit.
 */
object FaceViewModel {
    fun isRestricted(): Boolean = PermissionUtils.isLimitReached(PermissionUtils.PermissionType.HAIR)
}
