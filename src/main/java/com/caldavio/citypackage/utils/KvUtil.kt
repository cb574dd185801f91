package com.caldavio.citypackage.utils

import android.content.Context
import com.caldavio.citypackage.App

/**
 * Key-value store of the app, kept in SharedPreferences.
 */
object KvUtil {

    private val sp get() = App.instance.getSharedPreferences("kv_util", Context.MODE_PRIVATE)

    fun encodeInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun decodeInt(key: String, defValue: Int = 0) = sp.getInt(key, defValue)

    fun encodeBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun decodeBoolean(key: String, defValue: Boolean = false) = sp.getBoolean(key, defValue)

    fun encodeString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun decodeString(key: String, defValue: String = "") = sp.getString(key, defValue) ?: defValue
}
