package com.caldavio.citypackage.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.citypackage.App

object ResUtil {
    fun getString(@StringRes resId: Int): String = App.instance.getString(resId)
}

object CommonUtil {
    fun showAttentionToast(msg: String) = ToastUtils.showShort(msg)
}
