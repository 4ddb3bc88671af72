package com.cynemex.ai36_huihua1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.TestSupport;
import com.cynemex.ai36_huihua1.entity.EventBusBean3;
import com.cynemex.ai36_huihua1.entity.EventRefresh;
import com.wanglilaopo.huihua.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : started) c.destroy(); // leaves EventBus
    }

    private MainActivity start() {
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        activity = started.get(started.size() - 1).get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private AlertDialog dialog(String tag) {
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : (AlertDialog) f.getDialog();
    }

    private void tab(View bg) throws InterruptedException {
        Thread.sleep(150); // ClickUtils ignores a second tab tap within 100 ms (real time)
        bg.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsHomeWithFeaturedExamplesAndRiskTipOnce() {
        start();
        MainFragment home = fragment(MainFragment.class);
        assertEquals(3, home.viewBinding.viewPager.getAdapter().getItemCount());
        TextView des = home.viewBinding.viewPager.findViewById(R.id.des);
        assertEquals(MyApplication.getInstance().originalityBeans.get(13).context, des.getText().toString());
        assertEquals("文字纹理", ((TextView) home.viewBinding.btnCreateType4.getChildAt(0)).getText().toString());
        assertEquals(0, activity.viewBinding.viewPager.getCurrentItem());
        assertTrue(dialog("DialogTipAiFirst").isShowing());

        start();
        assertNull(dialog("DialogTipAiFirst"));
    }

    @Test
    public void homeButtonsOpenPaintingFormAndExamples() {
        start();
        MainFragment home = fragment(MainFragment.class);
        home.viewBinding.btnCreateType5.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateImgAIModelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("type", 0));
        assertEquals(-1, MyApplication.getInstance().selectedIndex);

        EventBusBean3 photography = new EventBusBean3();
        photography.tag = 2;
        EventBus.getDefault().post(photography);
        CreateImgAIModelActivity form = Robolectric.buildActivity(CreateImgAIModelActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        AiDrawingMainFragment paint = (AiDrawingMainFragment) form.getSupportFragmentManager().findFragmentById(R.id.flCreateImg);
        assertEquals(1, paint.mode);
        assertEquals("<photography>", paint.selectedStyle);

        home.viewBinding.originalityCreate3.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(3, MyApplication.getInstance().selectedIndex);

        home.viewBinding.originalityItem7.performClick();
        assertEquals(OriginalityActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchPages() throws InterruptedException {
        start();
        tab(activity.viewBinding.bg2);
        assertEquals(1, activity.viewBinding.viewPager.getCurrentItem());
        assertEquals(Color.WHITE, activity.viewBinding.text2.getCurrentTextColor());
        tab(activity.viewBinding.bg1);
        assertEquals(0, activity.viewBinding.viewPager.getCurrentItem());
        assertEquals(Color.parseColor("#66ffffff"), activity.viewBinding.text2.getCurrentTextColor());
    }

    @Test
    public void backAsksThenCloses() {
        start();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        dialog("MainDIAlog").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        dialog("MainDIAlog").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordsTabListsDeletesAndShowsEmptyView() throws Exception {
        File dir = PicRecordFragment.recordDir(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"1000.png", "2000.png", "3000.png", "note.txt"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        start();
        Thread.sleep(150);
        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH26));
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.viewBinding.viewPager.getCurrentItem());
        PicRecordFragment records = fragment(PicRecordFragment.class);
        assertEquals(3, records.viewBinding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, records.viewBinding.emptyLayout.getRoot().getVisibility());
        assertEquals(View.GONE, records.viewBinding.btDelete.getVisibility());

        records.viewBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("删除(1)", records.viewBinding.btDelete.getText().toString());
        records.viewBinding.btDelete.performClick();
        assertEquals(Arrays.asList("1000.png", "2000.png"), sortedPngs(dir));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, records.viewBinding.recyclerView.getAdapter().getItemCount());

        records.viewBinding.btnSelectAll.performClick();
        records.viewBinding.btCancel.performClick();
        assertEquals(View.GONE, records.viewBinding.btDelete.getVisibility());
        assertEquals(2, sortedPngs(dir).size());

        records.viewBinding.btnSelectAll.performClick();
        assertEquals("删除(2)", records.viewBinding.btDelete.getText().toString());
        records.viewBinding.btDelete.performClick();
        assertTrue(sortedPngs(dir).isEmpty());
        assertEquals(View.VISIBLE, records.viewBinding.emptyLayout.getRoot().getVisibility());
        assertEquals(View.GONE, records.viewBinding.btnSelectAll.getVisibility());
    }

    private static List<String> sortedPngs(File dir) {
        String[] names = dir.list((d, n) -> n.endsWith(".png"));
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
