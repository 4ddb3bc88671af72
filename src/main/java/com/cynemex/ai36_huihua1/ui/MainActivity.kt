/*
 * Shows the app's main screen with two pages in a ViewPager2 and a pair of custom bottom tabs that
 * switch between them. The tab views bg1 and bg2 call selectTab, which restyles both tabs and
 * jumps the pager without animation. Subscriber methods run on the main thread: a token triggers a
 * network login call, a successful auto-login or resume refreshes the avatar icon, and refresh or
 * paint events move to the second tab, with paint events also opening CreateImgAIModelActivity.
 * init must build the pager before tabs can switch it, and back presses go through a confirmation
 * dialog.
 */
package com.cynemex.ai36_huihua1.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.wanglilaopo.huihua.R
import com.cynemex.ai36_huihua1.databinding.ActivityMainBinding
import com.cynemex.ai36_huihua1.dialog.DialogTipAiFirst
import com.cynemex.ai36_huihua1.dialog.PublicDialog
import com.cynemex.ai36_huihua1.entity.EventBusBean3
import com.cynemex.ai36_huihua1.entity.EventRefresh
import com.cynemex.ai36_huihua1.net.CacheUtils
import com.cynemex.ai36_huihua1.net.NetManager
import com.cynemex.ai36_huihua1.net.common.dto.TokenDto
import com.cynemex.ai36_huihua1.net.event.AutoLoginEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ClickUtils
import utils.LoginUtils
import util.SpUtils
import utils.ToastUtils2

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Holds the pages in tab order; setFragmentList hands this same list to the adapter by
     * reference.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    /**
     * True between onResume and onPause, false otherwise.
     */
    var mOnResume = false

    override fun getImmersionTag(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * super is not called, so the activity closes only through the dialog callback; any exception
     * from creating or showing the dialog is swallowed, leaving that back press with no effect.
     */
    override fun onBackPressed() {
        try {
            val dialog = PublicDialog.newInstance(2)
            dialog.setCallBack {
                finish()
            }
            dialog.show(supportFragmentManager, "MainDIAlog")
        } catch (ex: Exception) {
        }
    }

    /**
     * selectTab is not called here, so the pager starts on page 0 without the tab restyling it
     * applies.
     */
    override fun init() {
        viewPagerSet()
        tabClick()
        initTip()
        // Only warns; setup continues without a connection.
        if (!LoginUtils.isNetworkConnected(this)) {
            ToastUtils2.showToast(this, "无网络连接，请检查网络设置")
        }
        viewBinding.avatar.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                MineNewActivity.startIntent(this@MainActivity, 1)
            }
        })
        viewBinding.newHandBtn.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                startActivity(Intent(this@MainActivity, NewHandActivity::class.java))
            }
        })
    }

    private fun initTip() {
        // The default false makes a fresh install show the risk dialog; the flag is saved before
        // showing, so it appears once even if the dialog is never confirmed.
        val firstLoad = SpUtils.get("RiskTip", false) as Boolean
        if (!firstLoad) {
            SpUtils.put("RiskTip", true)
            val dialog = DialogTipAiFirst.newInstance(0)
            dialog.show(supportFragmentManager, "DialogTipAiFirst")
        }
    }

    private fun viewPagerSet() {
        // The order of this list sets the tab indices: 0 is the first tab and 1 the second.
        // selectTab and the EventBusBean3 handler rely on index 1.
        mFragments.add(MainFragment.newInstance())
        mFragments.add(PicRecordFragment.newInstance(false))
        // setFragmentList must come before the adapter is attached, since createFragment reads the
        // list.
        val myPagerAdapter = MyPagerAdapter(this)
        myPagerAdapter.setFragmentList(mFragments)
        viewBinding.viewPager.setAdapter(myPagerAdapter)
        // With two pages a limit of 2 keeps both pages alive while the other is shown.
        viewBinding.viewPager.setOffscreenPageLimit(2)
        // Swiping is off, so pages change only through selectTab.
        viewBinding.viewPager.setUserInputEnabled(false)
    }

    private fun tabClick() {
        viewBinding.bg1.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                selectTab(0)
            }
        })
        viewBinding.bg2.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                selectTab(1)
            }
        })
    }

    private fun selectTab(position: Int) {
        // Ignore repeated taps within 100 ms
        if (!ClickUtils.isNotFastClick(100)) {
            return
        }
        // Each view compares against its own index: for position 1, icon2 gets the _s image, text2
        // turns opaque white, bg2 gets shapebg_hl, while tab 1 gets the _n image, white at 0x66
        // alpha (about 40%) and shapebg_h2.
        viewBinding.icon1.setImageResource(if (position == 0) R.mipmap.maintab_1_s else R.mipmap.maintab_1_n)
        viewBinding.icon2.setImageResource(if (position == 1) R.mipmap.maintab_2_s else R.mipmap.maintab_2_n)
        viewBinding.text1.setTextColor(if (position == 0) Color.parseColor("#ffffff") else Color.parseColor("#66ffffff"))
        viewBinding.text2.setTextColor(if (position == 1) Color.parseColor("#ffffff") else Color.parseColor("#66ffffff"))
        viewBinding.bg1.setBackgroundResource(if (position == 0) R.drawable.shapebg_hl else R.drawable.shapebg_h2)
        viewBinding.bg2.setBackgroundResource(if (position == 1) R.drawable.shapebg_hl else R.drawable.shapebg_h2)
        viewBinding.viewPager.setOffscreenPageLimit(2)
        // false jumps straight to the page with no scroll animation.
        viewBinding.viewPager.setCurrentItem(position, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenEvent(tokenDto: TokenDto?) {
        try {
            // A null token makes the !! throw, which the catch logs instead of crashing.
            NetManager.logNetSingle(tokenDto!!.token, this@MainActivity)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoLoginEvent(event: AutoLoginEvent?) {
        // Null or failed events leave the avatar as it is.
        if (event != null && event.isSuccess()) {
            setUserName()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: EventRefresh?) {
        // Any other path is ignored.
        if (event != null && event.path.equals(EventRefresh.EVENTREFRESH26)) {
            selectTab(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenPaintEvent(event: EventBusBean3?) {
        // Tags outside 1 to 7 are ignored. selectTab may return early under the 100 ms guard, but
        // the painting screen (CreateImgAIModelActivity, not a tab here) still opens in its mode
        // or style.
        val type = event!!.tag
        // Tags 1 to 5 pass mode 1 with an extra argument of none, 1, 4, 2 and 9 in turn, so tag 3
        // calls startIntent(this, 1, 4); tags 6 and 7 pass only 5 and 4.
        if (type == 1) {
            selectTab(1)
            CreateImgAIModelActivity.startIntent(this, 1)
        } else if (type == 2) {
            selectTab(1)
            CreateImgAIModelActivity.startIntent(this, 1, 1)
        } else if (type == 3) {
            selectTab(1)
            CreateImgAIModelActivity.startIntent(this, 1, 4)
        } else if (type == 4) {
            selectTab(1)
            CreateImgAIModelActivity.startIntent(this, 1, 2)
        } else if (type == 5) {
            selectTab(1)
            CreateImgAIModelActivity.startIntent(this, 1, 9)
        } else if (type == 6) {
            selectTab(1)
            CreateImgAIModelActivity.startIntent(this, 5)
        } else if (type == 7) {
            selectTab(1)
            CreateImgAIModelActivity.startIntent(this, 4)
        }
    }

    override fun onPause() {
        super.onPause()
        mOnResume = false
    }

    override fun onResume() {
        super.onResume()
        mOnResume = true
        // Refreshes the avatar when returning from screens such as MineNewActivity, where login
        // state may change.
        setUserName()
    }

    private fun setUserName() {
        try {
            // TextUtils.isEmpty counts null as empty, so a missing name shows headericon; a
            // failure reading the cache is logged and leaves the icon unchanged.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                viewBinding.avatar.setImageResource(R.mipmap.headericon)
            } else {
                viewBinding.avatar.setImageResource(R.mipmap.mineheader_smaill)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hands out the fragment instances stored in the list rather than building new ones, and
     * reports zero pages until setFragmentList has been called.
     */
    class MyPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        private var fragmentList: List<Fragment>? = null
        override fun createFragment(position: Int): Fragment {
            return fragmentList!!.get(position)
        }

        override fun getItemCount(): Int {
            return if (fragmentList != null) fragmentList!!.size else 0
        }

        fun setFragmentList(fragmentList: List<Fragment>?) {
            this.fragmentList = fragmentList
        }
    }
}
