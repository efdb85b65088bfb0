/*
 * Looks up the views HomeFragment uses inside a source view and stores each one in the fragment's
 * fields. It also sends clicks on seventeen of those views through debouncing listeners to the
 * fragment's single onViewClicked method, which tells them apart by view id. The constructor must
 * run first and does all the binding in one pass. unbind then reverses it exactly once: it clears
 * the fragment's view fields, detaches every listener and drops the view7f… references kept for
 * that purpose. Calling unbind a second time throws instead of doing nothing.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fenlato.periodmanage.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * Keeps the fragment and each clickable view between construction and unbind. Those references are
 * the only state this class holds.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Its null value is how unbind detects that
     * it has already run.
     */
    private HomeFragment target;

    /**
     * Each view7f… field holds a view that received a click listener in the constructor, so unbind
     * can detach that same listener later. Because findRequiredView fails rather than returning
     * null, all seventeen fields are set once the constructor completes.
     */
    private View view7f0903f3;
    private View view7f09029f;
    private View view7f090296;
    private View view7f090299;
    private View view7f090326;
    private View view7f09029d;
    private View view7f09037f;
    private View view7f090425;
    private View view7f090398;
    private View view7f090418;
    private View view7f090221;
    private View view7f090329;
    private View view7f090383;
    private View view7f090428;
    private View view7f09039b;
    private View view7f09041e;
    private View view7f09022d;

    /**
     * Binding order follows the statements below. If any required id is missing, or a view is not
     * of the declared class, the constructor throws partway through, leaving the earlier fields
     * set and the rest null.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // One scratch variable is reused for every view that needs both a field and a listener. It
        // is reassigned before each use, so no two bindings share it.
        View view;
        // Throws if the id is not found. The description string names the field and method so that
        // failure message points at what could not be bound.
        view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTextMonthDay' and method 'onViewClicked'");
        // castView checks that the already found view is a TextView instead of searching the
        // hierarchy a second time.
        target.mTextMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
        // Kept so unbind can clear this view's listener. The field on the fragment is also nulled
        // there, so unbind cannot reach the view through the fragment.
        view7f0903f3 = view;
        // Every listener in this constructor forwards to the same target.onViewClicked(View).
        // Adding a new clickable id therefore needs a matching case there, or the click is
        // silently ignored. The debouncing base class filters rapid repeat taps before doClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field are looked up and type-checked in a single call. They get
        // no listener and no view7f… field, so unbind only nulls them.
        target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
        target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
        target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
        target.reminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'reminder'", TextView.class);
        target.periodTypeLayout = Utils.findRequiredViewAsType(source, R.id.periodTypeLayout, "field 'periodTypeLayout'", LinearLayout.class);
        target.periodType = Utils.findRequiredViewAsType(source, R.id.periodType, "field 'periodType'", TextView.class);
        target.periodDown = Utils.findRequiredViewAsType(source, R.id.periodDown, "field 'periodDown'", TextView.class);
        target.futrueTimeLayout = Utils.findRequiredViewAsType(source, R.id.futrueTimeLayout, "field 'futrueTimeLayout'", LinearLayout.class);
        target.dayDataLayout = Utils.findRequiredViewAsType(source, R.id.dayDataLayout, "field 'dayDataLayout'", LinearLayout.class);
        target.periodTipsLayout = Utils.findRequiredViewAsType(source, R.id.periodTipsLayout, "field 'periodTipsLayout'", LinearLayout.class);
        // The record row is bound as a FrameLayout. Changing its type in the layout without
        // changing the field's declared type makes this cast fail at bind time.
        view = Utils.findRequiredView(source, R.id.periodRecordLayout, "field 'periodRecordLayout' and method 'onViewClicked'");
        target.periodRecordLayout = Utils.castView(view, R.id.periodRecordLayout, "field 'periodRecordLayout'", FrameLayout.class);
        view7f09029f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.periodComeLayout = Utils.findRequiredViewAsType(source, R.id.periodComeLayout, "field 'periodComeLayout'", FrameLayout.class);
        target.periodEndLayout = Utils.findRequiredViewAsType(source, R.id.periodEndLayout, "field 'periodEndLayout'", FrameLayout.class);
        target.periodRecordText = Utils.findRequiredViewAsType(source, R.id.periodRecordText, "field 'periodRecordText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.periodCome, "field 'periodCome' and method 'onViewClicked'");
        // The two period toggles are clickable SwitchButtons. Their clicks reach onViewClicked
        // like those of the plain image buttons, not through a checked-change listener.
        target.periodCome = Utils.castView(view, R.id.periodCome, "field 'periodCome'", SwitchButton.class);
        view7f090296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.periodEnd, "field 'periodEnd' and method 'onViewClicked'");
        target.periodEnd = Utils.castView(view, R.id.periodEnd, "field 'periodEnd'", SwitchButton.class);
        view7f090299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The add buttons from here to moodAdd (seven in all) each follow the same pattern: a
        // field, a stored view and a listener. Each one has its matching content view bound right
        // after it.
        view = Utils.findRequiredView(source, R.id.sexualLoveAdd, "field 'sexualLoveAdd' and method 'onViewClicked'");
        target.sexualLoveAdd = Utils.castView(view, R.id.sexualLoveAdd, "field 'sexualLoveAdd'", ImageView.class);
        view7f090326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sexualLoveContent = Utils.findRequiredViewAsType(source, R.id.sexualLoveContent, "field 'sexualLoveContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.periodRecordAdd, "field 'periodRecordAdd' and method 'onViewClicked'");
        target.periodRecordAdd = Utils.castView(view, R.id.periodRecordAdd, "field 'periodRecordAdd'", ImageView.class);
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.periodRecordContent = Utils.findRequiredViewAsType(source, R.id.periodRecordContent, "field 'periodRecordContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.symptomAdd, "field 'symptomAdd' and method 'onViewClicked'");
        target.symptomAdd = Utils.castView(view, R.id.symptomAdd, "field 'symptomAdd'", ImageView.class);
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.symptomContent = Utils.findRequiredViewAsType(source, R.id.symptomContent, "field 'symptomContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.weightAdd, "field 'weightAdd' and method 'onViewClicked'");
        target.weightAdd = Utils.castView(view, R.id.weightAdd, "field 'weightAdd'", ImageView.class);
        view7f090425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.weightContent = Utils.findRequiredViewAsType(source, R.id.weightContent, "field 'weightContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.temperatureAdd, "field 'temperatureAdd' and method 'onViewClicked'");
        target.temperatureAdd = Utils.castView(view, R.id.temperatureAdd, "field 'temperatureAdd'", ImageView.class);
        view7f090398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.temperatureContent = Utils.findRequiredViewAsType(source, R.id.temperatureContent, "field 'temperatureContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waterAdd, "field 'waterAdd' and method 'onViewClicked'");
        target.waterAdd = Utils.castView(view, R.id.waterAdd, "field 'waterAdd'", ImageView.class);
        view7f090418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.waterContent = Utils.findRequiredViewAsType(source, R.id.waterContent, "field 'waterContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.moodAdd, "field 'moodAdd' and method 'onViewClicked'");
        target.moodAdd = Utils.castView(view, R.id.moodAdd, "field 'moodAdd'", ImageView.class);
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other content views, moodContent is a LinearLayout holding moodIcon and
        // moodText. Both of those are bound separately below.
        target.moodContent = Utils.findRequiredViewAsType(source, R.id.moodContent, "field 'moodContent'", LinearLayout.class);
        target.moodIcon = Utils.findRequiredViewAsType(source, R.id.moodIcon, "field 'moodIcon'", ImageView.class);
        target.moodText = Utils.findRequiredViewAsType(source, R.id.moodText, "field 'moodText'", TextView.class);
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.contentTitle, "field 'contentTitle'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.futureDesc = Utils.findRequiredViewAsType(source, R.id.futureDesc, "field 'futureDesc'", TextView.class);
        // The six row layouts from here down are clickable but have no field on the fragment. The
        // description string mentions only the method, and the view7f… field is the sole reference
        // unbind can use to detach their listeners.
        view = Utils.findRequiredView(source, R.id.sexualLoveLayout, "method 'onViewClicked'");
        view7f090329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.symptomLayout, "method 'onViewClicked'");
        view7f090383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weightLayout, "method 'onViewClicked'");
        view7f090428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.temperatureLayout, "method 'onViewClicked'");
        view7f09039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.waterLayout, "method 'onViewClicked'");
        view7f09041e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.moodLayout, "method 'onViewClicked'");
        view7f09022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run after the constructor. It clears the fragment's fields first and the listeners
     * second. Neither step depends on the other, but both use the fields captured during
     * construction.
     */
    @Override
    public void unbind() {
        // The target is captured locally so the instance field can be cleared before the
        // fragment's own fields are reset.
        HomeFragment target = this.target;
        // A second call finds target already null and fails loudly. Releasing bindings twice is
        // reported rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so that even if a later step throws, a retry still
        // reports that the bindings were cleared.
        this.target = null;

        // Nulling the fragment's view fields lets the destroyed view hierarchy be released while
        // the fragment object lives on. Code in the fragment that reads these fields after unbind
        // sees null.
        target.mTextMonthDay = null;
        target.mTextYear = null;
        target.mTextLunar = null;
        target.mTextCurrentDay = null;
        target.mCalendarView = null;
        target.mRelativeTool = null;
        target.mCalendarLayout = null;
        target.reminder = null;
        target.periodTypeLayout = null;
        target.periodType = null;
        target.periodDown = null;
        target.futrueTimeLayout = null;
        target.dayDataLayout = null;
        target.periodTipsLayout = null;
        target.periodRecordLayout = null;
        target.periodComeLayout = null;
        target.periodEndLayout = null;
        target.periodRecordText = null;
        target.periodCome = null;
        target.periodEnd = null;
        target.sexualLoveAdd = null;
        target.sexualLoveContent = null;
        target.periodRecordAdd = null;
        target.periodRecordContent = null;
        target.symptomAdd = null;
        target.symptomContent = null;
        target.weightAdd = null;
        target.weightContent = null;
        target.temperatureAdd = null;
        target.temperatureContent = null;
        target.waterAdd = null;
        target.waterContent = null;
        target.moodAdd = null;
        target.moodContent = null;
        target.moodIcon = null;
        target.moodText = null;
        target.contentTitle = null;
        target.content = null;
        target.futureDesc = null;

        // Each listener captures target, so detaching it stops a view that is still referenced
        // elsewhere from keeping the fragment reachable or calling onViewClicked after unbind.
        // These calls rely on the constructor having completed, since each field would otherwise
        // be null.
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
        view7f09029f.setOnClickListener(null);
        view7f09029f = null;
        view7f090296.setOnClickListener(null);
        view7f090296 = null;
        view7f090299.setOnClickListener(null);
        view7f090299 = null;
        view7f090326.setOnClickListener(null);
        view7f090326 = null;
        view7f09029d.setOnClickListener(null);
        view7f09029d = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f090425.setOnClickListener(null);
        view7f090425 = null;
        view7f090398.setOnClickListener(null);
        view7f090398 = null;
        view7f090418.setOnClickListener(null);
        view7f090418 = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        view7f090329.setOnClickListener(null);
        view7f090329 = null;
        view7f090383.setOnClickListener(null);
        view7f090383 = null;
        view7f090428.setOnClickListener(null);
        view7f090428 = null;
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
        view7f09041e.setOnClickListener(null);
        view7f09041e = null;
        view7f09022d.setOnClickListener(null);
        view7f09022d = null;
    }
}
