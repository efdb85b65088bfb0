/*
 * Fills an analysis page on intimacy records from the last 30 days, or shows an empty state when
 * there are none. initViews creates both DAOs and may load an ad, then fetches the records in the
 * window. From the record at index 0 it shows the time, day text, type icon and label. From the
 * whole list it shows counts by measure and, when a period exists, a count tied to ovulation.
 * Last, it fills a RecyclerView. The back button pops the page.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.adapter.SexualLoveAdapter;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleInteractionAd;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.dao.SexualLoveDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.utils.DateUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as an XPage page with no animation and no built title bar, so the layout's back view
 * is the way out.
 */
@Page(anim = CoreAnim.none)
public class AnalysisSexualLoveFragment extends BaseFragment {

    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.typeIcon)
    ImageView typeIcon;
    @BindView(R.id.lastTime)
    TextView lastTime;
    @BindView(R.id.timeDesc)
    TextView timeDesc;
    @BindView(R.id.typeDesc)
    TextView typeDesc;
    @BindView(R.id.sexualLoveTime)
    TextView sexualLoveTime;
    @BindView(R.id.withMeasures)
    TextView withMeasures;
    @BindView(R.id.noMeasures)
    TextView noMeasures;
    @BindView(R.id.ovulation)
    TextView ovulation;
    @BindView(R.id.listLayout)
    CardView listLayout;
    @BindView(R.id.noSexualLoveData)
    FrameLayout noSexualLoveData;
    @BindView(R.id.sexualLoveList)
    RecyclerView sexualLoveList;
    /**
     * Both DAOs are created in initViews, and the period DAO is also passed into the ovulation
     * count.
     */
    PeriodDao periodDao;
    /**
     * Stays null when no records fall in the window.
     */
    SexualLoveAdapter sexualLoveAdapter;

    SexualLoveDao sexualLoveDao;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_sexual_love;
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
        sexualLoveDao = new SexualLoveDao(getContext());

        if (DataLink.checkInteractionState()) {
            PangleInteractionAd pangleInteractionAd = new PangleInteractionAd();
            pangleInteractionAd.loadAd(getActivity());
        }

        // The window starts at today's date shifted by -30 days through getPreDay, and listByTime
        // receives that string as its lower bound.
        String beginDate = DateUtil.getPreDay(DateUtil.getStringDateShort(), -30);
        List<SexualLove> sexualLoveList = sexualLoveDao.listByTime(beginDate);
        // A null result and an empty list take the same path, to the empty-state branch.
        if (sexualLoveList != null && sexualLoveList.size() > 0) {
            header.setVisibility(View.VISIBLE);
            noSexualLoveData.setVisibility(View.GONE);

            Period period = periodDao.findLastPeriod();
            // The first element is shown as the latest record, so what appears here depends on the
            // order listByTime returns.
            SexualLove lastSexualLove = sexualLoveList.get(0);
            lastTime.setText(lastSexualLove.getDay() + " " + lastSexualLove.getTime());
            timeDesc.setText(lastSexualLove.getDayDesc());

            // A type outside 1 to 4 leaves bg at 0 and type empty. The icon and label then keep
            // their layout defaults rather than being cleared.
            int bg = 0;
            String type = "";
            // Types 1 to 4 each choose one mipmap icon and one fixed label.
            if (lastSexualLove.getType() == 1) {
                bg = R.mipmap.sexual_love_1;
                type = "避孕套";
            } else if (lastSexualLove.getType() == 2) {
                bg = R.mipmap.sexual_love_2;
                type = "避孕药";
            } else if (lastSexualLove.getType() == 3) {
                bg = R.mipmap.sexual_love_3;
                type = "体外射精";
            } else if (lastSexualLove.getType() == 4) {
                bg = R.mipmap.sexual_love_4;
                type = "无措施";
            }

            if (bg != 0) {
                typeIcon.setImageDrawable(getResources().getDrawable(bg));
            }

            if (!StringUtils.isEmpty(type)) {
                typeDesc.setText(type);
            }

            // Every record in the window is counted. The with and without counts come from
            // separate DAO calls over the same list.
            sexualLoveTime.setText(sexualLoveList.size() + "次");
            int no = sexualLoveDao.getNoMeasureLen(sexualLoveList);
            int with = sexualLoveDao.getWithMeasureLen(sexualLoveList);
            withMeasures.setText(with + "次");
            noMeasures.setText(no + "次");

            // With no stored period the ovulation view keeps its layout text.
            if (period != null) {
                int ovulationNum = sexualLoveDao.getOvulationTime(periodDao, period, sexualLoveList);
                ovulation.setText(ovulationNum + "次");
            }

            List<SexualLove> sexualLoveList1 = new ArrayList<>();
            // A blank SexualLove goes first, so 5 records give the adapter 6 items.
            sexualLoveList1.add(new SexualLove());
            sexualLoveList1.addAll(sexualLoveList);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // The prefix this. is required, because the local list declared above shadows the
            // RecyclerView field of the same name.
            this.sexualLoveList.setNestedScrollingEnabled(false);
            this.sexualLoveList.setLayoutManager(linearLayoutManager);
            sexualLoveAdapter = new SexualLoveAdapter();
            this.sexualLoveList.setAdapter(sexualLoveAdapter);
            sexualLoveAdapter.refresh(sexualLoveList1);
        } else {
            // The empty state hides the header and the list card and shows the placeholder frame.
            // The count views are never set on this path.
            header.setVisibility(View.GONE);
            noSexualLoveData.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            popToBack();
        }
    }
}
