/*
 * Builds the weight analysis page from stored period records of roughly the last 30 days.
 * initViews sets a translucent, light status bar, may load an interstitial ad, reads records
 * through PeriodDataDao and keeps those that have a weight. It then either fills the summary card,
 * the max/min rows and the record list, or shows only the empty-state view. Summary figures come
 * from PeriodDataDao.getWeightData, and the list rows are drawn by PeriodDataAdapter. The only
 * click handled is the back view, which pops this page.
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
 * 体重分析
 */
@Page(anim = CoreAnim.none)
public class AnalysisWeightFragment extends BaseFragment {
    @BindView(R.id.noWeight)
    FrameLayout noWeight;
    @BindView(R.id.curWeightLayout)
    FrameLayout curWeightLayout;
    @BindView(R.id.maxWeightLayout)
    FrameLayout maxWeightLayout;
    @BindView(R.id.minWeightLayout)
    FrameLayout minWeightLayout;
    @BindView(R.id.weightTime)
    TextView weightTime;
    @BindView(R.id.maxWeight)
    TextView maxWeight;
    @BindView(R.id.minWeight)
    TextView minWeight;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.dayDesc)
    TextView dayDesc;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.weightLayout)
    CardView weightLayout;
    @BindView(R.id.listLayout)
    CardView listLayout;
    @BindView(R.id.weightList)
    RecyclerView weightList;
    /**
     * Created in initViews; it supplies both the record query and the weight summary map.
     */
    PeriodDataDao periodDataDao;
    /**
     * Set only when at least one weighed record exists, so it stays null on the empty-state path.
     */
    PeriodDataAdapter dataAdapter;

    @Override
    protected TitleBar initTitle() {
        // No title bar is supplied; the page is left through the back view handled in
        // onViewClicked.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_weight;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        periodDataDao = new PeriodDataDao(getContext());
        // The ad is loaded only when DataLink reports the interaction state as enabled.
        if (DataLink.checkInteractionState()){
            new PangleInteractionAd().loadAd(getActivity());
        }
        //获取体重分析记录
        String time = DateUtil.getStringDateShort();
        time = DateUtil.getPreDay(time,-30);//载入最近30天记录
        // The query start is the date DateUtil.getPreDay derives from today with an offset of -30,
        // and every record listByTime returns for it goes into the filter below.
        List<PeriodData> mList = periodDataDao.listByTime(time);
        List<PeriodData> weightList = new ArrayList<>();
        // Records with an empty weight string are dropped, so a day with only other data never
        // counts toward the total or appears in the list.
        for (PeriodData data : mList){
            if (!StringUtils.isEmpty(data.getWeight())){
                weightList.add(data);
            }
        }
        if (weightList.size() > 0){
            this.weightLayout.setVisibility(View.VISIBLE);
            this.curWeightLayout.setVisibility(View.VISIBLE);
            this.listLayout.setVisibility(View.VISIBLE);
            this.noWeight.setVisibility(View.GONE);

            // this.time is needed because the local String time declared above shadows the
            // TextView field; the date and description come from the first record in listByTime's
            // order.
            this.time.setText(weightList.get(0).getDay());
            this.dayDesc.setText(weightList.get(0).getDayDesc());
            // For example, three weighed records give the text 3次.
            this.weightTime.setText(weightList.size()+"次");
            Map<String, String> wMap = periodDataDao.getWeightData(weightList);
            this.weight.setText(wMap.get("weight")+"KG");
            // An empty maxWeight hides both the max and min rows together, even if minWeight has a
            // value.
            if (StringUtils.isEmpty(wMap.get("maxWeight"))){
                this.maxWeightLayout.setVisibility(View.GONE);
                this.minWeightLayout.setVisibility(View.GONE);
            }else{
                this.maxWeight.setText(wMap.get("maxWeight")+"KG");
                this.minWeight.setText(wMap.get("minWeight")+"KG");
            }
            // A blank PeriodData is placed at index 0 ahead of the real records, so three weighed
            // records become four adapter items; the adapter receives this list, not weightList.
            List<PeriodData> wList = new ArrayList<>();
            wList.add(new PeriodData());
            wList.addAll(weightList);
            LinearLayoutManager layoutManager_weight = new LinearLayoutManager(getContext());
            layoutManager_weight.setOrientation(LinearLayoutManager.VERTICAL);
            // Nested scrolling is turned off so the list does not scroll on its own inside the
            // enclosing layout.
            this.weightList.setNestedScrollingEnabled(false);
            this.weightList.setLayoutManager(layoutManager_weight);
            dataAdapter = new PeriodDataAdapter(1);
            this.weightList.setAdapter(dataAdapter);
            dataAdapter.refresh(wList);
        }else{
            // With no weighed records only noWeight stays visible; the summary texts and the
            // adapter are left untouched.
            this.curWeightLayout.setVisibility(View.GONE);
            this.weightLayout.setVisibility(View.GONE);
            this.listLayout.setVisibility(View.GONE);
            this.noWeight.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.back){
            popToBack();
        }
    }
}
