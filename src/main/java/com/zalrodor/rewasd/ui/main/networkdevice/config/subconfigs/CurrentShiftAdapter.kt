/*
 * Feeds a spinner of shift layers built from a fixed list of LayerInfo. Each row's value is the
 * layer's shiftModificatorNum, and its row id is its position. Both the closed view and the
 * drop-down rows inflate ITEM_RES and fill in a name and an icon, which are derived from the
 * layer's description, shift type and position.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zalrodor.multiplatform.data.enums.ShiftType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.LayerInfo
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils

class CurrentShiftAdapter(
    context: Context,
    private val layerInfos: List<LayerInfo>
) : ArrayAdapter<Int>(context, ITEM_RES) {


    /**
     * The count comes from layerInfos rather than ArrayAdapter's internal list, which is never
     * filled here, so every position indexes layerInfos.
     */
    override fun getCount(): Int = layerInfos.size


    /**
     * Returns the layer's modifier number, not its position, so callers reading the selected item
     * get that number.
     */
    override fun getItem(position: Int): Int? {
        return layerInfos[position].shiftModificatorNum
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is passed in; otherwise it inflates a new row without
        // attaching it to parent.
        return (convertView ?: LayoutInflater.from(context).inflate(ITEM_RES, parent, false))
            .also { v ->
                v.findViewById<TextView>(R.id.name).text = getCollectionName(position)
                v.findViewById<ImageView>(R.id.icon).setImageResource(getIcon(position))
            }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Filled exactly like getView, so the drop-down rows match the collapsed spinner.
        return (convertView ?: LayoutInflater.from(context).inflate(ITEM_RES, parent, false))
            .also { v ->
                v.findViewById<TextView>(R.id.name).text = getCollectionName(position)
                v.findViewById<ImageView>(R.id.icon).setImageResource(getIcon(position))
            }
    }

    /**
     * A non-null description always wins, even at position 0. Otherwise position 0 is the main
     * layer, then Overlay layers, then numbered layers. For example, position 3 with no
     * description and a non-Overlay type gives shift_layer_num formatted with 3.
     */
    private fun getCollectionName(position: Int): String {
        with(layerInfos[position]) {
            if (description != null) return description!!
            return when {
                position == 0 -> context.getString(R.string.main_layer)
                shiftType == ShiftType.Overlay -> context.getString(R.string.shift_overlay)
                else -> context.getString(R.string.shift_layer_num, position)
            }
        }
    }

    private fun getIcon(position: Int): Int {
        // The icon choice is left to Utils, using both the shift type and the position.
        return Utils.getIconForShift(layerInfos[position].shiftType, position)
    }

    companion object {

        @LayoutRes
        const val ITEM_RES = R.layout.item_shift_spinner

    }
}
