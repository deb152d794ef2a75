/*
 * Wires five views of the VIP screen to VipActivity.onClicks and keeps a reference to each so
 * unbind can detach its listener. The constructor looks up each id with Utils.findRequiredView,
 * which throws if the view is absent from the layout. Each click handler is a
 * DebouncingOnClickListener, so a rapid second tap is dropped before it reaches onClicks.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeno.ydhairpaint.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View viewPrice1;

  private View viewPrice2;

  private View viewPrice3;

  private View viewCardName;

  private View viewPay;

  /**
   * Every listener forwards to the same onClicks method, which tells the views apart by their id.
   */
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_vip_price1, "method 'onClicks'");
    viewPrice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_vip_price2, "method 'onClicks'");
    viewPrice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_vip_price3, "method 'onClicks'");
    viewPrice3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClicks'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_name, "method 'onClicks'");
    viewCardName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of silently running again. Setting
   * the listeners to null stops them from holding the activity after teardown.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPrice1.setOnClickListener(null);
    viewPrice1 = null;
    viewPrice2.setOnClickListener(null);
    viewPrice2 = null;
    viewPrice3.setOnClickListener(null);
    viewPrice3 = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewCardName.setOnClickListener(null);
    viewCardName = null;
  }
}
