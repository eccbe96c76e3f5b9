/*
 * Combines a ClickableItem, which holds the icon and title, with a ColorView swatch in one
 * inflated layout. The icon, title and color properties and the click listener all forward to
 * those two children. Kotlin runs init blocks and property initializers in declaration order. So
 * the layout is inflated before the findViewById lookups, and the XML attributes are applied
 * through the setters only after both children exist.
 */
package com.zalrodor.rewasd.views.colorpicker

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.views.ClickableItem

class ColorPickerItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout
    (context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_color_picker_item, this)
    }

    private val clickableItem: ClickableItem = findViewById(R.id.colorPickerItem)
    private val colorView: ColorView = findViewById(R.id.colorView)

    var icon
        set(@DrawableRes icon) {
            clickableItem.iconRes = icon
        }
        get() = clickableItem.iconRes
    var title: String?
        set(title) {
            clickableItem.title = title
        }
        get() = clickableItem.title
    var color
        set(@DrawableRes color) {
            colorView.color = color
        }
        get() = colorView.color


    init {
        prepare(context, attrs)
    }

    private fun prepare(context: Context, attrs: AttributeSet?) {
        // A view created in code without attributes keeps the children's defaults.
        attrs ?: return
        val styledAttributesWrapper =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ColorPickerItem, 0, 0)
        try {
            // Indices are positions in the ColorPickerItem styleable array. A missing attribute
            // yields 0 for resource ids and null for the title.
            icon = styledAttributesWrapper.getResourceId(1, 0)
            title = styledAttributesWrapper.getString(2)
            color = styledAttributesWrapper.getResourceId(0, 0)
        } catch (ex: Exception) {
            Log.i("!!!!!!!!!!", "ColorPickerItem error: ${ex.message}")
        } finally {
            // Recycling in finally returns the TypedArray even when a setter throws.
            styledAttributesWrapper.recycle()
        }
    }

    // Listeners go to the inner clickable item. The FrameLayout itself never gets one, so only
    // taps on that child fire.
    override fun setOnClickListener(clickListener: OnClickListener?) {
        clickableItem.setOnClickListener(clickListener)
    }
}
