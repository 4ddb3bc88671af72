/*
 * Screen where the user types up to 200 characters of text, picks one of two languages and asks
 * for an image description. Tapping generate passes through a click debounce, a login check, an AI
 * use-count step and a feature check. When text censoring is on, it also runs a local black-word
 * check and then a remote audit. Only after these does it open CreationResultActivity with
 * sendData. The mChecking flag is shared by the generate button and back handling, and mDestroyed
 * keeps late audit replies away from views. Event-bus subscribers close the screen on certain
 * refresh events.
 */
package com.cynemex.ai36_huihua1.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.wanglilaopo.huihua.R
import com.cynemex.ai36_huihua1.databinding.ActivityCreationBinding
import com.cynemex.ai36_huihua1.dialog.PublicDialog
import com.cynemex.ai36_huihua1.entity.EventRefresh
import com.cynemex.ai36_huihua1.entity.IDialogCallBack
import com.cynemex.ai36_huihua1.entity.RefreshEventbus5
import com.cynemex.ai36_huihua1.net.AppExecutors
import com.cynemex.ai36_huihua1.net.CacheUtils
import com.cynemex.ai36_huihua1.net.ai.AiInterface
import com.cynemex.ai36_huihua1.dialog.DialogTipAi2
import com.cynemex.ai36_huihua1.net.constants.FeatureEnum
import com.cynemex.ai36_huihua1.net.constants.SysConfigEnum
import com.cynemex.ai36_huihua1.util.KotlinUtils
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import login.OneKeyLoginUtils
import utils.ClickUtils
import utils.FeatureUtils
import utils.KeyboardUtils
import utils.LoginUtils
import utils.StatusBarUtils

class CreationActivity : BaseActivity<ActivityCreationBinding>() {
    /**
     * Set to true only when the censor path starts. A blocking dialog's callback or a passing
     * audit resets it, and so does the path where censoring is off.
     */
    var mChecking = false

    var mCall: Call? = null
    /**
     * Starts as a fixed literal. After that it holds the text of whichever language button was
     * tapped last, and it goes into sendData as is.
     */
    private var language = "中文"
    private var data = ""
    /**
     * Built when generate is tapped, from the text and language at that moment. It is passed
     * unchanged to CreationResultActivity.
     */
    var sendData = ""
    var mDestroyed = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creation
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useAdControl(): Boolean {
        return true
    }

