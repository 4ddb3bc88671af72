/*
 * Turns a layout resource id plus its inflated root view into a typed binding object, and turns a
 * root tag string back into a layout id. LAYOUTS and NAMES are parallel: position i in one names
 * the same layout as position i in the other, and the switch in getDataBinder uses that same
 * position to pick the binding class. getDataBinder finds the position, checks that the root
 * carries the tag "layout/<name>_0", and only then builds the binding. A new layout needs an entry
 * at the same position in both arrays and a matching case.
 */
package com.cynemex.ai36_huihua1;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynemex.ai36_huihua1.databinding.*;
import com.wanglilaopo.huihua.R;

/** The app's binding mapper, as the data-binding compiler would write it: layout id -> binding of the tagged root. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: each position here must match NAMES and the case number in getDataBinder, so
     * inserting an entry in the middle shifts every later layout onto the wrong binding class.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_main,
            R.layout.activity_creation,
            R.layout.activity_reset_pass_word,
            R.layout.activity_role,
            R.layout.activity_setting,
            R.layout.activity_share_app,
            R.layout.fragment_main,
            R.layout.fragment_ai_drawing,
            R.layout.fragment_ai_drawing_result,
            R.layout.fragment_record,
            R.layout.empty_layout,
            R.layout.item_chat_ai};
    /**
     * Used only to build the expected root tag; for position 3 the tag must be
     * "layout/activity_role_0".
     */
    private static final String[] NAMES = {
            "activity_main",
            "activity_creation",
            "activity_reset_pass_word",
            "activity_role",
            "activity_setting",
            "activity_share_app",
            "fragment_main",
            "fragment_ai_drawing",
            "fragment_ai_drawing_result",
            "fragment_record",
            "empty_layout",
            "item_chat_ai"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in LAYOUTS gives null here, so this mapper creates no binding for it.
        int i = indexOf(layoutId);
        if (i < 0) return null;
        Object tag = view.getTag();
        // An untagged root cannot be checked against the layout, so it fails rather than binding
        // views by guesswork.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // Example: R.layout.activity_role gives i = 3, so the tag must equal
        // "layout/activity_role_0"; a root inflated from any other layout fails here.
        if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
        }
        // Case numbers are array positions, not layout ids.
        switch (i) {
            case 0: return new ActivityMainBindingImpl(component, view);
            case 1: return new ActivityCreationBindingImpl(component, view);
            case 2: return new ActivityResetPassWordBindingImpl(component, view);
            case 3: return new ActivityRoleBindingImpl(component, view);
            case 4: return new ActivitySettingBindingImpl(component, view);
            case 5: return new ActivityShareAppBindingImpl(component, view);
            case 6: return new FragmentMainBindingImpl(component, view);
            case 7: return new FragmentAiDrawingBindingImpl(component, view);
            case 8: return new FragmentAiDrawingResultBindingImpl(component, view);
            case 9: return new FragmentRecordBindingImpl(component, view);
            case 10: return new EmptyLayoutBindingImpl(component, view);
            case 11: return new ItemChatAiBindingImpl(component, view);
        }
        // Reached only for a position that has no case above, for example a thirteenth array entry
        // added without a case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose root is several views are not handled; this overload always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the loop and falls through to 0; otherwise this is a linear scan, so
        // "layout/fragment_main_0" returns LAYOUTS[6].
        for (int i = 0; tag != null && i < NAMES.length; i++) {
            if (tag.equals("layout/" + NAMES[i] + "_0")) return LAYOUTS[i];
        }
        // 0 means the tag matched none of the known layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are mapped to names, so every id gives null.
        return null;
    }

    /**
     * Linear search; -1 tells getDataBinder the id is unknown, and if an id were listed twice the
     * first position would win.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) return i;
        }
        return -1;
    }
}
