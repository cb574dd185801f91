/*
 * Dialog listing ranked users: a quick adapter over list fills one row per entry with rank, name,
 * reward count and score.
 */
package com.caldavio.citypackage.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.citypackage.R
import com.caldavio.citypackage.model.bean.RankItemBean

/**
 * Yesterday's winners: the rows of list, filled before each show.
 */
class RewardLastDialog : BaseDialog(R.layout.dialog_reward_last) {

    /**
     * The adapter is given this same list in onViewCreated, so entries must be in place before the
     * view is created.
     */
    val list: MutableList<RankItemBean> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_list)?.adapter =
            object : BaseQuickAdapter<RankItemBean, BaseViewHolder>(R.layout.item_paihangbang, list) {
                override fun convert(holder: BaseViewHolder, item: RankItemBean) {
                    // adapterPosition is zero-based, so the first row shows 1.
                    holder.setText(R.id.tv_mingci, "${holder.adapterPosition + 1}")
                    // Medal and icon are hidden on every row here.
                    holder.setGone(R.id.iv_medal, true)
                    holder.setGone(R.id.iv_icon, true)
                    holder.setText(R.id.tv_username, item.userName)
                    holder.setText(R.id.tv_jiangli, item.redpackageCount.toString())
                    holder.setText(R.id.tv_jifen, item.score.toString())
                }
            }
    }
}
