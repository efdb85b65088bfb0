/*
 * Links an AnalysisSexualLoveFragment to the views of its inflated layout and later undoes that
 * link. The constructor finds each required view by id, casts it and stores it on the fragment,
 * then sends clicks on the back view to the fragment's onViewClicked. unbind nulls the same twelve
 * fields and removes the listener, and it can run only once.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class AnalysisSexualLoveFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, so a repeated call throws.
   */
  private AnalysisSexualLoveFragment target;

  /**
   * Kept so unbind can take the listener off the same back view.
   */
  private View backView;

  public AnalysisSexualLoveFragment_ViewBinding(final AnalysisSexualLoveFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field. The fields
    // are bound in a different order from their declarations, but each is set exactly once.
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.lastTime, "field 'lastTime'", TextView.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'timeDesc'", TextView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.typeIcon, "field 'typeIcon'", ImageView.class);
    target.typeDesc = Utils.findRequiredViewAsType(source, R.id.typeDesc, "field 'typeDesc'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.noSexualLoveData = Utils.findRequiredViewAsType(source, R.id.noSexualLoveData, "field 'noSexualLoveData'", FrameLayout.class);
    target.sexualLoveTime = Utils.findRequiredViewAsType(source, R.id.sexualLoveTime, "field 'sexualLoveTime'", TextView.class);
    target.withMeasures = Utils.findRequiredViewAsType(source, R.id.withMeasures, "field 'withMeasures'", TextView.class);
    target.noMeasures = Utils.findRequiredViewAsType(source, R.id.noMeasures, "field 'noMeasures'", TextView.class);
    target.ovulation = Utils.findRequiredViewAsType(source, R.id.ovulation, "field 'ovulation'", TextView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", CardView.class);
    target.sexualLoveList = Utils.findRequiredViewAsType(source, R.id.sexualLoveList, "field 'sexualLoveList'", RecyclerView.class);
    // The back view is found without a cast because only its click matters.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Repeat clicks that arrive before the pending one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisSexualLoveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastTime = null;
    target.timeDesc = null;
    target.typeIcon = null;
    target.typeDesc = null;
    target.header = null;
    target.noSexualLoveData = null;
    target.sexualLoveTime = null;
    target.withMeasures = null;
    target.noMeasures = null;
    target.ovulation = null;
    target.listLayout = null;
    target.sexualLoveList = null;

    // Detaching the listener releases the fragment captured by the anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
