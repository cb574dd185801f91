package com.caldavio.citypackage

import com.caldavio.citypackage.model.bean.AccountBean
import com.caldavio.citypackage.model.bean.ConfigBean
import com.caldavio.citypackage.utils.HttpUtil

/**
 * The start-up config from the backend: the account and which tabs are closed. Until it loads,
 * or when it fails, every tab is open and there is no account.
 */
object InitManager {

    private var config: ConfigBean? = null

    val account: AccountBean? get() = config?.account

    suspend fun init() {
        val resource = HttpUtil.request("config") {
            val data = it.getJSONObject("data")
            val account = data.getJSONObject("account")
            ConfigBean(
                data.optBoolean("closeHomeTab"), data.optBoolean("closeVideoTab"),
                data.optBoolean("closeCoinsTab"), data.optBoolean("closeMineTab"),
                AccountBean(account.optString("userLogo"), account.optString("userName"))
            )
        }
        config = resource.data
    }

    fun isCloseHomeTab() = config?.closeHomeTab == true

    fun isCloseVideoTab() = config?.closeVideoTab == true

    fun isCloseCoinsTab() = config?.closeCoinsTab == true

    fun isCloseMineTab() = config?.closeMineTab == true
}
