package com.caldavio.citypackage.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.citypackage.model.bean.RankItemBean
import com.caldavio.citypackage.utils.HttpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RankViewModel @Inject constructor() : ViewModel() {

    suspend fun getTalkRankDatas() = getRankDatas("rank/today")

    suspend fun getYesterdayRankDatas() = getRankDatas("rank/yesterday")

    private suspend fun getRankDatas(path: String) = HttpUtil.request(path) {
        val array = it.getJSONArray("data")
        (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            RankItemBean(
                item.optString("userHeader"), item.optString("userName"),
                item.optInt("redpackageCount"), item.optInt("score")
            )
        }
    }
}
