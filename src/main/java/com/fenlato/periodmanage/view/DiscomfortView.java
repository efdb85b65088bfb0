/*
 * Wires a discomfort dialog so a close button dismisses it and each of four check box groups
 * (dysmenorrhea, flow, blood color, state) acts as a single choice. The constructor only stores
 * the dialog and its content view. initDiscomfortView must run next to look up the widgets and
 * attach the listeners. Each listener tags its box with a group number and an option number, and
 * on click it rewrites every box in that group.
 */
package com.fenlato.periodmanage.view;

import android.view.View;
import android.widget.ImageView;

import com.fenlato.periodmanage.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * Describe: 不适题创建和监听
 */
public class DiscomfortView {
    ImageView closeDialog;//关闭按钮
    SmoothCheckBox dysmenorrhea1;
    SmoothCheckBox dysmenorrhea2;
    SmoothCheckBox dysmenorrhea3;//痛经

    SmoothCheckBox flow1;
    SmoothCheckBox flow2;
    SmoothCheckBox flow3;    //流量

    SmoothCheckBox bloodColor1;
    SmoothCheckBox bloodColor2;
    SmoothCheckBox bloodColor3;
    SmoothCheckBox bloodColor4;
    SmoothCheckBox bloodColor5;    //血色

    SmoothCheckBox state1;
    SmoothCheckBox state2;
    SmoothCheckBox state3;

    /**
     * Root of the dialog layout; every lookup in initDiscomfortView searches inside it, so it must
     * contain all the ids used there.
     */
    View view;
    MaterialDialog dialog;


    /**
     * The check box fields stay null until initDiscomfortView runs, but no click can reach a
     * listener before then because the listeners are attached there.
     */
    public DiscomfortView(MaterialDialog dialog, View view) {
        this.view = view;
        this.dialog = dialog;
    }

    public void initDiscomfortView() {
        //设置退出按钮
        closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //痛经
        dysmenorrhea1 = view.findViewById(R.id.dysmenorrhea1);
        // The first number picks the group (1 dysmenorrhea, 2 flow, 3 blood color, 4 state) and
        // the second picks the option in it, matching the field's numeric suffix.
        dysmenorrhea1.setOnClickListener(new DiscomfortClickListener(1, 1));
        dysmenorrhea2 = view.findViewById(R.id.dysmenorrhea2);
        dysmenorrhea2.setOnClickListener(new DiscomfortClickListener(1, 2));
        dysmenorrhea3 = view.findViewById(R.id.dysmenorrhea3);
        dysmenorrhea3.setOnClickListener(new DiscomfortClickListener(1, 3));

        //流量
        flow1 = view.findViewById(R.id.flow1);
        flow1.setOnClickListener(new DiscomfortClickListener(2, 1));
        flow2 = view.findViewById(R.id.flow2);
        flow2.setOnClickListener(new DiscomfortClickListener(2, 2));
        flow3 = view.findViewById(R.id.flow3);
        flow3.setOnClickListener(new DiscomfortClickListener(2, 3));

        //血色
        bloodColor1 = view.findViewById(R.id.bloodColor1);
        bloodColor1.setOnClickListener(new DiscomfortClickListener(3, 1));
        bloodColor2 = view.findViewById(R.id.bloodColor2);
        bloodColor2.setOnClickListener(new DiscomfortClickListener(3, 2));
        bloodColor3 = view.findViewById(R.id.bloodColor3);
        bloodColor3.setOnClickListener(new DiscomfortClickListener(3, 3));
        bloodColor4 = view.findViewById(R.id.bloodColor4);
        bloodColor4.setOnClickListener(new DiscomfortClickListener(3, 4));
        bloodColor5 = view.findViewById(R.id.bloodColor5);
        bloodColor5.setOnClickListener(new DiscomfortClickListener(3, 5));

        //状态
        state1 = view.findViewById(R.id.state1);
        state1.setOnClickListener(new DiscomfortClickListener(4, 1));
        state2 = view.findViewById(R.id.state2);
        state2.setOnClickListener(new DiscomfortClickListener(4, 2));
        state3 = view.findViewById(R.id.state3);
        state3.setOnClickListener(new DiscomfortClickListener(4, 3));

    }


    /**
     * 不适题点击事件
     */
    class DiscomfortClickListener implements View.OnClickListener {
        int type; //选中的是那一类不适
        int value;  //选中的是那一个

        public DiscomfortClickListener(int type, int value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public void onClick(View view) {
            // Checks the clicked option and clears its siblings by comparing value with each box's
            // number. For example, type 3 with value 4 checks bloodColor4 and unchecks bloodColor1
            // to 3 and bloodColor5. A type outside 1 to 4 changes nothing, and the selection is
            // kept only in the check boxes themselves.
            if (1 == type) {
                dysmenorrhea1.setChecked(1 == value);
                dysmenorrhea2.setChecked(2 == value);
                dysmenorrhea3.setChecked(3 == value);
            } else if (2 == type) {
                flow1.setChecked(1 == value);
                flow2.setChecked(2 == value);
                flow3.setChecked(3 == value);
            } else if (3 == type) {
                bloodColor1.setChecked(1 == value);
                bloodColor2.setChecked(2 == value);
                bloodColor3.setChecked(3 == value);
                bloodColor4.setChecked(4 == value);
                bloodColor5.setChecked(5 == value);
            } else if (4 == type) {
                state1.setChecked(1 == value);
                state2.setChecked(2 == value);
                state3.setChecked(3 == value);
            }
        }
    }
}
