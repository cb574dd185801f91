/*
 * A title-only page titled with the video string instead of an argument.
 */
package com.caldavio.citypackage.ui.fragment

import com.caldavio.citypackage.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TitleFragment::class)
class VideoFragment : Hilt_VideoFragment() {

    override fun pageTitle() = getString(R.string.video)
}
