package com.caldavio.citypackage.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.citypackage.model.bean.AnswerDetailBean
import com.caldavio.citypackage.model.bean.AnswerTaskBean
import com.caldavio.citypackage.utils.HttpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskViewModel @Inject constructor() : ViewModel() {

    /**
     * A round of questions drawn by the backend.
     */
    suspend fun getQuestions() = HttpUtil.request("questions") {
        val data = it.getJSONObject("data")
        val array = data.getJSONArray("answerDetailList")
        AnswerTaskBean(data.getInt("answerCount"), (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            AnswerDetailBean(
                item.getString("quiz"), item.optString("choice0"), item.optString("choice1"),
                item.optString("choice2"), item.optString("choice3"), item.getInt("ansId")
            )
        })
    }
}
