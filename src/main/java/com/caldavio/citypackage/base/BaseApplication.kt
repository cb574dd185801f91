/*
 * Hilt root of the app; its Hilt base class extends App, so App.onCreate still runs.
 */
package com.caldavio.citypackage.base

import com.caldavio.citypackage.App
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(App::class)
class BaseApplication : Hilt_BaseApplication()
