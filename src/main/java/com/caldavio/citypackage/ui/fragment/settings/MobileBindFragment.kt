/*
 * Fills the shared form layout as a phone-binding page and sends the trimmed number through
 * MobileBindViewModel on submit; the backend's message is shown whether or not it succeeds.
 */
package com.caldavio.citypackage.ui.fragment.settings

import android.text.InputType
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.citypackage.R
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.databinding.FragmentFormBinding
import com.caldavio.citypackage.utils.KvUtil
import com.caldavio.citypackage.utils.throttleClickF
import com.caldavio.citypackage.utils.toast
import com.caldavio.citypackage.viewmodel.MobileBindViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Binds a phone number; once the backend accepts it, key_bind_phone is true.
 */
@AndroidEntryPoint(BaseFragment::class)
class MobileBindFragment : Hilt_MobileBindFragment<FragmentFormBinding>() {

    /**
     * Lives as long as this fragment, not the activity.
     */
    private val mobileBindViewModel by viewModels<MobileBindViewModel>()

    override fun initData() {
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.bindmobile))
            etInput.setHint(R.string.hint_phone)
            etInput.inputType = InputType.TYPE_CLASS_PHONE
            tvSubmit.setText(R.string.bind)
            tvSubmit.throttleClickF {
                lifecycleScope.launch {
                    // Trimmed, so spaces around the number are not sent.
                    val resource = mobileBindViewModel.bindPhone(etInput.text.toString().trim())
                    toast(resource.msg)
                    if (resource.isSuccess) {
                        // Set only on success, right before the page closes; on failure the page
                        // stays open for another try.
                        KvUtil.encodeBoolean("key_bind_phone", true)
                        activity?.finish()
                    }
                }
            }
        }
    }
}
