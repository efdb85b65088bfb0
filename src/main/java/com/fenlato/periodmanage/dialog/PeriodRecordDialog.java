/*
 * Edits one day's period record through a dialog with three single-choice groups: color (1 to 6),
 * flow (1 to 3) and dysmenorrhea (1 to 4). showPeriodRecordDialog shows the layout, then
 * initPeriodRecordView loads the day's record or creates one from the current selection fields,
 * binds the views and applies the selection. Clicks route through onClick to the change methods,
 * which update the matching field and restyle that group. Save copies the three fields into the
 * record, stores it through the DAO, runs the callback and closes the dialog.
 */
package com.fenlato.periodmanage.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.database.dao.PeriodRecordDao;
import com.fenlato.periodmanage.database.entity.PeriodRecord;
import com.fenlato.periodmanage.fragment.HomeFragment;

/**
 * 经期记录
 **/
public class PeriodRecordDialog implements View.OnClickListener {

    public PeriodRecordDialog(Context context) {
        this.context = context;
        periodRecordDao = new PeriodRecordDao(context);
    }

    /**
     * dialog and callback are replaced on each show call and are read by the listeners at click
     * time.
     */
    Context context;
    AlertDialog dialog;
    PeriodRecordDao periodRecordDao;
    // 颜色
    LinearLayout recordColor1;
    LinearLayout recordColor2;
    LinearLayout recordColor3;
    LinearLayout recordColor4;
    LinearLayout recordColor5;
    LinearLayout recordColor6;
    ImageView sexualLoveTypeIcon1;
    ImageView sexualLoveTypeIcon2;
    ImageView sexualLoveTypeIcon3;
    ImageView sexualLoveTypeIcon4;
    ImageView sexualLoveTypeIcon5;
    ImageView sexualLoveTypeIcon6;
    // 流量
    FrameLayout recordFlow1;
    FrameLayout recordFlow2;
    FrameLayout recordFlow3;
    ImageView recordFlowIcon1;
    ImageView recordFlowIcon2;
    ImageView recordFlowIcon3;
    // 痛经
    FrameLayout recordDysFrame1;
    FrameLayout recordDysFrame2;
    FrameLayout recordDysFrame3;
    FrameLayout recordDysFrame4;
    TextView recordDysText1;
    TextView recordDysText2;
    TextView recordDysText3;
    TextView recordDysText4;
    // 默认值
    int color = 3;
    int flow = 2;
    int dysmenorrhea = 2;

    ImageView closeDialog;
    Button savePeriodRecord;

    HomeFragment.PeriodRecordCallBack callback;

    /**
     * Shows the dialog centered on a transparent background first, then fills its views; day is
     * the lookup key for the DAO.
     */
    public void showPeriodRecordDialog(String day, HomeFragment.PeriodRecordCallBack callback) {
        this.callback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_period_record, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        initPeriodRecordView(view, day);
    }

