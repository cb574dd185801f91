package com.caldavio.citypackage.ui.dialog

import android.os.Bundle
import android.view.View
import com.caldavio.citypackage.R

/**
 * Asked when leaving a running quiz: leave closes the quiz page, stay goes on with it.
 */
class AnswerExitDialog : BaseDialog(R.layout.dialog_answer_exit) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_leave)?.setOnClickListener {
            dismiss()
            activity?.finish()
        }
        view.findViewById<View>(R.id.tv_stay)?.setOnClickListener { dismiss() }
    }
}
