/*
 * List dialog for picking tags. onCreateView fills a ListView from options and pre-checks what
 * target already holds; confirming copies the checked options into target. Every dismissal,
 * through a button or otherwise, ends in onDismiss, which hands result to the listener. Subclasses
 * supply only the title, the options, the target list and the choice mode.
 */
package com.cynemex.ai36_huihua1.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.wanglilaopo.huihua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the DialogHeight* tag pickers. Confirming a choice replaces the target list with
 * it and reports "1"; closing in any other way, or confirming nothing, reports "0".
 */
public abstract class DialogHeightBase extends DialogFragment {

    public interface SelectListener {
        void ok(String text);
    }

    private final String title;
    private final String[] options;
    /**
     * A list owned elsewhere; this dialog edits it in place rather than returning a new list.
     */
    private final List<String> target;
    private final boolean multiple;
    private SelectListener listener;
    /**
     * Changes from "0" to "1" only on a confirm with at least one row checked, and is never reset.
     * A later dismissal of the same instance therefore still reports "1".
     */
    private String result = "0";

    DialogHeightBase(String title, String[] options, List<String> target, boolean multiple) {
        this.title = title;
        this.options = options;
        this.target = target;
        this.multiple = multiple;
    }

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_height, container, false);
        ((TextView) view.findViewById(R.id.tvHeightTitle)).setText(title);
        ListView lv = view.findViewById(R.id.lvHeight);
        lv.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        lv.setAdapter(new ArrayAdapter<>(requireContext(), multiple ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, options));
        for (int i = 0; i < options.length; i++) {
            // In single-choice mode, checking a row unchecks the previous one. If target holds
            // options 1 and 3, only option 3 shows as checked.
            lv.setItemChecked(i, target.contains(options[i]));
        }
        view.findViewById(R.id.tvHeightCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvHeightOk).setOnClickListener(v -> {
            List<String> chosen = new ArrayList<>();
            for (int i = 0; i < options.length; i++) {
                if (lv.isItemChecked(i)) chosen.add(options[i]);
            }
            // An empty selection leaves target unchanged. A non-empty one replaces target
            // entirely, dropping any entries that are not among the options.
            if (!chosen.isEmpty()) {
                target.clear();
                target.addAll(chosen);
                result = "1";
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no listener set, the dismissal is silent and result is simply discarded.
        if (listener != null) listener.ok(result);
    }
}
