/*
 * Shows a ranking list, the user's own row and a counter, tilizhi, that is stored under
 * "KEY_TILI", along with a countdown that ticks once a second. initData wires the views and
 * clicks, starts the countdown Flowable and resets the stored counter to 20 when the stored date
 * differs from TimeUtil.getCurrentTime(). onResume reads the counter back into the two view groups
 * and reloads the ranking through RankViewModel into the shared list behind the adapter. A click
 * on view_bg either adds 10 to a counter below 5 or navigates to the answer task page, and the
 * other click targets open dialogs. The countdown subscription is kept in mDisposable and disposed
 * in onDestroyView.
 */
package com.caldavio.citypackage.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.citypackage.AppNavigator
import com.caldavio.citypackage.InitManager
import com.caldavio.citypackage.R
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.constants.PageType
import com.caldavio.citypackage.databinding.FragmentAnswerBinding
import com.caldavio.citypackage.model.bean.RankItemBean
import com.caldavio.citypackage.ui.dialog.AnswerAttentionDialog
import com.caldavio.citypackage.ui.dialog.RewardDescDialog
import com.caldavio.citypackage.ui.dialog.RewardLastDialog
import com.caldavio.citypackage.utils.KvUtil
import com.caldavio.citypackage.utils.TimeUtil
import com.caldavio.citypackage.utils.loadUriImgInFragment
import com.caldavio.citypackage.utils.resColorToColor
import com.caldavio.citypackage.utils.roundBg
import com.caldavio.citypackage.utils.setPaddingSmart
import com.caldavio.citypackage.utils.throttleClick
import com.caldavio.citypackage.viewmodel.RankViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AnswerFragment : Hilt_AnswerFragment<FragmentAnswerBinding>(), View.OnClickListener {

    /**
     * Each dialog is created lazily on first use and then reused on later clicks, always shown
     * through childFragmentManager.
     */
    private val answerAttentionDialog by lazy {
        AnswerAttentionDialog()
    }
    private val rewardDescDialog by lazy {
        RewardDescDialog()
    }
    private val rewardLastDialog by lazy {
        RewardLastDialog()
    }
    /**
     * Holds the countdown subscription started in initData so onDestroyView can dispose it.
     */
    var mDisposable: Disposable? = null
    private val rankViewModel by viewModels<RankViewModel>()

    /**
     * Rereads the counter from storage instead of trusting the field, so whatever the ticker or a
     * click last stored wins. 5 is the threshold: a value of 4 shows group2, and 5 shows group1.
     */
    private fun changeStateByTilizhi() {
        binding?.run {
            tilizhi = KvUtil.decodeInt("KEY_TILI")
            tvValue.text = "$tilizhi/20"
            if (tilizhi >= 5) {
                group1.visibility = View.VISIBLE
                group2.visibility = View.INVISIBLE
            } else {
                group1.visibility = View.INVISIBLE
                group2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    val list: MutableList<RankItemBean> by lazy {
        arrayListOf<RankItemBean>()
    }


    /**
     * Starts at 20 but is overwritten in initData, either from storage or by the daily reset.
     */
    var tilizhi = 20
    val adapter by lazy {
        object : BaseQuickAdapter<RankItemBean, BaseViewHolder>(
            R.layout.item_paihangbang, list
        ) {
            /**
             * The rank comes from the holder's adapter position, not from the item. Positions 0, 1
             * and 2 show the gold, silver and bronze medals with the number hidden. From position
             * 3 on, the number shows position + 1, so position 3 shows "4". Both branches set both
             * views' visibility because holders are recycled.
             */
            override fun convert(holder: BaseViewHolder, item: RankItemBean) {
                val position = holder.adapterPosition
                val viewMingci = holder.getView<TextView>(R.id.tv_mingci)
                val ivMedal = holder.getView<ImageView>(R.id.iv_medal)
                if (position < 3) {
                    viewMingci.visibility = View.INVISIBLE
                    ivMedal.visibility = View.VISIBLE
                    when (position) {
                        0 -> {
                            ivMedal.setImageResource(R.mipmap.ic_gold_medal)
                        }
                        1 -> {
                            ivMedal.setImageResource(R.mipmap.ic_silver_medal)
                        }
                        2 -> {
                            ivMedal.setImageResource(R.mipmap.ic_bronze_medal)
                        }
                    }
                } else {
                    viewMingci.visibility = View.VISIBLE
                    viewMingci.text = "${position + 1}"
                    ivMedal.visibility = View.INVISIBLE
                }
                holder.getView<ImageView>(R.id.iv_icon).loadUriImgInFragment(
                    this@AnswerFragment,
                    item.userHeader
                )
                holder.setText(R.id.tv_username, item.userName)
                holder.setText(R.id.tv_jiangli, item.redpackageCount.toString())
                holder.setText(R.id.tv_jifen, item.score.toString())
            }
        }
    }

    /**
     * Loads the ranking in lifecycleScope. The refresh indicator finishes whatever the result. The
     * list is replaced only on success with non-null data, so a failed request keeps the rows
     * already shown.
     */
    private fun fetchRankingData() {
        lifecycleScope.launch {

            val resource = rankViewModel.getTalkRankDatas()
            binding?.srl?.finishRefresh()
            if (resource.isSuccess) {
                //成功
                val rankItemBeans = resource.data
                if (rankItemBeans != null) {
                    list.clear()
                    list.addAll(rankItemBeans)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            clRoot.setPaddingSmart()
            tvValue.roundBg(8f, R.color.gray_f2.resColorToColor())
            llContainerDaojishi.roundBg(4f, R.color.gray_f2.resColorToColor())
            tvStartAnswerTextNum.roundBg(4f, R.color.red_ff9694.resColorToColor())
            rvList.adapter = adapter
            viewBg.throttleClick(this@AnswerFragment)
            tvGuizhe.throttleClick(this@AnswerFragment)
            tvShangqizhongjiang.throttleClick(this@AnswerFragment)
            llZongjiangjin.throttleClick(this@AnswerFragment)
            tvShangqizhongjiang.throttleClick(this@AnswerFragment)
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener {
                fetchRankingData()
            }
            srl.setEnableLoadMore(false)
            // leftTime is captured by the ticker lambda and decremented each second. When it drops
            // below 0, the stored counter is reset to 20 and the countdown restarts from a fresh
            // TimeUtil.getLeftTime(). Only storage is written here; the groups update on the next
            // changeStateByTilizhi call.
            var leftTime = TimeUtil.getLeftTime()
            mDisposable =
                Flowable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // binding?.run skips the tick once the view binding is gone.
                        binding?.run {

                            leftTime -= 1
                            if (leftTime < 0) {
                                tilizhi = 20
                                KvUtil.encodeInt("KEY_TILI", tilizhi)
                                leftTime = TimeUtil.getLeftTime()
                            }
                            tvDaojishi.text =
                                TimeUtil.getLeftTimeStr(leftTime.toInt())
                        }
                    }
            // Daily reset: if the stored date string differs from today's, the new date is saved
            // and the counter returns to 20. Otherwise the stored value is used, with negatives
            // clamped to 0. The result is always written back so later reads from storage see it.
            val keyDate = KvUtil.decodeString("KEY_TILI_VALUE_DATE")
            val curDate = TimeUtil.getCurrentTime()
            if (keyDate != curDate) {
                KvUtil.encodeString("KEY_TILI_VALUE_DATE", curDate)
                tilizhi = 20
            } else {
                val value = KvUtil.decodeInt("KEY_TILI")
                tilizhi = value
                if (tilizhi <= 0) {
                    tilizhi = 0
                }
            }
            KvUtil.encodeInt("KEY_TILI", tilizhi)

            // Waits until the fragment is resumed before reading InitManager.account. If the
            // account is null, the self row is left unchanged.
            lifecycleScope.launchWhenResumed {
                InitManager.account?.run {
                    ivSelfIcon.loadUriImgInFragment(
                        this@AnswerFragment,
                        userLogo
                    )
                    tvSelfUsername.text = userName
                }
            }
        }
    }


    override fun onClick(it: View?) {
        when (it?.id) {
            R.id.view_bg -> {
                // Runs before the network check so the groups reflect storage even when the click
                // is rejected offline.
                changeStateByTilizhi()
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络不可用,请先连接网络")
                    return
                }
                // Below 5, the click adds 10 and stores the result, so 3 becomes 13, which flips
                // the view to group1. At 5 or more, the click opens the answer task page instead.
                if (tilizhi < 5) {
                    tilizhi += 10
                    KvUtil.encodeInt("KEY_TILI", tilizhi)
                    changeStateByTilizhi()
                } else {
                    AppNavigator.navigation(activity, PageType.AnswerTask.redirectUrl)
                }
            }
            R.id.tv_guizhe -> {
                answerAttentionDialog.show(childFragmentManager)
            }
            R.id.tv_shangqizhongjiang -> {
                // Yesterday's ranking is fetched on each click. The dialog's list is replaced in
                // place, and the dialog is shown only when the request succeeds with non-null
                // data.
                lifecycleScope.launch {
                    val resource = rankViewModel.getYesterdayRankDatas()
                    if (resource.isSuccess) {
                        //成功
                        val rankItemBeans = resource.data
                        if (rankItemBeans != null) {
                            rewardLastDialog.list.clear()
                            rewardLastDialog.list.addAll(rankItemBeans)
                            rewardLastDialog.show(childFragmentManager)
                        }
                    }
                }
            }
            R.id.ll_zongjiangjin -> rewardDescDialog.show(childFragmentManager)
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticker so it no longer fires after the view is destroyed.
        mDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The score is read with a default of 0 on each resume. The counter groups and the ranking
        // are then refreshed, so returning from the answer page shows current values.
        val jifen = KvUtil.decodeInt("KEY_JIFEN", 0)
        binding?.run {
            tvSelfJifen.text = "$jifen"
        }
        changeStateByTilizhi()
        fetchRankingData()
    }

}
