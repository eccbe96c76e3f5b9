/*
 * Binding adapters that hand a profile list to a RecyclerView's ProfileListAdapter and put a
 * controller type's icon at the start of a TextView. Both return early on null, leaving the view
 * as it was.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.profilelist

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo
import com.zalrodor.rewasd.tools.Utils

@BindingAdapter("emulatorProfiles")
fun RecyclerView.setEmulatorProfiles(profiles: List<EmulatorProfileInfo>?) {
    if (profiles == null)
        return
    // The cast only works if a ProfileListAdapter is attached before data arrives, which the
    // fragment does in onCreateView.
    val adapter = adapter as ProfileListAdapter
    adapter.submitList(profiles)
}

@BindingAdapter("typeIcon")
fun TextView.setVirtualGamepadType(type: EngineControllerType?) {
    if (type == null)
        return
    val icon = Utils.getEngineControllerTypeIconAndText(type)
    // Only the icon half of the pair is used; the zeros leave the top, end and bottom drawables
    // empty.
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon.first, 0, 0, 0)
}
