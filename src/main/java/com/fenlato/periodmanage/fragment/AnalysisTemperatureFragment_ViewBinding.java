/*
 * The constructor runs once for each inflated view. It resolves thirteen fields by id with type
 * checks and attaches a debounced listener to the back view that calls the fragment's
 * onViewClicked. A lookup throws when an id is missing or names a view of another type, so the
 * layout must contain every id listed here. unbind undoes this work: it clears the target
 * reference first, then every bound field and the back listener, and it throws if called again.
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

/**
 * Wires the fields and the back click of AnalysisTemperatureFragment to views in the inflated layout.
 */
public class AnalysisTemperatureFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects that it was already called.
   */
  private AnalysisTemperatureFragment target;

  /**
   * Kept only for unbind, which must remove the listener set on this view.
   */
  private View backView;

  public AnalysisTemperatureFragment_ViewBinding(final AnalysisTemperatureFragment target, View source) {
    this.target = target;

    View view;
    target.noTemperature = Utils.findRequiredViewAsType(source, R.id.noTemperature, "field 'noTemperature'", FrameLayout.class);
    target.curTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.curTemperatureLayout, "field 'curTemperatureLayout'", FrameLayout.class);
    target.maxTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.maxTemperatureLayout, "field 'maxTemperatureLayout'", FrameLayout.class);
    target.minTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.minTemperatureLayout, "field 'minTemperatureLayout'", FrameLayout.class);
    target.temperatureTime = Utils.findRequiredViewAsType(source, R.id.temperatureTime, "field 'temperatureTime'", TextView.class);
    target.maxTemperature = Utils.findRequiredViewAsType(source, R.id.maxTemperature, "field 'maxTemperature'", TextView.class);
    target.minTemperature = Utils.findRequiredViewAsType(source, R.id.minTemperature, "field 'minTemperature'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.dayDesc = Utils.findRequiredViewAsType(source, R.id.dayDesc, "field 'dayDesc'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
    target.temperatureLayout = Utils.findRequiredViewAsType(source, R.id.temperatureLayout, "field 'temperatureLayout'", CardView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", CardView.class);
    target.temperatureList = Utils.findRequiredViewAsType(source, R.id.temperatureList, "field 'temperatureList'", RecyclerView.class);
    // The description names the bound method and appears in the exception if the back view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a second tap before the first click has been handled does not reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can check its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisTemperatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released if anything later in
    // unbind fails.
    this.target = null;

    target.noTemperature = null;
    target.curTemperatureLayout = null;
    target.maxTemperatureLayout = null;
    target.minTemperatureLayout = null;
    target.temperatureTime = null;
    target.maxTemperature = null;
    target.minTemperature = null;
    target.time = null;
    target.dayDesc = null;
    target.temperature = null;
    target.temperatureLayout = null;
    target.listLayout = null;
    target.temperatureList = null;

    // Without this, the back view would still call into the fragment after its fields were nulled.
    backView.setOnClickListener(null);
    backView = null;
  }
}
