/*
 * Routes clicks on the four tip views to SmallTipsFragment.onViewClicked and keeps each view so
 * unbind can remove its listener. unbind can run only once; a second call throws.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class SmallTipsFragment_ViewBinding implements Unbinder {
  private SmallTipsFragment target;

  private View tip1View;

  private View tip2View;

  private View tip3View;

  private View tip4View;

  /**
   * Each id must exist in source, or findRequiredView fails and names onViewClicked in its
   * message.
   */
  public SmallTipsFragment_ViewBinding(final SmallTipsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tip1, "method 'onViewClicked'");
    tip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all four views; it branches on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip2, "method 'onViewClicked'");
    tip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip3, "method 'onViewClicked'");
    tip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip4, "method 'onViewClicked'");
    tip4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target acts as the bound flag. Nulling it alone does not stop the listeners, which captured
    // the constructor parameter.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listener removal comes before nulling each field, since the field is the only reference left
    // to reach the view.
    tip1View.setOnClickListener(null);
    tip1View = null;
    tip2View.setOnClickListener(null);
    tip2View = null;
    tip3View.setOnClickListener(null);
    tip3View = null;
    tip4View.setOnClickListener(null);
    tip4View = null;
  }
}
