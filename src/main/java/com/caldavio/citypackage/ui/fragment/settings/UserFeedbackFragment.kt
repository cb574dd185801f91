package com.caldavio.citypackage.ui.fragment.settings

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.citypackage.R
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.databinding.FragmentFormBinding
import com.caldavio.citypackage.utils.throttleClickF
import com.caldavio.citypackage.utils.toast
import com.caldavio.citypackage.viewmodel.UserFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Sends the typed feedback to the backend and shows its answer.
 */
@AndroidEntryPoint(BaseFragment::class)
class UserFeedbackFragment : Hilt_UserFeedbackFragment<FragmentFormBinding>() {

    private val userFeedbackViewModel by viewModels<UserFeedbackViewModel>()

    override fun initData() {
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.user_feedback))
            etInput.setHint(R.string.hint_feedback)
            tvSubmit.setText(R.string.submit)
            tvSubmit.throttleClickF {
                lifecycleScope.launch {
                    val resource = userFeedbackViewModel.sendFeedback(etInput.text.toString())
                    toast(resource.msg)
                    if (resource.isSuccess) {
                        activity?.finish()
                    }
                }
            }
        }
    }
}
