/*
 * Shows a dialog for recording one day's symptoms and saves the choices through PeriodSymptomDao.
 * Symptoms fall into five categories, numbered 1 body, 2 skin, 3 private parts, 4 stomach and 5
 * diet, and each option is identified by a 1-based index within its category. The dialog loads the
 * day's record into five Integer sets, and each tap on an option toggles that option's index in
 * its set and recolours the option. Saving writes the sets back as strings, or deletes the record
 * when every set is empty. The static helpers turn a stored record into display labels for use
 * outside the dialog.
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
import android.widget.TextView;

import com.fenlato.periodmanage.PeriodApplication;
import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.database.dao.PeriodSymptomDao;
import com.fenlato.periodmanage.database.entity.PeriodSymptom;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.view.SymptomView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The same instance listens for taps on every option frame, and onClick uses the view id to choose
 * which category set and index to toggle. The selection sets are instance state that survives
 * between calls to showPeriodSymptomDialog, which is why each show reloads or clears them.
 */
public class PeriodSymptomDialog implements View.OnClickListener{
    /**
     * Replaced on every show; the close and save listeners dismiss whichever dialog was created
     * last.
     */
    AlertDialog dialog;
    ImageView closeDialog;
    Button savePeriodSymptom;  //保存

    /**
     * Body options 1 to 7: the frame takes the tap and the selection background, and the text view
     * with the same number takes the text colour.
     */
    FrameLayout bodyFrame1;
    FrameLayout bodyFrame2;
    FrameLayout bodyFrame3;
    FrameLayout bodyFrame4;
    FrameLayout bodyFrame5;
    FrameLayout bodyFrame6;
    FrameLayout bodyFrame7;
    TextView bodyText1;
    TextView bodyText2;
    TextView bodyText3;
    TextView bodyText4;
    TextView bodyText5;
    TextView bodyText6;
    TextView bodyText7;


    /**
     * Skin options 1 to 5, paired with their text views in the same way as the body options.
     */
    FrameLayout skinFrame1;
    FrameLayout skinFrame2;
    FrameLayout skinFrame3;
    FrameLayout skinFrame4;
    FrameLayout skinFrame5;
    TextView skinText1;
    TextView skinText2;
    TextView skinText3;
    TextView skinText4;
    TextView skinText5;

    /**
     * Private-parts options 1 to 4.
     */
    FrameLayout privatePartsFrame1;
    FrameLayout privatePartsFrame2;
    FrameLayout privatePartsFrame3;
    FrameLayout privatePartsFrame4;
    TextView privatePartsText1;
    TextView privatePartsText2;
    TextView privatePartsText3;
    TextView privatePartsText4;


    /**
     * Stomach options 1 to 4.
     */
    FrameLayout stomachFrame1;
    FrameLayout stomachFrame2;
    FrameLayout stomachFrame3;
    FrameLayout stomachFrame4;
    TextView stomachText1;
    TextView stomachText2;
    TextView stomachText3;
    TextView stomachText4;


    /**
     * Diet options 1 to 4.
     */
    FrameLayout dietFrame1;
    FrameLayout dietFrame2;
    FrameLayout dietFrame3;
    FrameLayout dietFrame4;
    TextView dietText1;
    TextView dietText2;
    TextView dietText3;
    TextView dietText4;


    //身体
    Set<Integer> bodySet = new HashSet<>();
    //皮肤
    Set<Integer> skinSet = new HashSet<>();
    //下体
    Set<Integer> privatePartsSet = new HashSet<>();
    //消化
    Set<Integer> stomachSet = new HashSet<>();
    //饮食
    Set<Integer> dietSet = new HashSet<>();

    Context context;
    PeriodSymptomDao periodSymptomDao;
    /**
     * Read when Save is pressed and run only after the stored record has changed; it may be null.
     */
    HomeFragment.PeriodSymptomCallBack callback;

    /**
     * The DAO is created once and reused for every dialog shown by this instance.
     */
    public PeriodSymptomDialog(Context context) {
        this.context = context;
        periodSymptomDao = new PeriodSymptomDao(context);
    }


