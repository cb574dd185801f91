package com.caldavio.citypackage.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.citypackage.utils.HttpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserFeedbackViewModel @Inject constructor() : ViewModel() {

    suspend fun sendFeedback(content: String) =
        HttpUtil.request("feedback", mapOf("content" to content)) { }
}
