/*
 * Sends the request text from the intent to AiInterface.generateText and shows the result. On
 * success it also counts the use and stores a history row, then reveals the copy and draw actions.
 * The draw action puts the text into a RefreshEventbus5 and posts it. It then opens the painting
 * screen in mode 1 and closes itself. A failure only replaces the loading view with an error line.
 */
package com.cynemex.ai36_huihua1.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.database.AppDatabase;
import com.cynemex.ai36_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai36_huihua1.database.entity.TextGenerateHistoryBean;
import com.cynemex.ai36_huihua1.entity.RefreshEventbus5;
import com.cynemex.ai36_huihua1.net.AppExecutors;
import com.cynemex.ai36_huihua1.net.ai.AiInterface;
import com.wanglilaopo.huihua.R;

import org.greenrobot.eventbus.EventBus;

import utils.ToastUtils2;

/** Writes the image description for CreationActivity's request, keeps it in the history, and can hand it to the painting form. */
public class CreationResultActivity extends BaseActivity<ViewDataBinding> {
    /**
     * Stays null until a result arrives; the copy and draw handlers read it.
     */
    private String text;

    public static void startActivity(Activity activity, String sendData) {
        Intent intent = new Intent(activity, CreationResultActivity.class);
        intent.putExtra("sendData", sendData);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_creation_result;
    }

    @Override
    public void init() {
        setCustomTitle("图像描述词");
        String sendData = getIntent().getStringExtra("sendData");
        TextGenerateDao dao = AppDatabase.getInstance(this).textGenerateDao();
        AiInterface.generateText(sendData, new AiInterface.TextListener() {
            @Override
            public void onSuccess(String result) {
                AiInterface.sendCounts("CHAT_CONSTANTUIL");
                TextGenerateHistoryBean bean = new TextGenerateHistoryBean();
                // content holds the result, other1 the request text, and time the creation time in
                // milliseconds; HistoryDetailsActivity lists rows by that time.
                bean.content = result;
                bean.other1 = sendData;
                bean.time = System.currentTimeMillis();
                // The insert starts from the callback, before the UI switch, so it does not wait
                // on the screen update.
                AppDatabase.await(c -> dao.insert(bean, c));
                AppExecutors.runOnUi(() -> {
                    text = result;
                    show(result);
                    // The result actions become visible only on success.
                    findViewById(R.id.resultActions).setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onError(String msg) {
                // On error the actions stay hidden.
                AppExecutors.runOnUi(() -> show("生成失败：" + msg));
            }
        });
        findViewById(R.id.resultCopy).setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils2.showToast(this, "已复制");
        });
        findViewById(R.id.resultDraw).setOnClickListener(v -> {
            // The painting form opens in mode 1 with this text; CreationActivity closes on the event.
            MyApplication.getInstance().refreshEvent = new RefreshEventbus5(text);
            EventBus.getDefault().post(MyApplication.getInstance().refreshEvent);
            CreateImgAIModelActivity.startIntent(this, 1);
            finish();
        });
    }

    /**
     * Shared by success and failure: either way the loading view goes away and the text view shows
     * the message.
     */
    private void show(String message) {
        findViewById(R.id.resultLoading).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.resultText)).setText(message);
    }
}
