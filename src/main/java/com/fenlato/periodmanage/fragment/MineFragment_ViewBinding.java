/*
 * Connects a MineFragment to its layout. It assigns the ad container FrameLayout to the fragment's
 * adView field and attaches a debouncing click listener to each of the five menu rows, all
 * forwarding to onViewClicked(View), which branches on the clicked view's id. The row views are
 * held here only so unbind can remove their listeners. unbind nulls adView in the fragment and
 * refuses to run twice.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View setLastPeriodView;
  private View littleTipView;
  private View goodView;
  private View feedbackView;
  private View aboutView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if ad_container is missing or is not a FrameLayout, so the layout must contain it
    // before the fragment can open.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.setLastPeriod, "method 'onViewClicked'");
    setLastPeriodView = view;
    // Repeat taps that arrive before the debounce resets are dropped, so one tap launches one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.littleTip, "method 'onViewClicked'");
    littleTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good, "method 'onViewClicked'");
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran, and by then the listener fields would be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches adView, such as loadAd from onResume, would see null.
    target.adView = null;

    setLastPeriodView.setOnClickListener(null);
    setLastPeriodView = null;
    littleTipView.setOnClickListener(null);
    littleTipView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
