/*
 * Activity base that gets its ViewBinding from the class's type argument through inflateBinding
 * and sets it as content. It then registers with EventBus if the subclass opts in, and finally
 * calls initData.
 */
package com.caldavio.citypackage.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.caldavio.citypackage.base.inflateBinding
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater, null)
        // inflateBinding returns a binding or throws, so the !! holds here.
        setContentView(binding!!.root)
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        initData()
    }

    open fun initData() {}

    /**
     * An activity that returns true receives EventBus events while it exists.
     */
    open fun useEventBus() = false

    override fun onDestroy() {
        if (useEventBus()) {
            // useEventBus must give the same answer here as in onCreate so that registration and
            // unregistration pair up.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
