/*
 * Tests the persona chat: its opening line, a reply to a sent message, and the rejection of blank
 * input. setUp opens RoleActivity, taps llFangao and starts ChatAiActivity with the intent that
 * tap produced, so the chat gets the same extras as in the app. item idles the main looper and
 * then reads a text view from a bound list row; send types into the input and taps send. In the
 * list, position 0 holds the opening line, 1 the user's message and 2 the reply.
 */
package com.cynemex.ai36_huihua1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai36_huihua1.TestSupport;
import com.wanglilaopo.huihua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatAiTest {
    private ChatAiActivity chat;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.startServer();
        RoleActivity role = Robolectric.buildActivity(RoleActivity.class).setup().get();
        role.viewBinding.llFangao.performClick();
        Intent next = shadowOf(role).getNextStartedActivity();
        chat = Robolectric.buildActivity(ChatAiActivity.class, next).setup().get();
        list = chat.findViewById(R.id.chatList);
    }

    private String item(int position, int id) {
        ShadowLooper.idleMainLooper();
        // Idling first ensures that adapter changes are bound, so the view holder at position
        // exists.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private void send(String text) {
        ((EditText) chat.findViewById(R.id.chatInput)).setText(text);
        chat.findViewById(R.id.chatSend).performClick();
    }

    @Test
    public void personaOpensWithItsOpeningLine() {
        assertEquals("梵高", ((TextView) chat.findViewById(R.id.mTitle)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(chat.getString(R.string.fangao_kaichangbai), item(0, R.id.aiFirst));
    }

    @Test
    public void sentMessageGetsThePersonasReply() {
        send("怎么画星空？");
        assertEquals("怎么画星空？", item(1, R.id.tvMeContent));
        // The reply row first shows a thinking placeholder; the test waits until the answer
        // replaces it.
        TestSupport.waitUntil(() -> !item(2, R.id.tvAiContent).equals("正在思考..."));
        String reply = item(2, R.id.tvAiContent);
        // The reply text is passed as the assertion message, so a failure shows what actually
        // arrived.
        assertTrue(reply, reply.startsWith("我是梵高。你说“怎么画星空”，这个问题问得好。以我擅长的浓烈的色彩与旋转的笔触来看"));
    }

    @Test
    public void emptyMessageIsNotSent() {
        // Whitespace-only input counts as empty: no row is added and a toast asks for content.
        send("   ");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }
}
