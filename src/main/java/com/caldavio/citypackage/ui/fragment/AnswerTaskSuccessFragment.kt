/*
 * Shows the result of a finished quiz and adds its right answers to the stored KEY_JIFEN total. It
 * offers two exits, and their cards are toggled by the stored KEY_TILI value. The right count is
 * read once from KvUtil, and the card state is refreshed on resume and on each click.
 */
package com.caldavio.citypackage.ui.fragment

import android.graphics.Color
import android.view.View
import com.caldavio.citypackage.AppNavigator
import com.caldavio.citypackage.R
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.constants.PageType
import com.caldavio.citypackage.databinding.FragmentAnswerTaskSuccessBinding
import com.caldavio.citypackage.utils.KvUtil
import com.caldavio.citypackage.utils.setDartTheme
import com.caldavio.citypackage.utils.throttleClickF
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AnswerTaskSuccessFragment : Hilt_AnswerTaskSuccessFragment<FragmentAnswerTaskSuccessBinding>() {

    /**
     * Read lazily on first use, so a later change to KEY_ANSWER_RIGHT during this fragment's life
     * is not seen. Gives 0 when nothing was stored.
     */
    private val rightCount by lazy { rightCountInit() }

    /**
     * The right answers of the quiz just finished, as AnswerTaskFragment stored them.
     */
    private fun rightCountInit() = KvUtil.decodeInt("KEY_ANSWER_RIGHT", 0)

    private fun changeStateByTilizhi() {
        binding?.apply {
            // At 5 or more cv1 shows, and below 5 cv2 shows. INVISIBLE keeps the hidden card's
            // space, so the layout does not shift.
            if (KvUtil.decodeInt("KEY_TILI") >= 5) {
                cv1.visibility = View.VISIBLE
                cv2.visibility = View.INVISIBLE
            } else {
                cv1.visibility = View.INVISIBLE
                cv2.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        setDartTheme(this, false)
        binding?.apply {
            includeHeader.apply {
                // 自定义状态栏与标题
                initCommonTitle(this, getString(R.string.red_wallet_answer), true)
                ivCommonBack.setImageResource(R.mipmap.ic_back_left)
                tvCommonTitle.setTextColor(Color.WHITE)
            }

            tvRightAnswerDesc.text =
                String.format(getString(R.string.format_right_answer_result), rightCount)
            // Runs on every initData call: with 30 stored and 4 right, KEY_JIFEN becomes 34.
            KvUtil.encodeInt("KEY_JIFEN", (KvUtil.decodeInt("KEY_JIFEN", 0) + rightCount))
            tvJifenFormat.text =
                String.format(getString(R.string.format_jifen_result), rightCount)

            flGetTizhili.throttleClickF {
                changeStateByTilizhi()
                // finish() only schedules the close, so the lines after it still run: a stored
                // KEY_TILI of 3 becomes 13.
                activity?.finish()
                KvUtil.encodeInt("KEY_TILI", (KvUtil.decodeInt("KEY_TILI") + 10))
                changeStateByTilizhi()
            }

            tvContinue.throttleClickF {
                changeStateByTilizhi()
                activity?.finish()
                AppNavigator.navigation(activity, PageType.AnswerTask.redirectUrl)
            }
        }
    }

    /**
     * KEY_TILI can change while this fragment is away, so the cards are checked again each time it
     * returns.
     */
    override fun onResume() {
        super.onResume()
        changeStateByTilizhi()
    }
}
