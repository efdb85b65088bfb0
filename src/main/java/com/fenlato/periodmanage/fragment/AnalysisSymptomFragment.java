/*
 * Shows the symptom analysis page with no title bar, under a translucent, light status bar. On
 * opening it loads symptom records from PeriodSymptomDao, starting at a day derived from today
 * with an offset of -30. If there are records, it shows a header from the first one, one summary
 * row per symptom type and the full list; otherwise it shows only the empty view. The data is read
 * once in initViews, so the page shows what was stored when it opened.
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
import com.fenlato.periodmanage.adapter.SymptomAdapter;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.database.dao.PeriodSymptomDao;
import com.fenlato.periodmanage.database.entity.PeriodSymptom;
import com.fenlato.periodmanage.utils.DateUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 症状分析
 */
@Page(anim = CoreAnim.none)
public class AnalysisSymptomFragment extends BaseFragment {

    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeDesc)
    TextView timeDesc;
    @BindView(R.id.symptomLayout)
    CardView symptomLayout;
    @BindView(R.id.symptomDataLayout)
    LinearLayout symptomDataLayout;
    @BindView(R.id.listLayout)
    CardView listLayout;
    @BindView(R.id.symptomList)
    RecyclerView symptomList;
    @BindView(R.id.noSymptom)
    FrameLayout noSymptom;

    PeriodSymptomDao periodSymptomDao;
    SymptomAdapter symptomAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_symptom;
    }

    @Override
    protected TitleBar initTitle() {
        // Null tells BaseFragment to add no title bar; the layout's own back control, handled in
        // onViewClicked, closes the page.
        return null;
    }

    @Override
    protected void initViews() {
        // Runs on each view creation, so returning to this page sets the translucent, light status
        // bar on the whole activity again.
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        periodSymptomDao = new PeriodSymptomDao(getContext());
        String today = DateUtil.getStringDateShort();
        String beginTime = DateUtil.getPreDay(today, -30);
        List<PeriodSymptom> adapterList = periodSymptomDao.listByTime(beginTime);
        // Visibility is set both ways, so the header, summary and list show only when there is
        // data and noSymptom only when there is none.
        if (adapterList.size() > 0) {
            header.setVisibility(View.VISIBLE);
            symptomLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.VISIBLE);
            noSymptom.setVisibility(View.GONE);
            // The header uses the day and description of the first record, in the order listByTime
            // returns.
            time.setText(adapterList.get(0).getDay());
            timeDesc.setText(adapterList.get(0).getDayDesc());
            loadViews(adapterList);
            // The adapter gets a separate list whose position 0 is an empty PeriodSymptom ahead of
            // the records, leaving adapterList unchanged for the summary.
            List<PeriodSymptom> list1 = new ArrayList<>();
            list1.add(new PeriodSymptom());
            list1.addAll(adapterList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            symptomList.setNestedScrollingEnabled(false);
            symptomList.setLayoutManager(layoutManager);
            symptomAdapter = new SymptomAdapter();
            symptomList.setAdapter(symptomAdapter);
            symptomAdapter.refresh(list1);
        }else {
            header.setVisibility(View.GONE);
            symptomLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            noSymptom.setVisibility(View.VISIBLE);
        }

    }

    private void loadViews(List<PeriodSymptom> list) {
        // groupByType gives one entry per type with title and time keys; each becomes an
        // analysis_mood_item row that shows the title and the time value followed by 次.
        Map<String, Map<String, String>> map = periodSymptomDao.groupByType(list);
        for (String type : map.keySet()) {
            Map<String, String> itemMap = map.get(type);
            // It is inflated with a null parent, so the item's root layout params are dropped and
            // symptomDataLayout gives it default ones in addView.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.analysis_mood_item, null, false);
            ((TextView) item.findViewById(R.id.title)).setText(itemMap.get("title"));
            ((TextView) item.findViewById(R.id.time)).setText(itemMap.get("time") + "次");
            symptomDataLayout.addView(item);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                popToBack();
                break;
        }
    }
}
