/*
 * Builds the texts of the compliance dialogs from string resources and sets up RegularManager.
 * initRegular stores the application and a RegularBean that holds the permission texts. The create
 * methods read the app name and permission info back from RegularManager. The two permission beans
 * share createPermissionBean, which fills in the icon, title, content, highlight and buttons.
 */
package bean;

import android.app.Activity;
import android.app.Application;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;
import com.norbeno.ydhairpaint.R;

import app.regular.RegularManager;

/**
 * 合规弹窗的配置：启动时 initRegular，各弹窗的 Bean
 */
public class DialogFactory {

    public static void initRegular(Application application) {
        RegularBean regularBean = new RegularBean();
        regularBean.permissionInfo = application.getString(R.string.uicore_permission_info);
        regularBean.permissionShort = application.getString(R.string.uicore_permission_short);
        RegularManager.getInstance().setApplication(application).setRegularBean(regularBean);
    }

    /**
     * 隐私协议：内容含《用户协议》《隐私政策》两个链接
     */
    public static DialogBean createProtocolBean(Activity activity) {
        String appName = RegularManager.getInstance().getAppName();
        DialogBean bean = new DialogBean();
        bean.title = activity.getString(R.string.uicore_protocol_title, appName);
        // The content string takes the app name and the permission info as its two format
        // arguments.
        bean.content = activity.getString(R.string.uicore_protocol_content, appName,
                RegularManager.getInstance().getPermissionInfo());
        bean.highLightText = activity.getString(R.string.regular_protocal);
        bean.ok = activity.getString(R.string.uicore_agree);
        bean.cancel = activity.getString(R.string.uicore_disagree);
        return bean;
    }

    /**
     * 拍照：相机权限，被拒绝后可去设置中开启
     */
    public static DialogBean createPhotoBean(Activity activity) {
        DialogBean bean = createPermissionBean(activity, R.string.uicore_photo_title,
                R.string.uicore_photo_content, R.string.uicore_photo_highlight);
        // Only the camera bean allows going to settings, and only it carries extra tips for that
        // case.
        bean.isSetting = true;
        bean.permissionTips = activity.getString(R.string.uicore_photo_tips);
        return bean;
    }

    /**
     * 相册：存储权限
     */
    public static DialogBean createAlbumBean(Activity activity) {
        return createPermissionBean(activity, R.string.uicore_album_title,
                R.string.uicore_album_content, R.string.uicore_album_highlight);
    }

    private static DialogBean createPermissionBean(Activity activity, int title, int content, int highLight) {
        DialogBean bean = new DialogBean();
        bean.icon = R.mipmap.ic_logo;
        bean.title = activity.getString(title);
        // The permission content strings take the app name as their one format argument.
        bean.content = activity.getString(content, RegularManager.getInstance().getAppName());
        bean.highLightText = activity.getString(highLight);
        bean.ok = activity.getString(R.string.uicore_ok);
        bean.cancel = activity.getString(R.string.uicore_cancel);
        return bean;
    }
}
