/*
 * Shows a picker view with a dropdown of icon packs above a grid of the chosen pack's icons.
 * Construction inflates the layout, wires the dropdown to a SimpleComboboxAdapter, selects the
 * pack at the starting index and fills the grid. Picking another pack stores its index, swaps the
 * start icon and rebuilds the grid. Tapping a grid cell reports the current pack index, the cell
 * position and the icon's drawable id to the optional listener.
 */
package com.zalrodor.rewasd.views.iconpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import com.zalrodor.common.adapters.SimpleComboboxAdapter
import com.zalrodor.rewasd.R
import com.google.android.material.textfield.TextInputLayout

class IconPickerDialog(
    context: Context,
    iconPacks: List<IconPack>,
    private var currentIconPackIndex: Int,
    private var currentIconIndex: Int,
    private val onIconPickedListener : OnIconPicked? = null
): FrameLayout(context) {

    private val iconPackLayout : TextInputLayout
    private val iconPackDropdown : AutoCompleteTextView
    private val iconGrid: GridView

    init {
        inflate(context, R.layout.view_icon_picker, this)

        iconPackLayout = findViewById(R.id.iconPackLayout)
        iconPackDropdown = findViewById(R.id.iconPackDropdown)
        iconGrid = findViewById(R.id.iconGrid)

        iconPackLayout.setIconForIconPack(iconPacks[currentIconPackIndex])

        // The adapter has to be set first, because setIconPacks and setCurrentIconPack both return
        // without effect while the dropdown has no adapter.
        iconPackDropdown.setAdapter(
            SimpleComboboxAdapter(
                context,
                getIconAndText = ::getIconPackIconAndText,
                resultToStringAction = ::performFiltering
            )
        )

        iconPackDropdown.setIconPacks(iconPacks)
        iconPackDropdown.setCurrentIconPack(iconPacks[currentIconPackIndex])
        // The clicked position is used directly as an index into iconPacks.
        iconPackDropdown.setOnItemClickListener { adapterView, view, i, l ->
            currentIconPackIndex = i
            iconPackLayout.setIconForIconPack(iconPacks[i])
            iconGrid.adapter = IconsAdapter(context, iconPacks[currentIconPackIndex].icons)
        }

        iconGrid.adapter = IconsAdapter(context, iconPacks[currentIconPackIndex].icons)
    }

    private fun getIconPackIconAndText(iconPack: IconPack): Pair<Int, Int> {
        return Pair(iconPack.icons[0], iconPack.nameRes)
    }

    fun performFiltering(iconPack: IconPack): String {
        val text = getIconPackIconAndText(iconPack).second
        return context.getString(text)
    }

    inner class IconsAdapter(context: Context, icons: List<Int>)
        : ArrayAdapter<Int>(context, 0, icons) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Cells come only from this inflation, so the 0 resource given to ArrayAdapter is
            // never used; a recycled convertView is reused as it is.
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_icon_picker_icon_view, parent, false)
            val imageView = view.findViewById<ImageView>(R.id.imageView)

            val item = getItem(position)!!
            imageView.setImageResource(item)

            // The listener is set again on every bind so that a recycled view reports its new
            // position, and currentIconPackIndex is read at click time.
            view.setOnClickListener{
                onIconPickedListener?.onIconPicked(currentIconPackIndex, position, item)
            }

            return view
        }
    }

    fun interface OnIconPicked {
        fun onIconPicked(packIdx: Int, iconIdx: Int, iconRes: Int)
    }
}
