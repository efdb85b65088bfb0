/*
 * Connects CloseADFragment to its layout: the constructor looks up the three required views and
 * assigns them to the fragment's fields, then attaches debouncing click listeners on back, pay and
 * the agreement link that all forward to onViewClicked. The clicked views are kept so that unbind
 * can detach their listeners and clear every reference.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class CloseADFragment_ViewBinding implements Unbinder {
  private CloseADFragment target;

  /**
   * view7f090086, view7f090292 and view7f090177 hold the back, pay and agreement views for unbind.
   */
  private View view7f090086;

  private View view7f090292;

  private View view7f090177;

  /**
   * findRequiredViewAsType and findRequiredView throw when a view is missing or of the wrong type,
   * so binding fails at once rather than later on a null field.
   */
  public CloseADFragment_ViewBinding(final CloseADFragment target, View source) {
    this.target = target;

    View view;
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", CardView.class);
    target.closeAdEndtime = Utils.findRequiredViewAsType(source, R.id.closeAdEndtime, "field 'closeAdEndtime'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCloseAdAgreement, "method 'onViewClicked'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseADFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLayout = null;
    target.closeAdEndtime = null;
    target.btnText = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}
