package com.caldavio.citypackage

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldavio.citypackage.base.CommonActivity
import com.caldavio.citypackage.ui.activity.MainActivity
import com.caldavio.citypackage.ui.fragment.HomeFragment
import com.caldavio.citypackage.ui.fragment.MineFragment
import com.caldavio.citypackage.utils.KvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine and Home tabs and the pages they open. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        useBackend()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun settings() = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        .requireView().findViewById<RecyclerView>(R.id.rv_list)!!

    private fun title(page: FragmentActivity) = page.findViewById<TextView>(R.id.tv_common_title)!!.text.toString()

    /** Types text into the page's field and taps its button. */
    private fun submit(page: CommonActivity, text: String) {
        page.findViewById<EditText>(R.id.et_input)!!.setText(text)
        advance(500)
        page.findViewById<View>(R.id.tv_submit)!!.performClick()
        val before = toastText()
        waitUntil { toastText() != before }
    }

    @Test
    fun notificationSwitchIsKept() {
        settings().row(2).findViewById<View>(R.id.tv_switch_helper)!!.performClick()
        assertFalse(KvUtil.decodeBoolean("key_is_notification_on", true))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(settings().row(2).findViewById<Switch>(R.id.switch_setting)!!.isChecked)
    }

    @Test
    fun bindingANumberRelabelsTheRow() {
        settings().row(0).performClick()
        val page = next<CommonActivity>(main)
        submit(page, "12345")
        assertEquals("手机号格式不正确", toastText())
        assertFalse(KvUtil.decodeBoolean("key_bind_phone"))
        submit(page, "13812345678")
        assertTrue(page.isFinishing)
        assertTrue(KvUtil.decodeBoolean("key_bind_phone"))
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().onResume()
        val row = settings().row(0)
        waitUntil { row.findViewById<TextView>(R.id.tv_setting_name)!!.text == main.getString(R.string.bindmobile2) }
        advance(500)
        row.performClick()
        assertEquals("手机已绑定", toastText())
    }

    @Test
    fun feedbackReachesTheBackend() {
        settings().row(4).performClick()
        val page = next<CommonActivity>(main)
        submit(page, " ")
        assertEquals("反馈内容不能为空", toastText())
        submit(page, "题目再多一些")
        assertTrue(feedbackFile.readText().contains("题目再多一些"))
    }

    @Test
    fun policyAndServiceRowsOpenTheirPages() {
        settings().row(3).performClick()
        val policy = next<CommonActivity>(main)
        assertEquals("用户协议", title(policy))
        assertEquals(backend + "policy/use.html", shadowOf(policy.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        settings().row(1).performClick()
        assertEquals("联系客服", title(next<CommonActivity>(main)))
    }

    @Test
    fun homeTilesOpenTheirPages() {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        home.findViewById<View>(R.id.iv_chongdianqun)!!.performClick()
        assertEquals("充电群", title(next<CommonActivity>(main)))
        home.findViewById<View>(R.id.iv_clockin)!!.performClick()
        assertEquals("打卡", title(next<CommonActivity>(main)))
        home.findViewById<View>(R.id.iv_message)!!.performClick()
        assertEquals("暂无消息", toastText())
    }
}
