/*
 * Holds a preference key and the policy page URLs built on HttpUtil.baseUrl.
 */
package com.caldavio.citypackage.constants

import com.caldavio.citypackage.utils.HttpUtil

object BaseNameConstants {
    const val KEY_IS_NOTIFICATION_ON = "key_is_notification_on"
}

/**
 * The policy pages, served by the backend.
 */
object BaseProtocolUrlConstants {
    /**
     * Getters, so each read uses baseUrl as it is at that moment.
     */
    val USE_POLICY get() = HttpUtil.baseUrl + "policy/use.html"
    val PRIVATE_POLICY get() = HttpUtil.baseUrl + "policy/privacy.html"
}
