/*
 * Data-binding adapters that draw controller and slot state into views: type icons, HTML-styled
 * names, offline colouring, a newline-joined ID list, battery icons and percentages, and two-way
 * selection for the controller and slot dropdowns. setControllers and setSlots hand lists to the
 * dropdown adapters. setCurrentController and setCurrentSlot find the bound item's index in that
 * list, store it in listSelection and write its label into the field. getCurrentController and
 * getCurrentSlot read the item at listSelection back for inverse binding. The setters cast adapter
 * to ControllerListAdapter or SlotListAdapter, so those adapters must be installed first.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.controllers

import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.zalrodor.multiplatform.data.enums.BatteryChargingState
import com.zalrodor.multiplatform.data.enums.BatteryLevel
import com.zalrodor.multiplatform.data.enums.ConnectionType
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.network.http.extensions.getIconDrawable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Unknown controller types get the generic unknown drawable; every other type resolves its icon
 * through getIconDrawable.
 */
@BindingAdapter("typeIcon")
fun ImageView.setImageFromController(controller: BaseController) {
    if (controller.isUnknownType) {
        setImageResource(R.drawable.minigamepad_unknown)
        return
    }
    setImageDrawable(controller.getIconDrawable(context))
}

@Suppress("DEPRECATION")
@BindingAdapter("typeIcon")
fun TextInputLayout.setStartIconDrawableControllerTypeEnum(controller: BaseController?) {
    if (controller == null) return
    // Order of checks matters: an uninitialized controller shows the unverified keyboard icon even
    // if its type is also unknown.
    setStartIconDrawable(
        if (!controller.isInitialized) {
            ContextCompat.getDrawable(context, R.drawable.minigamepad_keyboardunverified)
        } else {
            if (controller.isUnknownType) {
                ContextCompat.getDrawable(context, R.drawable.minigamepad_unknown)
            } else {
                controller.getIconDrawable(context)
            }
        }
    )
}

@BindingAdapter("controllers")
fun AutoCompleteTextView.setControllers(controllers: List<BaseController>?) {
    if (controllers == null) return
    (adapter as ControllerListAdapter).list = controllers
}

/**
 * Returns null while no row is selected; otherwise returns the adapter item at the listSelection
 * that setCurrentController stored.
 */
@InverseBindingAdapter(attribute = "currentController")
fun AutoCompleteTextView.getCurrentController(): Any? {
    return if (listSelection != ListView.INVALID_POSITION) adapter.getItem(listSelection) else null
}

@BindingAdapter("currentController")
@Suppress("DEPRECATION")
fun AutoCompleteTextView.setCurrentController(value: Any?) {
    // The field's grandparent must be a TextInputLayout, or this cast throws before any branch
    // runs.
    val textInputLayout = parent.parent as TextInputLayout
    if (value == null) {
        setText(context.getString(R.string.err_no_controller_connected))
        textInputLayout.setStartIconDrawable(null)
        return
    }
    if (adapter is ControllerListAdapter) {
        val controller = value as BaseController
        // indexOf gives -1 for a controller missing from the list, which equals
        // ListView.INVALID_POSITION, so getCurrentController then returns null; 0 is used only
        // when the list itself is null.
        listSelection = (adapter as ControllerListAdapter).list?.indexOf(controller) ?: 0
        // displayName is parsed as HTML, so markup in it renders styled; a null name shows as
        // empty text.
        setText(HtmlCompat.fromHtml(controller.displayName ?: "", 0))
        if (controller.isUnknownType) {
            textInputLayout.setStartIconDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.minigamepad_unknown
                )
            )
        } else {
            textInputLayout.setStartIconDrawable(controller.getIconDrawable(context))
        }
        // Both branches set the suffix and the colour, so a recycled field never keeps the offline
        // styling after its controller comes back online.
        if (!controller.isOnline) {
            textInputLayout.suffixText =
                if (!controller.isOnline) context.getString(R.string.offline) else null
            this.setTextColor(context.getColor(R.color.colorOfflineController))
        } else {
            textInputLayout.suffixText = null
            this.setTextColor(context.getColor(R.color.colorOnBackground))
        }
    } else {
        setText(value.toString())
    }
}

