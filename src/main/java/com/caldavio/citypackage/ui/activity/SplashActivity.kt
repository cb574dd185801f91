/*
 * Start screen that waits for the start-up config before opening the main screen.
 */
package com.caldavio.citypackage.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.caldavio.citypackage.InitManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The launcher: loads the start-up config, then opens MainActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Suspends until the config request ends, so the tab flags are settled before
            // MainActivity opens.
            InitManager.init()
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            // Removes the splash from the back stack; if the activity is destroyed first,
            // lifecycleScope cancels this and nothing opens.
            finish()
        }
    }
}
