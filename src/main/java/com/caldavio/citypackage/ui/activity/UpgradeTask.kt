package com.caldavio.citypackage.ui.activity

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.azhon.appupdate.manager.DownloadManager
import com.caldavio.citypackage.App
import com.caldavio.citypackage.BuildConfig
import com.caldavio.citypackage.R

/**
 * Asks the backend for the newest version. A newer one than this build shows the update dialog,
 * whose confirm downloads its APK; otherwise the APK is marked as the newest.
 */
suspend fun initUpgradeTask(activity: MainActivity) {
    val version = activity.mainViewModel.getNewestVersion().data ?: return
    if (version.versionCode <= BuildConfig.VERSION_CODE) {
        activity.isApkNew = true
        return
    }
    activity.updateView.findViewById<TextView>(R.id.tv_update_version)?.text =
        activity.getString(R.string.format_update_version, version.versionName)
    activity.updateView.findViewById<TextView>(R.id.tv_update_desc)?.text = version.desc
    activity.updateDialog = MaterialDialog(activity).show {
        cancelable(false)
        customView(view = activity.updateView)
        negativeButton(R.string.cancel)
        positiveButton(R.string.update_now) {
            DownloadManager.getInstance(App.instance).apply {
                apkUrl = version.apkUrl
                apkName = "citypackage-${version.versionName}.apk"
                onDone = { activity.isDownloadAready = true }
                onError = { activity.showDownloadErrorDialog() }
            }.download()
        }
    }
}
