/*
 * Builds the home tab: a title bar with its back button removed, and three image buttons. Two open
 * the charge or sign-in page through AppNavigator, and the third shows a no-messages toast.
 */
package com.caldavio.citypackage.ui.fragment

import android.view.View
import com.caldavio.citypackage.AppNavigator
import com.caldavio.citypackage.R
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.constants.PageType
import com.caldavio.citypackage.databinding.FragmentHomeBinding
import com.caldavio.citypackage.utils.CommonUtil
import com.caldavio.citypackage.utils.throttleClickF

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun initData() {
        super.initData()
        binding?.apply {
            includeHeader.apply {
                initCommonTitle(this, getString(R.string.get_red_wallet), true)
                ivCommonBack.visibility = View.GONE
            }

            // Each target is the redirectUrl of a PageType entry, so AppNavigator decides where it
            // leads.
            ivChongdianqun.throttleClickF {
                AppNavigator.navigation(activity, PageType.Charge.redirectUrl)
            }
            ivClockin.throttleClickF {
                AppNavigator.navigation(activity, PageType.SignIn.redirectUrl)
            }
            ivMessage.throttleClickF {
                CommonUtil.showAttentionToast("暂无消息")
            }
        }
    }

}
