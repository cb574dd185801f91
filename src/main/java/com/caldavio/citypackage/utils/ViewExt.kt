package com.caldavio.citypackage.utils

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caldavio.citypackage.App
import com.caldavio.citypackage.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Passes a click on only when the last one on this view is at least 500 ms old.
 */
fun View.throttleClick(listener: View.OnClickListener) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = getTag(R.id.tag_last_click) as Long?
        if (last == null || now - last >= 500) {
            setTag(R.id.tag_last_click, now)
            listener.onClick(it)
        }
    }
}

fun View.throttleClickF(block: () -> Unit) = throttleClick { block() }

fun ImageView.loadUriImgInFragment(fragment: Fragment, uri: String?) {
    Glide.with(fragment).load(uri).placeholder(R.mipmap.ic_avatar).error(R.mipmap.ic_avatar).into(this)
}

@ColorInt
fun Int.resColorToColor() = ContextCompat.getColor(App.instance, this)

/**
 * A rounded background of the given radius in dp.
 */
fun View.roundBg(radius: Float, @ColorInt color: Int) {
    background = GradientDrawable().apply {
        cornerRadius = SizeUtils.dp2px(radius).toFloat()
        setColor(color)
    }
}

/**
 * Moves the content below the status bar.
 */
fun View.setPaddingSmart() {
    setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
}

/**
 * Dark status bar text when isDark is true, light otherwise.
 */
fun setDartTheme(activity: Activity, isDark: Boolean) =
    ImmersionBar.with(activity).statusBarDarkFont(isDark).init()

fun setDartTheme(fragment: Fragment, isDark: Boolean) =
    ImmersionBar.with(fragment).statusBarDarkFont(isDark).init()

fun Fragment.toast(msg: String) = ToastUtils.showShort(msg)
