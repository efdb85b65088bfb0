/*
 * Binds SetPeriodDataFragment to its layout. It fills the fragment's three TextView fields and
 * routes clicks on four views to onViewClicked. unbind nulls those fields, removes the listeners,
 * and throws if it is called a second time.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class SetPeriodDataFragment_ViewBinding implements Unbinder {
  private SetPeriodDataFragment target;

  private View setJqLastTimeView;

  private View setJqCycleView;

  private View setJqDayView;

  private View toMainView;

  /**
   * The text fields are assigned before the listeners are attached. findRequiredViewAsType fails
   * both when an id is missing and when the view is not a TextView.
   */
  public SetPeriodDataFragment_ViewBinding(final SetPeriodDataFragment target, View source) {
    this.target = target;

    View view;
    target.jqLastTime = Utils.findRequiredViewAsType(source, R.id.jqLastTime, "field 'jqLastTime'", TextView.class);
    target.jqCycle = Utils.findRequiredViewAsType(source, R.id.jqCycle, "field 'jqCycle'", TextView.class);
    target.jqcxDay = Utils.findRequiredViewAsType(source, R.id.jqcxDay, "field 'jqcxDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setJqLastTime, "method 'onViewClicked'");
    setJqLastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setJqCycle, "method 'onViewClicked'");
    setJqCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setJqDay, "method 'onViewClicked'");
    setJqDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toMain view shares onViewClicked with the three picker triggers; the fragment switches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.toMain, "method 'onViewClicked'");
    toMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared next, while the fragment's fields still have
    // to be nulled through it.
    SetPeriodDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jqLastTime = null;
    target.jqCycle = null;
    target.jqcxDay = null;

    // The listeners captured the constructor's target, so removing them is what frees the fragment
    // from the views.
    setJqLastTimeView.setOnClickListener(null);
    setJqLastTimeView = null;
    setJqCycleView.setOnClickListener(null);
    setJqCycleView = null;
    setJqDayView.setOnClickListener(null);
    setJqDayView = null;
    toMainView.setOnClickListener(null);
    toMainView = null;
  }
}
