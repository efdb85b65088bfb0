/*
 * Shows a summary of the user's recent records: the latest period, sex, symptoms, weight,
 * temperature, mood and water. The summary is built by loadData, which takes rows dated from
 * DateUtil.getPreDay(today, -30) from four DAOs and fills the bound views. Each section is rebuilt
 * only while its static DataLink.reloadAnalysis* flag is true, and loadData clears that flag when
 * it does so. loadData runs once from initViews and again each time the fragment becomes visible
 * to the user, which is also when an interaction ad may load. Taps on the seven analysis entries
 * open the matching detail activity.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.activity.AnalysisMoodActivity;
import com.fenlato.periodmanage.activity.AnalysisPeriodActivity;
import com.fenlato.periodmanage.activity.AnalysisSexualLoveActivity;
import com.fenlato.periodmanage.activity.AnalysisSymptomActivity;
import com.fenlato.periodmanage.activity.AnalysisTemperatureActivity;
import com.fenlato.periodmanage.activity.AnalysisWaterActivity;
import com.fenlato.periodmanage.activity.AnalysisWeightActivity;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleInteractionAd;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.dao.PeriodDataDao;
import com.fenlato.periodmanage.database.dao.PeriodSymptomDao;
import com.fenlato.periodmanage.database.dao.SexualLoveDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.database.entity.PeriodData;
import com.fenlato.periodmanage.database.entity.PeriodSymptom;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.ToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none)
public class AnalysisFragment extends BaseFragment {

    @BindView(R.id.menstrualCycle)
    TextView menstrualCycle;
    @BindView(R.id.durationOfMenstrual)
    TextView durationOfMenstrual;
    @BindView(R.id.lastPeriodTime)
    TextView lastPeriodTime;
    @BindView(R.id.periodLayout)
    LinearLayout periodLayout;
    @BindView(R.id.noPeriodLayout)
    LinearLayout noPeriodLayout;
    @BindView(R.id.sexualLoveTime)
    TextView sexualLoveTime;
    @BindView(R.id.noMeasure)
    TextView noMeasure;
    @BindView(R.id.ovulationTime)
    TextView ovulationTime;
    @BindView(R.id.symptomTime)
    TextView symptomTime;
    @BindView(R.id.symptomMaxTime)
    TextView symptomMaxTime;
    @BindView(R.id.symptomMaxTimeTitle)
    TextView symptomMaxTimeTitle;
    @BindView(R.id.symptomMaxTimeLayout)
    LinearLayout symptomMaxTimeLayout;
    @BindView(R.id.maxMinWeightLayout)
    LinearLayout maxMinWeightLayout;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.maxWeight)
    TextView maxWeight;
    @BindView(R.id.minWeight)
    TextView minWeight;
    @BindView(R.id.maxMinTemperatureLayout)
    LinearLayout maxMinTemperatureLayout;
    @BindView(R.id.temperatureLayout)
    LinearLayout temperatureLayout;
    @BindView(R.id.temperatureTime)
    TextView temperatureTime;
    @BindView(R.id.temperature)
    TextView temperature;
    @BindView(R.id.maxTemperature)
    TextView maxTemperature;
    @BindView(R.id.minTemperature)
    TextView minTemperature;
    @BindView(R.id.moodDescLayout)
    LinearLayout moodDescLayout;
    @BindView(R.id.moodTime)
    TextView moodTime;
    @BindView(R.id.moodDesc)
    TextView moodDesc;
    @BindView(R.id.waterDescLayout)
    LinearLayout waterDescLayout;
    @BindView(R.id.waterTime)
    TextView waterTime;
    @BindView(R.id.waterDesc)
    TextView waterDesc;

    /**
     * The four DAOs are built in initViews. That must happen before loadData runs, because
     * loadData calls them without null checks.
     */
    PeriodDao periodDao;
    PeriodDataDao periodDataDao;
    PeriodSymptomDao periodSymptomDao;
    SexualLoveDao sexualLoveDao;
    /**
     * Created on the first visible call to setUserVisibleHint that passes the ad check, then
     * reused on later visits.
     */
    PangleInteractionAd interactionAd;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        periodDao = new PeriodDao(getContext());
        sexualLoveDao = new SexualLoveDao(getContext());
        periodSymptomDao = new PeriodSymptomDao(getContext());
        periodDataDao = new PeriodDataDao(getContext());
        loadData();
    }

    @OnClick({R.id.periodAnalysis, R.id.symptomAnalysis, R.id.sexualLoveAnalysis, R.id.weightAnalysis,
            R.id.temperatureAnalysis, R.id.moodAnalysis, R.id.waterAnalysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.periodAnalysis:
                Period period = periodDao.findLastPeriod();
                // With no period on record, shows the toast "暂无经期记录" ("no period record yet") and
                // does not leave the page.
                if (period == null) {
                    ToastUtils.error("暂无经期记录");
                    return;
                }
                ActivityUtils.startActivity(AnalysisPeriodActivity.class);
                break;
            case R.id.symptomAnalysis:
                ActivityUtils.startActivity(AnalysisSymptomActivity.class);
                break;
            case R.id.sexualLoveAnalysis:
                ActivityUtils.startActivity(AnalysisSexualLoveActivity.class);
                break;
            case R.id.weightAnalysis:
                ActivityUtils.startActivity(AnalysisWeightActivity.class);
                break;
            case R.id.temperatureAnalysis:
                ActivityUtils.startActivity(AnalysisTemperatureActivity.class);
                break;
            case R.id.moodAnalysis:
                ActivityUtils.startActivity(AnalysisMoodActivity.class);
                break;
            case R.id.waterAnalysis:
                ActivityUtils.startActivity(AnalysisWaterActivity.class);
                break;
        }
    }

    private void loadData() {
        // Start date for every query below: today's short date string shifted by -30 days through
        // getPreDay. All three list queries share it, so their sections cover the same span.
        String beginTime = DateUtil.getPreDay(DateUtil.getStringDateShort(), -30);
//        姨妈
        Period period = periodDao.findLastPeriod();
        // The last period is read before any flag check because the sex, symptom and data sections
        // below also depend on it. Each of those sections shows nothing when period is null, even
        // if records exist.
        if (DataLink.reloadAnalysisPeriod) {
            // The flag is cleared before drawing, so later calls skip this section until other
            // code sets the flag true again.
            DataLink.reloadAnalysisPeriod = false;
            boolean boo = period != null;
            periodLayout.setVisibility(boo ? View.VISIBLE : View.GONE);
            noPeriodLayout.setVisibility(boo ? View.GONE : View.VISIBLE);
            if (boo) {
                // The cycle and duration values go through + "" so that setText receives a string
                // rather than an int resource id.
                menstrualCycle.setText(period.getMenstrualCycle() + "");
                durationOfMenstrual.setText(period.getDurationOfMenstrual() + "");
                lastPeriodTime.setText(period.getStartTime());
            }
        }
//        性爱
        if (DataLink.reloadAnalysisSexualLove) {
            // The flag is cleared as soon as the section starts, the same pattern as the period
            // section.
            DataLink.reloadAnalysisSexualLove = false;
            List<SexualLove> sexualLoveList = sexualLoveDao.listByTime(beginTime);
            // If the list is empty or no period exists, the three counters are cleared.
            sexualLoveTime.setText("");
            noMeasure.setText("");
            ovulationTime.setText("");
            if (sexualLoveList != null && sexualLoveList.size() > 0) {
                if (period != null) {
                    sexualLoveTime.setText(sexualLoveList.size() + "");
                    int noMeasureLen = sexualLoveDao.getNoMeasureLen(sexualLoveList);
                    // The ovulation count needs the DAO and the last period as well as the list.
                    // The no-measure count needs only the list. For example, 5 records give
                    // sexualLoveTime the text "5".
                    int time = sexualLoveDao.getOvulationTime(periodDao, period, sexualLoveList);
                    noMeasure.setText(noMeasureLen + "");
                    ovulationTime.setText(time + "");
                }
            }
        }
//        症状
        if (DataLink.reloadAnalysisSymptom) {
            DataLink.reloadAnalysisSymptom = false;
            List<PeriodSymptom> symptomList = periodSymptomDao.listByTime(beginTime);
            // The symptom summary needs records and a last period. If either is missing, the whole
            // max-symptom row is hidden. The total text is left as it was before.
            if (symptomList != null && symptomList.size() > 0 && period != null) {
                symptomMaxTimeLayout.setVisibility(View.VISIBLE);
                Map<String, Object> symptomItem = periodSymptomDao.getSymptomTime(symptomList);
                symptomTime.setText(symptomItem.get("total") + "");
                // maxTime comes from the DAO's map as an Integer. A value of 1 leaves the title
                // blank, and any other value, such as 3, shows "多次" ("multiple times") in front of
                // maxDesc.
                Integer maxTime = (Integer) symptomItem.get("maxTime");
                symptomMaxTimeTitle.setText(maxTime == 1 ? "" : "多次");
                symptomMaxTime.setText(symptomItem.get("maxDesc") + "");
            } else {
                symptomMaxTimeLayout.setVisibility(View.GONE);
            }
        }
//        数据（最新记录，体重，温度，心情，饮水）
        if (DataLink.reloadAnalysisData) {
            DataLink.reloadAnalysisData = false;
            List<PeriodData> listData = periodDataDao.listByTime(beginTime);
            // The four maps stay null unless records and a last period both exist. A null map
            // selects the "not recorded" or hidden branch for that metric below.
            Map<String, String> weightData = null;
            Map<String, String> temperatureData = null;
            Map<String, String> moodData = null;
            Map<String, String> waterData = null;
            if (listData != null && listData.size() > 0) {
                if (period != null) {
                    weightData = periodDataDao.getWeightData(listData);
                    temperatureData = periodDataDao.getTemperatureData(listData);
                    moodData = periodDataDao.getMoodData(listData);
                    waterData = periodDataDao.getWaterData(listData);
                }

            }
            // Example: a weight of "52" with an empty maxWeight shows "52KG" and hides the max/min
            // row, even though the row was made visible just above.
            if (weightData != null) {
                maxMinWeightLayout.setVisibility(View.VISIBLE);
                weight.setText(weightData.get("weight") + "KG");
                // The text colour is set in both branches because the view keeps its last colour.
                // Without this, grey from an earlier "未记录" state would remain on a real value.
                weight.setTextColor(getResources().getColor(R.color.text_33));
                if (StringUtils.isEmpty(weightData.get("maxWeight"))) {
                    maxMinWeightLayout.setVisibility(View.GONE);
                } else {
                    maxWeight.setText(weightData.get("maxWeight") + "KG");
                    minWeight.setText(weightData.get("minWeight") + "KG");
                }
            } else {
                maxMinWeightLayout.setVisibility(View.GONE);
                // With no weight data, the view shows "未记录" ("not recorded") in the text_99 colour
                // instead of hiding the weight view.
                weight.setText("未记录");
                weight.setTextColor(getResources().getColor(R.color.text_99));
            }
            // When temperature data exists, both rows are shown first. The max/min row is then
            // hidden again if maxTemperature is empty. With no data, both rows are hidden.
            if (temperatureData != null) {
                temperatureLayout.setVisibility(View.VISIBLE);
                maxMinTemperatureLayout.setVisibility(View.VISIBLE);
                temperatureTime.setText(temperatureData.get("time"));
                temperature.setText(temperatureData.get("temperature") + "℃");
                if (StringUtils.isEmpty(temperatureData.get("maxTemperature"))) {
                    maxMinTemperatureLayout.setVisibility(View.GONE);
                } else {
                    maxTemperature.setText(temperatureData.get("maxTemperature") + "℃");
                    minTemperature.setText(temperatureData.get("minTemperature") + "℃");
                }
            } else {
                maxMinTemperatureLayout.setVisibility(View.GONE);
                temperatureLayout.setVisibility(View.GONE);
            }
            // Mood and water each show one time-and-description row, or hide it when their map is
            // null. The water description gets an "ML" suffix.
            if (moodData != null) {
                moodDescLayout.setVisibility(View.VISIBLE);
                moodTime.setText(moodData.get("time"));
                moodDesc.setText(moodData.get("desc"));
            } else {
                moodDescLayout.setVisibility(View.GONE);
            }
            if (waterData != null) {
                waterDescLayout.setVisibility(View.VISIBLE);
                waterTime.setText(waterData.get("time"));
                waterDesc.setText(waterData.get("desc") + "ML");
            } else {
                waterDescLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            loadData();
            // The ad loads only when DataLink.checkInteractionState() allows it. One ad object is
            // kept for the fragment's lifetime.
            if (DataLink.checkInteractionState()) {
                if (interactionAd == null) interactionAd = new PangleInteractionAd();
                interactionAd.loadAd(getActivity());
            }
        }
    }
}
