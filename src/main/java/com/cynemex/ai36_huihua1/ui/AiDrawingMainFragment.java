/*
 * Runs one form for six AI image modes: the int field mode picks the visible sections, the
 * required inputs and what goes into the DrawBean. applyMode shows the sections and then resets
 * every input, tag list, ratio, image path and both style adapters, so callers set mode before
 * calling it and set any prefilled prompt or style after it. A generate tap passes through
 * submitGeneration (required inputs, login, promptSuffix), an optional text audit and an optional
 * image audit in checkAuditThenSubmit, and ends in submitDraw, which opens DrawingActivity. Tag
 * lists, textStyleName and the one-shot hand-over fields live on MyApplication, while the auditing
 * and destroyed flags guard the asynchronous steps.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai36_huihua1.dialog.DialogHeightDG;
import com.cynemex.ai36_huihua1.dialog.DialogHeightJT;
import com.cynemex.ai36_huihua1.dialog.DialogHeightPZ;
import com.cynemex.ai36_huihua1.dialog.DialogHeightSJ;
import com.cynemex.ai36_huihua1.dialog.DialogHeightXSC;
import com.cynemex.ai36_huihua1.dialog.DialogHeightYSJ;
import com.cynemex.ai36_huihua1.dialog.DialogMenuMain;
import com.cynemex.ai36_huihua1.dialog.DialogTipAi2;
import com.cynemex.ai36_huihua1.dialog.DialogTop;
import com.cynemex.ai36_huihua1.dialog.PublicDialog;
import com.cynemex.ai36_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai36_huihua1.entity.DrawBean;
import com.cynemex.ai36_huihua1.entity.EventRefresh;
import com.cynemex.ai36_huihua1.entity.IDialogCallBack;
import com.cynemex.ai36_huihua1.entity.RefreshEventbus5;
import com.cynemex.ai36_huihua1.net.AppExecutors;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.ai.AiInterface;
import com.cynemex.ai36_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai36_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai36_huihua1.ui.adapter.CreativeStyleAdapter;
import com.cynemex.ai36_huihua1.util.KotlinUtils;
import com.cynemex.ai36_huihua1.util.PermissionUtils;
import config.ConfigDefaults;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import login.OneKeyLoginUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ClickUtils;
import utils.FeatureUtils;
import utils.ImageEngineUtils;
import utils.ImageLoader;
import utils.ImageSizeUtils;
import utils.LoginUtils;

/**
 * The form has no per-mode classes: every handler reads or writes the shared mode field, and mode
 * decides which of the four image paths, which prompt field and which style value a submission
 * uses. Views are reached only through the viewBinding cast to FragmentAiDrawingBinding, so every
 * method here assumes the view is created, which holds from initData until the view is destroyed.
 */
