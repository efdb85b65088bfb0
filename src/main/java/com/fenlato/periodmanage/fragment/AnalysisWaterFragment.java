/*
 * Shows water-intake records for the analysis page. initViews asks PeriodDataDao.listByTime for
 * records, starting from the day 30 days before today, and keeps those with a water value. With
 * any kept, it fills the header, a per-type summary and a list; with none, it shows only the empty
 * view. loadViews adds one summary row for each group that groupWaterByType returns. The list uses
 * PeriodDataAdapter built with type 4. Back pops the page.
 */
package com.fenlato.periodmanage.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.adapter.PeriodDataAdapter;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.database.dao.PeriodDataDao;
import com.fenlato.periodmanage.database.entity.PeriodData;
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
 * 喝水分析
 */
@Page(anim = CoreAnim.none)
public class AnalysisWaterFragment extends BaseFragment {

    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeDesc)
    TextView timeDesc;
    @BindView(R.id.waterLayout)
    CardView waterLayout;
    @BindView(R.id.waterDataLayout)
    LinearLayout waterDataLayout;
    @BindView(R.id.listLayout)
    CardView listLayout;
    @BindView(R.id.waterList)
    RecyclerView waterList;
    @BindView(R.id.noWater)
    FrameLayout noWater;

    /**
     * Created in initViews and used again by loadViews, so loadViews must run after it is set.
     */
    PeriodDataDao periodDataDao;
    PeriodDataAdapter dataAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_water;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        periodDataDao = new PeriodDataDao(getContext());
        String today = DateUtil.getStringDateShort();
        // -30 moves back 30 days from today, and Calendar handles month and year ends.
        String beginTime = DateUtil.getPreDay(today, -30);
        List<PeriodData> list = periodDataDao.listByTime(beginTime);
        List<PeriodData> adapterList = new ArrayList<>();
        for (PeriodData item : list) {
            // Null and "" both count as no water, so such records are left out of the summary and
            // the list.
            if (!StringUtils.isEmpty(item.getWater())) {
                adapterList.add(item);
            }
        }
        if (adapterList.size() > 0) {
            header.setVisibility(View.VISIBLE);
            waterLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.VISIBLE);
            noWater.setVisibility(View.GONE);
            // The header shows the first kept record the DAO returned.
            time.setText(adapterList.get(0).getDay());
            timeDesc.setText(adapterList.get(0).getDayDesc());
            // loadViews only appends rows to waterDataLayout and never removes ones already there.
            loadViews(adapterList);
            List<PeriodData> list1 = new ArrayList<>();
            // This empty placeholder goes first, so with 3 records the adapter receives 4 items
            // and index 0 has no data.
            list1.add(new PeriodData());
            list1.addAll(adapterList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            waterList.setNestedScrollingEnabled(false);
            waterList.setLayoutManager(layoutManager);
            // This page passes type 4 to the adapter; the temperature page passes 2.
            dataAdapter = new PeriodDataAdapter(4);
            waterList.setAdapter(dataAdapter);
            dataAdapter.refresh(list1);
        }else {
            header.setVisibility(View.GONE);
            waterLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            noWater.setVisibility(View.VISIBLE);
        }

    }

    private void loadViews(List<PeriodData> list) {
        // Each group is a map read by its "title" and "time" keys; the row shows time followed by
        // 次.
        Map<String, Map<String, String>> map = periodDataDao.groupWaterByType(list);
        // Rows appear in the iteration order of the returned map's keys.
        for (String type : map.keySet()) {
            Map<String, String> itemMap = map.get(type);
            // The mood item layout is reused for these rows. It is inflated without a parent, so
            // addView gives it default layout params.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.analysis_mood_item, null, false);
            ((TextView) item.findViewById(R.id.title)).setText(itemMap.get("title"));
            ((TextView) item.findViewById(R.id.time)).setText(itemMap.get("time") + "次");
            waterDataLayout.addView(item);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only R.id.back is handled; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.back:
                popToBack();
                break;
        }
    }
}
