/*
 * Binds the feedback text field into FeedbackFragment and forwards debounced clicks on the submit
 * view to onViewClicked; unbind, allowed only once, clears the field and removes the listener.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View subFeedbackView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Both ids are required; a missing view, or one of the wrong type, makes the lookup throw.
    target.etFeedbackInfo = Utils.findRequiredViewAsType(source, R.id.feedbackInfo, "field 'etFeedbackInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subFeedback, "method 'onViewClicked'");
    subFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedbackInfo = null;

    subFeedbackView.setOnClickListener(null);
    subFeedbackView = null;
  }
}
