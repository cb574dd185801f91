package com.caldavio.citypackage

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavio.citypackage.base.CommonActivity
import com.caldavio.citypackage.ui.activity.MainActivity
import com.caldavio.citypackage.ui.dialog.AnswerExitDialog
import com.caldavio.citypackage.ui.dialog.RewardLastDialog
import com.caldavio.citypackage.ui.fragment.AnswerFragment
import com.caldavio.citypackage.ui.fragment.AnswerTaskFragment
import com.caldavio.citypackage.utils.KvUtil
import com.caldavio.citypackage.utils.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnswerTest {

    @Before
    fun setUp() {
        useBackend()
    }

    /** The Answer tab, with the stamina of today set to tili. */
    private fun answerTab(tili: Int): MainActivity {
        KvUtil.encodeString("KEY_TILI_VALUE_DATE", TimeUtil.getCurrentTime())
        KvUtil.encodeInt("KEY_TILI", tili)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun page(name: String) = Robolectric.buildActivity(
        CommonActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommonActivity::class.java)
            .putExtra(AppNavigator.KEY_PAGE, name)
    ).setup().get()

    private fun rows(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.rv_list)!!

    @Test
    fun startTapFollowsTheStaminaRule() {
        val main = answerTab(3)
        val start = main.findViewById<View>(R.id.view_bg)!!
        start.performClick()
        assertEquals(13, KvUtil.decodeInt("KEY_TILI"))
        assertEquals("13/20", main.findViewById<TextView>(R.id.tv_value)!!.text.toString())
        assertNull(shadowOf(main).nextStartedActivity)
        advance(500)
        start.performClick()
        assertEquals("AnswerTask", shadowOf(main).nextStartedActivity.getStringExtra(AppNavigator.KEY_PAGE))
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        advance(500)
        start.performClick()
        assertEquals("网络不可用,请先连接网络", toastText())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun rankingAndYesterdaysWinnersComeFromTheBackend() {
        val main = answerTab(20)
        val list = rows(main)
        waitUntil { list.adapter!!.itemCount == 6 }
        assertEquals("百科全书", list.row(0).findViewById<TextView>(R.id.tv_username)!!.text.toString())
        assertEquals("4", list.row(3).findViewById<TextView>(R.id.tv_mingci)!!.text.toString())
        main.findViewById<View>(R.id.tv_shangqizhongjiang)!!.performClick()
        val answer = main.supportFragmentManager.fragments.filterIsInstance<AnswerFragment>().single()
        waitUntil { answer.childFragmentManager.fragments.any { it is RewardLastDialog } }
        val dialog = answer.childFragmentManager.fragments.filterIsInstance<RewardLastDialog>().single()
        assertEquals(listOf(330, 240, 180, 90), dialog.list.map { it.score })
    }

    @Test
    fun withoutTheBackendRowsStayAndNoWinnersShow() {
        val main = answerTab(20)
        waitUntil { rows(main).adapter!!.itemCount == 6 }
        useBackend("http://localhost:1/")
        val answer = main.supportFragmentManager.fragments.filterIsInstance<AnswerFragment>().single()
        answer.onResume()
        main.findViewById<View>(R.id.tv_shangqizhongjiang)!!.performClick()
        Thread.sleep(300)
        advance(100)
        assertEquals(6, rows(main).adapter!!.itemCount)
        assertTrue(answer.childFragmentManager.fragments.none { it is RewardLastDialog })
        val quiz = page("AnswerTask")
        waitUntil { quiz.findViewById<View>(R.id.cl_container_content)!!.visibility == View.VISIBLE }
        Thread.sleep(300)
        advance(100)
        assertEquals(0, rows(quiz).adapter!!.itemCount)
    }

    @Test
    fun aQuizOfFiveStoresItsCountsAndOpensTheResult() {
        KvUtil.encodeInt("KEY_TILI", 12)
        val activity = page("AnswerTask")
        waitUntil { KvUtil.decodeInt("KEY_TILI") == 7 }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnswerTaskFragment>().single()
        waitUntil { fragment.answerTaskBean != null }
        activity.onBackPressed()
        advance(10)
        val exit = fragment.childFragmentManager.fragments.filterIsInstance<AnswerExitDialog>().single()
        exit.requireView().findViewById<View>(R.id.tv_stay)!!.performClick()
        // The first answer comes in the question's last second: the quiz still moves on by one.
        advance(10_400)
        repeat(5) {
            rows(activity).row(0).performClick()
            advance(1000)
            if (it == 0) assertEquals("2/5", activity.findViewById<TextView>(R.id.tv_question_index)!!.text.toString())
        }
        val right = fragment.answerTaskBean!!.answerDetailList.count { it.ansId == 0 }
        assertEquals(right, KvUtil.decodeInt("KEY_ANSWER_RIGHT"))
        assertEquals(5 - right, KvUtil.decodeInt("KEY_ANSWER_WRONG"))
        assertEquals("AnswerSuccess", shadowOf(activity).nextStartedActivity.getStringExtra(AppNavigator.KEY_PAGE))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theResultAddsPointsAndItsButtonsWork() {
        KvUtil.encodeInt("KEY_ANSWER_RIGHT", 3)
        KvUtil.encodeInt("KEY_JIFEN", 10)
        KvUtil.encodeInt("KEY_TILI", 3)
        val result = page("AnswerSuccess")
        assertEquals("本轮答对 3 题", result.findViewById<TextView>(R.id.tv_right_answer_desc)!!.text.toString())
        assertEquals(13, KvUtil.decodeInt("KEY_JIFEN"))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.cv2)!!.visibility)
        result.findViewById<View>(R.id.fl_get_tizhili)!!.performClick()
        assertEquals(13, KvUtil.decodeInt("KEY_TILI"))
        assertTrue(result.isFinishing)
        val again = page("AnswerSuccess")
        again.findViewById<View>(R.id.tv_continue)!!.performClick()
        assertEquals("AnswerTask", shadowOf(again).nextStartedActivity.getStringExtra(AppNavigator.KEY_PAGE))
    }
}
