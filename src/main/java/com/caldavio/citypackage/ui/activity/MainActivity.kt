/*
 * Hosts the main screen: a ViewPager2 of four fragments that only the bottom navigation bar can
 * move, with tabs hidden by InitManager switches. initData wires the pager and bar together, then
 * initUpgrade may start an update check unless the APK is marked new, a download is running or the
 * update dialog is showing. IndexBean events from the event bus switch tabs through changeTabPage.
 * The back key needs two presses within two seconds to close the activity.
 */
package com.caldavio.citypackage.ui.activity

import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.citypackage.App
import com.caldavio.citypackage.InitManager
import com.caldavio.citypackage.R
import com.caldavio.citypackage.databinding.ActivityMainBinding
import com.caldavio.citypackage.model.bean.IndexBean
import com.caldavio.citypackage.ui.fragment.AnswerFragment
import com.caldavio.citypackage.ui.fragment.HomeFragment
import com.caldavio.citypackage.ui.fragment.MineFragment
import com.caldavio.citypackage.ui.fragment.VideoFragment
import com.caldavio.citypackage.ui.view.BnvMediator
import com.caldavio.citypackage.utils.KvUtil
import com.caldavio.citypackage.utils.ResUtil
import com.caldavio.citypackage.utils.setDartTheme
import com.caldavio.citypackage.viewmodel.MainViewModel
import com.caldavio.watermelonbattery.ui.adapter.MainAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    private var firstTime = 0L

    /**
     * 是否是最新的APK
     */
    var isApkNew = false
    var isDownloadAready = false
    var updateDialog: MaterialDialog? = null
    /**
     * Built once per activity instance and handed to MainAdapter. The keys are pager positions, so
     * the answer page is position 0 and the mine page is position 3.
     */
    private val fragments: Map<Int, Fragment> = mapOf(
        INDEX_ANSWER to AnswerFragment(),
        INDEX_HOME to HomeFragment(),
        INDEX_VIDEO to VideoFragment(),
        INDEX_MINE to MineFragment(),
    )
    internal val mainViewModel by viewModels<MainViewModel>()
    /**
     * Inflated with no parent on first access, then reused, so every later use gets the same view.
     */
    val updateView: View by lazy {
        View.inflate(this, R.layout.layout_update_dialog, null)
    }

    companion object {
        const val INDEX_ANSWER = 0
        const val INDEX_HOME = 1
        const val INDEX_VIDEO = 2
        const val INDEX_MINE = 3
    }

    private fun initBottomTab(
        bnvMain: com.google.android.material.bottomnavigation.BottomNavigationView,
        vp2Main: androidx.viewpager2.widget.ViewPager2
    ) {
        // 使用图标原本的颜色
        bnvMain.itemIconTintList = null

        // 禁用ViewPager2的滑动事件，只允许点击底部导航切换Fragment
        vp2Main.isUserInputEnabled = false
        // Set to the page count (four), so each fragment stays alive instead of being rebuilt when
        // its tab is chosen again.
        vp2Main.offscreenPageLimit = fragments.size


        if (InitManager.isCloseHomeTab()) {
            // 隐藏底部导航bar的“首页”入口
            bnvMain.menu.findItem(R.id.navigation_home).isVisible = false
        }
        if (InitManager.isCloseVideoTab()) {
            // 隐藏底部导航bar的“视频”入口
            bnvMain.menu.findItem(R.id.navigation_video).isVisible = false
        }
        // “视频”入口始终隐藏
        bnvMain.menu.findItem(R.id.navigation_video).isVisible = false
        if (InitManager.isCloseCoinsTab()) {
            // 隐藏底部导航bar的“答题”入口
            bnvMain.menu.findItem(R.id.navigation_answer).isVisible = false
        }
        if (InitManager.isCloseMineTab()) {
            // 隐藏底部导航bar的“我的”入口
            bnvMain.menu.findItem(R.id.navigation_mine).isVisible = false
        }
    }

    /**
     * 初始化应用内更新
     **/
    private fun initUpgrade() {
        // Each guard returns early, so a call made while a download runs or the update dialog
        // shows starts no second check.
        if (isApkNew) return
        val downloadManager = DownloadManager.getInstance(App.instance)
        if (downloadManager.isDownloading) return
        if (updateDialog?.isShowing == true) return
        // Running in lifecycleScope ties the check to this activity, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            initUpgradeTask(this@MainActivity)
        }
    }

    /**
     *
     * 下载应用失败
     */
    internal fun showDownloadErrorDialog() {
        val dialog = MaterialDialog(this).apply {
            cancelable(false)
            cancelOnTouchOutside(false)
            // With auto-dismiss off, the confirm button has to close the dialog itself. Back
            // presses and outside touches are also blocked, so that button is the only way to
            // close it.
            noAutoDismiss()
            title(R.string.apk_download_error)
            message(R.string.apk_download_error_desc)
            positiveButton(res = R.string.confirm) { it.dismiss() }
        }
        dialog.show()
    }


    override fun initData() {
        setDartTheme(this, true)
        KvUtil.encodeBoolean("key_is_first_open_app", false)
        binding?.let {
            it.vp2Main.adapter = MainAdapter(this, fragments)
            // The setup lambda hands both views to initBottomTab, which sets tab visibility and
            // the pager settings.
            val mediator = BnvMediator(it.bnvMain, it.vp2Main, lifecycle) { bnv, vp ->
                initBottomTab(bnv, vp)
            }
            mediator.attach { index ->
                // 底部Tab切换回调，各分支暂无处理
                when (index) {
                    INDEX_HOME -> {}
                    INDEX_ANSWER -> {}
                    INDEX_VIDEO -> {}
                    else -> {}
                }

            }
        }

        initUpgrade()
    }

    override fun useEventBus() = true

    /**
     * Delivered on the main thread, so the bar can be changed directly. It relies on useEventBus
     * returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(indexBean: IndexBean) {
        changeTabPage(indexBean.index)
    }

    fun changeTabPage(index: Int) {
        binding?.let {
            it.bnvMain.apply {
                // The index is a menu position, not an INDEX_ constant, and must be below the
                // menu's item count.
                selectedItemId = menu.getItem(index).itemId
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //获取本次按键时间
        val secondTime = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // firstTime starts at 0, so the first press always shows the hint. For example, a
            // press at 10000 ms stores 10000. A second press at 11500 ms (1500 < 2000) finishes
            // the activity, while one at 12500 ms shows the hint again and restarts the window.
            if (secondTime - firstTime < 2000) {
                //退出
                finish()
            } else {
                ToastUtils.showShort(ResUtil.getString(R.string.app_exit_hint))
                firstTime = System.currentTimeMillis()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
