package com.caldavio.citypackage

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.caldavio.citypackage.model.bean.IndexBean
import com.caldavio.citypackage.ui.activity.MainActivity
import com.caldavio.citypackage.ui.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        useBackend()
    }

    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        return next(splash)
    }

    @Test
    fun launcherOpensMainWithVideoTabHidden() {
        val main = start()
        val menu = main.findViewById<BottomNavigationView>(R.id.bnv_main)!!.menu
        assertEquals(listOf(true, true, false, true), (0 until 4).map { menu.getItem(it).isVisible })
        assertEquals("城市答题达人", InitManager.account!!.userName)
    }

    @Test
    fun tabsSwitchByBarAndByEvent() {
        val main = start()
        val bnv = main.findViewById<BottomNavigationView>(R.id.bnv_main)!!
        val vp2 = main.findViewById<ViewPager2>(R.id.vp2_main)!!
        bnv.findViewById<View>(R.id.navigation_mine)!!.performClick()
        assertEquals(MainActivity.INDEX_MINE, vp2.currentItem)
        EventBus.getDefault().post(IndexBean(MainActivity.INDEX_HOME))
        assertEquals(MainActivity.INDEX_HOME, vp2.currentItem)
        assertEquals(R.id.navigation_home, bnv.selectedItemId)
    }

    @Test
    fun backTwiceLeaves() {
        val main = start()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(main.getString(R.string.app_exit_hint), toastText())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun newerVersionOffersTheUpdateAndDownloadsIt() {
        val main = start()
        waitUntil { main.updateDialog?.isShowing == true }
        val version = main.updateView.findViewById<TextView>(R.id.tv_update_version)!!
        assertEquals("发现新版本 1.01", version.text.toString())
        main.updateDialog!!.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { main.isDownloadAready }
    }

    @Test
    fun sameVersionShowsNoDialog() {
        useBackend(startBackend(dataWith("version\t2\t1.01", "version\t1\t1.00")))
        val main = start()
        waitUntil { main.isApkNew }
        assertNull(main.updateDialog)
    }

    @Test
    fun failedDownloadShowsTheErrorDialog() {
        useBackend(startBackend(dataWith("citypackage-2.apk", "missing.apk")))
        val main = start()
        waitUntil { main.updateDialog?.isShowing == true }
        main.updateDialog!!.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != main.updateDialog }
        val error = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(error.isShowing)
        assertFalse(main.isDownloadAready)
    }
}
