/*
 * Shows body-temperature records for the analysis page. initViews asks PeriodDataDao.listByTime
 * for records, starting from the day 30 days before today, and keeps only those that have a
 * temperature. With any kept, it fills the summary cards and a list; with none, it shows only the
 * empty view. The summary takes the first kept record for its date, the kept count for its total,
 * and values from the map that getTemperatureData returns. The list uses PeriodDataAdapter built
 * with type 2. Back pops the page.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.adapter.PeriodDataAdapter;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleInteractionAd;
import com.fenlato.periodmanage.core.DataLink;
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
 * 体温分析
 */
@Page(anim = CoreAnim.none)
public class AnalysisTemperatureFragment extends BaseFragment {
    @BindView(R.id.noTemperature)
    FrameLayout noTemperature;
    @BindView(R.id.curTemperatureLayout)
    FrameLayout curTemperatureLayout;
    @BindView(R.id.maxTemperatureLayout)
    FrameLayout maxTemperatureLayout;
    @BindView(R.id.minTemperatureLayout)
    FrameLayout minTemperatureLayout;
    @BindView(R.id.temperatureTime)
    TextView temperatureTime;
    @BindView(R.id.maxTemperature)
    TextView maxTemperature;
    @BindView(R.id.minTemperature)
    TextView minTemperature;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.dayDesc)
    TextView dayDesc;
    @BindView(R.id.temperature)
    TextView temperature;
    @BindView(R.id.temperatureLayout)
    CardView temperatureLayout;
    @BindView(R.id.listLayout)
    CardView listLayout;
    @BindView(R.id.temperatureList)
    RecyclerView temperatureList;
    /**
     * Created in initViews and used both to list records and to compute the summary map.
     */
    PeriodDataDao periodDataDao;
    PeriodDataAdapter dataAdapter;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_temperature;
    }

    @Override
    protected void initViews() {
        // The page has no title bar (initTitle returns null), so the status bar is made
        // translucent with dark icons over the page's own header.
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        periodDataDao = new PeriodDataDao(getContext());
        // The interstitial ad is loaded only when DataLink.checkInteractionState returns true.
        if (DataLink.checkInteractionState()){
            new PangleInteractionAd().loadAd(getActivity());
        }
        String time = DateUtil.getStringDateShort();
        // A negative n moves back, so -30 gives the day 30 days before today, and Calendar carries
        // the result across month and year ends.
        time = DateUtil.getPreDay(time,-30);
        List<PeriodData> mList = periodDataDao.listByTime(time);
        List<PeriodData> temperatureList = new ArrayList<>();
        for (PeriodData data : mList){
            // StringUtils.isEmpty treats null and "" alike, so such records count neither in the
            // total nor in the list.
            if (!StringUtils.isEmpty(data.getTemperature())){
                temperatureList.add(data);
            }
        }
        if (temperatureList.size() > 0){
            this.temperatureLayout.setVisibility(View.VISIBLE);
            this.curTemperatureLayout.setVisibility(View.VISIBLE);
            this.listLayout.setVisibility(View.VISIBLE);
            this.noTemperature.setVisibility(View.GONE);

            // The date and description come from whichever kept record the DAO returned first.
            this.time.setText(temperatureList.get(0).getDay());
            this.dayDesc.setText(temperatureList.get(0).getDayDesc());
            // The total is the number of kept records: with 5 records it reads 5次.
            this.temperatureTime.setText(temperatureList.size()+"次");
            // The keys read from this map are temperature, maxTemperature and minTemperature.
            Map<String, String> tMap = periodDataDao.getTemperatureData(temperatureList);
            this.temperature.setText(tMap.get("temperature")+"℃");
            // An empty or absent max hides both the max and the min card, so min is never shown
            // without max.
            if (StringUtils.isEmpty(tMap.get("maxTemperature"))){
                this.maxTemperatureLayout.setVisibility(View.GONE);
                this.minTemperatureLayout.setVisibility(View.GONE);
            }else{
                this.maxTemperature.setText(tMap.get("maxTemperature")+"℃");
                this.minTemperature.setText(tMap.get("minTemperature")+"℃");
            }
            List<PeriodData> tList = new ArrayList<>();
            // An empty PeriodData goes first, so the adapter gets one more item than there are
            // records: 5 records become 6 items, and index 0 has no data.
            tList.add(new PeriodData());
            tList.addAll(temperatureList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Nested scrolling is turned off, so the list moves with its parent page instead of
            // scrolling on its own.
            this.temperatureList.setNestedScrollingEnabled(false);
            this.temperatureList.setLayoutManager(layoutManager);
            // This page passes type 2 to the adapter; the water page passes 4.
            dataAdapter = new PeriodDataAdapter(2);
            this.temperatureList.setAdapter(dataAdapter);
            dataAdapter.refresh(tList);
        }else{
            // Summary, list and empty view are switched together, so only one of the two states is
            // ever visible.
            this.curTemperatureLayout.setVisibility(View.GONE);
            this.temperatureLayout.setVisibility(View.GONE);
            this.listLayout.setVisibility(View.GONE);
            this.noTemperature.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back id is bound, so any other id does nothing here.
        if(view.getId() == R.id.back){
            popToBack();
        }
    }
}