    override fun init() {
        // Hides the keyboard when the screen opens and resizes the window when the keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        StatusBarUtils.setStatusBar(this)
        // Registered before any text can be entered, so the counter and the 200-character cap
        // apply from the first keystroke.
        viewBinding.etContent.addTextChangedListener(watcher)

        viewBinding.tvBack.setOnClickListener { onBackPressed() }
        // Setting empty text also fires the watcher, so the counter drops back to 0/200.
        viewBinding.tvClear.setOnClickListener { viewBinding.etContent.setText("") }
        // This handler and the English one mirror each other. Each sets language to its own label,
        // then gives itself the selected background and colour and gives the other button the
        // unselected ones.
        viewBinding.tvChinese.setOnClickListener {
            language = viewBinding.tvChinese.text.toString()
            viewBinding.tvChinese.setBackgroundResource(R.drawable.selecter_06bbff_radio8)
            viewBinding.tvEnglish.setBackgroundResource(R.drawable.shapebg_f7f7f7_radio8)
            viewBinding.tvChinese.setTextColor(Color.parseColor("#06BBFF"))
            viewBinding.tvEnglish.setTextColor(Color.parseColor("#999999"))
        }
        viewBinding.tvEnglish.setOnClickListener {
            language = viewBinding.tvEnglish.text.toString()
            viewBinding.tvEnglish.setBackgroundResource(R.drawable.selecter_06bbff_radio8)
            viewBinding.tvChinese.setBackgroundResource(R.drawable.shapebg_f7f7f7_radio8)
            viewBinding.tvEnglish.setTextColor(Color.parseColor("#06BBFF"))
            viewBinding.tvChinese.setTextColor(Color.parseColor("#999999"))
        }
        viewBinding.tvHistory.setOnClickListener {
            // An empty stored user name counts as not logged in. In that case history sends the
            // user to one-key login or to LoginActivity instead.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                if (LoginUtils.isOneKeyLoginEnabled()) {
                    // The helper is created lazily on first use and reused for later taps.
                    if (oneKeyLoginUtils == null) {
                        oneKeyLoginUtils = OneKeyLoginUtils()
                    }
                    oneKeyLoginUtils!!.login(this)
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, HistoryDetailsActivity::class.java)
                startActivity(intent)
            }
        }
        viewBinding.tvGenerate.setOnClickListener {
            if (!ClickUtils.isValidClick()) {
                return@setOnClickListener
            }
            // mChecking is true while a check is running. It blocks repeat submissions, and it
            // makes back ask for confirmation.
            if (mChecking) {
                return@setOnClickListener
            }
            KeyboardUtils.hideKeyboard(this)
            // Only a fully empty field is rejected. Whitespace-only text passes on to the later
            // checks.
            if (TextUtils.isEmpty(viewBinding.etContent.text.toString())) {
                ToastUtils.showShort("请输入关键词")
            } else {
                sendData = "文本内容是：${viewBinding.etContent.text}，文本语言是：${language}"
                if (CacheUtils.isLogin()) {
                    // The use-count step runs first, then the feature check, and the censor logic
                    // only runs inside the feature-check callback. If either step does not call
                    // back, nothing further happens and mChecking stays as it was.
                    KotlinUtils.getAiUseCount {
                        FeatureUtils.checkFeature(this, FeatureEnum.AI_TOOL) {
                            // When text censoring is enabled, check the local black words first, then audit remotely
                            if (CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.keyName, false)) {
                                mChecking = true
                                viewBinding.tvGenerate.text = "正在检测敏感词..."
                                val filterWord = CacheUtils.getConfig(
                                    SysConfigEnum.AITOOL_BLACK_WORDS.keyName,
                                    ""
                                )
                                // An empty black-word config skips the local check and goes
                                // straight to the remote audit.
                                if (!TextUtils.isEmpty(filterWord)) {
                                    if (LoginUtils.containsBlackWord(
                                            viewBinding.etContent.text.toString(),
                                            filterWord
                                        )
                                    ) {
                                        // A matched black word stops the flow here with mChecking
                                        // still true, so generate stays blocked and back asks for
                                        // confirmation. Both are released only when the dialog
                                        // calls back.
                                        val dialog = DialogTipAi2.newTextTipInstance()
                                        dialog.setCallBack {
                                            mChecking = false
                                            viewBinding.tvGenerate.text = "生成图像描述词"
                                        }
                                        dialog.show(
                                            supportFragmentManager,
                                            "DialogTipAiFirst222"
                                        )
                                        return@checkFeature
                                    }
                                }
                                // The audit sends the field's text as it is now, while sendData
                                // was fixed earlier.
                                val input = viewBinding.etContent.text.toString()
                                AiInterface.contextAudit(input) { result ->
                                    AppExecutors.runOnUi {
                                        // The audit answers on a background thread, so the reply
                                        // can arrive after the screen is gone. mDestroyed is set
                                        // before super.onDestroy so that late replies touch no
                                        // views.
                                        if (mDestroyed) {
                                            return@runOnUi
                                        }
                                        // Only -1 counts as rejected. Any other result value lets
                                        // the request through to the result screen.
                                        if (result == -1) {
                                            val dialog = DialogTipAi2.newTextTipInstance()
                                            dialog.setCallBack {
                                                mChecking = false
                                                viewBinding.tvGenerate.text =
                                                    "生成图像描述词"
                                            }
                                            dialog.show(
                                                supportFragmentManager,
                                                "DialogTipAi2"
                                            )
                                        } else {
                                            mChecking = false
                                            viewBinding.tvGenerate.text =
                                                "生成图像描述词"
                                            CreationResultActivity.startActivity(this, sendData)
                                        }
                                    }
                                }
                            } else {
                                // With censoring off, no check runs, so the flag and label are
                                // reset and the result screen opens right away.
                                mChecking = false
                                viewBinding.tvGenerate.text =
                                    "生成图像描述词"
                                CreationResultActivity.startActivity(this, sendData)
                            }

                        }
                    }
                } else {
                    // A user who is not logged in gets a dialog. Its ok callback picks one-key
                    // login or LoginActivity, just like the history button.
                    val dialog = PublicDialog.newInstance(7)
                    dialog.setCallBack(object : IDialogCallBack {
                        override fun ok(txt: String) {
                            if (LoginUtils.isOneKeyLoginEnabled()) {
                                if (oneKeyLoginUtils == null) {
                                    oneKeyLoginUtils = OneKeyLoginUtils()
                                }
                                oneKeyLoginUtils!!.login(this@CreationActivity)
                            } else {
                                val intent = Intent(this@CreationActivity, LoginActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    })
                    dialog.show(supportFragmentManager, "PublicDialog")
                }
            }
        }
        // Called last in init, after all listeners are attached.
        adControl.showAd(viewBinding.flAd, this)
    }

    var watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Deleting inside afterTextChanged fires the watcher again. On that second pass the
            // length is exactly 200, so nothing is deleted and the counter is drawn once more.
            if (s.length > 200) s.delete(200, s.length)
            val str = "${s.length}/200"
            val builder = SpannableString(str)
            ForegroundColorSpan(Color.parseColor("#333333")).run {
                // Only the current-count digits are coloured. For example, 57 characters gives
                // "57/200", and the span covers indices 0 to 2, which is "57", while "/200" keeps
                // the view's own colour.
                builder.setSpan(this, 0, s.length.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            viewBinding.tvCount.text = builder
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(refresh: EventRefresh?) {
        // Closes the screen only for events whose path is EVENTREFRESH1. Other EventRefresh paths
        // and null events are ignored.
        if (refresh != null && refresh.path == EventRefresh.EVENTREFRESH1) {
            finish()
        }
    }

    override fun onBackPressed() {
        if (mChecking) {
            // While a check is pending, back shows a confirmation dialog whose callback finishes
            // the screen. tvBack calls this method too, so it behaves the same way.
            val dialog = PublicDialog.newInstance(6)
            dialog.setCallBack { finish() }
            dialog.show(supportFragmentManager, "PublicDialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Set first, so any audit reply posted to the UI thread after this point returns before it
        // touches views.
        mDestroyed = true
        super.onDestroy()
        // Cancels this screen's call handle and the one held on AiInterface, then clears both, so
        // the cancel happens only once per handle.
        mCall?.cancel()
        mCall = null
        AiInterface.mCall?.let {
            it.cancel()
            AiInterface.mCall = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(eventbus: RefreshEventbus5?) {
        // Any non-null RefreshEventbus5 closes the screen, whatever its contents.
        if (eventbus != null) {
            finish()
        }
    }
}