public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    /**
     * Created anew for each submission.
     */
    public DrawBean drawBean;

    /**
     * 默认1024 * 1024
     */
    public String aspectRatio = "1:1";
    // 支持的绘画比例尺寸
    public int imageWidth = 1024;
    /**
     * aspectRatio, imageWidth and imageHeight are always set together and go into the DrawBean
     * unchanged. The ratio buttons set them to 1:1 (1024×1024), 16:9 (1280×720) or 9:16
     * (720×1280). Picking an image in similar-image or portrait mode overwrites all three from the
     * image itself, and resetRatio, which applyMode calls, brings them back to 1:1.
     */
    public int imageHeight = 1024;

    /**
     * creativeAdapter drives selectedStyle through styleNames, and styleAdapter drives styleIndex
     * for portrait repaint. Both must exist before applyMode runs, because its reset calls
     * setSelected on each of them, and that reset sits inside a try whose catch would otherwise
     * swallow the failure and leave the rest of the reset undone.
     */
    public CreativeStyleAdapter creativeAdapter, styleAdapter;

    /**
     * getCurrentImagePath chooses one of these four paths by mode. The clear helpers set them to
     * "" and not null, and every check uses TextUtils.isEmpty, so a path that is null and a path
     * that is empty both count as no image.
     */
    public String firstImagePath;      // AI绘画 / 文生图 参考图本地路径
    public String secondImagePath;     // 图生图 参考图本地路径
    public String faceImagePath;       // 相似图像生成 - 图片本地路径
    public String portraitImagePath;   // 人物风格重绘 - 人像图片本地路径

    // Style options for text-to-image
    public final String[] styleNames = {"<auto>", "<photography>", "<chinese painting>", "<watercolor>", "<sketch>", "<portrait>", "<3d cartoon>", "<anime>", "<oil painting>", "<flat illustration>"};
    /**
     * selectedStyle takes the value styleNames[i] when item i of creativeAdapter is selected, so
     * styleNames must keep the same order and length (10) as the list built in
     * initCreativeAdapter. For example, item 2 (中国画) gives "<chinese painting>". submitDraw sends
     * this value in every mode except texture, portrait and similar image.
     */
    public String selectedStyle = "<auto>"; // Default
    /**
     * Set by styleAdapter, this index from 0 to 9 is sent as a string, such as "3", only in
     * portrait repaint mode.
     */
    public int styleIndex = 0; // 重绘人物风格 - 风格索引

    /**
     * refMode holds only "repaint" or "refonly". It is set by resetRefMode and by the tvRefOnly
     * button, and submitDraw copies it into the DrawBean for every mode.
     */
    public String refMode = "repaint"; // Default mode


    /*
     * 返回按钮监听事件
     */
    private void onBackClick(@SuppressWarnings("unused") View view) {
        requireActivity().onBackPressed();
    }

    /*
     * hint
     */
    public final List<String> hintList = new ArrayList<>();
    /**
     * menuIndex is handed to DialogMenuMain so that the dialog reopens on the last chosen entry.
     * The index the dialog returns is also used directly in hintList.get(i), so it must stay
     * within the 14 hints.
     */
    public int menuIndex;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing;
    }

    /**
     * Needed for onRefreshEvent to receive EventRefresh.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public void initData() {
        // newInstance always puts mType, so a missing argument falls back to 0 only when the
        // fragment is created some other way. Mode 0 matches no MODE_ constant, so applyMode would
        // leave the layout and title as they are and would only run the reset.
        if (getArguments() != null) {
            mode = getArguments().getInt("mType", 0);
        }
        ((FragmentAiDrawingBinding) viewBinding).ivBack.setOnClickListener(this::onBackClick);

        // The order of these 14 hints is fixed, because the three example buttons read fixed
        // positions (1, 3 and 9) and the menu dialog reads hintList by the index it returns.
        hintList.add(getString(R.string.text1sdhh));
        hintList.add(getString(R.string.text2sdhh));
        hintList.add(getString(R.string.text3sdhh));
        hintList.add(getString(R.string.text4sdhh));
        hintList.add(getString(R.string.text5sdhh));
        hintList.add(getString(R.string.text6sdhh));
        hintList.add(getString(R.string.text7sdhh));
        hintList.add(getString(R.string.text8sdhh));
        hintList.add(getString(R.string.text9sdhh));
        hintList.add(getString(R.string.text10sdhh));
        hintList.add(getString(R.string.text11sdhh));
        hintList.add(getString(R.string.text12sdhh));
        hintList.add(getString(R.string.text13sdhh));
        hintList.add(getString(R.string.text14sdhh));

        // This clears any text style left from an earlier visit. Every start-up path below goes
        // through applyMode, which clears the style again and also resets the style icon and
        // label.
        MyApplication.getInstance().textStyleName = "";

        // Only the mode tabs are wired here. The mode itself is applied at the end of initData,
        // after both adapters exist.
        bindModeButtons();

        // 描述语菜单
        ((FragmentAiDrawingBinding) viewBinding).tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created on each tap with the current menuIndex, so it always opens
                // on the most recent selection.
                DialogMenuMain menuDialog = DialogMenuMain.newInstance(menuIndex);
                menuDialog.setOnMenuListener(new DialogMenuMain.MenuSelectListener() {
                    @Override
                    public void ok(String text) {
                        // ok leaves this form and opens CreationActivity, and the text the dialog
                        // passes in is ignored.
                        startActivity(new Intent(requireActivity(),CreationActivity.class));
                    }

                    @Override
                    public void onItemSelected(int i) {
                        // Setting etPrompt triggers promptWatcher, which cuts the text to 500
                        // characters and refreshes the counter, so a long hint still respects the
                        // limit.
                        menuIndex = i;
                        ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText(hintList.get(i));
                    }
                });
                // Using the child fragment manager ties the dialog to this fragment's lifecycle
                // and not to the activity's.
                menuDialog.show(getChildFragmentManager(), "DialogMenuMain");
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).etPrompt.addTextChangedListener(promptWatcher);
        ((FragmentAiDrawingBinding) viewBinding).etSecondPrompt.addTextChangedListener(secondPromptWatcher);
        ((FragmentAiDrawingBinding) viewBinding).etImagePrompt.addTextChangedListener(imagePromptWatcher);
        ((FragmentAiDrawingBinding) viewBinding).etText.addTextChangedListener(shortTextWatcher);

        // Tips控制:新手指南
        ((FragmentAiDrawingBinding) viewBinding).ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), NewHandActivity.class));
            }
        });

        // Prompt, generate and reference mode bindings
        bindPromptAndSeekBars();

        // The ad is placed into flAd once, during initData, and does not change with the mode.
        adControl.showAd(((FragmentAiDrawingBinding) viewBinding).flAd, requireActivity());

        ((FragmentAiDrawingBinding) viewBinding).sbDegree.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The code treats progress 0 and 10 as the two ends. At either end the numeric
                // label is hidden and the matching end label takes the first color while the other
                // end takes the second. Any progress in between shows progress / 10 and gives both
                // end labels the second color. submitDraw reads the same progress again when it
                // builds the DrawBean.
                if (progress == 0) {
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeValue.setVisibility(View.GONE);
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeMin.setTextColor(Color.parseColor("#333333"));
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeMax.setTextColor(Color.parseColor("#7F838E"));
                } else if (progress == 10) {
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeValue.setVisibility(View.GONE);
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeMin.setTextColor(Color.parseColor("#7F838E"));
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeMax.setTextColor(Color.parseColor("#333333"));
                } else {
                    // For example, progress 4 shows "0.4".
                    float value = progress / 10F;
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeValue.setText("" + value);
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeValue.setVisibility(View.VISIBLE);
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeMin.setTextColor(Color.parseColor("#7F838E"));
                    ((FragmentAiDrawingBinding) viewBinding).tvDegreeMax.setTextColor(Color.parseColor("#7F838E"));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Initialize RecyclerView and adapter
        initCreativeAdapter();
        initStyleAdapter();

        // Style dialog bindings
        bindStyleDialogs();

        // Remove selected style tag bindings
        bindStyleTagRemovers();

        // Alpha channel button bindings
        bindAlphaButtons();

        // Size buttons bindings
        bindSizeButtons();


        // Image Pickers
        ((FragmentAiDrawingBinding) viewBinding).llPickFirstImage.setOnClickListener(this::onPickImageClick);
        ((FragmentAiDrawingBinding) viewBinding).llPickRefImage.setOnClickListener(this::onPickRefImageClick);
        ((FragmentAiDrawingBinding) viewBinding).llPickSimilarImage.setOnClickListener(this::onPickFaceImageClick);
        ((FragmentAiDrawingBinding) viewBinding).llPickPortraitImage.setOnClickListener(this::onPickPortraitClick);
        // CLEAR
        ((FragmentAiDrawingBinding) viewBinding).ivClearPortraitImage.setOnClickListener(this::onClearPortraitClick);
        ((FragmentAiDrawingBinding) viewBinding).ivClearFirstImage.setOnClickListener(this::onClearFirstImageClick);
        ((FragmentAiDrawingBinding) viewBinding).ivClearSimilarImage.setOnClickListener(this::onClearFaceImageClick);
        ((FragmentAiDrawingBinding) viewBinding).ivClearRefImage.setOnClickListener(this::onClearRefImageClick);


        ((FragmentAiDrawingBinding) viewBinding).tvExample1.setOnClickListener(this::onSuggestion1Click);
        ((FragmentAiDrawingBinding) viewBinding).tvExample2.setOnClickListener(this::onSuggestion3Click);
        ((FragmentAiDrawingBinding) viewBinding).tvExample3.setOnClickListener(this::onSuggestion9Click);


        // Touch interception for nested scrolling
        ((FragmentAiDrawingBinding) viewBinding).etPrompt.setOnTouchListener((v, event) -> onPromptTouch(v, event));

        ((FragmentAiDrawingBinding) viewBinding).etSecondPrompt.setOnTouchListener((v, event) -> onSecondPromptTouch(v, event));

        // Start-up content has a fixed precedence. A selected template wins, then a refresh event
        // held on MyApplication, and only then the style or mode from the arguments. Each path ends
        // in applyMode, which resets both adapters, so this block must stay after initCreativeAdapter
        // and initStyleAdapter.
        if (MyApplication.getInstance().selectedIndex != -1) {
            // applyTemplate reads originalityBeans at selectedIndex, so selectedIndex may only be
            // reset to -1 after this call, which is why the reset comes below the whole if chain.
            applyTemplate();
        } else if (MyApplication.getInstance().refreshEvent != null) {
            // The stored event goes to onRefreshEventbus directly, not through EventBus. It is
            // cleared below so that a later visit does not prefill the prompt again.
            onRefreshEventbus(MyApplication.getInstance().refreshEvent);
        } else if (getArguments() != null && getArguments().getInt("style", -1) != -1) {
            // The style index is applied through openPaintWithStyle after AI paint mode has been
            // set, so the reset inside applyMode cannot undo the selection.
            openPaintWithStyle(getArguments().getInt("style"));
        } else {
            applyMode(mode);
        }
        // Each hand-over applies once.
        MyApplication.getInstance().selectedIndex = -1;
        MyApplication.getInstance().refreshEvent = null;
    }

    /**
     * This and the next two handlers fill the prompt with fixed hints: positions 1, 3 and 9, which
     * are the 2nd, 4th and 10th strings added in initData. promptWatcher then updates the counter.
     */
    private void onSuggestion1Click(@SuppressWarnings("unused") View view) {
        ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText(hintList.get(1));
    }

    private void onSuggestion3Click(@SuppressWarnings("unused") View view) {
        ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText(hintList.get(3));
    }

    private void onSuggestion9Click(@SuppressWarnings("unused") View view) {
        ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText(hintList.get(9));
    }

    /**
     * The four clear handlers only delegate. Each helper shows the picker tile again, hides the
     * preview and empties its own path.
     */
    private void onClearFirstImageClick(@SuppressWarnings("unused") View view) {
        clearFirstImage();
    }

    private void onClearRefImageClick(@SuppressWarnings("unused") View view) {
        clearRefImage();
    }

    private void onClearFaceImageClick(@SuppressWarnings("unused") View view) {
        clearFaceImage();
    }

    private void onClearPortraitClick(@SuppressWarnings("unused") View view) {
        clearPortraitImage();
    }

    /**
     * All four pickers run the same permission-then-gallery flow. Which path gets the image is
     * decided later, in openGalleryPicker's result, by the mode at that time, not by the button
     * that was tapped.
     */
    private void onPickImageClick(@SuppressWarnings("unused") View view) {
        checkStoragePermission();
    }

    private void onPickRefImageClick(@SuppressWarnings("unused") View view) {
        checkStoragePermission();
    }

    private void onPickFaceImageClick(@SuppressWarnings("unused") View view) {
        checkStoragePermission();
    }

    private void onPickPortraitClick(@SuppressWarnings("unused") View view) {
        checkStoragePermission();
    }

    private void onSimilarImageClick(@SuppressWarnings("unused") View view) {
        // mode must be assigned before applyMode runs, because updateModeTabs inside it reads the
        // field mode and not the parameter. The other mode tab handlers follow the same order.
        mode = MODE_SIMILAR_IMAGE;
        applyMode(mode);
    }

    private void onPortraitRepaintClick(@SuppressWarnings("unused") View view) {
        mode = MODE_PORTRAIT_REPAINT;
        applyMode(mode);
    }

    /*
     * 生成创意画作
     */
    private void onGenerateClick(@SuppressWarnings("unused") View view) {
        // Two guards stop a double submission: ClickUtils.isValidClick filters quick repeated
        // taps, and auditing stays true from the start of an audit until its result is handled.
        if (!ClickUtils.isValidClick()) return;
        if (auditing) return;

        // 已上传图片且渠道为 oppo 时先弹出提示框
        if (!TextUtils.isEmpty(getCurrentImagePath())
                && ConfigDefaults.getValue(requireActivity(), "UMENG_CHANNEL").toLowerCase().equals("oppo")) {
            // When the current mode has an image and the channel value read through ConfigDefaults
            // matches, PublicDialog type 26 is shown first. Only its callback continues, through
            // onImageReviewConfirmed, so closing the dialog in any other way submits nothing.
            PublicDialog publicDialog = PublicDialog.newInstance(26);
            publicDialog.setCallBack(text -> onImageReviewConfirmed(text));
            publicDialog.show(getChildFragmentManager(), "PublicDialog26");
        } else {
            submitGeneration();
        }
    }

    private void onImageReviewConfirmed(@SuppressWarnings("unused") String text) {
        // The dialog text is not used, because confirming is enough to continue the same
        // submission.
        submitGeneration();
    }

    /**
     * The steps run in this order: mode-specific required inputs, then login, then building
     * promptSuffix, then the image check for image-to-image, then the text audit. Any check that
     * fails shows a message and returns before auditing is set, so the user can simply tap again.
     */
    public final void submitGeneration() {
        // The prompt is trimmed before the check, so a prompt of spaces only counts as empty.
        // Image-to-image is not checked here because its image prompt is optional.
        if (mode == MODE_AI_PAINT || mode == MODE_TEXT_TO_IMAGE) {
            if (TextUtils.isEmpty(((FragmentAiDrawingBinding) viewBinding).etPrompt.getEditableText().toString().trim())) {
                Toast.makeText(requireActivity(), "请输入图像描述语", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Similar-image and portrait modes need their own image and no text. The image comes from
        // the picker result for the matching mode.
        if (mode == MODE_SIMILAR_IMAGE) {
            if (TextUtils.isEmpty(faceImagePath)) {
                Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (mode == MODE_PORTRAIT_REPAINT) {
            if (TextUtils.isEmpty(portraitImagePath)) {
                Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Texture needs both text and a chosen text style. textStyleName is emptied on every mode
        // switch.
        if (mode == MODE_TEXTURE) {
            if (TextUtils.isEmpty(((FragmentAiDrawingBinding) viewBinding).etText.getEditableText().toString().trim())) {
                Toast.makeText(requireActivity(), "请输入文字内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(MyApplication.getInstance().textStyleName)) {
                Toast.makeText(requireActivity(), "请选择文字风格", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // An empty user name counts as not logged in. PublicDialog type 7 then offers login,
        // either one-key login or LoginActivity, and the method returns without submitting, so the
        // user has to tap generate again after logging in.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            PublicDialog publicDialog = PublicDialog.newInstance(7);
            publicDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String text) {
                    if (LoginUtils.isOneKeyLoginEnabled()) {
                        // The OneKeyLoginUtils instance is created on first use and kept in the
                        // field for later taps.
                        if (oneKeyLoginUtils == null)
                            oneKeyLoginUtils = new OneKeyLoginUtils();
                        oneKeyLoginUtils.login(requireActivity());
                    } else {
                        startActivity(new Intent(requireActivity(), LoginActivity.class));
                    }
                }
            });
            publicDialog.show(getChildFragmentManager(), "publicDialog7");
            return;
        }

        // A new builder on each submission keeps tags from an earlier submission from piling up.
        // For the four other modes it stays empty, and submitDraw appends it only in AI paint and
        // image-to-image.
        promptSuffix = new StringBuilder();

        // Only AI paint and image-to-image carry the tag lists. Each non-empty list adds its label
        // and entries joined with "、". For example, modifierList ["a", "b"] adds "，修饰词是a、b".
        if (mode == MODE_AI_PAINT || mode == MODE_IMAGE_TO_IMAGE) {
            if (MyApplication.getInstance().modifierList != null) {
                int k = MyApplication.getInstance().modifierList.size();
                if (k > 0) {
                    promptSuffix.append("，修饰词是");
                    for (int f = 0; f < k; f++) {
                        if (f == k - 1) {
                            promptSuffix.append(MyApplication.getInstance().modifierList.get(f));
                        } else {
                            promptSuffix.append(MyApplication.getInstance().modifierList.get(f) + "、");
                        }
                    }
                }
            }

            // The six lists are always appended in the same order: modifiers, artists, angle,
            // lens, lighting, quality. For example, modifierList ["a"] and lightingList ["b"] with
            // the rest empty give "，修饰词是a，灯光是b". A list that is null or empty adds nothing, not
            // even its label.
            if (MyApplication.getInstance().artistList != null) {
                int k = MyApplication.getInstance().artistList.size();
                if (k > 0) {
                    promptSuffix.append("，艺术家是");
                    for (int f = 0; f < k; f++) {
                        if (f == k - 1) {
                            promptSuffix.append(MyApplication.getInstance().artistList.get(f));
                        } else {
                            promptSuffix.append(MyApplication.getInstance().artistList.get(f) + "、");
                        }
                    }
                }
            }

            if (MyApplication.getInstance().angleList != null) {
                int k = MyApplication.getInstance().angleList.size();
                if (k > 0) {
                    promptSuffix.append("，视角是");
                    for (int f = 0; f < k; f++) {
                        if (f == k - 1) {
                            promptSuffix.append(MyApplication.getInstance().angleList.get(f));
                        } else {
                            promptSuffix.append(MyApplication.getInstance().angleList.get(f) + "、");
                        }
                    }
                }
            }

            if (MyApplication.getInstance().lensList != null) {
                int k = MyApplication.getInstance().lensList.size();
                if (k > 0) {
                    promptSuffix.append("，人物镜头是");
                    for (int f = 0; f < k; f++) {
                        if (f == k - 1) {
                            promptSuffix.append(MyApplication.getInstance().lensList.get(f));
                        } else {
                            promptSuffix.append(MyApplication.getInstance().lensList.get(f) + "、");
                        }
                    }
                }
            }

            if (MyApplication.getInstance().lightingList != null) {
                int k = MyApplication.getInstance().lightingList.size();
                if (k > 0) {
                    promptSuffix.append("，灯光是");
                    for (int f = 0; f < k; f++) {
                        if (f == k - 1) {
                            promptSuffix.append(MyApplication.getInstance().lightingList.get(f));
                        } else {
                            promptSuffix.append(MyApplication.getInstance().lightingList.get(f) + "、");
                        }
                    }
                }
            }

            // Quality is the last segment, so it ends the suffix that submitDraw puts after the
            // trimmed prompt text.
            if (MyApplication.getInstance().qualityList != null) {
                int k = MyApplication.getInstance().qualityList.size();
                if (k > 0) {
                    promptSuffix.append("，品质是");
                    for (int f = 0; f < k; f++) {
                        if (f == k - 1) {
                            promptSuffix.append(MyApplication.getInstance().qualityList.get(f));
                        } else {
                            promptSuffix.append(MyApplication.getInstance().qualityList.get(f) + "、");
                        }
                    }
                }
            }
        }

        // This check comes after the suffix is built, so a missing image returns here with
        // promptSuffix already rebuilt. The next tap rebuilds it anyway.
        if (mode == MODE_IMAGE_TO_IMAGE) {
            // 图生图模式，检查是否选择了图片
            if (TextUtils.isEmpty(secondImagePath)) {
                ToastUtils.showToast(requireActivity(), "请选择图片");
                return;
            }
        }

        // Only AI paint, image-to-image and texture supply text here. Text-to-image, portrait
        // repaint and similar image leave auditText empty and go straight to the image stage.
        String auditText = "";
        if (mode == MODE_AI_PAINT) {
            // Only the typed prompt is audited. The tag suffix in promptSuffix is not part of
            // auditText.
            auditText = ((FragmentAiDrawingBinding) viewBinding).etPrompt.getEditableText().toString().trim();
        } else if (mode == MODE_IMAGE_TO_IMAGE) {
            // The image prompt is optional. When it is blank, auditText stays empty and the flow
            // skips straight to the image stage.
            if (!TextUtils.isEmpty(((FragmentAiDrawingBinding) viewBinding).etImagePrompt.getEditableText().toString().trim())) {
                auditText = ((FragmentAiDrawingBinding) viewBinding).etImagePrompt.getEditableText().toString().trim();
            }
        } else if (mode == MODE_TEXTURE) {
            // Texture text is limited to 4 characters by shortTextWatcher and was already required
            // to be non-empty above.
            auditText = ((FragmentAiDrawingBinding) viewBinding).etText.getEditableText().toString().trim();
        }

        if (!TextUtils.isEmpty(auditText)) {
            // auditing is set and the button label changes before either branch below, so the
            // guard in onGenerateClick holds during the text audit and, when the audit is turned
            // off, until checkAuditThenSubmit resets it.
            auditing = true;
            ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("正在检测敏感信息...");

            // The text audit runs only when the cached config key AITOOL_ENABLE_TEXTCENSOR is
            // true. It defaults to false, so a missing key skips the text audit.
            boolean isEnable = CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false);
            if (isEnable) {
                // The audit result goes to postAuditResult, which moves to the UI thread through
                // AppExecutors.runOnUi before showAuditTip touches any view or dialog.
                AiInterface.contextAudit(auditText, this::postAuditResult);
            } else {
                checkAuditThenSubmit();
            }
        } else {
            checkAuditThenSubmit();
        }
    }


    public boolean alphaEnabled = false; // 文本纹理 - alpha 通道按钮选择控制（false=关,true=开）
    public int panelExpanded = 1; // 参数设置面板 展开(1)/收起(0)
    /**
     * True from the moment an audit starts until its result is handled. After a rejection it
     * becomes false only when the tip dialog's ok runs.
     */
    public boolean auditing = false;
    /**
     * Set in onDestroy. The audit callbacks and submitDraw check it so that nothing touches views
     * or starts an activity after the fragment is gone.
     */
    public boolean destroyed = false;

    /**
     * Built in submitGeneration and read in submitDraw, so submitDraw depends on submitGeneration
     * having run first on the same tap.
     */
    public StringBuilder promptSuffix;

    // 分别控制各输入框的字数，超出上限时截断并更新计数
    public TextWatcher secondPromptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For example, pasting 120 characters deletes positions 100 to 119, and the re-entered
            // watcher shows "100/100".
            if (editable.length() > 100) {
                editable.delete(100, editable.length());
            }
            if (editable.length() == 0) {
                ((FragmentAiDrawingBinding) viewBinding).tvSecondPromptCount.setText("0/100");
            } else {
                // The span covers only the digits of the count. For example, length 37 gives
                // "37/100" with characters 0 to 1 colored. An empty field gets a plain "0/100"
                // with no span.
                SpannableString ss = new SpannableString(editable.length() + "/100");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, ("" + editable.length()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((FragmentAiDrawingBinding) viewBinding).tvSecondPromptCount.setText(ss);
            }
        }
    };

    /**
     * Same cap-and-count pattern as secondPromptWatcher, for the optional image-to-image prompt,
     * also at 100 characters.
     */
    public TextWatcher imagePromptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 100) {
                editable.delete(100, editable.length());
            }
            if (editable.length() == 0) {
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptCount.setText("0/100");
            } else {
                SpannableString ss = new SpannableString(editable.length() + "/100");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, ("" + editable.length()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptCount.setText(ss);
            }
        }
    };

    /**
     * Texture text is capped at 4 characters. For example, typing a fifth character deletes it,
     * and the counter stays at "4/4".
     */
    public TextWatcher shortTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 4) {
                s.delete(4, s.length());
            }
            if (s.length() == 0) {
                ((FragmentAiDrawingBinding) viewBinding).tvTextCount.setText("0/4");
            } else {
                SpannableString ss = new SpannableString(s.length() + "/4");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, ("" + s.length()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextCount.setText(ss);
            }
        }
    };

    /**
     * The main prompt is capped at 500 characters. This watcher also runs when a hint, template
     * text or event tag is set with setText, so those are cut to 500 as well.
     */
    public TextWatcher promptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 500) {
                editable.delete(500, editable.length());
            }
            if (editable.length() == 0) {
                ((FragmentAiDrawingBinding) viewBinding).tvPromptCount.setText("0/500");
            } else {
                SpannableString ss = new SpannableString(editable.length() + "/500");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, ("" + editable.length()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((FragmentAiDrawingBinding) viewBinding).tvPromptCount.setText(ss);
            }
        }
    };

    /**
     * The 10 entries here must match styleNames position by position, because onStyleSelected
     * looks up styleNames[i]. The grid has 5 columns, so the entries fill two rows of five.
     */
    public final void initCreativeAdapter() {
        List<CreativeDefaultBean> list = new ArrayList<>();
        list.add(new CreativeDefaultBean(R.mipmap.creative_default, "默认"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_sy, "摄影"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_zgh, "中国画"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_sc, "水彩"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_sm, "素描"));

        list.add(new CreativeDefaultBean(R.mipmap.creative_rxxz, "人像写真"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_kt, "3D卡通"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_dh, "动画"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_yh, "油画"));
        list.add(new CreativeDefaultBean(R.mipmap.creative_bpch, "扁平插画"));

        creativeAdapter = new CreativeStyleAdapter(requireActivity(), list, 0);
        creativeAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleItemClickListener() {
            @Override
            public void onStyleSelected(int i) {
                // i indexes styleNames directly, so an index of 10 or more from the adapter would
                // throw ArrayIndexOutOfBoundsException.
                selectedStyle = styleNames[i];
            }

            @Override
            public void onStyleClicked(int i) {

            }
        });
        ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setAdapter(creativeAdapter);
    }

    /**
     * The ten portrait styles are shown in a 5-column grid. Their positions are what get sent: the
     * selected index becomes styleIndex and is sent as "0" to "9" in portrait repaint.
     */
    public final void initStyleAdapter() {
        List<CreativeDefaultBean> list = new ArrayList<>();
        list.add(new CreativeDefaultBean(R.mipmap.style_0, "复古漫画"));
        list.add(new CreativeDefaultBean(R.mipmap.style_1, "3D童话"));
        list.add(new CreativeDefaultBean(R.mipmap.style_2, "二次元"));
        list.add(new CreativeDefaultBean(R.mipmap.style_3, "小清新"));
        list.add(new CreativeDefaultBean(R.mipmap.style_4, "未来科技"));

        list.add(new CreativeDefaultBean(R.mipmap.style_5, "国画古风"));
        list.add(new CreativeDefaultBean(R.mipmap.style_6, "将军百战"));
        list.add(new CreativeDefaultBean(R.mipmap.style_7, "炫彩卡通"));
        list.add(new CreativeDefaultBean(R.mipmap.style_8, "清雅国风"));
        list.add(new CreativeDefaultBean(R.mipmap.style_9, "喜迎新年"));

        styleAdapter = new CreativeStyleAdapter(requireActivity(), list, 0);
        styleAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleItemClickListener() {
            @Override
            public void onStyleSelected(int i) {
                styleIndex = i;
            }

            @Override
            public void onStyleClicked(int i) {

            }
        });
        ((FragmentAiDrawingBinding) viewBinding).rvPortraitStyle.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        ((FragmentAiDrawingBinding) viewBinding).rvPortraitStyle.setAdapter(styleAdapter);
    }

    /**
     * The click guard is placed here as well as in submitGeneration, so a quick double tap on a
     * picker tile starts only one permission request.
     */
    public final void checkStoragePermission() {
        if (!ClickUtils.isValidClick()) return;
        requestStoragePermission();
    }

    /**
     * tvPermissionTip stays visible while the storage permission is being requested and is hidden
     * on both outcomes. Only consent goes on to open the gallery.
     */
    public final void requestStoragePermission() {
        ((FragmentAiDrawingBinding) viewBinding).tvPermissionTip.setVisibility(View.VISIBLE);
        PermissionUtils.requestPermissions(requireActivity(), "存储权限，用于浏览本地图片", PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onConsent() {
                ((FragmentAiDrawingBinding) viewBinding).tvPermissionTip.setVisibility(View.GONE);
                openGalleryPicker();
            }

            @Override
            public void onReject() {
                ((FragmentAiDrawingBinding) viewBinding).tvPermissionTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The gallery opens for one image, with a camera entry. Camera permission is not requested by
     * the library itself: the intercept listener routes the check and the request through
     * PermissionUtils and shows a DialogTop while asking.
     */
    public final void openGalleryPicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .setImageEngine(ImageEngineUtils.createEngine())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        // The library asks this listener whether permissions are already granted,
                        // and the answer comes from PermissionUtils.hasPermissions for the given
                        // array.
                        return PermissionUtils.hasPermissions(context, permissionArray);
                    }

                    @Override
                    public void requestPermission(Fragment fragment, final String[] permissionArray, final OnRequestPermissionListener call) {
                        DialogTop ct = DialogTop.newInstance();
                        PermissionUtils.requestPermissionsWithDialog(fragment, "相机权限，用于拍摄照片", PermissionUtils.CAMERA_PERMISSIONS,
                                new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onConsent() {
                                        // Reporting true to the library's listener lets it go on
                                        // with the camera once PermissionUtils reports consent.
                                        call.onCall(permissionArray, true);
                                    }

                                    @Override
                                    public void onReject() {

                                    }
                                }, ct);
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result changes nothing. Because at most one image can be
                        // picked, only entry 0 is used.
                        if (!result.isEmpty()) {
                            // The mode when the result arrives picks the slot, so the preview and
                            // path belong to whichever mode is active at that moment.
                            if (mode == MODE_IMAGE_TO_IMAGE) {
                                // 获取第二张图片
                                secondImagePath = result.get(0).getRealPath();
                                ((FragmentAiDrawingBinding) viewBinding).llPickRefImage.setVisibility(View.GONE);
                                ((FragmentAiDrawingBinding) viewBinding).rlRefImage.setVisibility(View.VISIBLE);
                                ((FragmentAiDrawingBinding) viewBinding).ivRefImage.setImageBitmap(BitmapFactory.decodeFile(secondImagePath));
                            } else if (mode == MODE_TEXT_TO_IMAGE || mode == MODE_AI_PAINT) {
                                // The first image is shown through ImageLoader, while the other
                                // three decode the file straight into their ImageView.
                                // clearFirstImage matches this by clearing through Glide.
                                firstImagePath = result.get(0).getRealPath();
                                ((FragmentAiDrawingBinding) viewBinding).llPickFirstImage.setVisibility(View.GONE);
                                ((FragmentAiDrawingBinding) viewBinding).rlFirstImage.setVisibility(View.VISIBLE);
                                ImageLoader.loadImage(requireActivity(), firstImagePath, ((FragmentAiDrawingBinding) viewBinding).ivFirstImage);
                            } else if (mode == MODE_SIMILAR_IMAGE) {
                                faceImagePath = result.get(0).getRealPath();
                                ((FragmentAiDrawingBinding) viewBinding).llPickSimilarImage.setVisibility(View.GONE);
                                ((FragmentAiDrawingBinding) viewBinding).rlSimilarImage.setVisibility(View.VISIBLE);
                                ((FragmentAiDrawingBinding) viewBinding).ivSimilarImage.setImageBitmap(BitmapFactory.decodeFile(faceImagePath));

                                // 根据所选图片重新计算图像比例
                                String[] imageSize = ImageSizeUtils.getImageSize(faceImagePath);
                                // getImageSize returns width, height and a ratio label as strings,
                                // read here as [0], [1] and [2]. The first two must parse as int,
                                // or parseInt throws. The values override any ratio chosen with
                                // the ratio buttons until the next applyMode resets it.
                                aspectRatio = imageSize[2];
                                imageWidth = Integer.parseInt(imageSize[0]);
                                imageHeight = Integer.parseInt(imageSize[1]);
                                ((FragmentAiDrawingBinding) viewBinding).tvSimilarRatio.setText("图像比例 " + aspectRatio);
                            } else if (mode == MODE_PORTRAIT_REPAINT) {
                                portraitImagePath = result.get(0).getRealPath();
                                ((FragmentAiDrawingBinding) viewBinding).llPickPortraitImage.setVisibility(View.GONE);
                                ((FragmentAiDrawingBinding) viewBinding).rlPortraitImage.setVisibility(View.VISIBLE);
                                ((FragmentAiDrawingBinding) viewBinding).ivPortraitImage.setImageBitmap(BitmapFactory.decodeFile(portraitImagePath));

                                // 根据上传的人像重新计算图像比例
                                String[] imageSize = ImageSizeUtils.getImageSize(portraitImagePath);
                                // Same recalculation as for the similar image: the portrait's own
                                // size becomes the requested width, height and ratio.
                                aspectRatio = imageSize[2];
                                imageWidth = Integer.parseInt(imageSize[0]);
                                imageHeight = Integer.parseInt(imageSize[1]);
                                ((FragmentAiDrawingBinding) viewBinding).tvPortraitRatio.setText("图像比例 " + aspectRatio);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Each of the three ratio buttons sets all three size fields and restyles all six ratio views,
     * so exactly one option looks selected. The square option reuses resetRatio, which applyMode
     * also calls.
     */
    public final void bindSizeButtons() {
        // Default: 1:1 size
        ((FragmentAiDrawingBinding) viewBinding).llRatioSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetRatio();
            }
        });
        ((FragmentAiDrawingBinding) viewBinding).llRatioLandscape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 16:9 is sent as 1280×720.
                aspectRatio = "16:9";
                imageWidth = 1280;
                imageHeight = 720;
                ((FragmentAiDrawingBinding) viewBinding).tvRatioSquare.setBackgroundResource(R.drawable.shapebg_efefef);
                ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscape.setBackgroundResource(R.drawable.selecter_06bbff_radio8);
                ((FragmentAiDrawingBinding) viewBinding).tvRatioPortrait.setBackgroundResource(R.drawable.shapebg_efefef);

                ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscapeLabel.setTextColor(Color.parseColor("#06BBFF"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioSquareLabel.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioPortraitLabel.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioSquare.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscape.setTextColor(Color.parseColor("#06BBFF"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioPortrait.setTextColor(Color.parseColor("#999999"));
            }
        });
        ((FragmentAiDrawingBinding) viewBinding).llRatioPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 9:16 is sent as 720×1280, the landscape size with its sides swapped.
                aspectRatio = "9:16";
                imageWidth = 720;
                imageHeight = 1280;
                ((FragmentAiDrawingBinding) viewBinding).tvRatioSquare.setBackgroundResource(R.drawable.shapebg_efefef);
                ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscape.setBackgroundResource(R.drawable.shapebg_efefef);
                ((FragmentAiDrawingBinding) viewBinding).tvRatioPortrait.setBackgroundResource(R.drawable.selecter_06bbff_radio8);

                ((FragmentAiDrawingBinding) viewBinding).tvRatioSquareLabel.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscapeLabel.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioPortraitLabel.setTextColor(Color.parseColor("#06BBFF"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioSquare.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscape.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvRatioPortrait.setTextColor(Color.parseColor("#06BBFF"));
            }
        });
    }

    // Bind AI style dialog
    public final void bindStyleDialogs() {
        // 参数面板展开/收起
        ((FragmentAiDrawingBinding) viewBinding).llParamsToggle.setOnClickListener(this::onToggleParamsPanel);
        //修饰词文本
        ((FragmentAiDrawingBinding) viewBinding).llModifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).ivModifierArrow.setImageResource(R.mipmap.arrowtop2);

                // The arrow points up while the dialog is open and turns back down in ok. Only the
                // text "1" refreshes the tags from modifierList, and any other text only resets
                // the arrow.
                DialogHeightXSC xsc = DialogHeightXSC.newInstance();
                xsc.setOnSelectListener(new DialogHeightXSC.HeightSelectListener() {
                    @Override
                    public void ok(String text) {
                        ((FragmentAiDrawingBinding) viewBinding).ivModifierArrow.setImageResource(R.mipmap.arrowdowns2);

                        if (text.equals("1")) {
                            ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.GONE);
                            // Up to three keywords are shown, in tvModifier1 to 3. Entries after
                            // the third stay in modifierList and still go into promptSuffix.
                            for (int i = 0; i < MyApplication.getInstance().modifierList.size(); i++) {
                                if (i == 0) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvModifier1.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvModifier1.setText(MyApplication.getInstance().modifierList.get(0));
                                } else if (i == 1) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvModifier2.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvModifier2.setText(MyApplication.getInstance().modifierList.get(1));
                                } else if (i == 2) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvModifier3.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvModifier3.setText(MyApplication.getInstance().modifierList.get(2));
                                }
                            }

                            // These lines hide slots left over from a longer earlier selection.
                            // For example, going from 3 to 1 keyword hides tvModifier2 and
                            // tvModifier3. An empty list changes none of the three slots but still
                            // hides the hint.
                            if (MyApplication.getInstance().modifierList.size() == 2) {
                                ((FragmentAiDrawingBinding) viewBinding).tvModifier3.setVisibility(View.GONE);
                            } else if (MyApplication.getInstance().modifierList.size() == 1) {
                                ((FragmentAiDrawingBinding) viewBinding).tvModifier3.setVisibility(View.GONE);
                                ((FragmentAiDrawingBinding) viewBinding).tvModifier2.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                xsc.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        //艺术家
        ((FragmentAiDrawingBinding) viewBinding).llArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((FragmentAiDrawingBinding) viewBinding).ivArtistArrow.setImageResource(R.mipmap.arrowtop2);

                // The artist dialog follows the same pattern as the modifier dialog, but only the
                // first artist is shown, in tvArtistTag.
                DialogHeightYSJ ysj = DialogHeightYSJ.newInstance();
                ysj.setOnSelectListener(new DialogHeightYSJ.HeightSelectListener() {
                    @Override
                    public void ok(String text) {
                        ((FragmentAiDrawingBinding) viewBinding).ivArtistArrow.setImageResource(R.mipmap.arrowdowns2);

                        if (text.equals("1")) {
                            ((FragmentAiDrawingBinding) viewBinding).tvArtistHint.setVisibility(View.GONE);
                            // The loop acts only when i is 0, so it shows artistList.get(0) when
                            // the list has any entry and does nothing when it is empty.
                            for (int i = 0; i < MyApplication.getInstance().artistList.size(); i++) {
                                if (i == 0) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvArtistTag.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvArtistTag.setText(MyApplication.getInstance().artistList.get(0));
                                }
                            }
                        }
                    }
                });
                ysj.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).tvArtistTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvArtistTag.setVisibility(View.GONE);
                // Tapping the tag removes entry 0, the one shown, and brings back the hint even
                // when more entries remain. For example, ["x", "y"] becomes ["y"] with the hint
                // visible, and "y" still goes into promptSuffix.
                MyApplication.getInstance().artistList.remove(0);
                ((FragmentAiDrawingBinding) viewBinding).tvArtistHint.setVisibility(View.VISIBLE);
            }
        });
    }

    // Bind remove selected buttons
    public final void bindStyleTagRemovers() {
        // 视角
        ((FragmentAiDrawingBinding) viewBinding).llAngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).ivAngleArrow.setImageResource(R.mipmap.arrowtop2);
                // Angle, lens, lighting and quality all repeat the artist pattern: the dialog
                // fills its list on MyApplication, ok with "1" shows entry 0 in a single tag, and
                // tapping that tag removes entry 0.
                DialogHeightSJ sj = DialogHeightSJ.newInstance();
                sj.setOnSelectListener(new DialogHeightSJ.HeightSelectListener() {
                    @Override
                    public void ok(String text) {
                        ((FragmentAiDrawingBinding) viewBinding).ivAngleArrow.setImageResource(R.mipmap.arrowdowns2);
                        if (text.equals("1")) {
                            ((FragmentAiDrawingBinding) viewBinding).tvAngleHint.setVisibility(View.GONE);
                            // Same single-tag pattern as the artist section. The whole angleList
                            // still goes into promptSuffix.
                            for (int i = 0; i < MyApplication.getInstance().angleList.size(); i++) {
                                if (i == 0) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvAngleTag.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvAngleTag.setText(MyApplication.getInstance().angleList.get(0));
                                }
                            }


                        }
                    }
                });
                sj.show(getChildFragmentManager(), "DialogHeightXSC");

            }
        });
        // 人物镜头
        ((FragmentAiDrawingBinding) viewBinding).llLens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).ivLensArrow.setImageResource(R.mipmap.arrowtop2);
                // Lens selection ends up in lensList, which adds the "，人物镜头是" segment to
                // promptSuffix.
                DialogHeightJT jt = DialogHeightJT.newInstance();
                jt.setOnSelectListener(new DialogHeightJT.HeightSelectListener() {
                    @Override
                    public void ok(String text) {
                        ((FragmentAiDrawingBinding) viewBinding).ivLensArrow.setImageResource(R.mipmap.arrowdowns2);
                        if (text.equals("1")) {
                            ((FragmentAiDrawingBinding) viewBinding).tvLensHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().lensList.size(); i++) {
                                if (i == 0) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvLensTag.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvLensTag.setText(MyApplication.getInstance().lensList.get(0));
                                }
                            }
                        }
                    }
                });
                jt.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        // 灯光
        ((FragmentAiDrawingBinding) viewBinding).llLighting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).ivLightingArrow.setImageResource(R.mipmap.arrowtop2);
                // Lighting selection ends up in lightingList, which adds the "，灯光是" segment.
                DialogHeightDG dg = DialogHeightDG.newInstance();
                dg.setOnSelectListener(new DialogHeightDG.HeightSelectListener() {
                    @Override
                    public void ok(String text) {
                        ((FragmentAiDrawingBinding) viewBinding).ivLightingArrow.setImageResource(R.mipmap.arrowdowns2);
                        if (text.equals("1")) {
                            ((FragmentAiDrawingBinding) viewBinding).tvLightingHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().lightingList.size(); i++) {
                                if (i == 0) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvLightingTag.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvLightingTag.setText(MyApplication.getInstance().lightingList.get(0));
                                }
                            }
                        }
                    }
                });
                dg.show(getChildFragmentManager(), "DialogHeightXSC");
            }

        });
        // 品质
        ((FragmentAiDrawingBinding) viewBinding).llQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).ivQualityArrow.setImageResource(R.mipmap.arrowtop2);
                // Quality selection ends up in qualityList, which adds the last segment, "，品质是".
                DialogHeightPZ pz = DialogHeightPZ.newInstance();
                pz.setOnSelectListener(new DialogHeightPZ.HeightSelectListener() {
                    @Override
                    public void ok(String text) {
                        ((FragmentAiDrawingBinding) viewBinding).ivQualityArrow.setImageResource(R.mipmap.arrowdowns2);
                        if (text.equals("1")) {
                            ((FragmentAiDrawingBinding) viewBinding).tvQualityHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().qualityList.size(); i++) {
                                if (i == 0) {
                                    ((FragmentAiDrawingBinding) viewBinding).tvQualityTag.setVisibility(View.VISIBLE);
                                    ((FragmentAiDrawingBinding) viewBinding).tvQualityTag.setText(MyApplication.getInstance().qualityList.get(0));
                                }
                            }
                        }
                    }
                });
                pz.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).tvQualityTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvQualityTag.setVisibility(View.GONE);
                // remove(0) assumes the list still has the entry that the tag shows. The tag
                // becomes visible only after the list had at least one entry, and applyMode hides
                // the tag whenever it clears the list.
                MyApplication.getInstance().qualityList.remove(0);
                ((FragmentAiDrawingBinding) viewBinding).tvQualityHint.setVisibility(View.VISIBLE);
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).tvLightingTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvLightingTag.setVisibility(View.GONE);
                MyApplication.getInstance().lightingList.remove(0);
                ((FragmentAiDrawingBinding) viewBinding).tvLightingHint.setVisibility(View.VISIBLE);
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).tvAngleTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvAngleTag.setVisibility(View.GONE);
                MyApplication.getInstance().angleList.remove(0);
                ((FragmentAiDrawingBinding) viewBinding).tvAngleHint.setVisibility(View.VISIBLE);
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).tvLensTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvLensTag.setVisibility(View.GONE);
                MyApplication.getInstance().lensList.remove(0);
                ((FragmentAiDrawingBinding) viewBinding).tvLensHint.setVisibility(View.VISIBLE);
            }
        });


        //文本:
        ((FragmentAiDrawingBinding) viewBinding).tvModifier1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvModifier1.setVisibility(View.GONE);

                // The hint comes back only when the other two slots are hidden as well, so it
                // appears once the last visible keyword is removed.
                if (((FragmentAiDrawingBinding) viewBinding).tvModifier2.getVisibility() == View.GONE && ((FragmentAiDrawingBinding) viewBinding).tvModifier3.getVisibility() == View.GONE) {
                    ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.GONE);
                }

                // The entry to remove is found by matching the slot's text. Only the first equal
                // entry is removed before returning. For example, ["a", "a", "b"] becomes ["a",
                // "b"] after tapping a slot that shows "a".
                for (int k = 0; k < MyApplication.getInstance().modifierList.size(); k++) {
                    if (MyApplication.getInstance().modifierList.get(k).equals(((FragmentAiDrawingBinding) viewBinding).tvModifier1.getText().toString())) {
                        MyApplication.getInstance().modifierList.remove(k);
                        return;
                    }
                }
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).tvModifier2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvModifier2.setVisibility(View.GONE);

                if (((FragmentAiDrawingBinding) viewBinding).tvModifier1.getVisibility() == View.GONE && ((FragmentAiDrawingBinding) viewBinding).tvModifier3.getVisibility() == View.GONE) {
                    ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.GONE);
                }

                for (int k = 0; k < MyApplication.getInstance().modifierList.size(); k++) {
                    if (MyApplication.getInstance().modifierList.get(k).equals(((FragmentAiDrawingBinding) viewBinding).tvModifier2.getText().toString())) {
                        MyApplication.getInstance().modifierList.remove(k);
                        return;
                    }
                }
            }
        });

        ((FragmentAiDrawingBinding) viewBinding).tvModifier3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvModifier3.setVisibility(View.GONE);

                if (((FragmentAiDrawingBinding) viewBinding).tvModifier1.getVisibility() == View.GONE && ((FragmentAiDrawingBinding) viewBinding).tvModifier2.getVisibility() == View.GONE) {
                    ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.GONE);
                }

                for (int k = 0; k < MyApplication.getInstance().modifierList.size(); k++) {
                    if (MyApplication.getInstance().modifierList.get(k).equals(((FragmentAiDrawingBinding) viewBinding).tvModifier3.getText().toString())) {
                        MyApplication.getInstance().modifierList.remove(k);
                        return;
                    }
                }
            }
        });
    }

    // Alpha buttons bindings
    public final void bindAlphaButtons() {
        ((FragmentAiDrawingBinding) viewBinding).llTextStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text style is chosen in TextStyleActivity. This form shows the choice when
                // an EVENTREFRESH25 event reaches onRefreshEvent, which reads textStyleName.
                startActivity(new Intent(requireActivity(),TextStyleActivity.class));
            }
        });
        ((FragmentAiDrawingBinding) viewBinding).tvAlphaOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Off is the default, and resetAlphaButtons also sets alphaEnabled to false.
                // applyMode calls it on every mode switch.
                resetAlphaButtons();
            }
        });
        ((FragmentAiDrawingBinding) viewBinding).tvAlphaOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaOff.setBackgroundResource(R.drawable.white_8);
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaOn.setBackgroundResource(R.drawable.selecter_06bbff_radio8);

                ((FragmentAiDrawingBinding) viewBinding).tvAlphaOff.setTextColor(Color.parseColor("#999999"));
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaOn.setTextColor(Color.parseColor("#06BBFF"));

                // alphaEnabled is read only in texture mode, where submitDraw copies it into the
                // DrawBean.
                alphaEnabled = true;
            }
        });
    }

    // Prompt, generate and reference mode bindings
    public final void bindPromptAndSeekBars() {
        ((FragmentAiDrawingBinding) viewBinding).ivClearPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText("");
            }
        });
        ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setOnClickListener(this::onGenerateClick);

        ((FragmentAiDrawingBinding) viewBinding).tvRepaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repaint is the default reference mode, so this reuses the same reset that
                // applyMode calls.
                resetRefMode();
            }
        });
        ((FragmentAiDrawingBinding) viewBinding).tvRefOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "refonly" stays in effect until the repaint button or the next applyMode brings
                // back "repaint".
                refMode = "refonly";
                ((FragmentAiDrawingBinding) viewBinding).tvRefOnly.setBackgroundResource(R.drawable.selecter_06bbff_radio8);
                ((FragmentAiDrawingBinding) viewBinding).tvRepaint.setBackgroundResource(0);

                ((FragmentAiDrawingBinding) viewBinding).tvRefOnly.setTextColor(Color.parseColor("#06BBFF"));
                ((FragmentAiDrawingBinding) viewBinding).tvRepaint.setTextColor(Color.parseColor("#333333"));
            }
        });
    }


    // Bind mode buttons
    public final void bindModeButtons() {
        // AI绘画
        ((FragmentAiDrawingBinding) viewBinding).llTabAiPaint.setOnClickListener(this::onAiPaintClick);

        // 图生图
        ((FragmentAiDrawingBinding) viewBinding).llTabImageToImage.setOnClickListener(this::onImageToImageClick);

        // 文生图
        ((FragmentAiDrawingBinding) viewBinding).llTabTextToImage.setOnClickListener(this::onTextToImageClick);

        // 文字纹理
        ((FragmentAiDrawingBinding) viewBinding).llTabTexture.setOnClickListener(this::onTextureClick);

        // 人物风格重绘
        ((FragmentAiDrawingBinding) viewBinding).llTabPortrait.setOnClickListener(this::onPortraitRepaintClick);

        // 相似图像生成
        ((FragmentAiDrawingBinding) viewBinding).llTabSimilar.setOnClickListener(this::onSimilarImageClick);
    }

    private void onAiPaintClick(@SuppressWarnings("unused") View view) {
        // Same order as every mode tab: assign mode, then applyMode, which clears all inputs even
        // when the tab is already active.
        mode = MODE_AI_PAINT;
        applyMode(mode);
    }

    private void onImageToImageClick(@SuppressWarnings("unused") View view) {
        mode = MODE_IMAGE_TO_IMAGE;
        applyMode(mode);
    }

    private void onTextToImageClick(@SuppressWarnings("unused") View view) {
        mode = MODE_TEXT_TO_IMAGE;
        applyMode(mode);
    }

    private void onTextureClick(@SuppressWarnings("unused") View view) {
        mode = MODE_TEXTURE;
        applyMode(mode);
    }


    /**
     * 带参数跳转不同功能
     */
    public static AiDrawingMainFragment newInstance(int type) {
        // type should be one of the MODE_ constants from 1 to 6. initData reads it back as "mType"
        // and applies it only when no template, event or style hand-over takes precedence.
        Bundle args = new Bundle();
        args.putInt("mType", type);
        AiDrawingMainFragment fragment = new AiDrawingMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // mode：1=AI绘画
    public int mode = MODE_AI_PAINT;
    /**
     * The six modes are the ints 1 to 6. Every switch and comparison in this class uses these
     * constants, so a new mode has to be added in applyMode, updateModeTabs, getCurrentImagePath,
     * the picker result and submitDraw.
     */
    private static final int MODE_AI_PAINT = 1;
    private static final int MODE_IMAGE_TO_IMAGE = 2;
    private static final int MODE_TEXT_TO_IMAGE = 3;
    private static final int MODE_TEXTURE = 4;
    private static final int MODE_PORTRAIT_REPAINT = 5;
    private static final int MODE_SIMILAR_IMAGE = 6;
    /**
     * Set in applyMode for each mode and sent both as the DrawBean title and as the title argument
     * of DrawingActivity.startIntent.
     */
    public String title = "AI绘画";

    public void openPaintWithStyle(int index) {
        // applyMode resets creativeAdapter to position 0, so the requested style must be selected
        // after it, never before.
        mode = MODE_AI_PAINT;
        applyMode(mode);
        selectCreativeStyle(index);
    }


    /**
     * This is public so that other screens can switch the mode. Like a tab tap, it clears every
     * input.
     */
    public void setMode(int templateMode) {
        mode = templateMode;
        applyMode(mode);
    }

    public void setModeWithText(int templateMode, String content) {
        mode = templateMode;
        // The text must be set after applyMode, because applyMode empties etPrompt.
        applyMode(mode);
        ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText(content);
    }

    /**
     * The template at selectedIndex supplies the prompt text and, by its name, the creative style.
     * The try catches a missing list or an index out of range, prints the trace and keeps whatever
     * applyMode has already reset.
     */
    public void applyTemplate() {
        try {
            mode = MODE_AI_PAINT;
            applyMode(mode);
            ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText(MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).context);
            // These style positions refer to the list in initCreativeAdapter: 1 is 摄影, 3 is 水彩,
            // 5 is 人像写真, 6 is 3D卡通, 7 is 动画, 8 is 油画, 9 is 扁平插画. Any other name selects 0.
            if (MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).name.equals("3D卡通")) {
                // Names are compared by exact string. 中国画 (2) and 素描 (4) have no branch here, so
                // those templates also select 0.
                selectCreativeStyle(6);
            } else if (MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).name.equals("摄影")) {
                selectCreativeStyle(1);
            } else if (MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).name.equals("动画")) {
                selectCreativeStyle(7);
            } else if (MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).name.equals("水彩")) {
                selectCreativeStyle(3);
            } else if (MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).name.equals("人像写真")) {
                selectCreativeStyle(5);
            } else if (MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).name.equals("油画")) {
                selectCreativeStyle(8);
            } else if (MyApplication.getInstance().originalityBeans.get(MyApplication.getInstance().selectedIndex).name.equals("扁平插画")) {
                selectCreativeStyle(9);
            } else {
                selectCreativeStyle(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The method has two phases: the switch shows the sections for m, then the try resets all
     * shared state. updateModeTabs and getCurrentImagePath read the field mode, not m, so callers
     * assign mode first. An exception in the reset is printed, and the steps after it are skipped.
     */
    public final void applyMode(int m) {
        // A value outside the MODE_ constants (1 to 6) leaves the layout and title as they were,
        // but the reset below still runs.
        switch (m) {
            // AI paint shows the prompt, creative styles, degree, the collapsible parameter and
            // size panels, the first image and the reference mode.
            case MODE_AI_PAINT:
                title = "AI绘画";
                ((FragmentAiDrawingBinding) viewBinding).llPortraitRepaint.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvContentTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llContent.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvCreativeStyleTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvDegreeTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llDegree.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsToggle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsPanel.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llSizePanel.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvFirstImageTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llFirstImageSection.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefModeTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llRefMode.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llImagePrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextStyleSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llAlpha.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextInputTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextInput.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSimilarImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarPromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                break;
            // Image-to-image keeps the prompt block and creative styles, hides degree, size and
            // the first image, and shows the reference image and its own optional prompt.
            case MODE_IMAGE_TO_IMAGE:
                title = "图生图";
                ((FragmentAiDrawingBinding) viewBinding).llPortraitRepaint.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvContentTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llContent.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvCreativeStyleTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvDegreeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llDegree.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsToggle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsPanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSizePanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvFirstImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llFirstImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefModeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefMode.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefImageTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llRefImageSection.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llImagePrompt.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextStyleSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llAlpha.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextInputTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextInput.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSimilarImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarPromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                break;
            // Text-to-image matches AI paint except that the parameter toggle and size panels stay
            // hidden, so its size is whatever the reset below sets, 1:1.
            case MODE_TEXT_TO_IMAGE:
                title = "文生图";
                ((FragmentAiDrawingBinding) viewBinding).llPortraitRepaint.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvContentTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llContent.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvCreativeStyleTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvDegreeTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llDegree.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsToggle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsPanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSizePanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvFirstImageTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llFirstImageSection.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefModeTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llRefMode.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llImagePrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextStyleSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llAlpha.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextInputTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextInput.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSimilarImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarPromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");

                break;
            // Texture hides every image section and the creative styles and shows the text style,
            // alpha and short text input. It is the only mode that changes the button text, to
            // 生成艺术字.
            case MODE_TEXTURE:
                title = "文字纹理";
                ((FragmentAiDrawingBinding) viewBinding).llPortraitRepaint.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llPortraitRepaint.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvContentTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llContent.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvCreativeStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvDegreeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llDegree.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsToggle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsPanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSizePanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvFirstImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llFirstImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefModeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefMode.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llImagePrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextStyleTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llTextStyleSection.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llAlpha.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextInputTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llTextInput.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSimilarImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarPromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成艺术字");
                break;
            // Portrait repaint shows only its own section, llPortraitRepaint, which holds the
            // portrait picker and the style grid.
            case MODE_PORTRAIT_REPAINT:
                title = "人物风格重绘";
                ((FragmentAiDrawingBinding) viewBinding).llPortraitRepaint.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvContentTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvCreativeStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvDegreeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llDegree.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsToggle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsPanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSizePanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvFirstImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llFirstImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefModeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefMode.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llImagePrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextStyleSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llAlpha.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextInputTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextInput.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSimilarImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarPromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                break;
            // Similar image shows only its picker and its own prompt, etSimilarPrompt, which
            // submitDraw sends as content.
            case MODE_SIMILAR_IMAGE:
                title = "相似图像生成";
                ((FragmentAiDrawingBinding) viewBinding).llPortraitRepaint.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvContentTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llContent.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvCreativeStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).rvCreativeStyle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvDegreeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llDegree.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsToggle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llParamsPanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llSizePanel.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvFirstImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llFirstImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefModeTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefMode.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvRefImageTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llRefImageSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvImagePromptTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llImagePrompt.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextStyleTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextStyleSection.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvAlphaTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llAlpha.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvTextInputTitle.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).llTextInput.setVisibility(View.GONE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarImageTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).llSimilarImageSection.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvSimilarPromptTitle.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.setVisibility(View.VISIBLE);
                ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                break;
        }

        // Every setText("") below also runs that field's watcher, which resets its counter to
        // zero.
        try {
            // 更新按钮视觉
            updateModeTabs();

            // textStyleName holds the chosen text style. Clearing it means texture mode needs a new
            // choice before submitGeneration lets it through.
            MyApplication.getInstance().textStyleName = "";
            ((FragmentAiDrawingBinding) viewBinding).ivTextStyle.setImageResource(R.mipmap.iconwz3);
            ((FragmentAiDrawingBinding) viewBinding).tvTextStyleName.setText("请选择文字风格");
            // 清除参数
            resetRefMode();
            ((FragmentAiDrawingBinding) viewBinding).etPrompt.setText("");
            ((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.setText("");
            ((FragmentAiDrawingBinding) viewBinding).etText.setText("");
            ((FragmentAiDrawingBinding) viewBinding).etSecondPrompt.setText("");
            ((FragmentAiDrawingBinding) viewBinding).etImagePrompt.setText("");
            ((FragmentAiDrawingBinding) viewBinding).tvModifier1.setVisibility(View.GONE);
            ((FragmentAiDrawingBinding) viewBinding).tvModifier2.setVisibility(View.GONE);
            ((FragmentAiDrawingBinding) viewBinding).tvModifier3.setVisibility(View.GONE);
            ((FragmentAiDrawingBinding) viewBinding).tvModifierHint.setVisibility(View.VISIBLE);
            // These lists are shared objects on MyApplication, so clearing them also empties what
            // the selection dialogs read the next time they open.
            MyApplication.getInstance().modifierList.clear();
            ((FragmentAiDrawingBinding) viewBinding).tvArtistHint.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvArtistTag.setVisibility(View.GONE);
            MyApplication.getInstance().artistList.clear();
            ((FragmentAiDrawingBinding) viewBinding).tvAngleHint.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvAngleTag.setVisibility(View.GONE);
            MyApplication.getInstance().angleList.clear();
            ((FragmentAiDrawingBinding) viewBinding).tvLensHint.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvLensTag.setVisibility(View.GONE);
            MyApplication.getInstance().lensList.clear();
            ((FragmentAiDrawingBinding) viewBinding).tvLightingHint.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvLightingTag.setVisibility(View.GONE);
            MyApplication.getInstance().lightingList.clear();
            ((FragmentAiDrawingBinding) viewBinding).tvQualityHint.setVisibility(View.VISIBLE);
            ((FragmentAiDrawingBinding) viewBinding).tvQualityTag.setVisibility(View.GONE);
            MyApplication.getInstance().qualityList.clear();
            // The size goes back to 1:1 on every mode switch, which also drops any size taken from
            // a picked image.
            resetRatio();
            // Both grids go back to their first item. These two calls throw if initData has not
            // yet built the adapters.
            creativeAdapter.setSelected(0, true);
            styleAdapter.setSelected(0, true);
            // All four image paths are cleared whatever the new mode is, so an image never follows
            // the user into another mode.
            clearPortraitImage();
            clearFirstImage();
            clearFaceImage();
            clearRefImage();
            resetAlphaButtons();
            // 滚动到顶部
            ((FragmentAiDrawingBinding) viewBinding).scrollView.scrollTo(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 接收数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventRefresh e) {
        try {
            // EVENTREFRESH25 shows the icon and title of the creativeDefaults entry for
            // textStyleName. EVENTREFRESH27 reapplies the current mode, which clears all inputs. A
            // missing map entry throws and is caught below.
            if (e.path.equals(EventRefresh.EVENTREFRESH25)) {
                ((FragmentAiDrawingBinding) viewBinding).ivTextStyle.setImageResource(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().textStyleName).icon);
                ((FragmentAiDrawingBinding) viewBinding).tvTextStyleName.setText(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().textStyleName).title);
            } else if (e.path.equals(EventRefresh.EVENTREFRESH27)) {
                // The current mode is applied again, and that clears every input and tag just as a
                // tab switch does.
                setMode(mode);
            }
        } catch (Exception er) {
            er.printStackTrace();
        }

    }

    public void onRefreshEventbus(RefreshEventbus5 refreshEventbus5) {
        if (refreshEventbus5 != null) {
            // A null event is ignored. The form opens in AI paint, and the event tag becomes the prompt.
            setModeWithText(MODE_AI_PAINT, refreshEventbus5.tag);
        }
    }

    // ===================== UI / Style Helpers =====================
    public final void selectCreativeStyle(int pos) {
        // pos is a position in the 10-item creative list.
        creativeAdapter.setSelected(pos, true);
    }

    /**
     * Exactly one of the six tabs matches mode and gets a bold label and a visible indicator. The
     * others use INVISIBLE, not GONE, so the tab row keeps its layout.
     */
    public final void updateModeTabs() {
        ((FragmentAiDrawingBinding) viewBinding).tvTabAiPaint.setTypeface(mode == MODE_AI_PAINT ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        ((FragmentAiDrawingBinding) viewBinding).viewTabAiPaint.setVisibility(mode == MODE_AI_PAINT ? View.VISIBLE : View.INVISIBLE);

        // 图生图
        ((FragmentAiDrawingBinding) viewBinding).tvTabImageToImage.setTypeface(mode == MODE_IMAGE_TO_IMAGE ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        ((FragmentAiDrawingBinding) viewBinding).viewTabImageToImage.setVisibility(mode == MODE_IMAGE_TO_IMAGE ? View.VISIBLE : View.INVISIBLE);

        // 文生图
        ((FragmentAiDrawingBinding) viewBinding).viewTabTextToImage.setVisibility(mode == MODE_TEXT_TO_IMAGE ? View.VISIBLE : View.INVISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).tvTabTextToImage.setTypeface(mode == MODE_TEXT_TO_IMAGE ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        // 文字纹理
        ((FragmentAiDrawingBinding) viewBinding).viewTabTexture.setVisibility(mode == MODE_TEXTURE ? View.VISIBLE : View.INVISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).tvTabTexture.setTypeface(mode == MODE_TEXTURE ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        // 人物风格重绘
        ((FragmentAiDrawingBinding) viewBinding).viewTabPortrait.setVisibility(mode == MODE_PORTRAIT_REPAINT ? View.VISIBLE : View.INVISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).tvTabPortrait.setTypeface(mode == MODE_PORTRAIT_REPAINT ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        // 相似图像生成
        ((FragmentAiDrawingBinding) viewBinding).viewTabSimilar.setVisibility(mode == MODE_SIMILAR_IMAGE ? View.VISIBLE : View.INVISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).tvTabSimilar.setTypeface(mode == MODE_SIMILAR_IMAGE ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * During down and move the parent chain is asked not to intercept, so the multi-line prompt
     * can scroll its own text inside the scroll view. Up hands touches back to the parent.
     * Returning false lets the EditText handle the event as usual.
     */
    public static boolean onPromptTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Same touch handling as onPromptTouch, for the second prompt field.
     */
    public static boolean onSecondPromptTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * 1:1 is sent as 1024×1024 and is the default both at field start and after every applyMode.
     */
    public final void resetRatio() {
        aspectRatio = "1:1";
        imageWidth = 1024;
        imageHeight = 1024;
        ((FragmentAiDrawingBinding) viewBinding).tvRatioSquare.setBackgroundResource(R.drawable.selecter_06bbff_radio8);
        ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscape.setBackgroundResource(R.drawable.shapebg_efefef);
        ((FragmentAiDrawingBinding) viewBinding).tvRatioPortrait.setBackgroundResource(R.drawable.shapebg_efefef);

        ((FragmentAiDrawingBinding) viewBinding).tvRatioSquare.setTextColor(Color.parseColor("#06BBFF"));
        ((FragmentAiDrawingBinding) viewBinding).tvRatioSquareLabel.setTextColor(Color.parseColor("#06BBFF"));
        ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscapeLabel.setTextColor(Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvRatioLandscape.setTextColor(Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvRatioPortraitLabel.setTextColor(Color.parseColor("#999999"));
        ((FragmentAiDrawingBinding) viewBinding).tvRatioPortrait.setTextColor(Color.parseColor("#999999"));
    }

    // Reset alpha buttons to default
    public final void resetAlphaButtons() {
        ((FragmentAiDrawingBinding) viewBinding).tvAlphaOff.setBackgroundResource(R.drawable.selecter_06bbff_radio8);
        ((FragmentAiDrawingBinding) viewBinding).tvAlphaOn.setBackgroundResource(R.drawable.white_8);

        ((FragmentAiDrawingBinding) viewBinding).tvAlphaOff.setTextColor(Color.parseColor("#06BBFF"));
        ((FragmentAiDrawingBinding) viewBinding).tvAlphaOn.setTextColor(Color.parseColor("#999999"));

        alphaEnabled = false;
    }

    // Clear helpers
    public final void clearFirstImage() {
        ((FragmentAiDrawingBinding) viewBinding).llPickFirstImage.setVisibility(View.VISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).rlFirstImage.setVisibility(View.GONE);
        // The first image was loaded through ImageLoader, so it is cleared through Glide. The
        // other three previews were set as bitmaps and are only hidden.
        Glide.with(((FragmentAiDrawingBinding) viewBinding).ivFirstImage).clear(((FragmentAiDrawingBinding) viewBinding).ivFirstImage);
        // The path is set to "" and not null, and the checks with TextUtils.isEmpty treat both the
        // same.
        firstImagePath = "";
    }


    public final void clearRefImage() {
        ((FragmentAiDrawingBinding) viewBinding).llPickRefImage.setVisibility(View.VISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).rlRefImage.setVisibility(View.GONE);
        secondImagePath = "";
    }

    public final void clearFaceImage() {
        ((FragmentAiDrawingBinding) viewBinding).llPickSimilarImage.setVisibility(View.VISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).rlSimilarImage.setVisibility(View.GONE);
        ((FragmentAiDrawingBinding) viewBinding).tvSimilarRatio.setText("图像比例 - -");
        // The ratio label goes back to its placeholder, but the size fields are left alone.
        // applyMode restores them through resetRatio, while the clear button leaves the picked
        // image's size in place.
        faceImagePath = "";
    }

    public final void clearPortraitImage() {
        ((FragmentAiDrawingBinding) viewBinding).llPickPortraitImage.setVisibility(View.VISIBLE);
        ((FragmentAiDrawingBinding) viewBinding).rlPortraitImage.setVisibility(View.GONE);
        ((FragmentAiDrawingBinding) viewBinding).tvPortraitRatio.setText("图像比例 - -");
        portraitImagePath = "";
    }

    // Reset reference mode
    public final void resetRefMode() {
        refMode = "repaint";
        ((FragmentAiDrawingBinding) viewBinding).tvRepaint.setBackgroundResource(R.drawable.selecter_06bbff_radio8);
        ((FragmentAiDrawingBinding) viewBinding).tvRefOnly.setBackgroundResource(0);

        ((FragmentAiDrawingBinding) viewBinding).tvRepaint.setTextColor(Color.parseColor("#06BBFF"));
        ((FragmentAiDrawingBinding) viewBinding).tvRefOnly.setTextColor(Color.parseColor("#333333"));
    }

    // 文本审核结果：-1 时弹出未通过提示，其余情况继续图片审核并提交
    private void showAuditTip(int state) {
        // A result that arrives after onDestroy is dropped. -1 means the text was rejected: the
        // tip dialog is shown, and auditing and the button label are reset only from its ok. Any
        // other value goes on to the image audit.
        if (destroyed) return;
        if (state == -1) {
            DialogTipAi2 tip = DialogTipAi2.newTextTipInstance();
            tip.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String text) {
                    auditing = false;
                    ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                }
            });
            tip.show(getChildFragmentManager(), "DialogTipAi2");
        } else {
            checkAuditThenSubmit();
        }
    }

    private void postAuditResult(int state) {
        // The audit callback only posts showAuditTip to the UI thread, so the dialog and view
        // changes happen on the main thread.
        AppExecutors.runOnUi(() -> showAuditTip(state));
    }


    private void onToggleParamsPanel(@SuppressWarnings("unused") View view) {
        // panelExpanded switches between 1 and 0, and the arrow, the parameter panel and the size
        // panel all follow that single value.
        panelExpanded = (panelExpanded == 1) ? 0 : 1;

        ((FragmentAiDrawingBinding) viewBinding).ivParamsArrow.setImageResource(panelExpanded == 1 ? R.mipmap.arrowtop2 : R.mipmap.arrowdowns2);
        ((FragmentAiDrawingBinding) viewBinding).llParamsPanel.setVisibility(panelExpanded == 1 ? View.VISIBLE : View.GONE);
        ((FragmentAiDrawingBinding) viewBinding).llSizePanel.setVisibility(panelExpanded == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // AiInterface.mCall is static and shared. The call in progress is cancelled and the field
        // set to null so that it does not outlive this screen.
        Call mCall = AiInterface.mCall;
        if (mCall != null) {
            mCall.cancel();
            AiInterface.mCall = null;
        }
    }

    /**
     * The image audit runs only when the current mode has an image and
     * LoginUtils.isImageAuditEnabled is true. Otherwise the flow resets the button and submits at
     * once. Result -1 shows the rejection tip, -2 shows a notice and still submits, and 1 submits.
     * Any other code matches no case, so nothing runs and auditing stays true.
     */
    public final void checkAuditThenSubmit() {
        String imagePath = getCurrentImagePath();
        if (!TextUtils.isEmpty(imagePath) && LoginUtils.isImageAuditEnabled()) {
            auditing = true;
            ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("图像内容审核中...");
            AiInterface.contextImage(imagePath, new AiInterface.Listener3() {
                @Override
                public void onComplete(int audit) {
                    // destroyed is checked here, on the callback's thread, and submitDraw checks
                    // it again before it builds anything.
                    if (destroyed) {
                        return;
                    }
                    AppExecutors.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            switch (audit) {
                                case -1:
                                    DialogTipAi2 tip = DialogTipAi2.newImageTipInstance();
                                    tip.setCallBack(new IDialogCallBack() {
                                        @Override
                                        public void ok(String text) {
                                            auditing = false;
                                            ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                                        }
                                    });
                                    tip.show(getChildFragmentManager(), "ditip3");
                                    return;
                                case -2:
                                    auditing = false;
                                    ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                                    com.blankj.utilcode.util.ToastUtils.showShort("图像内容审核，获取token失败");
                                    submitDraw();
                                    break;
                                case 1:
                                    auditing = false;
                                    ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
                                    submitDraw();
                                    break;
                            }
                        }
                    });

                }
            });
        } else {
            // This branch also ends a text-only audit that passed. It clears the auditing flag
            // that submitGeneration set.
            auditing = false;
            ((FragmentAiDrawingBinding) viewBinding).tvGenerate.setText("生成创意画作");
            submitDraw();
        }
    }

    /**
     * The mapping follows the picker result: AI paint and text-to-image use the first image,
     * image-to-image the reference image, similar image the face image and portrait repaint the
     * portrait. Texture has no image and gets "", which skips the image audit and the dialog shown
     * before submitting.
     */
    public final String getCurrentImagePath() {
        if (mode == MODE_TEXT_TO_IMAGE || mode == MODE_AI_PAINT) {
            return firstImagePath;
        } else if (mode == MODE_IMAGE_TO_IMAGE) {
            return secondImagePath;
        } else if (mode == MODE_SIMILAR_IMAGE) {
            return faceImagePath;
        } else if (mode == MODE_PORTRAIT_REPAINT) {
            return portraitImagePath;
        }
        return "";
    }

    /**
     * The DrawBean is filled in a fixed order: content, second content, size, count, image path,
     * degree, reference mode, interface type, style, title. The launch is then wrapped in the
     * usage-count and feature checks.
     */
    public final void submitDraw() {
        if (destroyed) {
            return;
        }
        // A new drawBean for each submission, so that no field keeps the previous submission's value.
        drawBean = new DrawBean();
        if (mode == MODE_AI_PAINT) {
            Log.e("url", "append = " + promptSuffix);
            // The content is the trimmed prompt followed by the tag suffix. For example, "cat"
            // with "，灯光是x" gives "cat，灯光是x".
            drawBean.setContent(((FragmentAiDrawingBinding) viewBinding).etPrompt.getEditableText().toString().trim() + promptSuffix);

        } else if (mode == MODE_IMAGE_TO_IMAGE) {
            Log.e("url", "append = " + promptSuffix);
            drawBean.setContent(((FragmentAiDrawingBinding) viewBinding).etImagePrompt.getEditableText().toString().trim() + promptSuffix);
        } else if (mode == MODE_TEXTURE) {
            drawBean.setContent(((FragmentAiDrawingBinding) viewBinding).etText.getEditableText().toString().trim());
        } else if (mode == MODE_SIMILAR_IMAGE) {
            drawBean.setContent(((FragmentAiDrawingBinding) viewBinding).etSimilarPrompt.getEditableText().toString().trim());
        } else {
            // Text-to-image and portrait repaint both take etPrompt.
            drawBean.setContent(((FragmentAiDrawingBinding) viewBinding).etPrompt.getEditableText().toString().trim());
        }
        // The second prompt is sent in every mode and without trimming, unlike the main content.
        drawBean.setContent2(((FragmentAiDrawingBinding) viewBinding).etSecondPrompt.getEditableText().toString());

        drawBean.setAspectRatio(aspectRatio);
        drawBean.setWidth(imageWidth);
        drawBean.setHeight(imageHeight);
        // The count is always 1 here.
        drawBean.setCount(1);

        // 图片路径，无图片时为 ""
        drawBean.setImagePath(getCurrentImagePath());
        if (mode == MODE_AI_PAINT || mode == MODE_TEXT_TO_IMAGE) {
            // This uses the same mapping as the degree label: progress / 10. For example, 7 gives
            // 0.7.
            drawBean.setDegree(((FragmentAiDrawingBinding) viewBinding).sbDegree.getProgress() / 10F);
        } else {
            // Modes without the degree slider send 0.5.
            drawBean.setDegree(0.5f);
        }
        drawBean.setRefMode(refMode);

        // Four modes share the interface type "文本生成图像". Only texture and portrait repaint have
        // their own.
        if (mode == MODE_AI_PAINT || mode == MODE_TEXT_TO_IMAGE || mode == MODE_IMAGE_TO_IMAGE || mode == MODE_SIMILAR_IMAGE) {
            drawBean.setInterfaceType("文本生成图像");
        } else if (mode == MODE_TEXTURE) {
            drawBean.setInterfaceType("文字纹理");
        } else if (mode == MODE_PORTRAIT_REPAINT) {
            drawBean.setInterfaceType("人像风格重绘");
        }

        // 文字纹理：文字风格与透明通道
        if (mode == MODE_TEXTURE) {
            // The texture style is looked up by textStyleName, which submitGeneration has already
            // required to be non-empty. alphaEnabled is sent only in this mode.
            drawBean.setStyle(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().textStyleName).name);
            drawBean.setAlphaChannel(alphaEnabled);
        } else if (mode == MODE_PORTRAIT_REPAINT) {
            // styleIndex becomes a string, for example 3 becomes "3".
            drawBean.setStyle(styleIndex + "");
        } else if (mode != MODE_SIMILAR_IMAGE) {
            // Similar image sets no style at all. AI paint, image-to-image and text-to-image send
            // the styleNames value.
            drawBean.setStyle(selectedStyle);
        }
        drawBean.setTitle(title);
        // The launch waits for KotlinUtils.getAiUseCount to call back. Inside,
        // FeatureUtils.checkFeature decides whether DrawingActivity opens. sendCounts is called
        // after checkFeature returns, whether or not its lambda has run.
        KotlinUtils.getAiUseCount(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FeatureUtils.checkFeature(requireActivity(), FeatureEnum.AI_TOOL, () -> {
                    // The DrawBean built above goes to DrawingActivity, with 0 as the third
                    // argument and the mode's title.
                    DrawingActivity.startIntent(requireActivity(), drawBean, 0, title);
                });
                AiInterface.sendCounts("CHAT_CONSTANTUIL");
                return null;
            }
        });
    }
}
