/*
 * Data-binding adapters that turn configuration model values into view state: labels and icons for
 * performance and virtual gamepad types, shift-colored tint lists for sliders, LED shift previews,
 * overlay menu icons and controller names. The data-binding framework calls each top-level
 * extension with the bound attribute values. Several return early on null and leave the view as it
 * was, while others clear it or fall back to defaults. The RangeSlider adapters form a two-way
 * binding: from/to set both thumbs, the AttrChanged adapters signal changes, and getFrom/getTo
 * read the thumbs back.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.other

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.enums.Performance
import com.zalrodor.multiplatform.data.enums.ShiftType
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AdditionalDataItem
import com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.RadialMenuIcon
import com.zalrodor.multiplatform.data.infrastructure.led.LEDSettingsPerCollection
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.network.http.extensions.getIconRes
import com.zalrodor.rewasd.tools.ResourceMap
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.views.LEDShiftInfo
import com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider

/**
 * Null leaves the text unchanged; the when is an expression with no else, so a new Performance
 * constant won't compile until it is mapped here.
 */
@BindingAdapter("performance")
fun TextView.setPerformance(performance: Performance?) {
    if (performance == null) return

    val str: CharSequence = when (performance) {
        Performance.Normal -> {
            context.getString(R.string.performance_normal)
        }
        Performance.High -> {
            context.getString(R.string.performance_high)
        }
    }
    text = str
}

/**
 * Null clears all compound drawables but keeps the old text; otherwise the drawable id from Utils
 * goes at the start and the string id becomes the text.
 */
@BindingAdapter("virtualGamepadType")
fun TextView.setVirtualGamepadType(virtualGamepadType: VirtualGamepadType?) {

    if (virtualGamepadType == null) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        return
    }

    val (icon, text) = Utils.getVirtualGamepadTypeIconAndText(virtualGamepadType)

    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setText(context.getString(text))

}

/**
 * Each state list maps enabled to the shift color and disabled to the dimmed color; ColorStateList
 * picks the first matching state, so enabled must stay ahead of its negation.
 */
@BindingAdapter("currentShift")
fun Slider.setCurrentShift(currentShift: Int?) {
    if (currentShift == null) {
        return
    }
    val shiftColor: Int = Utils.getColorForShift(context, currentShift)
    val shiftDim: Int = ContextCompat.getColor(context, R.color.material_on_surface_disabled)

    //active track
    val activeColors = intArrayOf(
        shiftColor,
        shiftDim,
    )
    val activeStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    val trackActiveColorStateList = ColorStateList(activeStates, activeColors)

    //active thumb/halo
    val thumbColors = intArrayOf(
        shiftColor,
        shiftDim,
    )
    val thumbStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    val thumbColorStateList = ColorStateList(thumbStates, thumbColors)
    // The halo uses one color for all states: the shift color at alpha 64 of 255.
    val haloColorStateList =
        ColorStateList.valueOf(ColorUtils.setAlphaComponent(shiftColor, 64))

    //track inactive
    val inactiveTrackColors = intArrayOf(
        ColorUtils.setAlphaComponent(shiftColor, 32),
        ColorUtils.setAlphaComponent(shiftDim, 32),
    )
    val inactiveTrackStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    // Both inactive-track colors drop to alpha 32 of 255, so the unfilled part stays faint in
    // either state.
    val trackInactiveColorStateList =
        ColorStateList(inactiveTrackStates, inactiveTrackColors)

    //tick mark inactive
    val tickInactiveColors = intArrayOf(
        shiftColor,
        shiftDim,
    )
    val tickInactiveStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    val tickInactiveColorStateList = ColorStateList(tickInactiveStates, tickInactiveColors)

    // The active tick tint is not set here and keeps whatever it had.
    trackActiveTintList = trackActiveColorStateList
    thumbTintList = thumbColorStateList
    haloTintList = haloColorStateList
    trackInactiveTintList = trackInactiveColorStateList
    tickInactiveTintList = tickInactiveColorStateList
}

/**
 * Same scheme as the Slider overload, but the parameter cannot be null and the enabled inactive
 * track is white at alpha 24 instead of a faded shift color.
 */
