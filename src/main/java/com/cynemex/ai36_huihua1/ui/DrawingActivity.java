/*
 * Asks AiInterface.generateImage for a picture from the DrawBean passed in. Each success writes
 * the PNG bytes to a new timestamp-named file in PicRecordFragment.recordDir, then shows the
 * picture and its time. It then posts EVENTREFRESH26 so the records tab reloads. Save and share go
 * through saveToGallery, which copies that file into MediaStore and caches the resulting Uri.
 * Share then hands the Uri to a chooser.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.databinding.FragmentAiDrawingResultBinding;
import com.cynemex.ai36_huihua1.entity.DrawBean;
import com.cynemex.ai36_huihua1.entity.EventRefresh;
import com.cynemex.ai36_huihua1.net.AppExecutors;
import com.cynemex.ai36_huihua1.net.ai.AiInterface;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 绘画结果：发送请求，显示图片或错误，作品存入作品记录，可保存、分享、删除。
 */
public class DrawingActivity extends BaseActivity<FragmentAiDrawingResultBinding> {

    /**
     * Read from the intent in init; each call to generate sends it again unchanged.
     */
    private DrawBean drawBean;
    // 本次作品在作品记录中的文件，生成成功后才有
    private File file;
    // 已存入相册的地址，分享时复用
    private Uri galleryUri;

    public static void startIntent(FragmentActivity activity, DrawBean drawBean, int type, String title) {
        Intent intent = new Intent(activity, DrawingActivity.class);
        intent.putExtra("drawBean", drawBean);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing_result;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public void init() {
        drawBean = (DrawBean) getIntent().getSerializableExtra("drawBean");
        viewBinding.mTitle.setText(getIntent().getStringExtra("title"));
        viewBinding.imgClickFinish.setOnClickListener(v -> finish());
        viewBinding.tvFinish.setOnClickListener(v -> finish());
        // Retrying or regenerating calls generate again, and each success writes another record
        // file.
        viewBinding.tvAgain.setOnClickListener(v -> generate());
        viewBinding.llSave.setOnClickListener(v -> {
            // saveToGallery shows its own failure toast and returns null, so only success is
            // announced here.
            if (saveToGallery() != null) {
                Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
            }
        });
        viewBinding.llShare.setOnClickListener(v -> share());
        viewBinding.llDelete.setOnClickListener(v -> {
            // Removes only the record file; a copy already saved to the gallery stays there.
            file.delete();
            Toast.makeText(this, "已删除", Toast.LENGTH_SHORT).show();
            finish();
        });
        adControl.showAd(viewBinding.adLayout, this);
        // Generation starts as soon as the screen opens.
        generate();
    }

    private void generate() {
        viewBinding.llError.setVisibility(View.GONE);
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        AiInterface.generateImage(drawBean, new AiInterface.ImageListener() {
            @Override
            public void onSuccess(byte[] png) {
                // The name is the current time in milliseconds, so PicRecordFragment's name sort
                // puts newer pictures first. The file is written on the callback's thread before
                // the UI is touched.
                File f = new File(PicRecordFragment.recordDir(DrawingActivity.this), System.currentTimeMillis() + ".png");
                FileIOUtils.writeFileFromBytesByStream(f, png);
                AppExecutors.runOnUi(() -> showPicture(f, png));
            }

            @Override
            public void onError(String msg) {
                AppExecutors.runOnUi(() -> {
                    viewBinding.llLoading.setVisibility(View.GONE);
                    viewBinding.llError.setVisibility(View.VISIBLE);
                    viewBinding.tvErrorText.setText(msg);
                });
            }
        });
    }

    private void showPicture(File f, byte[] png) {
        // file is set only here, once the picture exists, and each later success replaces it.
        file = f;
        viewBinding.llLoading.setVisibility(View.GONE);
        viewBinding.imgSet.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        // Shows the time the file was last written.
        viewBinding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(f.lastModified())));
        viewBinding.llSaveContainer.setVisibility(View.VISIBLE);
        viewBinding.tvComple.setVisibility(View.VISIBLE);
        // PicRecordFragment reloads its list on this event.
        EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH26));
    }

    /**
     * 写入系统相册（MediaStore），返回图片地址；失败时提示并返回 null。
     */
    private Uri saveToGallery() {
        // Returns the cached Uri, so repeated saves and shares insert only one gallery entry.
        if (galleryUri != null) return galleryUri;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            // The copy is made under the record file's name with a PNG MIME type.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                out.write(FileIOUtils.readFile2BytesByStream(file));
            }
            // Set only after the bytes are written, so a failed write leaves no Uri cached and the
            // next tap tries again.
            galleryUri = uri;
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
        return galleryUri;
    }

    private void share() {
        Uri uri = saveToGallery();
        // Nothing is shared when saving failed; the failure toast has already been shown.
        if (uri == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen to receive the image read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "分享图片"));
    }
}
