/*
 * Runs a chat with one persona passed in as a ModelInfo. Its name sets the title and picks the
 * avatar, its opening line fills the first row, and its system text goes with every message sent.
 * texts is the only data the adapter reads. Sending a message appends the user's text and a
 * placeholder, then starts AiInterface.chat. When the answer or error comes back, reply overwrites
 * that same placeholder on the UI thread.
 */
package com.cynemex.ai36_huihua1.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.databinding.ItemChatAiBinding;
import com.cynemex.ai36_huihua1.entity.ModelInfo;
import com.cynemex.ai36_huihua1.net.AppExecutors;
import com.cynemex.ai36_huihua1.net.ai.AiInterface;
import com.wanglilaopo.huihua.R;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtils2;

/** Chat with one painter persona: its opening line, then the user's messages and the AI's replies. */
public class ChatAiActivity extends BaseActivity<ViewDataBinding> {
    // Item 0 is the opening line; after it each message sent adds the user's text (odd
    // position) and the reply (even position).
    private final List<String> texts = new ArrayList<>();
    /**
     * Kept in a field so that reply can notify it about the row that changed.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void startActivity(Activity activity, ModelInfo modelInfo) {
        Intent intent = new Intent(activity, ChatAiActivity.class);
        intent.putExtra("modelInfo", modelInfo);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_ai;
    }

    @Override
    public void init() {
        // The extra is required; startActivity always puts it.
        ModelInfo info = (ModelInfo) getIntent().getSerializableExtra("modelInfo");
        setCustomTitle(info.getName());
        // The same icon is used for every row, so it is set once per view holder and not on each
        // bind.
        int icon = MyApplication.getInstance().getIconResId(info.getName());
        // The opening line becomes item 0, so the list is never empty.
        texts.add(info.getOpening());
        RecyclerView list = findViewById(R.id.chatList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemChatAiBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_chat_ai, parent, false);
                item.imgFirst.setImageResource(icon);
                item.imgSet.setImageResource(icon);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemChatAiBinding item = DataBindingUtil.getBinding(holder.itemView);
                // Exactly one of the three layouts is visible per row: the first-AI bubble at 0,
                // the user bubble at odd positions, and the reply bubble at even positions from 2
                // up.
                item.linShowAIFirst.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                item.meLayout.setVisibility(position % 2 == 1 ? View.VISIBLE : View.GONE);
                item.aiLayout.setVisibility(position > 0 && position % 2 == 0 ? View.VISIBLE : View.GONE);
                // All three text views get the same string; only the visible layout shows it.
                item.aiFirst.setText(texts.get(position));
                item.tvMeContent.setText(texts.get(position));
                item.tvAiContent.setText(texts.get(position));
            }

            @Override
            public int getItemCount() {
                return texts.size();
            }
        };
        list.setAdapter(adapter);

        EditText input = findViewById(R.id.chatInput);
        findViewById(R.id.chatSend).setOnClickListener(v -> {
            String message = input.getText().toString().trim();
            // Input that is only spaces is trimmed to empty and refused here, so the texts list
            // only ever gains entries in user/reply pairs.
            if (TextUtils.isEmpty(message)) {
                ToastUtils2.showToast(this, "请输入内容");
                return;
            }
            input.setText("");
            texts.add(message);
            texts.add("正在思考...");
            // Index of the placeholder. With only the opening line, size becomes 3 and position is
            // 2, and rows 1 and 2 are announced as inserted.
            int position = texts.size() - 1;
            adapter.notifyItemRangeInserted(position - 1, 2);
            list.scrollToPosition(position);
            // position is captured per send, so each reply replaces its own placeholder even when
            // later messages have been sent before it arrives.
            AiInterface.chat(info.getSystemText(), message, new AiInterface.TextListener() {
                @Override
                public void onSuccess(String text) {
                    // Both callbacks switch to the UI thread before touching texts or the adapter.
                    AppExecutors.runOnUi(() -> reply(position, text));
                }

                @Override
                public void onError(String msg) {
                    AppExecutors.runOnUi(() -> reply(position, "回复失败：" + msg));
                }
            });
        });
    }

    /**
     * Replaces the placeholder in place, which keeps the odd and even layout pattern intact.
     */
    private void reply(int position, String text) {
        texts.set(position, text);
        adapter.notifyItemChanged(position);
    }
}
