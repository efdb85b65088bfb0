/*
 * Connects the water analysis fragment's fields to the views in its layout and sends back clicks
 * to the fragment's onViewClicked. Each lookup is checked by id and type, and a missing view makes
 * the constructor throw. unbind clears the fragment's fields and detaches the back listener, and a
 * repeated call throws.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class AnalysisWaterFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind and marks the binding as released.
   */
  private AnalysisWaterFragment target;

  /**
   * Kept only so unbind can take the listener off this view.
   */
  private View backView;

  public AnalysisWaterFragment_ViewBinding(final AnalysisWaterFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.noWater = Utils.findRequiredViewAsType(source, R.id.noWater, "field 'noWater'", FrameLayout.class);
    target.waterDataLayout = Utils.findRequiredViewAsType(source, R.id.waterDataLayout, "field 'waterDataLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'timeDesc'", TextView.class);
    target.waterLayout = Utils.findRequiredViewAsType(source, R.id.waterLayout, "field 'waterLayout'", CardView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", CardView.class);
    target.waterList = Utils.findRequiredViewAsType(source, R.id.waterList, "field 'waterList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisWaterFragment target = this.target;
    // This check makes a second unbind fail instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.noWater = null;
    target.waterDataLayout = null;
    target.time = null;
    target.timeDesc = null;
    target.waterLayout = null;
    target.listLayout = null;
    target.waterList = null;

    // Detaching the listener drops its hold on the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
