/*
 * Wires fourteen views of a fragment's layout, with ids reduceWeightPlan1 to reduceWeightPlan14,
 * so that a click on any of them is passed to the fragment's onViewClicked along with the clicked
 * view. The constructor looks up each view, keeps it in a field and attaches a click listener to
 * it. unbind later reverses this. The listeners capture the constructor's final target parameter,
 * not the field, so nulling the field does not silence them; only removing each listener does.
 * unbind may be called once per instance.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

/**
 * Implementing Unbinder lets the owner release every binding through one unbind call.
 */
public class ReduceWeightPlanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the "still bound" flag and throws
   * once it is null.
   */
  private ReduceWeightPlanFragment target;

  /**
   * Each of the fourteen view fields is kept only so unbind can detach that view's listener;
   * nothing else in this class reads them.
   */
  private View reduceWeightPlan1View;

  private View reduceWeightPlan2View;

  private View reduceWeightPlan3View;

  private View reduceWeightPlan4View;

  private View reduceWeightPlan5View;

  private View reduceWeightPlan6View;

  private View reduceWeightPlan7View;

  private View reduceWeightPlan8View;

  private View reduceWeightPlan9View;

  private View reduceWeightPlan10View;

  private View reduceWeightPlan11View;

  private View reduceWeightPlan12View;

  private View reduceWeightPlan13View;

  private View reduceWeightPlan14View;

  /**
   * Precondition: source must contain all fourteen ids. findRequiredView fails on a missing id,
   * and the description string names the bound method for the error message.
   */
  public ReduceWeightPlanFragment_ViewBinding(final ReduceWeightPlanFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, so the field assignment right after each lookup is
    // what keeps each view reachable for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan1, "method 'onViewClicked'");
    reduceWeightPlan1View = view;
    // The ButterKnife debouncing listener filters clicks that arrive in quick succession before
    // forwarding through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen buttons call the same handler, so the fragment must tell them apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    // The remaining buttons repeat the same find, store, listen steps. Adding a button needs a
    // field, these three steps, and the matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan2, "method 'onViewClicked'");
    reduceWeightPlan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan3, "method 'onViewClicked'");
    reduceWeightPlan3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan4, "method 'onViewClicked'");
    reduceWeightPlan4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan5, "method 'onViewClicked'");
    reduceWeightPlan5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan6, "method 'onViewClicked'");
    reduceWeightPlan6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan7, "method 'onViewClicked'");
    reduceWeightPlan7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan8, "method 'onViewClicked'");
    reduceWeightPlan8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan9, "method 'onViewClicked'");
    reduceWeightPlan9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan10, "method 'onViewClicked'");
    reduceWeightPlan10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan11, "method 'onViewClicked'");
    reduceWeightPlan11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan12, "method 'onViewClicked'");
    reduceWeightPlan12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan13, "method 'onViewClicked'");
    reduceWeightPlan13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan14, "method 'onViewClicked'");
    reduceWeightPlan14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so callers must release exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target only marks the bindings as released; the listeners still hold the fragment
    // until they are removed below.
    target = null;

    // Removing the listener breaks the view-to-fragment reference held by the closure. Nulling the
    // field then drops this object's own reference to the view.
    reduceWeightPlan1View.setOnClickListener(null);
    reduceWeightPlan1View = null;
    reduceWeightPlan2View.setOnClickListener(null);
    reduceWeightPlan2View = null;
    reduceWeightPlan3View.setOnClickListener(null);
    reduceWeightPlan3View = null;
    reduceWeightPlan4View.setOnClickListener(null);
    reduceWeightPlan4View = null;
    reduceWeightPlan5View.setOnClickListener(null);
    reduceWeightPlan5View = null;
    reduceWeightPlan6View.setOnClickListener(null);
    reduceWeightPlan6View = null;
    reduceWeightPlan7View.setOnClickListener(null);
    reduceWeightPlan7View = null;
    reduceWeightPlan8View.setOnClickListener(null);
    reduceWeightPlan8View = null;
    reduceWeightPlan9View.setOnClickListener(null);
    reduceWeightPlan9View = null;
    reduceWeightPlan10View.setOnClickListener(null);
    reduceWeightPlan10View = null;
    reduceWeightPlan11View.setOnClickListener(null);
    reduceWeightPlan11View = null;
    reduceWeightPlan12View.setOnClickListener(null);
    reduceWeightPlan12View = null;
    reduceWeightPlan13View.setOnClickListener(null);
    reduceWeightPlan13View = null;
    reduceWeightPlan14View.setOnClickListener(null);
    reduceWeightPlan14View = null;
  }
}
