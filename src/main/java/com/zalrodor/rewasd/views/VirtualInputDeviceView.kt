/*
 * A FrameLayout that inflates a data-binding layout during construction and lets callers set the
 * binding collection it displays, with the bindings applied right away.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection
import com.zalrodor.rewasd.databinding.ItemChildSubconfigVirtualInputDevicesBinding
import com.zalrodor.rewasd.tools.getLifeCycleOwner
import com.zalrodor.rewasd.tools.prepare

class VirtualInputDeviceView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet?,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrSet, defStyleAttr) {
    private var binding: ItemChildSubconfigVirtualInputDevicesBinding =
        ItemChildSubconfigVirtualInputDevicesBinding
            .inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true)
            .apply {
                // This runs inside the constructor, and when no lifecycle owner is found the
                // prepare call is skipped.
                this@VirtualInputDeviceView.getLifeCycleOwner()?.let {
                    prepare(it)
                }
            }

    fun setMainXBBindingCollection(mainXBBindingCollection: MainXBBindingCollection?) {
        binding.setMainXBBindingCollection(mainXBBindingCollection)
        // Forces the new collection into the views now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
