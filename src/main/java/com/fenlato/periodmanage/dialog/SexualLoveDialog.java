/*
 * Shows a dialog for editing the sexual-activity records of one day. showSexualLoveDialog inflates
 * the layout and shows the dialog, and only then wires the list and buttons, loading the day's
 * stored rows into the adapter. Adding appends an unsaved entry in memory; nothing reaches the
 * database until save. Save deletes the day's rows, writes the adapter's list back, runs the
 * caller's callback and closes the dialog.
 */
package com.fenlato.periodmanage.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.adapter.SexualLoveDataAdapter;
import com.fenlato.periodmanage.database.dao.SexualLoveDao;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.utils.DateUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 爱爱记录
 **/
public class SexualLoveDialog {

    /**
     * The close and save handlers read dialog and callback at click time, so they act on the
     * dialog opened last.
     */
    public SexualLoveDialog(Context context) {
        this.context = context;
        sexualLoveDao = new SexualLoveDao(context);
    }

    Context context;
    AlertDialog dialog;
    SexualLoveDao sexualLoveDao;
    SexualLoveDataAdapter adapter;

    ImageView closeDialog;
    RecyclerView sexualLoveList;
    TextView addSexualLove;
    Button saveSexualLove;

    /**
     * Replaced on each show and may be null, in which case save only stores and closes.
     */
    HomeFragment.SexualLoveCallBack callback;

    public void showSexualLoveDialog(String day, String dayDesc, HomeFragment.SexualLoveCallBack callback) {
        this.callback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sexual_love, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.setView(view);
        // Transparent so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        initSexualLoveView(view, day, dayDesc);
    }

    private void initSexualLoveView(View view, String day, String dayDesc) {
        sexualLoveList = view.findViewById(R.id.sexualLoveList);
        sexualLoveList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SexualLoveDataAdapter();
        sexualLoveList.setAdapter(adapter);
        // The day's stored records, earliest first.
        adapter.refresh(sexualLoveDao.findAll(day));
        addSexualLove = view.findViewById(R.id.addSexualLove);
        addSexualLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new record at the current time, with the first type, opened on its type options.
                List<SexualLove> list = new ArrayList<>(adapter.getData());
                for (SexualLove item : list) {
                    item.setSelect(false);
                }
                SexualLove sexualLove = new SexualLove();
                sexualLove.setDay(day);
                sexualLove.setDayDesc(dayDesc);
                sexualLove.setTime(DateUtil.getTimeShort());
                sexualLove.setType(1);
                sexualLove.setSelect(true);
                sexualLove.setSelectType(true);
                list.add(sexualLove);
                adapter.refresh(list);
            }
        });
        closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        saveSexualLove = view.findViewById(R.id.saveSexualLove);
        saveSexualLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list replaces everything stored for the day, so deleted rows go too.
                sexualLoveDao.deleteByDay(day);
                // LinkedHashSet keeps the list order; SexualLove does not override equals, so only
                // the same object appearing twice is dropped.
                sexualLoveDao.saveAll(new LinkedHashSet<>(adapter.getData()));
                // The records are saved even when no callback was given.
                if (callback != null) {
                    callback.execute();
                }
                dialog.dismiss();
            }
        });
    }
}
