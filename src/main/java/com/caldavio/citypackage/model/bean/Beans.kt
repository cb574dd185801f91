/*
 * Plain data holders for backend answers, config and list rows.
 */
package com.caldavio.citypackage.model.bean

import androidx.annotation.StringRes

/**
 * A backend answer: data is set only when isSuccess; msg is the backend's message.
 */
data class Resource<T>(val isSuccess: Boolean, val data: T?, val msg: String = "")

data class IndexBean(val index: Int)

/**
 * InitManager reads both with optString, so a missing field does not throw.
 */
data class AccountBean(val userLogo: String, val userName: String)

/**
 * Filled by InitManager with optBoolean, so a flag missing from the answer is false and that tab
 * stays open.
 */
data class ConfigBean(
    val closeHomeTab: Boolean,
    val closeVideoTab: Boolean,
    val closeCoinsTab: Boolean,
    val closeMineTab: Boolean,
    val account: AccountBean
)

data class RankItemBean(
    val userHeader: String,
    val userName: String,
    val redpackageCount: Int,
    val score: Int
)

data class AnswerDetailBean(
    val quiz: String,
    val choice0: String,
    val choice1: String,
    val choice2: String,
    val choice3: String,
    val ansId: Int
)

data class AnswerTaskBean(val answerCount: Int, val answerDetailList: List<AnswerDetailBean>)

data class SettingItemBean(
    @StringRes var stringRes: Int,
    val flag: Int,
    val isShowOffOn: Boolean = false,
    var isOn: Boolean = false
)

/**
 * initUpgradeTask offers an update only when versionCode is greater than this build's.
 */
data class VersionBean(val versionCode: Int, val versionName: String, val desc: String, val apkUrl: String)
