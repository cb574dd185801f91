package com.caldavio.citypackage.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.citypackage.utils.HttpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileBindViewModel @Inject constructor() : ViewModel() {

    suspend fun bindPhone(phone: String) =
        HttpUtil.request("bind", mapOf("phone" to phone)) { it.optString("data") }
}
