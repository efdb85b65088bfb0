/*
 * Wires the eight cosmetology views of the layout to CosmetologyFragment.onViewClicked. The
 * constructor finds each view by id, stores it in its own field and sets a debounced listener that
 * forwards the clicked view. unbind, which may run only once, detaches all eight listeners and
 * drops the references. No fragment fields are written, so unbind has nothing to clear on the
 * fragment itself.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class CosmetologyFragment_ViewBinding implements Unbinder {
  private CosmetologyFragment target;

  /**
   * One field per bound view, cosmetology1View to cosmetology8View, held only so unbind can remove
   * each listener.
   */
  private View cosmetology1View;

  private View cosmetology2View;

  private View cosmetology3View;

  private View cosmetology4View;

  private View cosmetology5View;

  private View cosmetology6View;

  private View cosmetology7View;

  private View cosmetology8View;

  public CosmetologyFragment_ViewBinding(final CosmetologyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every one of the eight ids
    // must exist.
    view = Utils.findRequiredView(source, R.id.cosmetology1, "method 'onViewClicked'");
    cosmetology1View = view;
    // Each listener passes the clicked view itself, letting onViewClicked pick the page by its id;
    // the debouncing suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology2, "method 'onViewClicked'");
    cosmetology2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology3, "method 'onViewClicked'");
    cosmetology3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology4, "method 'onViewClicked'");
    cosmetology4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology5, "method 'onViewClicked'");
    cosmetology5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology6, "method 'onViewClicked'");
    cosmetology6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology7, "method 'onViewClicked'");
    cosmetology7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology8, "method 'onViewClicked'");
    cosmetology8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching the
    // now-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each listener is cleared before its field is nulled, since the view reference is needed to
    // reach setOnClickListener.
    cosmetology1View.setOnClickListener(null);
    cosmetology1View = null;
    cosmetology2View.setOnClickListener(null);
    cosmetology2View = null;
    cosmetology3View.setOnClickListener(null);
    cosmetology3View = null;
    cosmetology4View.setOnClickListener(null);
    cosmetology4View = null;
    cosmetology5View.setOnClickListener(null);
    cosmetology5View = null;
    cosmetology6View.setOnClickListener(null);
    cosmetology6View = null;
    cosmetology7View.setOnClickListener(null);
    cosmetology7View = null;
    cosmetology8View.setOnClickListener(null);
    cosmetology8View = null;
  }
}
