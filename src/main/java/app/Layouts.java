/*
 * Re-exports three layout resource ids from the app's R class as int constants.
 */
package app;

import com.norbeno.ydhairpaint.R;

public final class Layouts {
    public static final int dialog_login = R.layout.dialog_login;
    public static final int h_dialog_recharge = R.layout.h_dialog_recharge;
    public static final int h_invite_dialog = R.layout.h_invite_dialog;
}
