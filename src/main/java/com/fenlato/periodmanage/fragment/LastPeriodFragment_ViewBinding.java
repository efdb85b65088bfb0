/*
 * Wires a LastPeriodFragment to its inflated layout. The constructor finds three TextViews inside
 * source and assigns them straight into the fragment, then finds four clickable views and routes
 * each one's clicks to the fragment's single onViewClicked(View) handler. The clickable views are
 * kept in fields only so that unbind can detach their listeners later. unbind may run once, after
 * which the binding holds no references.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class LastPeriodFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the binding as already cleared.
   */
  private LastPeriodFragment target;

  private View setJqLastTimeView;
  private View setJqCycleView;
  private View setJqDayView;
  private View saveView;

  public LastPeriodFragment_ViewBinding(final LastPeriodFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView, and the
    // quoted text names the field in the message.
    target.jqLastTime = Utils.findRequiredViewAsType(source, R.id.jqLastTime, "field 'jqLastTime'", TextView.class);
    target.jqCycle = Utils.findRequiredViewAsType(source, R.id.jqCycle, "field 'jqCycle'", TextView.class);
    target.jqcxDay = Utils.findRequiredViewAsType(source, R.id.jqcxDay, "field 'jqcxDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setJqLastTime, "method 'onViewClicked'");
    setJqLastTimeView = view;
    // The debouncing listener drops extra clicks that arrive before it resets, so one tap reaches
    // onViewClicked once; the fragment tells the four views apart by p0's id.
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
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LastPeriodFragment target = this.target;
    // A second unbind fails here instead of going on to the listener fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jqLastTime = null;
    target.jqCycle = null;
    target.jqcxDay = null;

    setJqLastTimeView.setOnClickListener(null);
    setJqLastTimeView = null;
    setJqCycleView.setOnClickListener(null);
    setJqCycleView = null;
    setJqDayView.setOnClickListener(null);
    setJqDayView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
