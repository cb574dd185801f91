package com.caldavio.citypackage.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.citypackage.model.bean.VersionBean
import com.caldavio.citypackage.utils.HttpUtil

class MainViewModel : ViewModel() {

    /**
     * The newest version of the app that the backend offers.
     */
    suspend fun getNewestVersion() = HttpUtil.request("version") {
        val data = it.getJSONObject("data")
        VersionBean(
            data.getInt("versionCode"), data.optString("versionName"), data.optString("desc"),
            data.getString("apkUrl")
        )
    }
}
