/*
 * A FrameLayout that inflates a single-image layout and fills it from the icon and tooltip XML
 * attributes or from the matching properties. Setting res to 0 hides the image, and any other id
 * shows that drawable. animateColor tints the image for a given number of milliseconds, then
 * clears the tint on the main thread.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.TooltipCompat
import com.zalrodor.rewasd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickableIcon
@JvmOverloads
constructor(context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrSet, defStyleAttr) {

    // Assigned in prepare during init, so the res and tooltip setters only work after inflation
    // has run.
    private lateinit var iconView: ImageView
    var res: Int = 0
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so an empty icon takes no space.
            if (value != 0) {
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(value)
            } else {
                iconView.visibility = View.GONE
            }
            // Posting queues the redraw and relayout to run after the current work, including when
            // the setter runs from the constructor.
            post { invalidate(); requestLayout() }
        }

    var tooltip: String? = null
        set(value) {
            field = value
            // A null value removes any tooltip from this view.
            TooltipCompat.setTooltipText(this, value)
            post { invalidate(); requestLayout() }
        }

    init {
        prepare(context, attrSet)
    }


    private fun prepare(context: Context, attrSet: AttributeSet?) {
        inflate(context, R.layout.view_clickable_icon, this)
        iconView = findViewById(R.id.icon)

        attrSet ?: return // created from code: no attributes to read
        val attributes = context.theme.obtainStyledAttributes(
            attrSet, R.styleable.ClickableIcon, 0, 0
        )
        try {
            iconView = findViewById(R.id.icon)
            // A missing attribute gives 0, which hides the image through the res setter.
            res = attributes.getResourceId(R.styleable.ClickableIcon_icon, 0)
            tooltip = attributes.getString(R.styleable.ClickableIcon_tooltip)
        } catch (e: Exception) {
            Log.i("!!!!!!!!!!", "ClickableItem error: ${e.message}")
        } finally {
            // Recycling in finally returns the TypedArray even when a setter throws.
            attributes.recycle()
        }
    }

    // For example, ms = 300 keeps the tint for about 300 ms. Each call launches its own delay, so
    // the earliest one to expire clears whatever tint is current.
    fun animateColor(@ColorInt color: Int, ms: Long) {
        iconView.setColorFilter(color)
        CoroutineScope(Dispatchers.Main).launch {
            delay(ms)
            iconView.setColorFilter(null)
        }
    }
}
