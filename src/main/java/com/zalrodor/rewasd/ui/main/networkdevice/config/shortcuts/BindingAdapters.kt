/*
 * Data-binding adapters that push shortcut mask data into list and icon views. The two
 * RecyclerView adapters hand a mask collection or a filtered list of conditions to the adapter
 * already attached to the view. The ImageView adapter draws a condition's controller-button icon
 * tinted with the current shift's color.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCollection
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition
import com.zalrodor.rewasd.tools.Utils

@BindingAdapter(value = ["maskItems", "isDescriptionMode"], requireAll = true)
fun RecyclerView.setMaskItemCollection(maskItemCollection: MaskItemCollection?, isDescriptionMode: Boolean?) {
    // A null collection leaves the current list untouched rather than clearing it.
    maskItemCollection ?: return
    val adapter = adapter as MaskItemsAdapter
    // Clearing first makes the next submit insert every item afresh instead of diffing against the
    // old list, so all rows rebind when the mode attribute is set.
    if (isDescriptionMode != null) adapter.submitList(null)
    adapter.submitList(maskItemCollection.maskItems)
}

@BindingAdapter("maskItemConditions")
fun RecyclerView.setMaskItemCollection(maskItemConditions: List<MaskItemCondition>?) {
    maskItemConditions ?: return
    val adapter = adapter as MaskItemConditionsAdapter
    // Drops empty conditions: a row stays only if it has a selected gamepad button or a key scan
    // code with a non-empty description.
    val filtered = maskItemConditions.filter { it.controllerButton.gamepadButton != GamepadButton.BTN_NOT_SELECTED || it.controllerButton.keyScanCode.description.isNotEmpty() }
    adapter.submitList(filtered)
}

@BindingAdapter(value = ["shortcutControllerType", "shortcutCurrentShift", "condition"], requireAll = true)
fun ImageView.setShortcutCondition(controllerType: ControllerType?, currentShift: Int?, condition: MaskItemCondition?) {
    // Only shift and condition are required; a null controller type is passed on to the icon
    // lookup.
    currentShift ?: return
    condition ?: return

    setImageResource(Utils.getIconForAssociatedControllerButton(controllerType, condition.controllerButton))
    // Mutating first keeps the tint off other drawables loaded from the same resource.
    drawable.mutate().setTint(Utils.getColorForShift(context, currentShift))
}
