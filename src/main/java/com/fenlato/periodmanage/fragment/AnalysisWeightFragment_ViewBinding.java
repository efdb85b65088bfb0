/*
 * Connects AnalysisWeightFragment to its inflated layout. The constructor looks up thirteen views
 * by id, writes them into the fragment's fields and attaches a debounced click listener on the
 * back view that forwards to onViewClicked. unbind reverses this and may be called only once,
 * after which the fragment's view fields are null.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class AnalysisWeightFragment_ViewBinding implements Unbinder {
  private AnalysisWeightFragment target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View backView;

  public AnalysisWeightFragment_ViewBinding(final AnalysisWeightFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes Utils throw, naming
    // the quoted field in the message.
    target.noWeight = Utils.findRequiredViewAsType(source, R.id.noWeight, "field 'noWeight'", FrameLayout.class);
    target.curWeightLayout = Utils.findRequiredViewAsType(source, R.id.curWeightLayout, "field 'curWeightLayout'", FrameLayout.class);
    target.maxWeightLayout = Utils.findRequiredViewAsType(source, R.id.maxWeightLayout, "field 'maxWeightLayout'", FrameLayout.class);
    target.minWeightLayout = Utils.findRequiredViewAsType(source, R.id.minWeightLayout, "field 'minWeightLayout'", FrameLayout.class);
    target.weightTime = Utils.findRequiredViewAsType(source, R.id.weightTime, "field 'weightTime'", TextView.class);
    target.maxWeight = Utils.findRequiredViewAsType(source, R.id.maxWeight, "field 'maxWeight'", TextView.class);
    target.minWeight = Utils.findRequiredViewAsType(source, R.id.minWeight, "field 'minWeight'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.dayDesc = Utils.findRequiredViewAsType(source, R.id.dayDesc, "field 'dayDesc'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.weightLayout = Utils.findRequiredViewAsType(source, R.id.weightLayout, "field 'weightLayout'", CardView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", CardView.class);
    target.weightList = Utils.findRequiredViewAsType(source, R.id.weightList, "field 'weightList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisWeightFragment target = this.target;
    // Clearing target before anything else means a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noWeight = null;
    target.curWeightLayout = null;
    target.maxWeightLayout = null;
    target.minWeightLayout = null;
    target.weightTime = null;
    target.maxWeight = null;
    target.minWeight = null;
    target.time = null;
    target.dayDesc = null;
    target.weight = null;
    target.weightLayout = null;
    target.listLayout = null;
    target.weightList = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
