/*
 * Tests the description writer. CreationActivity takes keywords, CreationResultActivity shows the
 * generated text, HistoryDetailsActivity lists saved results, and a result can be handed on to the
 * drawing form. The guest and black-word paths and the history DAO on an in-memory Room database
 * are tested too. setUp logs out, opens a fresh CreationActivity and sleeps past the click
 * throttle so the first submit is not dropped.
 */
package com.cynemex.ai36_huihua1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.room.Room;

import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.TestSupport;
import com.cynemex.ai36_huihua1.database.AppDatabase;
import com.cynemex.ai36_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai36_huihua1.database.entity.TextGenerateHistoryBean;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.NetManager;
import com.wanglilaopo.huihua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    private CreationActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        TestSupport.startServer();
        CacheUtils.exitLogin();
        activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        Thread.sleep(550); // ClickUtils.isValidClick lets one tap through per 500 ms (real time)
    }

    /**
     * Idling after the tap makes toasts and dialogs shown locally exist before the assertions run.
     */
    private void submit(String text) {
        activity.viewBinding.etContent.setText(text);
        activity.viewBinding.tvGenerate.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void logIn() {
        NetManager.logNet("test01", "abc123", activity);
        TestSupport.waitUntil(CacheUtils::isLogin);
    }

    private AlertDialog dialog(String tag) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null while no dialog with that tag has been added, so the polling waits can call
        // this before the dialog exists.
        return f == null ? null : (AlertDialog) f.getDialog();
    }

    /**
     * The array keeps the intent pulled inside the lambda, since getNextStartedActivity removes it
     * from the queue.
     */
    private Intent waitForStart() {
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void writtenDescriptionIsShownKeptInHistoryAndGoesToPainting() {
        logIn();
        // With tvEnglish tapped, the generated text starts with an English sentence built around
        // the keywords.
        activity.viewBinding.tvEnglish.performClick();
        submit("海边小镇，夕阳");
        Intent next = waitForStart();
        assertEquals(CreationResultActivity.class.getName(), next.getComponent().getClassName());

        CreationResultActivity result = Robolectric.buildActivity(CreationResultActivity.class, next).setup().get();
        // The action row appears only when generation has finished, so the text is final once the
        // wait passes.
        TestSupport.waitUntil(() -> result.findViewById(R.id.resultActions).getVisibility() == View.VISIBLE);
        String text = ((TextView) result.findViewById(R.id.resultText)).getText().toString();
        assertTrue(text, text.startsWith("A detailed picture centred on 海边小镇"));

        HistoryDetailsActivity history = Robolectric.buildActivity(HistoryDetailsActivity.class).setup().get();
        LinearLayout list = history.findViewById(R.id.historyList);
        // History loads asynchronously and lists the newest entry first, so child 0 is this
        // result.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(text, ((TextView) list.getChildAt(0).findViewById(R.id.historyContent)).getText().toString());

        // Drawing passes the text on through MyApplication.refreshEvent, opens the drawing form
        // and finishes both the result screen and the writer.
        result.findViewById(R.id.resultDraw).performClick();
        assertEquals(text, MyApplication.getInstance().refreshEvent.tag);
        assertEquals(CreateImgAIModelActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextAsksForKeywords() {
        submit("");
        // This toast uses a custom view, so its text is read from the message TextView inside that
        // view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入关键词", toast.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The button keeps its normal label, so no audit was started.
        assertEquals("生成图像描述词", activity.viewBinding.tvGenerate.getText().toString());
    }

    @Test
    public void guestGetsTheLoginDialog() {
        submit("小猫");
        // A guest gets the login dialog and no request is sent.
        assertTrue(dialog("PublicDialog").isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void blackWordShowsTheTipAndTheButtonWorksAfterIt() throws InterruptedException {
        logIn();
        submit("赌博的小猫");
        TestSupport.waitUntil(() -> dialog("DialogTipAiFirst222") != null);
        assertEquals("正在检测敏感词...", activity.viewBinding.tvGenerate.getText().toString());
        // Confirming the tip restores the button label, and no result screen opens.
        dialog("DialogTipAiFirst222").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("生成图像描述词", activity.viewBinding.tvGenerate.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Sleeps past the throttle again so the second submit is counted; a clean text then
        // reaches the result screen, which shows the button still works after a refused text.
        Thread.sleep(550);
        submit("小猫");
        assertEquals(CreationResultActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void daoInsertsListsNewestFirstAndDeletes() {
        // The in-memory database gives this test a fresh, empty store that disappears with close.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        TextGenerateDao dao = db.textGenerateDao();
        // await turns the callback form into a return value; insert yields the new row's index,
        // which is checked later against the listed row.
        long first = AppDatabase.<Long>await(c -> dao.insert(bean("旧的", 1000), c));
        AppDatabase.<Long>await(c -> dao.insert(bean("新的", 2000), c));
        // The list is ordered newest first by time, so 2000 comes before 1000.
        List<TextGenerateHistoryBean> list = AppDatabase.<List<TextGenerateHistoryBean>>await(dao::getHistoryList);
        assertEquals("新的", list.get(0).content);
        assertEquals("旧的", list.get(1).content);
        assertEquals(first, list.get(1).index);

        // Deleting the old row leaves one; deleteAll reports the single row it removed, and getAll
        // is then empty.
        AppDatabase.await(c -> dao.delete(new TextGenerateHistoryBean[]{list.get(1)}, c));
        assertEquals(1, (int) AppDatabase.<Integer>await(dao::getCount));
        assertEquals(1, (int) AppDatabase.<Integer>await(dao::deleteAll));
        assertTrue(AppDatabase.<List<TextGenerateHistoryBean>>await(dao::getAll).isEmpty());
        db.close();
    }

    private static TextGenerateHistoryBean bean(String content, long time) {
        TextGenerateHistoryBean bean = new TextGenerateHistoryBean();
        bean.content = content;
        bean.other1 = "文本内容是：" + content;
        bean.time = time;
        return bean;
    }
}
