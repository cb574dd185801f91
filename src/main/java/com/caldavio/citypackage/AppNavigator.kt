package com.caldavio.citypackage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caldavio.citypackage.base.CommonActivity
import com.caldavio.citypackage.constants.PageType
import com.caldavio.citypackage.constants.TYPE_NATIVE

object AppNavigator {

    const val KEY_PAGE = "key_page"

    /**
     * Opens the page of url in CommonActivity; with the Href type, url is a web page shown under
     * title. bundle becomes the page's arguments.
     */
    fun navigation(
        activity: Activity?, url: String, type: Int = TYPE_NATIVE,
        bundle: Bundle = Bundle(), title: String = ""
    ) {
        activity ?: return
        val page = if (type == PageType.Href.type) {
            bundle.putString("key_string_web_title", title)
            bundle.putString("key_string_web_url", url)
            PageType.Href
        } else {
            PageType.values().first { it.redirectUrl == url }
        }
        bundle.putString(KEY_PAGE, page.name)
        activity.startActivity(Intent(activity, CommonActivity::class.java).putExtras(bundle))
    }
}
