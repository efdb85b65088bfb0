/*
 * Fills an analysis page about the most recent period and about all stored periods, with a back
 * button that leaves the page. All setup runs once in initViews. It creates the two DAOs and may
 * load an ad. It then reads the latest period and, only when one exists, shows its dates, length
 * and cycle and hides symptom rows that have no text. Last, it shows min, max and average
 * statistics over every period and fills a RecyclerView with them.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.adapter.PeriodAdapter;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleInteractionAd;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.dao.PeriodRecordDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.utils.DateUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered as an XPage page with no transition animation. No title bar is built, so leaving the
 * page depends on the layout's back view.
 */
@Page(anim = CoreAnim.none)
public class AnalysisPeriodFragment extends BaseFragment {
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.durationOfMenstrual)
    TextView durationOfMenstrual;
    @BindView(R.id.durationOfMenstrual2)
    TextView durationOfMenstrual2;
    @BindView(R.id.menstrualCycle)
    TextView menstrualCycle;
    @BindView(R.id.dysmenorrheaLayout)
    FrameLayout dysmenorrheaLayout;
    @BindView(R.id.dysmenorrheaDesc)
    TextView dysmenorrheaDesc;
    @BindView(R.id.colorLayout)
    FrameLayout colorLayout;
    @BindView(R.id.colorDesc)
    TextView colorDesc;
    @BindView(R.id.flowLayout)
    FrameLayout flowLayout;
    @BindView(R.id.flowDesc)
    TextView flowDesc;
    @BindView(R.id.avgCycle)
    TextView avgCycle;
    @BindView(R.id.maxCycle)
    TextView maxCycle;
    @BindView(R.id.minCycle)
    TextView minCycle;
    @BindView(R.id.avgDurationOfMenstrual)
    TextView avgDurationOfMenstrual;
    @BindView(R.id.maxDurationOfMenstrual)
    TextView maxDurationOfMenstrual;
    @BindView(R.id.minDurationOfMenstrual)
    TextView minDurationOfMenstrual;
    @BindView(R.id.periodList)
    RecyclerView periodList;

    /**
     * Created in initViews and null before it runs.
     */
    PeriodDao periodDao;
    PeriodRecordDao periodRecordDao;
    /**
     * Created only when the statistics map has entries, so it stays null when there is no period
     * or no statistics.
     */
    PeriodAdapter periodAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_period;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        periodDao = new PeriodDao(getContext());
        periodRecordDao = new PeriodRecordDao(getContext());


        // An ad is requested only when DataLink.checkInteractionState() returns true. The rest of
        // the page is filled the same way in either case.
        if (DataLink.checkInteractionState()) {
            PangleInteractionAd pangleInteractionAd = new PangleInteractionAd();
            pangleInteractionAd.loadAd(getActivity());
        }

        Period period = periodDao.findLastPeriod();
        // With no stored period nothing below runs. Every text view keeps its layout text and the
        // list stays empty.
        if (period != null) {
            startTime.setText(period.getStartTime());
            // The day offset passed to getPreDay is the duration minus one, so a 5-day period
            // passes 4.
            endTime.setText(DateUtil.getPreDay(period.getStartTime(), period.getDurationOfMenstrual() - 1));
            durationOfMenstrual.setText(period.getDurationOfMenstrual() + "");
            // The first view shows the bare number and the second adds the 天 unit.
            durationOfMenstrual2.setText(period.getDurationOfMenstrual() + "天");
            menstrualCycle.setText(period.getMenstrualCycle() + "天");

            Map<String, String> descMap = periodRecordDao.getPeriodRecordDesc(period);
            // A null map leaves all three symptom rows visible with their layout text. A non-null
            // map hides each row whose value is null or empty and otherwise shows the text.
            if (descMap != null) {
                String dysmenorrhea = descMap.get("dysmenorrhea");
                if (StringUtils.isEmpty(dysmenorrhea)) {
                    dysmenorrheaLayout.setVisibility(View.GONE);
                } else {
                    dysmenorrheaDesc.setText(dysmenorrhea);
                }

                String flow = descMap.get("flow");
                if (StringUtils.isEmpty(flow)) {
                    flowLayout.setVisibility(View.GONE);
                } else {
                    flowDesc.setText(flow);
                }

                String color = descMap.get("color");
                if (StringUtils.isEmpty(color)) {
                    colorLayout.setVisibility(View.GONE);
                } else {
                    colorDesc.setText(color);
                }
            }

            // One list of all periods feeds both the statistics and the RecyclerView, so the two
            // always describe the same rows.
            List<Period> periodList1 = periodDao.findAll();
            // A missing key is printed as "null" in front of the day unit.
            Map<String, Integer> valueMap = periodDao.statisticsPeriod(periodList1);
            if (valueMap != null) {
                avgCycle.setText(valueMap.get("avgCycle") + "天");
                maxCycle.setText(valueMap.get("maxCycle") + "天");
                minCycle.setText(valueMap.get("minCycle") + "天");
                avgDurationOfMenstrual.setText(valueMap.get("avgDurationOfMenstrual") + "天");
                maxDurationOfMenstrual.setText(valueMap.get("maxDurationOfMenstrual") + "天");
                minDurationOfMenstrual.setText(valueMap.get("minDurationOfMenstrual") + "天");
            }

            // The list is only built when the statistics map holds at least one entry.
            if (valueMap != null && valueMap.size() > 0) {
                List<Period> periods = new ArrayList<>();
                // A blank Period is placed at index 0 ahead of the real ones. With 3 stored
                // periods the adapter receives 4 items.
                periods.add(new Period());
                periods.addAll(periodList1);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                // Nested scrolling is turned off, so the list does not join a scrolling parent's
                // nested scroll.
                periodList.setNestedScrollingEnabled(false);
                periodList.setLayoutManager(linearLayoutManager);
                periodAdapter = new PeriodAdapter();
                periodList.setAdapter(periodAdapter);
                periodAdapter.refresh(periods);
            }
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            popToBack();
        }
    }
}
