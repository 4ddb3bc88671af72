/*
 * Shows the example prompts as a single-choice list built from HINTS, reports the tapped position
 * to the listener, then closes. lastIndex travels in the arguments Bundle, so it survives the
 * fragment being recreated, and it only marks a row as checked when the view is built. The
 * listener must be set before any tap, because both click handlers call it directly.
 */
package com.cynemex.ai36_huihua1.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.wanglilaopo.huihua.R;

/**
 * The 14 example prompts; the last chosen one is checked. The button hands over to the prompt writer.
 */
public class DialogMenuMain extends DialogFragment {

    public interface MenuSelectListener {
        void ok(String text);

        void onItemSelected(int i);
    }

    /**
     * Row order follows this array, so the position given to onItemSelected indexes it: tapping
     * the third row reports 2, which is text3sdhh.
     */
    private static final int[] HINTS = {R.string.text1sdhh, R.string.text2sdhh, R.string.text3sdhh,
            R.string.text4sdhh, R.string.text5sdhh, R.string.text6sdhh, R.string.text7sdhh,
            R.string.text8sdhh, R.string.text9sdhh, R.string.text10sdhh, R.string.text11sdhh,
            R.string.text12sdhh, R.string.text13sdhh, R.string.text14sdhh};

    private MenuSelectListener listener;

    public static DialogMenuMain newInstance(int lastIndex) {
        Bundle args = new Bundle();
        args.putInt("lastIndex", lastIndex);
        DialogMenuMain dialog = new DialogMenuMain();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnMenuListener(MenuSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_menu_main, container, false);
        String[] hints = new String[HINTS.length];
        for (int i = 0; i < HINTS.length; i++) {
            // Strings are resolved here rather than in a static field because getString needs a
            // context that is attached to the fragment.
            hints[i] = getString(HINTS[i]);
        }
        ListView lv = view.findViewById(R.id.lvMenu);
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, hints));
        lv.setItemChecked(requireArguments().getInt("lastIndex"), true);
        lv.setOnItemClickListener((parent, v, i, id) -> {
            listener.onItemSelected(i);
            dismiss();
        });
        view.findViewById(R.id.tvMenuAi).setOnClickListener(v -> {
            // The button always passes an empty string, never the checked hint.
            listener.ok("");
            dismiss();
        });
        return view;
    }
}
