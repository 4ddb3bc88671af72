/*
 * Shows every entry of the application's creativeDefaults map as an icon-and-title grid sorted by
 * title. Tapping a cell stores that entry's key in MyApplication.textStyleName, posts an
 * EventRefresh with code EVENTREFRESH25 and closes the screen. The sorted key list is the source
 * of the grid rows and also the lookup for a tapped position, so row i and keys.get(i) always name
 * the same entry.
 */
package com.cynemex.ai36_huihua1.ui;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import androidx.databinding.ViewDataBinding;

import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai36_huihua1.entity.EventRefresh;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文字风格：列出 creativeDefaults，选中后把它的键写入 textStyleName 并通知绘画页（EVENTREFRESH25）。
 */
public class TextStyleActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_style;
    }

    @Override
    public void init() {
        setCustomTitle("文字风格");
        Map<String, CreativeDefaultBean> defaults = MyApplication.getInstance().creativeDefaults;
        // 按标题排序，同类（场景融合、立体材质……）排在一起
        List<String> keys = new ArrayList<>(defaults.keySet());
        // A null title on any entry would throw from compareTo here.
        Collections.sort(keys, (a, b) -> defaults.get(a).title.compareTo(defaults.get(b).title));
        List<Map<String, Object>> items = new ArrayList<>();
        for (String key : keys) {
            Map<String, Object> item = new HashMap<>();
            item.put("icon", defaults.get(key).icon);
            item.put("title", defaults.get(key).title);
            items.add(item);
        }
        GridView grid = findViewById(R.id.gvTextStyle);
        // SimpleAdapter pairs the from and to arrays index by index, "icon" to the ImageView and
        // "title" to the TextView, so both arrays must keep the same order.
        grid.setAdapter(new SimpleAdapter(this, items, R.layout.item_text_style,
                new String[]{"icon", "title"}, new int[]{R.id.ivStyleIcon, R.id.tvStyleTitle}));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes keys directly because items was built from keys in the same order.
            MyApplication.getInstance().textStyleName = keys.get(position);
            // The key is assigned before posting, so a subscriber that reads textStyleName while
            // handling the event sees the new key.
            EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH25));
            finish();
        });
    }
}
