/*
 * Turns the page name that AppNavigator put in the KEY_PAGE extra into a fragment, copies every
 * extra into that fragment's arguments, and shows it in fl_container. A hosted page can take over
 * the back key through setOnBackPressedListener.
 */
package com.caldavio.citypackage.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caldavio.citypackage.AppNavigator
import com.caldavio.citypackage.R
import com.caldavio.citypackage.constants.PageType
import com.caldavio.citypackage.ui.fragment.AnswerTaskFragment
import com.caldavio.citypackage.ui.fragment.AnswerTaskSuccessFragment
import com.caldavio.citypackage.ui.fragment.ChargeFragment
import com.caldavio.citypackage.ui.fragment.TitleFragment
import com.caldavio.citypackage.ui.fragment.WebPolicyFragment
import com.caldavio.citypackage.ui.fragment.settings.MobileBindFragment
import com.caldavio.citypackage.ui.fragment.settings.UserFeedbackFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the page that AppNavigator names, with the extras as its arguments.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CommonActivity : Hilt_CommonActivity() {

    /**
     * Null means the back key keeps its default behavior.
     */
    private var onBackPressedListener: (() -> Unit)? = null

    /**
     * While set, the back key calls listener instead of closing the page.
     */
    fun setOnBackPressedListener(listener: () -> Unit) {
        onBackPressedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        // After recreation the fragment manager restores the shown fragment itself; adding another
        // here would put a second copy in the container.
        if (savedInstanceState != null) {
            return
        }
        // A missing KEY_PAGE extra throws at !!, and a name that is not a PageType throws in
        // valueOf. The when covers every constant, so a new PageType needs a branch here.
        val fragment = when (PageType.valueOf(intent.getStringExtra(AppNavigator.KEY_PAGE)!!)) {
            PageType.Charge -> ChargeFragment()
            PageType.SignIn -> TitleFragment.newInstance(getString(R.string.sign_in))
            PageType.AnswerTask -> AnswerTaskFragment()
            PageType.AnswerSuccess -> AnswerTaskSuccessFragment()
            PageType.BindMoblilephone -> MobileBindFragment()
            PageType.CustomerService -> TitleFragment.newInstance(getString(R.string.serviceinfo))
            PageType.Href -> WebPolicyFragment()
            PageType.UserFeedBack -> UserFeedbackFragment()
        }
        // Keeps arguments set by newInstance, such as TitleFragment's title, and adds the extras;
        // an extra with the same key replaces the existing value.
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(intent.extras) }
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
    }

    override fun onBackPressed() {
        // An invoked listener yields Unit, not null, so super runs only when no listener is set.
        onBackPressedListener?.invoke() ?: super.onBackPressed()
    }
}
