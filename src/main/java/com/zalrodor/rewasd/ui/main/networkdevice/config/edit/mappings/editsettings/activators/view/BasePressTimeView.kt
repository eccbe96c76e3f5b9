/*
 * Supplies a FrameLayout with an optional press-time listener slot, so views built on it share one
 * place to register; nothing here calls it.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BasePressTimeView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes) {

    var pressTimeChangedListener: IPressTimeChangedListener? = null
}
