/*
 * Binds a PeriodTipsFragment's ad container field and forwards debounced taps on the back view to
 * onViewClicked. unbind clears both and rejects a second call.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class PeriodTipsFragment_ViewBinding implements Unbinder {
  private PeriodTipsFragment target;

  private View backView;

  public PeriodTipsFragment_ViewBinding(final PeriodTipsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks ad_container or if it is not a FrameLayout.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeriodTipsFragment target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
