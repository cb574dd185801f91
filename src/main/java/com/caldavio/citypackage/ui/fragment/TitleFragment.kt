package com.caldavio.citypackage.ui.fragment

import androidx.core.os.bundleOf
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.databinding.IncludeCommonTitleBinding

/**
 * A page with the common title and nothing more: the app gives these pages no content yet.
 */
open class TitleFragment : BaseFragment<IncludeCommonTitleBinding>() {

    companion object {
        private const val KEY_TITLE = "key_title"

        fun newInstance(title: String) = TitleFragment().apply { arguments = bundleOf(KEY_TITLE to title) }
    }

    open fun pageTitle() = arguments?.getString(KEY_TITLE) ?: ""

    override fun initData() {
        binding?.let { initCommonTitle(it, pageTitle()) }
    }
}
