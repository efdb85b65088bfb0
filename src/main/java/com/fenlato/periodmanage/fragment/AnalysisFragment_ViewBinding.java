/*
 * Connects an AnalysisFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the target's fields, and attaches debounced click listeners. Those listeners
 * forward the seven analysis entries to target.onViewClicked. unbind reverses this: it nulls the
 * target's view fields and removes the listeners. The constructor must run after the layout
 * exists, and unbind may be called only once per binding.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.periodmanage.R;

public class AnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null state marks a binding that is already
   * released.
   */
  private AnalysisFragment target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners later.
   */
  private View periodAnalysisView;
  private View sexualLoveAnalysisView;
  private View symptomAnalysisView;
  private View weightAnalysisView;
  private View temperatureAnalysisView;
  private View moodAnalysisView;
  private View waterAnalysisView;

  /**
   * Each findRequiredViewAsType call fails if the id is missing from source or its view is not of
   * the given class. A layout without one of these views therefore cannot be bound.
   */
  public AnalysisFragment_ViewBinding(final AnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.menstrualCycle = Utils.findRequiredViewAsType(source, R.id.menstrualCycle, "field 'menstrualCycle'", TextView.class);
    target.durationOfMenstrual = Utils.findRequiredViewAsType(source, R.id.durationOfMenstrual, "field 'durationOfMenstrual'", TextView.class);
    target.lastPeriodTime = Utils.findRequiredViewAsType(source, R.id.lastPeriodTime, "field 'lastPeriodTime'", TextView.class);
    target.periodLayout = Utils.findRequiredViewAsType(source, R.id.periodLayout, "field 'periodLayout'", LinearLayout.class);
    target.noPeriodLayout = Utils.findRequiredViewAsType(source, R.id.noPeriodLayout, "field 'noPeriodLayout'", LinearLayout.class);
    target.sexualLoveTime = Utils.findRequiredViewAsType(source, R.id.sexualLoveTime, "field 'sexualLoveTime'", TextView.class);
    target.noMeasure = Utils.findRequiredViewAsType(source, R.id.noMeasure, "field 'noMeasure'", TextView.class);
    target.ovulationTime = Utils.findRequiredViewAsType(source, R.id.ovulationTime, "field 'ovulationTime'", TextView.class);
    target.symptomTime = Utils.findRequiredViewAsType(source, R.id.symptomTime, "field 'symptomTime'", TextView.class);
    target.symptomMaxTime = Utils.findRequiredViewAsType(source, R.id.symptomMaxTime, "field 'symptomMaxTime'", TextView.class);
    target.symptomMaxTimeTitle = Utils.findRequiredViewAsType(source, R.id.symptomMaxTimeTitle, "field 'symptomMaxTimeTitle'", TextView.class);
    target.symptomMaxTimeLayout = Utils.findRequiredViewAsType(source, R.id.symptomMaxTimeLayout, "field 'symptomMaxTimeLayout'", LinearLayout.class);
    target.maxMinWeightLayout = Utils.findRequiredViewAsType(source, R.id.maxMinWeightLayout, "field 'maxMinWeightLayout'", LinearLayout.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.maxWeight = Utils.findRequiredViewAsType(source, R.id.maxWeight, "field 'maxWeight'", TextView.class);
    target.minWeight = Utils.findRequiredViewAsType(source, R.id.minWeight, "field 'minWeight'", TextView.class);
    target.maxMinTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.maxMinTemperatureLayout, "field 'maxMinTemperatureLayout'", LinearLayout.class);
    target.temperatureLayout = Utils.findRequiredViewAsType(source, R.id.temperatureLayout, "field 'temperatureLayout'", LinearLayout.class);
    target.temperatureTime = Utils.findRequiredViewAsType(source, R.id.temperatureTime, "field 'temperatureTime'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
    target.maxTemperature = Utils.findRequiredViewAsType(source, R.id.maxTemperature, "field 'maxTemperature'", TextView.class);
    target.minTemperature = Utils.findRequiredViewAsType(source, R.id.minTemperature, "field 'minTemperature'", TextView.class);
    target.moodDescLayout = Utils.findRequiredViewAsType(source, R.id.moodDescLayout, "field 'moodDescLayout'", LinearLayout.class);
    target.moodTime = Utils.findRequiredViewAsType(source, R.id.moodTime, "field 'moodTime'", TextView.class);
    target.moodDesc = Utils.findRequiredViewAsType(source, R.id.moodDesc, "field 'moodDesc'", TextView.class);
    target.waterDescLayout = Utils.findRequiredViewAsType(source, R.id.waterDescLayout, "field 'waterDescLayout'", LinearLayout.class);
    target.waterTime = Utils.findRequiredViewAsType(source, R.id.waterTime, "field 'waterTime'", TextView.class);
    target.waterDesc = Utils.findRequiredViewAsType(source, R.id.waterDesc, "field 'waterDesc'", TextView.class);
    // The `view` local is reused for each clickable id. Each view is first saved to its field,
    // then given a listener that passes the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.periodAnalysis, "method 'onViewClicked'");
    periodAnalysisView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it has just
    // handled, so a double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexualLoveAnalysis, "method 'onViewClicked'");
    sexualLoveAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.symptomAnalysis, "method 'onViewClicked'");
    symptomAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weightAnalysis, "method 'onViewClicked'");
    weightAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperatureAnalysis, "method 'onViewClicked'");
    temperatureAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moodAnalysis, "method 'onViewClicked'");
    moodAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waterAnalysis, "method 'onViewClicked'");
    waterAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the binding releases the fragment even
    // though the rest of the method still uses the local copy.
    this.target = null;

    // All view fields are nulled, so the fragment holds no views after unbinding. Fragment code
    // that touches them afterwards sees null.
    target.menstrualCycle = null;
    target.durationOfMenstrual = null;
    target.lastPeriodTime = null;
    target.periodLayout = null;
    target.noPeriodLayout = null;
    target.sexualLoveTime = null;
    target.noMeasure = null;
    target.ovulationTime = null;
    target.symptomTime = null;
    target.symptomMaxTime = null;
    target.symptomMaxTimeTitle = null;
    target.symptomMaxTimeLayout = null;
    target.maxMinWeightLayout = null;
    target.weight = null;
    target.maxWeight = null;
    target.minWeight = null;
    target.maxMinTemperatureLayout = null;
    target.temperatureLayout = null;
    target.temperatureTime = null;
    target.temperature = null;
    target.maxTemperature = null;
    target.minTemperature = null;
    target.moodDescLayout = null;
    target.moodTime = null;
    target.moodDesc = null;
    target.waterDescLayout = null;
    target.waterTime = null;
    target.waterDesc = null;

    // Each listener is removed before the view reference is dropped, so the views no longer call
    // back into the fragment.
    periodAnalysisView.setOnClickListener(null);
    periodAnalysisView = null;
    sexualLoveAnalysisView.setOnClickListener(null);
    sexualLoveAnalysisView = null;
    symptomAnalysisView.setOnClickListener(null);
    symptomAnalysisView = null;
    weightAnalysisView.setOnClickListener(null);
    weightAnalysisView = null;
    temperatureAnalysisView.setOnClickListener(null);
    temperatureAnalysisView = null;
    moodAnalysisView.setOnClickListener(null);
    moodAnalysisView = null;
    waterAnalysisView.setOnClickListener(null);
    waterAnalysisView = null;
  }
}