@BindingAdapter("currentShift")
fun RangeSlider.setCurrentShift(currentShift: Int) {
    val shiftColor: Int = Utils.getColorForShift(context, currentShift)
    val shiftDim: Int = ContextCompat.getColor(context, R.color.material_on_surface_disabled)

    //active track
    val activeColors = intArrayOf(
        shiftColor,
        shiftDim,
    )
    val activeStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    val trackActiveColorStateList = ColorStateList(activeStates, activeColors)

    //active thumb/halo
    val thumbColors = intArrayOf(
        shiftColor,
        shiftDim,
    )
    val thumbStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    val thumbColorStateList = ColorStateList(thumbStates, thumbColors)
    val haloColorStateList =
        ColorStateList.valueOf(ColorUtils.setAlphaComponent(shiftColor, 64))

    //track inactive
    val inactiveTrackColors = intArrayOf(
        ColorUtils.setAlphaComponent(
            ContextCompat.getColor(
                context,
                R.color.white
            ), 24
        ),
        ColorUtils.setAlphaComponent(shiftDim, 24),
    )
    val inactiveTrackStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    val trackInactiveColorStateList =
        ColorStateList(inactiveTrackStates, inactiveTrackColors)

    //tick mark inactive
    val tickInactiveColors = intArrayOf(
        shiftColor,
        shiftDim,
    )
    val tickInactiveStates = arrayOf(
        intArrayOf(+android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )
    val tickInactiveColorStateList = ColorStateList(tickInactiveStates, tickInactiveColors)

    trackActiveTintList = trackActiveColorStateList
    thumbTintList = thumbColorStateList
    haloTintList = haloColorStateList
    trackInactiveTintList = trackInactiveColorStateList
    tickInactiveTintList = tickInactiveColorStateList
}

/**
 * The ints become the thumb values in order, so index 0 is from and index 1 is to, which getFrom
 * and getTo rely on; from=10, to=40 gives [10.0, 40.0].
 */
@BindingAdapter(requireAll = true, value = ["from", "to"])
        fun RangeSlider.setValues(start: Int, end: Int) {
        values = floatArrayOf(start.toFloat(), end.toFloat()).asList()
        }

        /**
         * The listener fires on any thumb change, user or programmatic, since fromUser is ignored,
         * so it also fires when only the to thumb moves.
         */
        @BindingAdapter("fromAttrChanged")
fun RangeSlider.setFromListener(listener: InverseBindingListener?) {
        addOnChangeListener { slider, value, fromUser ->
        listener?.onChange()
        }
        }

        /**
         * Same as the from listener, for the to attribute.
         */
        @BindingAdapter("toAttrChanged")
fun RangeSlider.setToListener(listener: InverseBindingListener?) {
        addOnChangeListener { slider, value, fromUser ->
        listener?.onChange()
        }
        }

        /**
         * Truncates toward zero, so 12.7 reads back as 12; values must hold at least one entry or
         * indexing throws.
         */
        @InverseBindingAdapter(attribute = "from")
fun RangeSlider.getFrom(): Int {
        return values[0].toInt()
        }

        /**
         * Reads the second thumb, truncated; values needs two entries, which setValues supplies.
         */
        @InverseBindingAdapter(attribute = "to")
fun RangeSlider.getTo(): Int {
        return values[1].toInt()
        }

/**
 * Converts this color, including its alpha, to an ARGB color int.
 */
fun zColor.getColorInt(): Int = Color.parseColor("#%02x%02x%02x%02x".format(a, r, g, b))

/**
 * A null list or null index leaves the view unchanged; the index is not range-checked, so it must
 * be a valid list position. The chosen item's LED settings fill the view exactly as setLedSettings
 * does.
 */
@BindingAdapter(requireAll = true, value = ["additionalData", "shiftIndex"])
fun LEDShiftInfo.additionalData(
    additionalData: List<AdditionalDataItem>?,
    index: Int?
) {
    if (additionalData == null) {
        return
    }

    if (index == null) {
        return
    }

    val item = additionalData[index]
    val ledSettings = item.ledSettings
    val shiftIndexToTypeMap = Utils.getIconForShift(ShiftType.Common, ledSettings.shiftIndex)
    res = shiftIndexToTypeMap
    color = ledSettings.ledColor.getColorInt()
    modeName = ledSettings.ledColorModeName
    mode = ledSettings.ledColorMode
    isLoop = ledSettings.isLoop
}

/**
 * The icon comes from the shift index under ShiftType.Common, and the color is converted to an
 * ARGB int through getColorInt.
 */
@BindingAdapter("ledSettings")
fun LEDShiftInfo.setLedSettings(ledSettings: LEDSettingsPerCollection?) {
    if (ledSettings == null) return

    val shiftIndexToTypeMap = Utils.getIconForShift(ShiftType.Common, ledSettings.shiftIndex)
    res = shiftIndexToTypeMap
    color = ledSettings.ledColor.getColorInt()
    modeName = ledSettings.ledColorModeName
    mode = ledSettings.ledColorMode
    isLoop = ledSettings.isLoop
}

/**
 * Null leaves the current icon; SonyDualshock3 shares the DualShock 4 drawable.
 */
@BindingAdapter("icon")
fun ExpandableContainerLayout.setVirtualGamepadIcon(virtualGamepadType: VirtualGamepadType?) {
    if (virtualGamepadType == null) return

    val iconResId = when (virtualGamepadType) {
        VirtualGamepadType.Xbox360 -> {
            R.drawable.other_virtualxbox360mode
        }
        VirtualGamepadType.SonyDualshock4 -> {
            R.drawable.other_virtualds4mode
        }
        VirtualGamepadType.XboxOneBT -> {
            R.drawable.other_virtualxboxonemode
        }
        VirtualGamepadType.NintendoSwitchPro -> {
            R.drawable.other_virtualnspromode
        }
        VirtualGamepadType.SonyDualshock3 -> {
            R.drawable.other_virtualds4mode
        }
    }

    val drawable = AppCompatResources.getDrawable(context, iconResId)

    icon = drawable
}

/**
 * Icon-only variant of setVirtualGamepadType: destructuring keeps just the drawable id, and the
 * text is never touched.
 */
@BindingAdapter("icon")
fun TextView.setVirtualGamepadTypeIcon(virtualGamepadType: VirtualGamepadType?) {
    if (virtualGamepadType == null) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    } else {
        val (icon) = Utils.getVirtualGamepadTypeIconAndText(virtualGamepadType)
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
}

@BindingAdapter("controllerName")
fun TextView.setControllerName(controller: BaseController?) {
    if (controller == null) return

    // Flag 0 is legacy HTML mode, so markup in the name renders styled; a null name shows as
    // empty.
    text = HtmlCompat.fromHtml(controller.displayName ?: "", 0)
    setTextColor(ContextCompat.getColor(context, if (!controller.isOnline) R.color.colorOfflineController else R.color.white))

}

/**
 * Either argument may be null: a missing icon, a null resource or a key absent from
 * radialMenuIcons falls back to the empty drawable, and a null color tints white.
 */
@BindingAdapter(requireAll = true, value = ["overlayMenuIcon", "color"])
fun ImageView.setOverlayMenuIcon(icon: RadialMenuIcon?, color: zColor?) {
    val resId = ResourceMap.radialMenuIcons[icon?.resource]

    setImageResource(resId ?: R.drawable.radialmenu_empty)

    imageTintList = Utils.getColorStateListForColor(color?.getColorInt() ?: Color.WHITE)
}

/**
 * The name is formatted into physical_output_device before HTML parsing, so markup from both the
 * string and the name renders; unlike setControllerName, the text stays white whether or not the
 * controller is online.
 */
@BindingAdapter("physicalGamepad")
fun TextView.setPhysicalGamepad(controller: BaseController?) {
    if (controller == null) return

    val iconResId = controller.getIconRes()
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
    text = HtmlCompat.fromHtml(context.getString(R.string.physical_output_device, controller.displayName ?: ""), 0)
    setTextColor(ContextCompat.getColor(context, R.color.white))
}
