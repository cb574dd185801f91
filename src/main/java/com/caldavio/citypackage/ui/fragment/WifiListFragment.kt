/*
 * A title-only page titled with the wifi_list string rather than an argument.
 */
package com.caldavio.citypackage.ui.fragment

import com.caldavio.citypackage.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TitleFragment::class)
class WifiListFragment : Hilt_WifiListFragment() {

    override fun pageTitle() = getString(R.string.wifi_list)
}
