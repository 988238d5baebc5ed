/*
 * A FrameLayout that holds only a centred, wrap-content ProgressBar. @JvmOverloads gives it one-
 * and two-argument constructors, and layout inflation calls the two-argument one.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Embedded.NiceTraffic.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The spinner shown over the street cameras' map while the streets load.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
