/*
 * The 我的 screen. It shows the cached user name with a matching avatar, or a 登录 prompt when no name
 * is stored. Tapping the user area starts login only when logged out. One-key login is used when
 * LoginUtils allows it; otherwise LoginActivity opens. The name is refreshed on every resume and
 * again on each successful AutoLoginEvent. Other rows open the persona, share and settings
 * screens.
 */
package com.cynemex.ai36_huihua1.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cynemex.ai36_huihua1.net.CacheUtils
import com.cynemex.ai36_huihua1.net.event.AutoLoginEvent
import com.wanglilaopo.huihua.R
import login.OneKeyLoginUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.LoginUtils

/**
 * 我的: login state, and the way to login, persona chat, share and settings.
 */
class MineNewActivity : BaseActivity<ViewDataBinding>() {

    companion object {
        /**
         * Opens the screen with a plain intent; nothing from type goes into it.
         */
        fun startIntent(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, MineNewActivity::class.java))
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mine_new
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun init() {
        setCustomTitle("我的")
        findViewById<View>(R.id.llUser).setOnClickListener {
            // An empty cached user name counts as logged out; when logged in, the tap does
            // nothing.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                if (LoginUtils.isOneKeyLoginEnabled()) {
                    // Created on first use and kept for later taps.
                    if (oneKeyLoginUtils == null) {
                        oneKeyLoginUtils = OneKeyLoginUtils()
                    }
                    oneKeyLoginUtils!!.login(this)
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
        }
        findViewById<View>(R.id.tvRole).setOnClickListener { RoleActivity.startIntent(this) }
        findViewById<View>(R.id.tvShare).setOnClickListener { startActivity(Intent(this, ShareAppActivity::class.java)) }
        findViewById<View>(R.id.tvSetting).setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
    }

    /**
     * Refreshing here also covers coming back from LoginActivity.
     */
    override fun onResume() {
        super.onResume()
        setUserName()
    }

    /**
     * Updates the name at once when a login succeeds while this screen is registered; failed
     * events change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoLoginEvent(event: AutoLoginEvent?) {
        if (event != null && event.isSuccess()) {
            setUserName()
        }
    }

    private fun setUserName() {
        val name = CacheUtils.getUserPassword().getUserName()
        // Avatar and label both follow one emptiness test, so they always agree.
        findViewById<ImageView>(R.id.ivAvatar).setImageResource(if (TextUtils.isEmpty(name)) R.mipmap.headericon else R.mipmap.mineheader_smaill)
        findViewById<TextView>(R.id.tvName).text = if (TextUtils.isEmpty(name)) "登录" else name
    }
}
