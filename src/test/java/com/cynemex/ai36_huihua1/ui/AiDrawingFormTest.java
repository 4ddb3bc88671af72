/*
 * Checks the AI drawing form that CreateImgAIModelActivity hosts. The tests cover each mode's
 * input checks, the request built from prompt, modifier tags and style, image picking, the
 * black-word audit, the text-style screen and the prompt hand-over. open starts the activity with
 * a type extra and keeps the form fragment and its binding. generate taps the button under the
 * click throttle and returns the resulting toast. pick writes a PNG and feeds it back through
 * PictureSelector's result listener, and nextRequest waits for DrawingActivity to start and
 * returns the DrawBean it carries. setUp logs out so every test begins as a guest.
 */
package com.cynemex.ai36_huihua1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.TestSupport;
import com.cynemex.ai36_huihua1.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai36_huihua1.entity.DrawBean;
import com.cynemex.ai36_huihua1.entity.RefreshEventbus5;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.NetManager;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.wanglilaopo.huihua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AiDrawingFormTest {
    private CreateImgAIModelActivity activity;
    private AiDrawingMainFragment form;
    /**
     * Binding of the current form; open replaces it, so after a second open it refers to the new
     * form.
     */
    private FragmentAiDrawingBinding b;

    @Before
    public void setUp() {
        TestSupport.startServer();
        CacheUtils.exitLogin();
    }

    /**
     * type chooses the starting mode. promptWriterHandOverAppliesOnce shows type 3 opening in mode
     * 3 unless a hand-over is pending.
     */
    private void open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateImgAIModelActivity.class).putExtra("type", type);
        activity = Robolectric.buildActivity(CreateImgAIModelActivity.class, intent).setup().get();
        // The form is the fragment placed in flCreateImg; its binding is read here once for each
        // opened activity.
        form = (AiDrawingMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flCreateImg);
        b = form.viewBinding;
    }

    private void logIn() {
        NetManager.logNet("test01", "abc123", activity);
        TestSupport.waitUntil(CacheUtils::isLogin);
    }

    /** Taps generate and returns the toast it shows, if any. */
    private String generate() throws InterruptedException {
        Thread.sleep(550); // ClickUtils.isValidClick lets one tap through per 500 ms (real time)
        // Reset so that a toast from an earlier tap cannot be returned; null then means this tap
        // showed no toast.
        ShadowToast.reset();
        b.tvGenerate.performClick();
        // Runs the work the click posted, so a toast it shows is already recorded.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the gallery and hands a width x height PNG to the form the way PictureSelector returns it. */
    private void pick(int width, int height) throws IOException {
        File picked = new File(activity.getCacheDir(), "picked.png");
        int[] pixels = new int[width * height]; // not blank, so that the image audit passes
        // Each pixel is opaque with RGB value i * 31, so neighbouring pixels differ. For example,
        // i = 2 gives 0xFF00003E; the largest product, 230399 * 31, still fits in 24 bits.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | i * 31;
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // forResult ignores a call within 600 ms of the last one on the (test) elapsed-time clock
        while (DoubleUtils.isFastDoubleClick()) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The loop's final check also counts as a call, so one more second passes before
        // openGalleryPicker makes its own check.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        form.openGalleryPicker();
        // The picker activity is only recorded and never runs; its result is injected below.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener that the form registered in the selector config, the way the library
        // does after a pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * Polls because the request starts only after the asynchronous audit. The one-element array
     * keeps the intent taken inside the lambda, since getNextStartedActivity removes it from the
     * queue.
     */
    private DrawBean nextRequest() {
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(DrawingActivity.class.getName(), next[0].getComponent().getClassName());
        return (DrawBean) next[0].getSerializableExtra("drawBean");
    }

    private DialogFragment dialog(String tag) {
        // The form's dialogs are in its child fragment manager, not the activity's.
        return (DialogFragment) form.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void eachModeAsksForItsInput() throws InterruptedException {
        // Type 1 starts in a mode that requires a prompt; each tab switch then checks the first
        // missing input of that mode.
        open(1);
        assertEquals("请输入图像描述语", generate());
        b.llTabTextToImage.performClick();
        assertEquals("请输入图像描述语", generate());
        b.llTabTexture.performClick();
        assertEquals("请输入文字内容", generate());
        // Text alone is not enough in the texture mode; a text style must also be chosen.
        b.etText.setText("福");
        assertEquals("请选择文字风格", generate());
        b.llTabPortrait.performClick();
        assertEquals("请上传图片", generate());
        b.llTabSimilar.performClick();
        assertEquals("请上传图片", generate());
        b.llTabImageToImage.performClick();
        assertNull(generate());
        assertNotNull(dialog("publicDialog7")); // image-to-image asks to log in before its picture
        logIn();
        // After login, image-to-image moves on to asking for a picture.
        assertEquals("请选择图片", generate());
    }

    @Test
    public void promptWithTwoTagsAndAStyleMakesTheRequest() throws InterruptedException {
        open(1);
        logIn();
        b.etPrompt.setText("一只猫");
        b.llModifier.performClick();
        ShadowLooper.idleMainLooper();
        View picker = dialog("DialogHeightXSC").requireView();
        ListView options = picker.findViewById(R.id.lvHeight);
        // Checks the first two modifier options. The first one's label goes into tvModifier1, and
        // a second choice makes tvModifier2 visible and hides the hint.
        options.setItemChecked(0, true);
        options.setItemChecked(1, true);
        picker.findViewById(R.id.tvHeightOk).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("高细节", b.tvModifier1.getText().toString());
        assertEquals(View.VISIBLE, b.tvModifier2.getVisibility());
        assertEquals(View.GONE, b.tvModifierHint.getVisibility());
        b.rvCreativeStyle.findViewHolderForAdapterPosition(2).itemView.performClick(); // 中国画
        generate();
        DrawBean sent = nextRequest();
        // The content is the prompt followed by both chosen modifiers. The style is the tag of the
        // style at position 2, and with no picture the image path is empty; the ratio and width
        // are the defaults, 1:1 and 1024.
        assertEquals("一只猫，修饰词是高细节、超写实", sent.getContent());
        assertEquals("<chinese painting>", sent.getStyle());
        assertEquals("", sent.getImagePath());
        assertEquals("1:1", sent.getAspectRatio());
        assertEquals(1024, sent.getWidth());
        assertEquals("文本生成图像", sent.getInterfaceType());
        assertEquals("AI绘画", sent.getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the app's decodeFile path on the host
    public void pickedPictureSetsTheSimilarImageRatio() throws IOException {
        // 640 x 360 reduces by 40 to 16:9, which becomes the label of the similar-image preview.
        open(6);
        pick(640, 360);
        assertEquals(View.VISIBLE, b.rlSimilarImage.getVisibility());
        assertEquals("图像比例 16:9", b.tvSimilarRatio.getText().toString());
    }

    @Test
    public void clearedImageAndSimilarImageSendOnlyTheirOwnInput() throws Exception {
        open(1);
        logIn();
        b.etPrompt.setText("一只猫");
        b.rvCreativeStyle.findViewHolderForAdapterPosition(2).itemView.performClick(); // 中国画
        pick(640, 360);
        // A picked picture gives the request a non-empty image path; after the clear button, the
        // next request sends an empty path.
        generate();
        DrawBean first = nextRequest();
        assertEquals("一只猫", first.getContent());
        assertNotEquals("", first.getImagePath());
        b.ivClearFirstImage.performClick();
        generate();
        assertEquals("", nextRequest().getImagePath());

        // The similar mode sends its own prompt and does not carry over the style chosen in the
        // first mode.
        b.llTabSimilar.performClick();
        pick(640, 360);
        b.etSimilarPrompt.setText("Blue sea");
        generate();
        DrawBean sent = nextRequest();
        assertEquals("Blue sea", sent.getContent());
        assertNotEquals("<chinese painting>", sent.getStyle());
    }

    @Test
    public void blackWordShowsTheTipAndSendsNothing() throws InterruptedException {
        open(1);
        logIn();
        // This prompt is expected to fail the text audit, so the tip dialog appears instead of a
        // request.
        b.etPrompt.setText("血腥的战场");
        generate();
        TestSupport.waitUntil(() -> dialog("DialogTipAi2") != null);
        // The button keeps its checking label while the tip is up; confirming restores the normal
        // label and clears auditing, and no DrawingActivity is started.
        assertEquals("正在检测敏感信息...", b.tvGenerate.getText().toString());
        ((AlertDialog) dialog("DialogTipAi2").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("生成创意画作", b.tvGenerate.getText().toString());
        assertFalse(form.auditing);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void chosenTextStyleIsShownInTheForm() {
        open(4);
        b.llTextStyle.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Runs the style screen from the intent the form launched. After the tap at position 3,
        // the form shows the title of whatever key the tap left in textStyleName.
        TextStyleActivity styles = Robolectric.buildActivity(TextStyleActivity.class, next).setup().get();
        GridView grid = styles.findViewById(R.id.gvTextStyle);
        grid.performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper();
        String key = MyApplication.getInstance().textStyleName;
        assertEquals(MyApplication.getInstance().creativeDefaults.get(key).title, b.tvTextStyleName.getText().toString());
    }

    @Test
    public void promptWriterHandOverAppliesOnce() {
        // The first open consumes the pending hand-over: it switches to mode 1 and fills the
        // prompt. The second open of type 3 stays in mode 3 with an empty prompt, so the hand-over
        // is applied only once.
        MyApplication.getInstance().refreshEvent = new RefreshEventbus5("写好的描述");
        open(3);
        assertEquals(1, form.mode);
        assertEquals("写好的描述", b.etPrompt.getText().toString());
        open(3);
        assertEquals(3, form.mode);
        assertEquals("", b.etPrompt.getText().toString());
    }
}
