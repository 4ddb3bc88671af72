package com.cynemex.ai36_huihua1.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Explains at the top of the screen why a permission is asked while the system asks for it.
 */
public class DialogTop extends DialogFragment {

    public static DialogTop newInstance() {
        return new DialogTop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        text.setPadding(48, 48, 48, 48);
        text.setText(getArguments() == null ? "" : getArguments().getString("text"));
        return text;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.TOP);
    }
}
