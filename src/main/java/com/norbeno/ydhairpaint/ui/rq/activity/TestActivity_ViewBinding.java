/*
 * Binds TestActivity's info text field and routes clicks on its two config buttons to onClicks
 * through debounced listeners. It keeps both button views so that unbind can clear the field and
 * detach both listeners; unbind may run only once.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeno.ydhairpaint.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View viewConfigAll;

  private View viewConfigType;

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time, naming mTvInfo, if the layout lacks tv_info or that view is
    // not a TextView.
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_config_all, "method 'onClicks'");
    viewConfigAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_config_type, "method 'onClicks'");
    viewConfigType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Nulling target first marks the binding as cleared, so a repeated unbind throws at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfo = null;

    viewConfigAll.setOnClickListener(null);
    viewConfigAll = null;
    viewConfigType.setOnClickListener(null);
    viewConfigType = null;
  }
}
