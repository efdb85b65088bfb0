/*
 * Shows the mood records from a window starting DateUtil.getPreDay(today, -30). It keeps only
 * records whose mood is non-null and non-zero. With any such records, it fills a header from the
 * first one, adds one count row per mood type, and lists the records in a RecyclerView. Otherwise
 * only the empty-state view is shown. Everything is built once in initViews, and the back button
 * pops the page.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none)
public class AnalysisMoodFragment extends BaseFragment {

    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeDesc)
    TextView timeDesc;
    @BindView(R.id.moodLayout)
    CardView moodLayout;
    @BindView(R.id.moodDataLayout)
    LinearLayout moodDataLayout;
    @BindView(R.id.listLayout)
    CardView listLayout;
    @BindView(R.id.moodList)
    RecyclerView moodList;
    @BindView(R.id.noMood)
    FrameLayout noMood;

    /**
     * Created in initViews and used again by loadViews, so it must exist before loadViews runs.
     */
    PeriodDataDao periodDataDao;
    PeriodDataAdapter dataAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_mood;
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
        String beginTime = DateUtil.getPreDay(today, -30);
        List<PeriodData> list = periodDataDao.listByTime(beginTime);
        List<PeriodData> adapterList = new ArrayList<>();
        // A mood of null or 0 counts as "no mood recorded", and such records are dropped. For
        // example, moods [2, 0, null, 4] keep two records.
        for (PeriodData item : list) {
            Integer t = item.getMood();
            if (t != null && t != 0) {
                adapterList.add(item);
            }
        }
        // The header, mood card and list card are shown or hidden together, and noMood takes the
        // opposite state.
        if (adapterList.size() > 0) {
            header.setVisibility(View.VISIBLE);
            moodLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.VISIBLE);
            noMood.setVisibility(View.GONE);
            // The header takes its day from whichever kept record listByTime returned first. No
            // extra sorting happens here.
            time.setText(adapterList.get(0).getDay());
            timeDesc.setText(adapterList.get(0).getDayDesc());
            loadViews(adapterList);
            // A new empty PeriodData is placed at position 0 of the adapter's list. The kept
            // records follow it from position 1.
            List<PeriodData> list1 = new ArrayList<>();
            list1.add(new PeriodData());
            list1.addAll(adapterList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            moodList.setNestedScrollingEnabled(false);
            moodList.setLayoutManager(layoutManager);
            dataAdapter = new PeriodDataAdapter(3);
            moodList.setAdapter(dataAdapter);
            dataAdapter.refresh(list1);
        }else {
            header.setVisibility(View.GONE);
            moodLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            noMood.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adds one inflated row to moodDataLayout for each key returned by groupMoodByType. Each row
     * shows that group's "title" and its "time" value with "次" ("times") appended, so a count of
     * "4" shows as "4次".
     */
    private void loadViews(List<PeriodData> list) {
        Map<Integer, Map<String, String>> map = periodDataDao.groupMoodByType(list);
        for (Integer type : map.keySet()) {
            Map<String, String> itemMap = map.get(type);
            // The row is inflated with no parent and then added by addView. Calling loadViews
            // twice would append a second set of rows.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.analysis_mood_item, null, false);
            ((TextView) item.findViewById(R.id.title)).setText(itemMap.get("title"));
            ((TextView) item.findViewById(R.id.time)).setText(itemMap.get("time") + "次");
            moodDataLayout.addView(item);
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
