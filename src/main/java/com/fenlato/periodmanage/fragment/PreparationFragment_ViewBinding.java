/*
 * Attaches debouncing click listeners to the six preparation rows of a PreparationFragment, each
 * forwarding to onViewClicked(View), which picks the article by id. The fragment has no bound
 * fields, so the binding keeps only the six row views, holding them so it can detach their
 * listeners on unbind.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class PreparationFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and used as the already-cleared marker.
   */
  private PreparationFragment target;

  private View preparation1View;
  private View preparation2View;
  private View preparation3View;
  private View preparation4View;
  private View preparation5View;
  private View preparation6View;

  public PreparationFragment_ViewBinding(final PreparationFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming onViewClicked in the message, if the layout lacks this id; all six rows are
    // required.
    view = Utils.findRequiredView(source, R.id.preparation1, "method 'onViewClicked'");
    preparation1View = view;
    // Each row gets its own listener instance, and ButterKnife's debouncing blocks further clicks
    // on bound views until its reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preparation2, "method 'onViewClicked'");
    preparation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preparation3, "method 'onViewClicked'");
    preparation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preparation4, "method 'onViewClicked'");
    preparation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preparation5, "method 'onViewClicked'");
    preparation5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preparation6, "method 'onViewClicked'");
    preparation6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only this field is checked and cleared; no fragment fields need resetting because none were
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the reference it holds to the fragment, so the row views no
    // longer keep the fragment reachable.
    preparation1View.setOnClickListener(null);
    preparation1View = null;
    preparation2View.setOnClickListener(null);
    preparation2View = null;
    preparation3View.setOnClickListener(null);
    preparation3View = null;
    preparation4View.setOnClickListener(null);
    preparation4View = null;
    preparation5View.setOnClickListener(null);
    preparation5View = null;
    preparation6View.setOnClickListener(null);
    preparation6View = null;
  }
}
