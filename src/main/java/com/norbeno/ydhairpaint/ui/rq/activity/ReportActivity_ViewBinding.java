/*
 * Connects ReportActivity's layout to its fields and click handler as a ButterKnife Unbinder. The
 * constructor looks up each view in source by id, stores it into the activity's package-visible
 * fields, and routes clicks from the close icon, the six reason options and the commit button to
 * onClicks. It keeps its own reference to every clickable view so that unbind can detach the
 * listeners after clearing the activity's fields. unbind may run only once.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeno.ydhairpaint.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReportActivity target;

  /**
   * Listener-holding views are kept here separately, because only the close icon also has a field
   * in the activity, and unbind nulls that field before detaching listeners.
   */
  private View viewCloseReason;

  private View viewReason0;

  private View viewReason1;

  private View viewReason2;

  private View viewReason3;

  private View viewReason4;

  private View viewReason5;

  private View viewCommit;

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // has another type, so a layout change that drops or retypes one of these views fails at bind
    // time.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_reason_contact, "field 'mEdtPhone'", EditText.class);
    target.mEdtOtherInfo = Utils.findRequiredViewAsType(source, R.id.edt_reason_other_info, "field 'mEdtOtherInfo'", EditText.class);
    target.mTvUserReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_user, "field 'mTvUserReason'", TextView.class);
    target.mTvReasonTip = Utils.findRequiredViewAsType(source, R.id.tv_reason_tip, "field 'mTvReasonTip'", TextView.class);
    target.mLayReason = Utils.findRequiredView(source, R.id.lay_reason, "field 'mLayReason'");
    target.mLayCommit = Utils.findRequiredView(source, R.id.lay_commit, "field 'mLayCommit'");
    // The close icon is both a field and a click source, so one lookup fills both the activity
    // field and the local listener reference.
    view = Utils.findRequiredView(source, R.id.iv_reason_user_close, "field 'mIvCloseReason' and method 'onClicks'");
    target.mIvCloseReason = view;
    viewCloseReason = view;
    // DebouncingOnClickListener swallows a click that follows too quickly after an earlier one,
    // and otherwise calls doClick, which passes the tapped view to onClicks so its id selects the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.mLaySuccess = Utils.findRequiredView(source, R.id.lay_success, "field 'mLaySuccess'");
    // Every reason option gets the same handler; onClicks tells them apart by id, and selectReason
    // reads their label.
    view = Utils.findRequiredView(source, R.id.tv_reason_0, "method 'onClicks'");
    viewReason0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_1, "method 'onClicks'");
    viewReason1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_2, "method 'onClicks'");
    viewReason2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_3, "method 'onClicks'");
    viewReason3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_4, "method 'onClicks'");
    viewReason4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_5, "method 'onClicks'");
    viewReason5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClicks'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references; the listeners are removed below so
    // the views no longer call back into the activity.
    target.mEdtPhone = null;
    target.mEdtOtherInfo = null;
    target.mTvUserReason = null;
    target.mTvReasonTip = null;
    target.mLayReason = null;
    target.mLayCommit = null;
    target.mIvCloseReason = null;
    target.mLaySuccess = null;

    viewCloseReason.setOnClickListener(null);
    viewCloseReason = null;
    viewReason0.setOnClickListener(null);
    viewReason0 = null;
    viewReason1.setOnClickListener(null);
    viewReason1 = null;
    viewReason2.setOnClickListener(null);
    viewReason2 = null;
    viewReason3.setOnClickListener(null);
    viewReason3 = null;
    viewReason4.setOnClickListener(null);
    viewReason4 = null;
    viewReason5.setOnClickListener(null);
    viewReason5 = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
