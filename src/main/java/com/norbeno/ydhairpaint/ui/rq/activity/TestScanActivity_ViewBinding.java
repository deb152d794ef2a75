/*
 * Wires TestScanActivity's start and end buttons to onClicks through debounced listeners, and
 * keeps both views so unbind can detach them. The activity has no bound fields, so unbind only
 * clears the listeners and rejects a second call.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeno.ydhairpaint.R;

public class TestScanActivity_ViewBinding implements Unbinder {
  private TestScanActivity target;

  private View viewStart;

  private View viewEnd;

  public TestScanActivity_ViewBinding(final TestScanActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because neither button is stored in an activity field;
    // a missing id still fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onClicks'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end, "method 'onClicks'");
    viewEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
    viewEnd.setOnClickListener(null);
    viewEnd = null;
  }
}
