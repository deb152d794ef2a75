package lib.common.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog shown while a page loads.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
