/*
 * Links an AnalysisMoodFragment to the views of its inflated layout and later undoes that link.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the fragment, then routes clicks on the back view to the fragment's onViewClicked. unbind clears
 * those fields and the listener, and it may run only once for each binding object.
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

public class AnalysisMoodFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. It is set to null on the first unbind, which is how a
   * second call is detected.
   */
  private AnalysisMoodFragment target;

  /**
   * Held only so unbind can remove the click listener from the back view.
   */
  private View backView;

  public AnalysisMoodFragment_ViewBinding(final AnalysisMoodFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.noMood = Utils.findRequiredViewAsType(source, R.id.noMood, "field 'noMood'", FrameLayout.class);
    target.moodDataLayout = Utils.findRequiredViewAsType(source, R.id.moodDataLayout, "field 'moodDataLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'timeDesc'", TextView.class);
    target.moodLayout = Utils.findRequiredViewAsType(source, R.id.moodLayout, "field 'moodLayout'", CardView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", CardView.class);
    target.moodList = Utils.findRequiredViewAsType(source, R.id.moodList, "field 'moodList'", RecyclerView.class);
    // The back view is looked up without a cast and is not stored on the fragment, because only
    // its click is used.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisMoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.noMood = null;
    target.moodDataLayout = null;
    target.time = null;
    target.timeDesc = null;
    target.moodLayout = null;
    target.listLayout = null;
    target.moodList = null;

    // Clearing the listener drops the anonymous listener's captured reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
