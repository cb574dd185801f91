/*
 * Shows the personal settings screen as a list of six rows built from SettingItemBean entries and
 * drawn by one BaseQuickAdapter. A tap on a row is routed by that bean's flag to an AppNavigator
 * page or to a toast. A tap on the switch helper view toggles the notification state and saves it
 * through KvUtil. onResume re-reads the phone-binding flag from KvUtil, relabels the first row and
 * redraws the list. The list and adapter are created lazily and shared by all callbacks, and
 * adapter positions index directly into datas.
 */
package com.caldavio.citypackage.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.citypackage.AppNavigator
import com.caldavio.citypackage.R
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.constants.BaseNameConstants
import com.caldavio.citypackage.constants.BaseProtocolUrlConstants
import com.caldavio.citypackage.constants.PageType
import com.caldavio.citypackage.databinding.FragmentMineBinding
import com.caldavio.citypackage.model.bean.SettingItemBean
import com.caldavio.citypackage.utils.KvUtil
import com.caldavio.citypackage.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MineFragment : Hilt_MineFragment<FragmentMineBinding>(), OnItemChildClickListener, OnItemClickListener {

    /**
     * Row flags stored in each bean. onItemClick switches on them, so a row reacts to a tap only
     * if its flag matches one of these values.
     */
    companion object {
        const val BIND_MOBILE = 0
        const val SERVICE_INFO = 1
        const val NOTIFICATION = 2
        const val USER_POLICY = 3
        const val USER_FEEDBACK = 4
        const val PRIVACY_POLICY = 5
    }

    /**
     * Refreshed from KvUtil in every onResume. It decides whether the binding row shows a toast or
     * opens the binding page.
     */
    private var isBindPhone = false

    /**
     * Order matters here: onResume treats index 0 as the binding row, and adapter positions map
     * straight onto this list. The notification switch starts from the stored value and defaults
     * to on when nothing has been saved.
     */
    val datas: MutableList<SettingItemBean> by lazy {
        val isOn = KvUtil.decodeBoolean(key = BaseNameConstants.KEY_IS_NOTIFICATION_ON, defValue = true)
        mutableListOf(
            SettingItemBean(R.string.bindmobile, BIND_MOBILE),
            SettingItemBean(R.string.serviceinfo, SERVICE_INFO),
            SettingItemBean(R.string.notification, NOTIFICATION, true, isOn),
            SettingItemBean(R.string.user_policy, USER_POLICY),
            SettingItemBean(R.string.user_feedback, USER_FEEDBACK),
            SettingItemBean(R.string.privacy_policy, PRIVACY_POLICY)
        )
    }
    /**
     * The adapter is built over datas itself. Changing a bean and then calling notifyItemChanged
     * or notifyDataSetChanged is enough to redraw it.
     */
    val adapter: BaseQuickAdapter<SettingItemBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<SettingItemBean, BaseViewHolder>(
            R.layout.view_setting_item, datas
        ) {
            override fun convert(holder: BaseViewHolder, item: SettingItemBean) {
                holder.setText(R.id.tv_setting_name, getString(item.stringRes))
                // Switch rows hide the arrow and show the switch and its helper. Other rows show
                // only the arrow. Both branches set all three visibilities because holders are
                // reused between the two kinds of row.
                if (item.isShowOffOn) {
                    holder.getView<ImageView>(R.id.iv_setting_arrow_right).visibility = View.GONE
                    val switch = holder.getView<Switch>(R.id.switch_setting)
                    switch.isChecked = item.isOn
                    switch.visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_switch_helper).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.iv_setting_arrow_right).visibility = View.VISIBLE
                    holder.getView<Switch>(R.id.switch_setting).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_switch_helper).visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.apply {
            // The greeting appends a random whole number from 0 to 99999999, so a different ID
            // appears each time initData runs.
            tvUserName.text = "你好,ID" + (Math.random() * 100000000).toInt()
            // Registering tv_switch_helper sends taps on that view to onItemChildClick instead of
            // onItemClick. The view is visible only on switch rows.
            adapter.addChildClickViewIds(R.id.tv_switch_helper)
            adapter.setOnItemChildClickListener(this@MineFragment)
            adapter.setOnItemClickListener(this@MineFragment)
            rvList.adapter = adapter
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // For example, tapping the helper on the notification row while isOn is true sets it to
        // false, redraws that row and stores false under KEY_IS_NOTIFICATION_ON.
        if (datas[position].flag == NOTIFICATION) {
            datas[position].isOn = !datas[position].isOn
        }
        adapter.notifyItemChanged(position)
        //保存开关状态
        KvUtil.encodeBoolean(key = BaseNameConstants.KEY_IS_NOTIFICATION_ON, datas[position].isOn)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (datas[position].flag) {
            BIND_MOBILE -> {
                if (isBindPhone) {
                    toast("手机已绑定")
                } else {
                    AppNavigator.navigation(activity, PageType.BindMoblilephone.redirectUrl, PageType.BindMoblilephone.type)
                }
            }
            SERVICE_INFO -> AppNavigator.navigation(
                activity, PageType.CustomerService.redirectUrl
            )
            // A tap on the body of the notification row does nothing. The state changes only
            // through the helper view.
            NOTIFICATION -> {
            }
            // Policy pages open as Href pages, passing the protocol URL and the row's title
            // string.
            USER_POLICY -> AppNavigator.navigation(
                activity, url = BaseProtocolUrlConstants.USE_POLICY, type = PageType.Href.type, Bundle(),
                this.getString(R.string.user_policy)
            )
            USER_FEEDBACK -> AppNavigator.navigation(
                activity, PageType.UserFeedBack.redirectUrl, PageType.UserFeedBack.type
            )
            PRIVACY_POLICY -> AppNavigator.navigation(
                activity, url = BaseProtocolUrlConstants.PRIVATE_POLICY, type = PageType.Href.type, Bundle(),
                this.getString(R.string.privacy_policy)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the flag on every resume means a binding finished on the page opened by
        // BIND_MOBILE shows up on return.
        isBindPhone = KvUtil.decodeBoolean("key_bind_phone", false)
        if (isBindPhone) {
            datas[0].stringRes = R.string.bindmobile2
        } else {
            datas[0].stringRes = R.string.bindmobile
        }
        // Redraws every row, which picks up the label change made at index 0.
        adapter.notifyDataSetChanged()
    }
}
