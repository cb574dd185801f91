package com.caldavio.citypackage.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Joins a BottomNavigationView to a ViewPager2: the menu item at index i selects page i, and the
 * other way round. config runs once, on attach.
 */
class BnvMediator(
    private val bnv: BottomNavigationView,
    private val vp2: ViewPager2,
    private val lifecycle: Lifecycle,
    private val config: (BottomNavigationView, ViewPager2) -> Unit
) {

    fun attach(onSelected: (Int) -> Unit) {
        config(bnv, vp2)
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bnv.selectedItemId = bnv.menu.getItem(position).itemId
                onSelected(position)
            }
        }
        vp2.registerOnPageChangeCallback(callback)
        bnv.setOnItemSelectedListener { item ->
            val index = (0 until bnv.menu.size()).first { bnv.menu.getItem(it) == item }
            if (vp2.currentItem != index) {
                vp2.setCurrentItem(index, false)
            }
            true
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                vp2.unregisterOnPageChangeCallback(callback)
            }
        })
    }
}
