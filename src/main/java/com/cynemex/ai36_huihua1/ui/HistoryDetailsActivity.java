/*
 * Loads the stored image descriptions from TextGenerateDao on a background thread. It then builds
 * one row per entry, with its time and content, in a vertical LinearLayout on the UI thread.
 */
package com.cynemex.ai36_huihua1.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynemex.ai36_huihua1.database.AppDatabase;
import com.cynemex.ai36_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai36_huihua1.database.entity.TextGenerateHistoryBean;
import com.cynemex.ai36_huihua1.databinding.ItemHistoryDetailsBinding;
import com.cynemex.ai36_huihua1.net.AppExecutors;
import com.wanglilaopo.huihua.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The kept image descriptions, newest first. */
public class HistoryDetailsActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history_details;
    }

    @Override
    public void init() {
        setCustomTitle("历史记录");
        TextGenerateDao dao = AppDatabase.getInstance(this).textGenerateDao();
        // await is called on a new thread and the list is handed back to the UI thread through
        // runOnUi.
        new Thread(() -> {
            List<TextGenerateHistoryBean> list = AppDatabase.<List<TextGenerateHistoryBean>>await(dao::getHistoryList);
            AppExecutors.runOnUi(() -> show(list));
        }).start();
    }

    private void show(List<TextGenerateHistoryBean> list) {
        LinearLayout box = findViewById(R.id.historyList);
        // Times are shown in minutes, for example 2024-01-31 09:05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // An empty list adds no rows and leaves the box empty.
        for (TextGenerateHistoryBean bean : list) {
            ItemHistoryDetailsBinding item = new ItemHistoryDetailsBinding();
            // Inflated with attachToRoot false and added to the box explicitly below.
            item.rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_history_details, box, false);
            ((TextView) item.rootLayout.findViewById(R.id.historyTime)).setText(format.format(new Date(bean.time)));
            ((TextView) item.rootLayout.findViewById(R.id.historyContent)).setText(bean.content);
            box.addView(item.getRoot());
        }
    }
}
