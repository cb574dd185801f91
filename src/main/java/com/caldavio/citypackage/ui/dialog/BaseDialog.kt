package com.caldavio.citypackage.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldavio.citypackage.R

/**
 * A dialog of layoutId; its tv_confirm, where it has one, closes it.
 */
open class BaseDialog(@LayoutRes private val layoutId: Int) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { dismiss() }
    }

    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}

/**
 * The quiz rules.
 */
class AnswerAttentionDialog : BaseDialog(R.layout.dialog_answer_attention)

/**
 * What the total prize is and how it is shared.
 */
class RewardDescDialog : BaseDialog(R.layout.dialog_reward_desc)
