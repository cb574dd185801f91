// Stand-in for the app-update library's DownloadManager, which no registry here serves. It has
// only what the app calls: it downloads apkUrl into the app's cache on a background thread and
// reports done or failed on the main thread. Installing the APK is left to the device.
package com.azhon.appupdate.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

class DownloadManager private constructor(private val context: Context) {

    @Volatile
    var isDownloading = false
        private set
    var apkUrl = ""
    var apkName = "update.apk"
    var onDone: (File) -> Unit = {}
    var onError: (Exception) -> Unit = {}

    fun download() {
        if (isDownloading) return
        isDownloading = true
        val main = Handler(Looper.getMainLooper())
        thread {
            val file = File(context.cacheDir, apkName)
            try {
                URL(apkUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                main.post {
                    isDownloading = false
                    onDone(file)
                }
            } catch (e: Exception) {
                file.delete()
                main.post {
                    isDownloading = false
                    onError(e)
                }
            }
        }
    }

    companion object {
        private var instance: DownloadManager? = null

        /**
         * One manager per application.
         */
        @Synchronized
        fun getInstance(context: Context): DownloadManager {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: DownloadManager(app).also { instance = it }
        }
    }
}