    /**
     * Inflates a new layout on every call, so no view state carries over from an earlier show. The
     * day is the lookup key for the stored record, and dayDesc is written onto the record when it
     * is saved.
     */
    public void showPeriodSymptomDialog(final String day, final String dayDesc, final HomeFragment.PeriodSymptomCallBack callback){
        this.callback = callback;

        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_period_symptom, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);

        dialog = builder.create();
        dialog.setView(view);
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        // Runs after show() on the view inflated above, so it binds listeners and loads the stored
        // state into that view.
        initPeriodSymptomView(view, dayDesc, day);
    }


    private void initPeriodSymptomView(View view, final String dayDesc, final String day){
        // A null result means nothing is stored for this day yet. The Save listener later uses
        // this result to choose between a fresh insert, a replace or a delete.
        final PeriodSymptom symptom = periodSymptomDao.findByDay(day);
        // Each set is replaced by a new one parsed from the record's stored string for that
        // category.
        if(symptom != null){
            this.bodySet = Constant.parseStrToSet(symptom.getBody());
            this.skinSet = Constant.parseStrToSet(symptom.getSkin());
            this.privatePartsSet = Constant.parseStrToSet(symptom.getPrivateParts());
            this.stomachSet = Constant.parseStrToSet(symptom.getStomach());
            this.dietSet = Constant.parseStrToSet(symptom.getDiet());
        }else {
            // Clearing is needed because the sets are fields. Without it, the choices from a day
            // shown earlier would appear as selected for a day that has no record.
            this.bodySet.clear();
            this.skinSet.clear();
            this.privatePartsSet.clear();
            this.stomachSet.clear();
            this.dietSet.clear();
        }

        // initLayout must run before initData, because loadSet reads the view fields that
        // initLayout assigns.
        this.initLayout(view);
        this.initData();

        closeDialog = view.findViewById(R.id.closeDialog);
        // Closes the dialog without writing anything. Unsaved toggles stay in the sets only until
        // the next show reloads or clears them.
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        savePeriodSymptom = view.findViewById(R.id.savePeriodSymptom);
        savePeriodSymptom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no option selected in any category, any stored record is deleted rather
                // than saved empty. If no record existed, nothing is stored and the callback does
                // not run.
                if(bodySet.size() == 0 && skinSet.size() == 0 && privatePartsSet.size() == 0
                        && stomachSet.size() == 0 && dietSet.size() == 0){
                    if(symptom != null){
                        periodSymptomDao.deleteById(symptom.getId());
                        if(callback != null){
                            callback.execute();
                        }
                    }

                }else {
                    // An existing record is reused so that it keeps its other fields. Its row is
                    // deleted by id and the record is then inserted again, so a save replaces the
                    // row instead of adding a second one for the same day.
                    PeriodSymptom periodSymptom = null;
                    if(symptom == null){
                        periodSymptom = new PeriodSymptom();
                        periodSymptom.setDay(day);
                    }else {
                        periodSymptom = symptom;
                        periodSymptomDao.deleteById(symptom.getId());
                    }

                    // dayDesc is set on every save, so it always reflects the value passed to the
                    // latest show.
                    periodSymptom.setDayDesc(dayDesc);
                    // Each category set is stored in its own column as the string produced by
                    // Constant.parseSetToStr, which initPeriodSymptomView reverses with
                    // parseStrToSet.
                    periodSymptom.setBody(Constant.parseSetToStr(bodySet));
                    periodSymptom.setSkin(Constant.parseSetToStr(skinSet));
                    periodSymptom.setPrivateParts(Constant.parseSetToStr(privatePartsSet));
                    periodSymptom.setStomach(Constant.parseSetToStr(stomachSet));
                    periodSymptom.setDiet(Constant.parseSetToStr(dietSet));

                    periodSymptomDao.insert(periodSymptom);

                    if(callback != null){
                        callback.execute();
                    }
                }
                // The dialog is dismissed after every Save press, whether the record was deleted,
                // replaced, inserted or left untouched.
                dialog.dismiss();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // Only marks the selected options. Unselected ones keep the look defined in the freshly
        // inflated layout, so nothing needs resetting here.
        if(bodySet.size() > 0){
            loadSet(bodySet,1);
        }

        if(skinSet.size() > 0){
            loadSet(skinSet,2);
        }

        if(privatePartsSet.size() > 0){
            loadSet(privatePartsSet,3);
        }

        if(stomachSet.size() > 0){
            loadSet(stomachSet,4);
        }

        if(dietSet.size() > 0){
            loadSet(dietSet,5);
        }
    }

    /**
     * Every index in the set must be one that getView maps for this type. Otherwise the
     * SymptomView holds null views.
     */
    private void loadSet(Set<Integer> set, int type){
        for(Integer i:set){
            SymptomView view = getView(type, i);
            this.loadViewState(view.getFrameLayout(), view.getTextView(), true);
        }
    }


    /**
     * Binds the option views for all five categories and registers this object as their click
     * listener. Frame and text fields with the same number must stay paired, because getView
     * returns them together.
     */
    private void initLayout(View view){
        bodyFrame1 = view.findViewById(R.id.bodyFrame1);
        bodyFrame2 = view.findViewById(R.id.bodyFrame2);
        bodyFrame3 = view.findViewById(R.id.bodyFrame3);
        bodyFrame4 = view.findViewById(R.id.bodyFrame4);
        bodyFrame5 = view.findViewById(R.id.bodyFrame5);
        bodyFrame6 = view.findViewById(R.id.bodyFrame6);
        bodyFrame7 = view.findViewById(R.id.bodyFrame7);

        bodyText1 = view.findViewById(R.id.bodyText1);
        bodyText2 = view.findViewById(R.id.bodyText2);
        bodyText3 = view.findViewById(R.id.bodyText3);
        bodyText4 = view.findViewById(R.id.bodyText4);
        bodyText5 = view.findViewById(R.id.bodyText5);
        bodyText6 = view.findViewById(R.id.bodyText6);
        bodyText7 = view.findViewById(R.id.bodyText7);

        bodyFrame1.setOnClickListener(this);
        bodyFrame2.setOnClickListener(this);
        bodyFrame3.setOnClickListener(this);
        bodyFrame4.setOnClickListener(this);
        bodyFrame5.setOnClickListener(this);
        bodyFrame6.setOnClickListener(this);
        bodyFrame7.setOnClickListener(this);


        skinFrame1 = view.findViewById(R.id.skinFrame1);
        skinFrame2 = view.findViewById(R.id.skinFrame2);
        skinFrame3 = view.findViewById(R.id.skinFrame3);
        skinFrame4 = view.findViewById(R.id.skinFrame4);
        skinFrame5 = view.findViewById(R.id.skinFrame5);

        skinText1 = view.findViewById(R.id.skinText1);
        skinText2 = view.findViewById(R.id.skinText2);
        skinText3 = view.findViewById(R.id.skinText3);
        skinText4 = view.findViewById(R.id.skinText4);
        skinText5 = view.findViewById(R.id.skinText5);

        skinFrame1.setOnClickListener(this);
        skinFrame2.setOnClickListener(this);
        skinFrame3.setOnClickListener(this);
        skinFrame4.setOnClickListener(this);
        skinFrame5.setOnClickListener(this);


        privatePartsFrame1 = view.findViewById(R.id.privatePartsFrame1);
        privatePartsFrame2 = view.findViewById(R.id.privatePartsFrame2);
        privatePartsFrame3 = view.findViewById(R.id.privatePartsFrame3);
        privatePartsFrame4 = view.findViewById(R.id.privatePartsFrame4);

        privatePartsText1 = view.findViewById(R.id.privatePartsText1);
        privatePartsText2 = view.findViewById(R.id.privatePartsText2);
        privatePartsText3 = view.findViewById(R.id.privatePartsText3);
        privatePartsText4 = view.findViewById(R.id.privatePartsText4);

        privatePartsFrame1.setOnClickListener(this);
        privatePartsFrame2.setOnClickListener(this);
        privatePartsFrame3.setOnClickListener(this);
        privatePartsFrame4.setOnClickListener(this);

        stomachFrame1 = view.findViewById(R.id.stomachFrame1);
        stomachFrame2 = view.findViewById(R.id.stomachFrame2);
        stomachFrame3 = view.findViewById(R.id.stomachFrame3);
        stomachFrame4 = view.findViewById(R.id.stomachFrame4);

        stomachText1 = view.findViewById(R.id.stomachText1);
        stomachText2 = view.findViewById(R.id.stomachText2);
        stomachText3 = view.findViewById(R.id.stomachText3);
        stomachText4 = view.findViewById(R.id.stomachText4);

        stomachFrame1.setOnClickListener(this);
        stomachFrame2.setOnClickListener(this);
        stomachFrame3.setOnClickListener(this);
        stomachFrame4.setOnClickListener(this);

        dietFrame1 = view.findViewById(R.id.dietFrame1);
        dietFrame2 = view.findViewById(R.id.dietFrame2);
        dietFrame3 = view.findViewById(R.id.dietFrame3);
        dietFrame4 = view.findViewById(R.id.dietFrame4);

        dietText1 = view.findViewById(R.id.dietText1);
        dietText2 = view.findViewById(R.id.dietText2);
        dietText3 = view.findViewById(R.id.dietText3);
        dietText4 = view.findViewById(R.id.dietText4);

        dietFrame1.setOnClickListener(this);
        dietFrame2.setOnClickListener(this);
        dietFrame3.setOnClickListener(this);
        dietFrame4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case passes the category's set, its type number and the option index. For example,
        // tapping skinFrame3 calls changeView(skinSet, 2, 3). Ids that match no case are ignored.
        switch (v.getId()){
            case R.id.bodyFrame1:
                this.changeView(bodySet,1,1);
                break;
            case R.id.bodyFrame2:
                this.changeView(bodySet,1,2);
                break;
            case R.id.bodyFrame3:
                this.changeView(bodySet,1,3);
                break;
            case R.id.bodyFrame4:
                this.changeView(bodySet,1,4);
                break;
            case R.id.bodyFrame5:
                this.changeView(bodySet,1,5);
                break;
            case R.id.bodyFrame6:
                this.changeView(bodySet,1,6);
                break;
            case R.id.bodyFrame7:
                this.changeView(bodySet,1,7);
                break;


            case R.id.skinFrame1:
                this.changeView(skinSet,2,1);
                break;
            case R.id.skinFrame2:
                this.changeView(skinSet,2,2);
                break;
            case R.id.skinFrame3:
                this.changeView(skinSet,2,3);
                break;
            case R.id.skinFrame4:
                this.changeView(skinSet,2,4);
                break;
            case R.id.skinFrame5:
                this.changeView(skinSet,2,5);
                break;

            case R.id.privatePartsFrame1:
                this.changeView(privatePartsSet,3,1);
                break;
            case R.id.privatePartsFrame2:
                this.changeView(privatePartsSet,3,2);
                break;
            case R.id.privatePartsFrame3:
                this.changeView(privatePartsSet,3,3);
                break;
            case R.id.privatePartsFrame4:
                this.changeView(privatePartsSet,3,4);
                break;

            case R.id.stomachFrame1:
                this.changeView(stomachSet,4,1);
                break;
            case R.id.stomachFrame2:
                this.changeView(stomachSet,4,2);
                break;
            case R.id.stomachFrame3:
                this.changeView(stomachSet,4,3);
                break;
            case R.id.stomachFrame4:
                this.changeView(stomachSet,4,4);
                break;

            case R.id.dietFrame1:
                this.changeView(dietSet,5,1);
                break;
            case R.id.dietFrame2:
                this.changeView(dietSet,5,2);
                break;
            case R.id.dietFrame3:
                this.changeView(dietSet,5,3);
                break;
            case R.id.dietFrame4:
                this.changeView(dietSet,5,4);
                break;

            default:
                break;
        }
    }



    /**
     * Selected options get the select drawable and unselected ones get the unselect drawable.
     * loadViewState applies these to the frame background.
     */
    private Drawable getDraw(boolean select){
        return select? context.getResources().getDrawable(R.drawable.period_record_dys_select):context.getResources().getDrawable(R.drawable.period_record_dys_unselect);
    }

    /**
     * Selected text is white so that it shows against the selected background. Unselected text
     * uses the text_66 colour.
     */
    private int getTextColor(boolean select){
        return select? context.getResources().getColor(R.color.white):context.getResources().getColor(R.color.text_66);
    }

    /**
     * Toggles one option. If the index is already in the set it is removed and the option is shown
     * unselected, otherwise it is added and shown selected. Because the set and the look change
     * together, the saved state matches what the user sees.
     */
    private void changeView(Set<Integer> set,int type,int index){
        SymptomView view = this.getView(type,index);

        //清空本次悬停的
        if(set.contains(index)){
            // Set has no remove(int), so the index is boxed and removed as an Integer value rather
            // than by position.
            set.remove(index);
            this.loadViewState(view.getFrameLayout(), view.getTextView(), false);
        }else {
            //如果没有本次点击的 那么就增加本次点击的
            set.add(index);
            this.loadViewState(view.getFrameLayout(), view.getTextView(), true);
        }

    }

    /**
     * Resolves a category number and index to a pair of fields. For example, type 2 with index 3
     * returns skinFrame3 and skinText3. Any combination not listed, such as type 1 with index 8,
     * returns a SymptomView whose frame and text are both null.
     */
    private SymptomView getView(int type,int index){
        SymptomView view = new SymptomView();
        FrameLayout frameLayout = null;
        TextView textView = null;
        if(1==type){
            if(1 == index){
                frameLayout = bodyFrame1;
                textView = bodyText1;
            }else if(2 == index){
                frameLayout = bodyFrame2;
                textView = bodyText2;
            }else if(3 == index){
                frameLayout = bodyFrame3;
                textView = bodyText3;
            }else if(4 == index){
                frameLayout = bodyFrame4;
                textView = bodyText4;
            }else if(5 == index){
                frameLayout = bodyFrame5;
                textView = bodyText5;
            }else if(6 == index){
                frameLayout = bodyFrame6;
                textView = bodyText6;
            }else if(7 == index){
                frameLayout = bodyFrame7;
                textView = bodyText7;
            }
        }else if(2==type){
            if(1 == index){
                frameLayout = skinFrame1;
                textView = skinText1;
            }else if(2 == index){
                frameLayout = skinFrame2;
                textView = skinText2;
            }else if(3 == index){
                frameLayout = skinFrame3;
                textView = skinText3;
            }else if(4 == index){
                frameLayout = skinFrame4;
                textView = skinText4;
            }else if(5 == index){
                frameLayout = skinFrame5;
                textView = skinText5;
            }
        }else if(3==type){
            if(1 == index){
                frameLayout = privatePartsFrame1;
                textView = privatePartsText1;
            }else if(2 == index){
                frameLayout = privatePartsFrame2;
                textView = privatePartsText2;
            }else if(3 == index){
                frameLayout = privatePartsFrame3;
                textView = privatePartsText3;
            }else if(4 == index){
                frameLayout = privatePartsFrame4;
                textView = privatePartsText4;
            }
        }else if(4==type){
            if(1 == index){
                frameLayout = stomachFrame1;
                textView = stomachText1;
            }else if(2 == index){
                frameLayout = stomachFrame2;
                textView = stomachText2;
            }else if(3 == index){
                frameLayout = stomachFrame3;
                textView = stomachText3;
            }else if(4 == index){
                frameLayout = stomachFrame4;
                textView = stomachText4;
            }
        }else if(5==type){
            if(1 == index){
                frameLayout = dietFrame1;
                textView = dietText1;
            }else if(2 == index){
                frameLayout = dietFrame2;
                textView = dietText2;
            }else if(3 == index){
                frameLayout = dietFrame3;
                textView = dietText3;
            }else if(4 == index){
                frameLayout = dietFrame4;
                textView = dietText4;
            }
        }

        view.setTextView(textView);
        view.setFrameLayout(frameLayout);
        return view;
    }

    /**
     * Both views must be non-null. Callers reach this only through getView, using indices that
     * getView maps.
     */
    private void loadViewState(FrameLayout frameLayout,TextView textView,boolean select){
        frameLayout.setBackground(getDraw(select));
        textView.setTextColor(getTextColor(select));
    }

    //根据集合返回下面的显示描述
    public String getDesc(PeriodSymptom symptom){
        // Joins at most two labels. For labels A, B and C it returns "A;B" followed by a suffix
        // meaning "and other symptoms". For exactly A and B it returns "A;B", for A alone it
        // returns "A", and with no labels it returns an empty string.
        List<String> descList = getDescList(symptom);
        if(descList.size() == 1){
            return descList.get(0);
        }else if(descList.size() > 1){
            String desc =  descList.get(0) + ";" + descList.get(1);
            if(descList.size() > 2){
                desc += "等其他症状";
            }
            return desc;
        }else {
            return "";
        }
    }

    /**
     * Static, so it needs no dialog or views; labels come from the application instance. Labels
     * are grouped in the order body, skin, private parts, stomach, diet. Within a category they
     * follow the iteration order of the set that parseStrToSet returns.
     */
    public static List<String> getDescList(PeriodSymptom symptom){
        List<String> descList = new ArrayList<>();

        Set<Integer> bodySet = Constant.parseStrToSet(symptom.getBody());
        for(Integer i:bodySet){
            descList.add(getValueZH(1,i));
        }

        Set<Integer> skinSet = Constant.parseStrToSet(symptom.getSkin());
        for(Integer i:skinSet){
            descList.add(getValueZH(2,i));
        }

        Set<Integer> privatePartsSet = Constant.parseStrToSet(symptom.getPrivateParts());
        for(Integer i:privatePartsSet){
            descList.add(getValueZH(3,i));
        }

        Set<Integer> stomachSet = Constant.parseStrToSet(symptom.getStomach());
        for(Integer i:stomachSet){
            descList.add(getValueZH(4,i));
        }

        Set<Integer> dietSet = Constant.parseStrToSet(symptom.getDiet());
        for(Integer i:dietSet){
            descList.add(getValueZH(5,i));
        }
        return descList;
    }

    /**
     * Same mapping of category and index as getView, but it returns the option's string resource
     * from the application instance.
     */
    public static String getValueZH(int type, Integer index) {
        //身体
        if (1 == type) {
            if (1 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_body_text1);
            } else if (2 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_body_text2);
            } else if (3 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_body_text3);
            } else if (4 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_body_text4);
            } else if (5 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_body_text5);
            } else if (6 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_body_text6);
            } else if (7 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_body_text7);
            }
        } else if (2 == type) {
            //皮肤
            if (1 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_skin_text1);
            } else if (2 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_skin_text2);
            } else if (3 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_skin_text3);
            } else if (4 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_skin_text4);
            } else if (5 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_skin_text5);
            }
        } else if (3 == type) {
            //下体
            if (1 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_private_parts_text1);
            } else if (2 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_private_parts_text2);
            } else if (3 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_private_parts_text3);
            } else if (4 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_private_parts_text4);
            }
        } else if (4 == type) {
            //消化
            if (1 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_stomach_text1);
            } else if (2 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_stomach_text2);
            } else if (3 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_stomach_text3);
            } else if (4 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_stomach_text4);
            }
        } else if (5 == type) {
            //饮食
            if (1 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_diet_text1);
            } else if (2 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_diet_text2);
            } else if (3 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_diet_text3);
            } else if (4 == index) {
                return PeriodApplication.getInstance().getString(R.string.period_symptom_diet_text4);
            }
        }
        // An unknown category or index returns an empty string, so getDescList can hold empty
        // entries that getDesc would join like any other label.
        return "";
    }


}