    private void initPeriodRecordView(View view, String day) {
        // An existing record's flow, dysmenorrhea and color replace the selection fields, so the
        // dialog opens on the stored choices. A new record is seeded from the fields and reaches
        // the database only on save.
        PeriodRecord periodRecord = periodRecordDao.findByDay(day);
        if (periodRecord == null) {
            periodRecord = new PeriodRecord();
            periodRecord.setDay(day);
            periodRecord.setFlow(flow);
            periodRecord.setColor(color);
            periodRecord.setDysmenorrhea(dysmenorrhea);
        } else {
            flow = periodRecord.getFlow();
            dysmenorrhea = periodRecord.getDysmenorrhea();
            color = periodRecord.getColor();
        }
        // initLayout must run before the three change calls, because they set properties on the
        // views it looks up.
        initLayout(view);
        changeColor(color);
        changeFlow(flow);
        changeDys(dysmenorrhea);
        closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        savePeriodRecord = view.findViewById(R.id.savePeriodRecord);
        // An effectively final copy is needed for the anonymous listener to capture the record,
        // since periodRecord is reassigned above.
        PeriodRecord finalPeriodRecord = periodRecord;
        savePeriodRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields hold the latest choices, so save writes whatever was last clicked, or
                // the loaded values if nothing was clicked. Example: with a stored flow of 2,
                // tapping recordFlow3 and saving stores flow 3, with color and dysmenorrhea
                // unchanged.
                finalPeriodRecord.setFlow(flow);
                finalPeriodRecord.setColor(color);
                finalPeriodRecord.setDysmenorrhea(dysmenorrhea);
                periodRecordDao.save(finalPeriodRecord);
                if (callback != null) {
                    callback.execute();
                }
                dialog.dismiss();
            }
        });
    }

    private void initLayout(View view) {
        recordColor1 = view.findViewById(R.id.recordColor1);
        recordColor2 = view.findViewById(R.id.recordColor2);
        recordColor3 = view.findViewById(R.id.recordColor3);
        recordColor4 = view.findViewById(R.id.recordColor4);
        recordColor5 = view.findViewById(R.id.recordColor5);
        recordColor6 = view.findViewById(R.id.recordColor6);
        sexualLoveTypeIcon1 = view.findViewById(R.id.sexualLoveTypeIcon1);
        sexualLoveTypeIcon2 = view.findViewById(R.id.sexualLoveTypeIcon2);
        sexualLoveTypeIcon3 = view.findViewById(R.id.sexualLoveTypeIcon3);
        sexualLoveTypeIcon4 = view.findViewById(R.id.sexualLoveTypeIcon4);
        sexualLoveTypeIcon5 = view.findViewById(R.id.sexualLoveTypeIcon5);
        sexualLoveTypeIcon6 = view.findViewById(R.id.sexualLoveTypeIcon6);
        recordFlow1 = view.findViewById(R.id.recordFlow1);
        recordFlow2 = view.findViewById(R.id.recordFlow2);
        recordFlow3 = view.findViewById(R.id.recordFlow3);
        recordFlowIcon1 = view.findViewById(R.id.recordFlowIcon1);
        recordFlowIcon2 = view.findViewById(R.id.recordFlowIcon2);
        recordFlowIcon3 = view.findViewById(R.id.recordFlowIcon3);
        recordDysFrame1 = view.findViewById(R.id.recordDysFrame1);
        recordDysFrame2 = view.findViewById(R.id.recordDysFrame2);
        recordDysFrame3 = view.findViewById(R.id.recordDysFrame3);
        recordDysFrame4 = view.findViewById(R.id.recordDysFrame4);
        recordDysText1 = view.findViewById(R.id.recordDysText1);
        recordDysText2 = view.findViewById(R.id.recordDysText2);
        recordDysText3 = view.findViewById(R.id.recordDysText3);
        recordDysText4 = view.findViewById(R.id.recordDysText4);
        recordColor1.setOnClickListener(this);
        recordColor2.setOnClickListener(this);
        recordColor3.setOnClickListener(this);
        recordColor4.setOnClickListener(this);
        recordColor5.setOnClickListener(this);
        recordColor6.setOnClickListener(this);
        recordFlow1.setOnClickListener(this);
        recordFlow2.setOnClickListener(this);
        recordFlow3.setOnClickListener(this);
        recordDysFrame1.setOnClickListener(this);
        recordDysFrame2.setOnClickListener(this);
        recordDysFrame3.setOnClickListener(this);
        recordDysFrame4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each clickable item maps to a fixed 1-based index within its group; ids not listed do
        // nothing.
        switch (v.getId()) {
            case R.id.recordColor1:
                changeColor(1);
                break;
            case R.id.recordColor2:
                changeColor(2);
                break;
            case R.id.recordColor3:
                changeColor(3);
                break;
            case R.id.recordColor4:
                changeColor(4);
                break;
            case R.id.recordColor5:
                changeColor(5);
                break;
            case R.id.recordColor6:
                changeColor(6);
                break;
            case R.id.recordDysFrame1:
                changeDys(1);
                break;
            case R.id.recordDysFrame2:
                changeDys(2);
                break;
            case R.id.recordDysFrame3:
                changeDys(3);
                break;
            case R.id.recordDysFrame4:
                changeDys(4);
                break;
            case R.id.recordFlow1:
                changeFlow(1);
                break;
            case R.id.recordFlow2:
                changeFlow(2);
                break;
            case R.id.recordFlow3:
                changeFlow(3);
                break;
        }
    }

    /**
     * Background for a dysmenorrhea frame, selected or not. It is paired with getDysTextColor, so
     * a selected frame also gets white text.
     */
    private Drawable getDysDraw(boolean selected) {
        return selected ?
                context.getResources().getDrawable(R.drawable.period_record_dys_select) :
                context.getResources().getDrawable(R.drawable.period_record_dys_unselect);
    }

    private int getDysTextColor(boolean selected) {
        return selected ?
                context.getResources().getColor(R.color.white) :
                context.getResources().getColor(R.color.text_66);
    }

    /**
     * 切换痛经
     *
     * @param type 类型
     */
    private void changeDys(int type) {
        // Every frame is restyled on each call, so exactly one of the four looks selected for a
        // type of 1 to 4, and none does for any other value.
        dysmenorrhea = type;
        recordDysFrame1.setBackground(getDysDraw(dysmenorrhea == 1));
        recordDysFrame2.setBackground(getDysDraw(dysmenorrhea == 2));
        recordDysFrame3.setBackground(getDysDraw(dysmenorrhea == 3));
        recordDysFrame4.setBackground(getDysDraw(dysmenorrhea == 4));

        recordDysText1.setTextColor(getDysTextColor(dysmenorrhea == 1));
        recordDysText2.setTextColor(getDysTextColor(dysmenorrhea == 2));
        recordDysText3.setTextColor(getDysTextColor(dysmenorrhea == 3));
        recordDysText4.setTextColor(getDysTextColor(dysmenorrhea == 4));
    }

    /**
     * 切换经量
     *
     * @param type 类型
     */
    private void changeFlow(int type) {
        // Only the check icon matching the flow index is visible; GONE also removes the other
        // icons from layout. Example: type 1 shows recordFlowIcon1 and hides icons 2 and 3.
        flow = type;
        recordFlowIcon1.setVisibility(flow == 1 ? View.VISIBLE : View.GONE);
        recordFlowIcon2.setVisibility(flow == 2 ? View.VISIBLE : View.GONE);
        recordFlowIcon3.setVisibility(flow == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换颜色
     *
     * @param type 类型
     */
    private void changeColor(int type) {
        // Same single-choice pattern over six items: only the icon at the chosen index stays
        // visible. A value outside 1 to 6 hides all six icons while still being stored.
        color = type;
        sexualLoveTypeIcon1.setVisibility(color == 1 ? View.VISIBLE : View.GONE);
        sexualLoveTypeIcon2.setVisibility(color == 2 ? View.VISIBLE : View.GONE);
        sexualLoveTypeIcon3.setVisibility(color == 3 ? View.VISIBLE : View.GONE);
        sexualLoveTypeIcon4.setVisibility(color == 4 ? View.VISIBLE : View.GONE);
        sexualLoveTypeIcon5.setVisibility(color == 5 ? View.VISIBLE : View.GONE);
        sexualLoveTypeIcon6.setVisibility(color == 6 ? View.VISIBLE : View.GONE);
    }
}
