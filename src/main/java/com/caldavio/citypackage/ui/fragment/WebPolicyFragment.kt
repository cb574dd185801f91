/*
 * Shows a web page whose title and URL come from the fragment arguments, under a header whose back
 * button finishes the host activity. The status bar is set to dark text first. The WebView is then
 * set up for JavaScript, no caching and fit-to-width layout before the URL is loaded.
 */
package com.caldavio.citypackage.ui.fragment

import android.webkit.WebSettings
import com.gyf.immersionbar.ImmersionBar
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.databinding.FragmentWebPolicyBinding

class WebPolicyFragment : BaseFragment<FragmentWebPolicyBinding>() {

    private var url = ""

    override fun initData() {
        super.initData()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
            .keyboardEnable(true)
            .init()
        // Missing arguments fall back to empty strings, so the header gets a blank title and an
        // empty URL is loaded.
        val title = arguments?.getString("key_string_web_title") ?: ""
        url = arguments?.getString("key_string_web_url") ?: ""
        binding?.apply {
            initCommonTitle(includeHeader, title)
            includeHeader.ivCommonBack.setOnClickListener {
                this@WebPolicyFragment.activity?.finish()
            }
            val webSettings = webview.settings
            webSettings?.let {
                it.javaScriptEnabled = true
                it.cacheMode = WebSettings.LOAD_NO_CACHE
                it.useWideViewPort = true
                it.loadWithOverviewMode = true
                it.setSupportZoom(false)
            }
            webview.loadUrl(url)
        }
    }
}
