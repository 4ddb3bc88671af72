package com.cynemex.ai36_huihua1.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.TestSupport;
import com.cynemex.ai36_huihua1.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai36_huihua1.databinding.FragmentAiDrawingResultBinding;
import com.cynemex.ai36_huihua1.entity.DrawBean;
import com.cynemex.ai36_huihua1.entity.EventRefresh;
import com.cynemex.ai36_huihua1.entity.OriginalityBean;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.NetManager;
import com.wanglilaopo.huihua.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawResultTest {
    public static class Events {
        public final List<String> paths = new ArrayList<>();

        @Subscribe
        public void on(EventRefresh e) {
            paths.add(e.path);
        }
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
        CacheUtils.exitLogin();
    }

    private static DrawingActivity draw(DrawBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawingActivity.class)
                .putExtra("drawBean", bean).putExtra("title", "AI绘画");
        return Robolectric.buildActivity(DrawingActivity.class, intent).setup().get();
    }

    private static DrawBean bean(String imagePath) {
        DrawBean bean = new DrawBean();
        bean.setContent("海边的小屋");
        bean.setWidth(1280);
        bean.setHeight(720);
        bean.setInterfaceType("文本生成图像");
        bean.setStyle("<watercolor>");
        bean.setImagePath(imagePath);
        return bean;
    }

    private static File[] records() {
        return PicRecordFragment.recordDir(RuntimeEnvironment.getApplication()).listFiles();
    }

    @Test
    public void showsTheStubsPictureKeepsItAndSavesSharesDeletes() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        DrawingActivity activity = draw(bean(""));
        FragmentAiDrawingResultBinding b = activity.viewBinding;
        assertEquals("AI绘画", b.mTitle.getText().toString());
        TestSupport.waitUntil(() -> b.llSaveContainer.getVisibility() == View.VISIBLE);
        EventBus.getDefault().unregister(events);
        assertEquals(View.GONE, b.llLoading.getVisibility());
        Bitmap shown = ((BitmapDrawable) b.imgSet.getDrawable()).getBitmap();
        assertEquals(512, shown.getWidth()); // the stub draws 1280x720 scaled to 512 wide
        assertEquals(288, shown.getHeight());
        assertEquals(16 / 9f, b.imgSet.getWidth() / (float) b.imgSet.getHeight(), 0.05f); // whole picture, not cropped
        assertEquals(1, records().length);
        assertTrue(records()[0].getName().endsWith(".png"));
        assertEquals(List.of(EventRefresh.EVENTREFRESH26), events.paths);

        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        b.llSave.performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(records()[0].toPath()), gallery.toByteArray());
        b.llShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        b.llDelete.performClick();
        assertEquals(0, records().length);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorShowsItsMessageAndTryAgainDraws() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        FragmentAiDrawingResultBinding b = draw(bean(picked.getPath())).viewBinding;
        TestSupport.waitUntil(() -> b.llError.getVisibility() == View.VISIBLE);
        assertEquals("参考图读取失败", b.tvErrorText.getText().toString());
        assertEquals(View.GONE, b.llLoading.getVisibility());
        assertEquals(0, records().length);

        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b.tvAgain.performClick();
        assertEquals(View.GONE, b.llError.getVisibility());
        TestSupport.waitUntil(() -> b.llSaveContainer.getVisibility() == View.VISIBLE);
        assertEquals(1, records().length);
    }

    @Test
    public void generatingStopsAtTheUnpaidAnswerWhenFreeUsesRunOut() throws Exception {
        stubserver.StubServer.setConfig("free_uses", "1");
        CreateImgAIModelActivity activity = Robolectric.buildActivity(CreateImgAIModelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateImgAIModelActivity.class).putExtra("type", 1)).setup().get();
        FragmentAiDrawingBinding b = ((AiDrawingMainFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.flCreateImg)).viewBinding;
        NetManager.logNet("test01", "abc123", activity);
        TestSupport.waitUntil(CacheUtils::isLogin);
        b.etPrompt.setText("一只猫");

        Thread.sleep(550); // ClickUtils.isValidClick: one tap per 500 ms (real time)
        b.tvGenerate.performClick();
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(DrawingActivity.class.getName(), next[0].getComponent().getClassName());
        TestSupport.waitUntil(() -> CacheUtils.getUseCount() == 0);

        Thread.sleep(550);
        ShadowToast.reset();
        b.tvGenerate.performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("免费次数已用完，请开通会员后使用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void examplePaintTheSameFillsPromptAndStyle() {
        String[][] cases = {{"10", "3D卡通", "<3d cartoon>"}, {"3", "水彩", "<watercolor>"}};
        for (String[] c : cases) {
            int index = Integer.parseInt(c[0]);
            OriginalityBean example = MyApplication.getInstance().originalityBeans.get(index);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalityActivity.class).putExtra("index", index);
            OriginalityActivity detail = Robolectric.buildActivity(OriginalityActivity.class, intent).setup().get();
            assertEquals(example.context, ((TextView) detail.findViewById(R.id.tvOriginalityPrompt)).getText().toString());
            assertEquals("风格：" + c[1], ((TextView) detail.findViewById(R.id.tvOriginalityStyle)).getText().toString());

            detail.findViewById(R.id.tvDrawSame).performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(CreateImgAIModelActivity.class.getName(), next.getComponent().getClassName());
            CreateImgAIModelActivity form = Robolectric.buildActivity(CreateImgAIModelActivity.class, next).setup().get();
            AiDrawingMainFragment fragment = (AiDrawingMainFragment) form.getSupportFragmentManager().findFragmentById(R.id.flCreateImg);
            ShadowLooper.idleMainLooper();
            assertEquals(1, fragment.mode);
            assertEquals(example.context, fragment.viewBinding.etPrompt.getText().toString());
            assertEquals(c[2], fragment.selectedStyle);
        }
    }
}