@BindingAdapter("controllerName")
fun TextView.setControllerName(controller: BaseController?) {
    if (controller == null) return
    // Same HTML parsing as the dropdown field, but an online name is white here rather than
    // colorOnBackground.
    text = HtmlCompat.fromHtml(controller.displayName ?: "", 0)
    setTextColor(
        ContextCompat.getColor(
            context,
            if (!controller.isOnline) R.color.colorOfflineController else R.color.white
        )
    )
}

@BindingAdapter("slots")
fun AutoCompleteTextView.setSlots(slots: List<Slot>) {
    (adapter as SlotListAdapter).list = slots
}

@InverseBindingAdapter(attribute = "currentSlot")
fun AutoCompleteTextView.getCurrentSlot(): Any? {
    return if (listSelection != ListView.INVALID_POSITION) adapter.getItem(listSelection) else null
}

@BindingAdapter("currentSlot")
fun AutoCompleteTextView.setCurrentSlot(value: Any?) {
    // Fall back to the first slot when nothing is selected
    val current = value ?: adapter.getItem(0)
    // The label is 1-based: index 2 is formatted into slot_param as 3.
    if (adapter is SlotListAdapter) {
        val index = (adapter as SlotListAdapter).list?.indexOf(current) ?: 0
        listSelection = index
        setText(context.getString(R.string.slot_param, index + 1))
    } else {
        setText(current.toString())
    }
}

@BindingAdapter("android:text")
fun TextView.setSlotName(slot: Slot) {
    // Uses the enum ordinal, so the first declared Slot displays as 1, matching setCurrentSlot's
    // numbering.
    text = context.getString(R.string.slot_param, slot.ordinal + 1)
}

@BindingAdapter("android:text")
fun TextInputEditText.setIds(ids: List<String>?) {
    // Clearing first keeps a rebind from appending to the previous IDs.
    text?.clear()
    if (ids == null) return
    ids.forEach {
        // "0" entries are skipped entirely.
        if (it == "0") return@forEach
        // Each ID is appended after a newline, and trimStart drops the leading one:
        // ["0","12","34"] gives "12\n34".
        setText((text.toString() + "\n" + it).trimStart().toString())
    }
}

@BindingAdapter("batteryGroupVisibility")
fun ViewGroup.setBatteryGroupVisibility(controller: BaseController?) {
    // Null, non-Controller and offline controllers hide the whole battery group.
    if (controller == null || controller !is Controller || !controller.isOnline) {
        isGone = true
        return
    }
    // An online Controller shows the group only when it reports batteryInfo.
    isGone = if (controller.batteryInfo != null) {
        isVisible = true
        false
    } else {
        true
    }
}

@BindingAdapter("batteryIcon")
fun ImageView.setBatteryIcon(controller: BaseController?) {
    if (controller == null) return
    if (controller !is Controller) return
    // A wired controller that is not actively charging shows the wired icon whatever its level; a
    // wired one that is charging falls through to the level icons.
    val icon = if (controller.connectionType == ConnectionType.Wired
        && controller.batteryInfo?.chargingState != BatteryChargingState.Active
    ) {
        R.drawable.battery_wired
    } else if (controller.isCharging()) {
        // If batteryInfo is null the adapter returns here and leaves the previous image in place.
        when (controller.batteryInfo?.level ?: return) {
            BatteryLevel.Critical -> R.drawable.battery_charging_critical
            BatteryLevel.Low -> R.drawable.battery_charging_low
            BatteryLevel.Medium -> R.drawable.battery_charging_medium
            BatteryLevel.High -> R.drawable.battery_charging_high
            BatteryLevel.Unknown -> R.drawable.battery_charging_unknown
        }
    } else {
        when (controller.batteryInfo?.level ?: return) {
            BatteryLevel.Critical -> R.drawable.battery_critical
            BatteryLevel.Low -> R.drawable.battery_low
            BatteryLevel.Medium -> R.drawable.battery_medium
            BatteryLevel.High -> R.drawable.battery_high
            BatteryLevel.Unknown -> R.drawable.battery_unknown
        }
    }
    setImageResource(icon)
}

@BindingAdapter("batteryLevelPercent")
fun TextView.setBatteryLevel(controller: BaseController?) {
    // Text stays empty unless the level is reported in percent; a level of 57 shows "57%".
    if (controller !is Controller ||
        controller.batteryInfo == null ||
        !controller.batteryInfo!!.isLevelInPercents
    ) {
        text = ""
        return
    }
    text = "${controller.batteryInfo?.levelInPercents}%"
}
