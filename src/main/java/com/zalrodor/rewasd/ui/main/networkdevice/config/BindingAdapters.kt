/*
 * Binds view properties from layout attributes for the config screens, centred on the current
 * shift. Tabs take their colors from it. A Spinner is filled from a config's layers and kept in
 * two-way sync with it through a setter, an inverse getter and a change event. Other adapters set
 * an error animation and a bottom margin.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.airbnb.lottie.LottieAnimationView
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.CurrentShiftAdapter
import com.google.android.material.tabs.TabLayout

@BindingAdapter("icon")
fun setImageFromLoadingError(img: LottieAnimationView, error: NetworkError) {

    // Connection, HTTP and JSON errors each get their own animation; any other value falls back to
    // the generic one.
    val resId = when (error) {

        NetworkError.ERROR_CONNECTION -> R.raw.icon_connection_error
        NetworkError.ERROR_HTTP -> R.raw.icon_http_error
        NetworkError.ERROR_JSON -> R.raw.icon_data_error
        else -> R.raw.icon_other_error
    }

    img.setAnimation(resId)
}

/**
 * Sets the indicator color of a TabLayout based on the current shift.
 *
 * @param currentShift The current shift number.
 */
@BindingAdapter("currentShift")
fun TabLayout.setCurrentShift(currentShift: Int) {

    val color = Utils.getColorForShift(context, currentShift)

    setSelectedTabIndicatorColor(color)
    // Keeps the existing unselected text color and applies the shift color only to the selected
    // tab.
    setTabTextColors(tabTextColors!!.defaultColor, color)
}

@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {

    // The view's parent must give margin-capable layout params; the float is truncated, so 12.7
    // becomes 12.
    val param = view.layoutParams as ViewGroup.MarginLayoutParams

    param.bottomMargin = dimen.toInt()

    view.layoutParams = param
}

@BindingAdapter(value = ["currentShift", "currentShiftAttrChanged"], requireAll = false)
fun setCurrentShift(
    spinner: Spinner,
    newSelectedValue: Int,
    listener: InverseBindingListener?
) {

    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {

            val newSelectedItem = parent?.getItemAtPosition(position)

            // Only a selection differing from the bound Int notifies data binding, so setSelection
            // below reselecting the bound value triggers no update.
            if (newSelectedItem != newSelectedValue)
                listener?.onChange()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // Returns early when the value is already selected or no adapter exists yet; otherwise the
    // last matching position is selected, and nothing changes if none matches.
    if(spinner.selectedItem == newSelectedValue)
        return

    if(spinner.adapter == null)
        return

    for (i: Int in 0 until spinner.adapter.count)
        if (spinner.getItemAtPosition(i) == newSelectedValue)
            spinner.setSelection(i)
}

@InverseBindingAdapter(attribute = "currentShift", event = "currentShiftAttrChanged")
fun getCurrentShift(spinner: Spinner) = spinner.selectedItem as Int

@BindingAdapter("config")
fun Spinner.setShiftsFromConfig(config: ConfigData?) {

    // A null config leaves the current adapter in place.
    if (config == null)
        return

    adapter = CurrentShiftAdapter(context, config.layerInfos)
}
