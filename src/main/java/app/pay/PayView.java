/*
 * View contract for PayPresenter, supplying the Context used to launch payment.
 */
package app.pay;

import android.content.Context;

import app.base.BaseView;

public interface PayView extends BaseView {
    Context getContext2();
}
