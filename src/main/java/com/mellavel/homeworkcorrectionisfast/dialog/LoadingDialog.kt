/*
 * A non-cancelable dialog whose only content is one padded text. show(text) replaces that text
 * before showing the dialog. A lifecycle observer on the owner dismisses the dialog on ON_DESTROY.
 */
package com.mellavel.homeworkcorrectionisfast.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A plain wait dialog; it closes itself when its owner is destroyed.
 */
class LoadingDialog(context: Context, lifecycleOwner: LifecycleOwner) : Dialog(context) {
    private val textView = TextView(context).apply {
        setPadding(60, 40, 60, 40)
        text = "加载中"
    }

    init {
        setContentView(textView)
        // Back presses and outside taps cannot close it; only dismiss or the owner's destruction
        // does.
        setCancelable(false)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    fun show(text: String) {
        textView.text = text
        show()
    }
}
