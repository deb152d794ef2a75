/*
 * Confirm and cancel callbacks, each in a bare and a View-carrying form.
 */
package app.callback;

import android.view.View;

public interface ViewClickListener {

    void onAction();
    void onViewAction(View v);

    void onCancelAction();
    void onCancelViewAction(View v);

}
