package com.caldavio.citypackage

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The application; base.BaseApplication is its Hilt root, so the two are one application.
 */
open class App : Application() {

    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
    }
}
