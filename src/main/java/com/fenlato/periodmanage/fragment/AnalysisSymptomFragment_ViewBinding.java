/*
 * Binds the symptom analysis fragment's view fields to views in the inflated layout and sends
 * clicks on the back view to the fragment's onViewClicked. The constructor looks up each view by
 * id, and ButterKnife throws if one is missing or has the wrong type. It keeps the back view so
 * that unbind can detach its listener later. unbind nulls every bound field and that listener, and
 * a second call throws.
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

public class AnalysisSymptomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check there uses it to refuse a second call.
   */
  private AnalysisSymptomFragment target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View backView;

  public AnalysisSymptomFragment_ViewBinding(final AnalysisSymptomFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.noSymptom = Utils.findRequiredViewAsType(source, R.id.noSymptom, "field 'noSymptom'", FrameLayout.class);
    target.symptomDataLayout = Utils.findRequiredViewAsType(source, R.id.symptomDataLayout, "field 'symptomDataLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'timeDesc'", TextView.class);
    target.symptomLayout = Utils.findRequiredViewAsType(source, R.id.symptomLayout, "field 'symptomLayout'", CardView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", CardView.class);
    target.symptomList = Utils.findRequiredViewAsType(source, R.id.symptomList, "field 'symptomList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisSymptomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding already counts as released while the
    // rest of unbind runs.
    this.target = null;

    target.header = null;
    target.noSymptom = null;
    target.symptomDataLayout = null;
    target.time = null;
    target.timeDesc = null;
    target.symptomLayout = null;
    target.listLayout = null;
    target.symptomList = null;

    // Dropping the listener also drops its hold on the fragment through the captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
