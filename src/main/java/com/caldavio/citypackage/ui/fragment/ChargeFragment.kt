/*
 * A title-only page whose title is the charge string, not an argument.
 */
package com.caldavio.citypackage.ui.fragment

import com.caldavio.citypackage.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TitleFragment::class)
class ChargeFragment : Hilt_ChargeFragment() {

    override fun pageTitle() = getString(R.string.charge)
}
