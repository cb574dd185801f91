/*
 * Fragment base that inflates its ViewBinding by reflection. onCreateView calls inflateBinding,
 * which climbs the subclass's generic superclasses to the concrete binding type and invokes that
 * type's static inflate. The binding exists from onCreateView to onDestroyView, and initData runs
 * inside that window, after the view is created. BaseActivity uses the same inflateBinding.
 */
package com.caldavio.citypackage.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.caldavio.citypackage.databinding.IncludeCommonTitleBinding
import com.caldavio.citypackage.utils.setPaddingSmart
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so callers reach it through binding?.
     */
    var binding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to let the old views go.
        binding = null
    }

    /**
     * Sets the title and lets the back icon close the page; an immersive page's header also moves
     * below the status bar.
     */
    fun initCommonTitle(header: IncludeCommonTitleBinding, title: String, isImmersive: Boolean = false) {
        header.tvCommonTitle.text = title
        header.ivCommonBack.setOnClickListener { activity?.finish() }
        if (isImmersive) {
            header.root.setPaddingSmart()
        }
    }

    /**
     * Observes liveData for as long as the view lives.
     */
    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        // Uses the view's lifecycle, so the observer is removed in onDestroyView; calling this
        // before onCreateView throws.
        liveData.observe(viewLifecycleOwner, Observer { block(it) })
    }
}

/**
 * Inflates the ViewBinding class that the receiver's class hierarchy gives as a type argument.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
    // Starts at the receiver's direct superclass. TitleFragment finds
    // BaseFragment<IncludeCommonTitleBinding> at once. ChargeFragment's superclass carries no
    // binding argument, so the loop climbs until it reaches TitleFragment's.
    var type = javaClass.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            val vb = type.actualTypeArguments.firstOrNull {
                // A type variable such as BaseFragment's own VB is not a Class, so it is skipped.
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            } as Class<*>?
            if (vb != null) {
                return vb.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, parent, false) as VB
            }
            type.rawType as Class<*>
        } else {
            type as Class<*>
        }
        // Object's generic superclass is null, which ends the loop.
        type = raw.genericSuperclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${javaClass.name}")
}
