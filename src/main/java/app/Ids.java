/*
 * Re-exports view ids from the app's R class as int constants, so other code can refer to them by
 * these names; each field holds the same value as the R field it mirrors.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class Ids {
    public static final int dialog_view_recharge = R.id.dialog_view_recharge;
    public static final int lay_invite_qq = R.id.lay_invite_qq;
    public static final int lay_invite_qq_zone = R.id.lay_invite_qq_zone;
    public static final int lay_invite_save_photo = R.id.lay_invite_save_photo;
    public static final int lay_invite_wx = R.id.lay_invite_wx;
    public static final int lay_invite_wx_circle = R.id.lay_invite_wx_circle;
    public static final int tv_pay_cancel = R.id.tv_pay_cancel;
    public static final int tv_pay_sure = R.id.tv_pay_sure;
}
