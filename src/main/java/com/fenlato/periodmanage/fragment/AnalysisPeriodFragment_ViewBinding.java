/*
 * Links an AnalysisPeriodFragment to the views of its inflated layout and later undoes that link.
 * The constructor finds eighteen views by id, casts each to its field type and writes it onto the
 * fragment, then sends clicks on the back view to the fragment's onViewClicked. unbind nulls those
 * same fields and removes the listener. It must be called at most once, after which the fragment
 * holds no views from this layout.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class AnalysisPeriodFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind. A second call finds it null and throws instead of clearing
   * twice.
   */
  private AnalysisPeriodFragment target;

  /**
   * Saved because unbind needs the same view instance to detach its listener.
   */
  private View backView;

  public AnalysisPeriodFragment_ViewBinding(final AnalysisPeriodFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type throws
    // IllegalStateException, and the quoted field name appears in the message. One bad view
    // therefore stops binding at that point, and later fields stay unset.
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.durationOfMenstrual = Utils.findRequiredViewAsType(source, R.id.durationOfMenstrual, "field 'durationOfMenstrual'", TextView.class);
    target.durationOfMenstrual2 = Utils.findRequiredViewAsType(source, R.id.durationOfMenstrual2, "field 'durationOfMenstrual2'", TextView.class);
    target.menstrualCycle = Utils.findRequiredViewAsType(source, R.id.menstrualCycle, "field 'menstrualCycle'", TextView.class);
    target.dysmenorrheaLayout = Utils.findRequiredViewAsType(source, R.id.dysmenorrheaLayout, "field 'dysmenorrheaLayout'", FrameLayout.class);
    target.dysmenorrheaDesc = Utils.findRequiredViewAsType(source, R.id.dysmenorrheaDesc, "field 'dysmenorrheaDesc'", TextView.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.colorLayout, "field 'colorLayout'", FrameLayout.class);
    target.colorDesc = Utils.findRequiredViewAsType(source, R.id.colorDesc, "field 'colorDesc'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FrameLayout.class);
    target.flowDesc = Utils.findRequiredViewAsType(source, R.id.flowDesc, "field 'flowDesc'", TextView.class);
    target.avgCycle = Utils.findRequiredViewAsType(source, R.id.avgCycle, "field 'avgCycle'", TextView.class);
    target.maxCycle = Utils.findRequiredViewAsType(source, R.id.maxCycle, "field 'maxCycle'", TextView.class);
    target.minCycle = Utils.findRequiredViewAsType(source, R.id.minCycle, "field 'minCycle'", TextView.class);
    target.avgDurationOfMenstrual = Utils.findRequiredViewAsType(source, R.id.avgDurationOfMenstrual, "field 'avgDurationOfMenstrual'", TextView.class);
    target.maxDurationOfMenstrual = Utils.findRequiredViewAsType(source, R.id.maxDurationOfMenstrual, "field 'maxDurationOfMenstrual'", TextView.class);
    target.minDurationOfMenstrual = Utils.findRequiredViewAsType(source, R.id.minDurationOfMenstrual, "field 'minDurationOfMenstrual'", TextView.class);
    target.periodList = Utils.findRequiredViewAsType(source, R.id.periodList, "field 'periodList'", RecyclerView.class);
    // Only the click is needed here, so the back view is found without a cast and never stored on
    // the fragment.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the pending one
    // has been handled, so a quick double tap pops the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisPeriodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a throw later in this method still leaves
    // the binding marked as used.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line in this list.
    target.startTime = null;
    target.endTime = null;
    target.durationOfMenstrual = null;
    target.durationOfMenstrual2 = null;
    target.menstrualCycle = null;
    target.dysmenorrheaLayout = null;
    target.dysmenorrheaDesc = null;
    target.colorLayout = null;
    target.colorDesc = null;
    target.flowLayout = null;
    target.flowDesc = null;
    target.avgCycle = null;
    target.maxCycle = null;
    target.minCycle = null;
    target.avgDurationOfMenstrual = null;
    target.maxDurationOfMenstrual = null;
    target.minDurationOfMenstrual = null;
    target.periodList = null;

    // Removing the listener releases the fragment the anonymous listener captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
