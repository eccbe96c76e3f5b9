/*
 * A toolbar icon in a FrameLayout that inflates its own layout and reads an image resource and a
 * tooltip from XML. Setting res shows the image, or hides the view when the value is 0. Setting
 * res or tooltip queues a redraw and relayout. animateColor tints the icon for a set time and then
 * removes the tint.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import com.zalrodor.rewasd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickableToolbarIcon @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr) {

    lateinit var iconView: ImageView
    var res: Int = 0
        set(value) {
            field = value
            // A value of 0 means no image, so the view is set to GONE instead of loading a
            // resource.
            if (value != 0) {
                iconView.setImageResource(value)
                iconView.visibility = View.VISIBLE
            } else iconView.visibility = View.GONE

            // The redraw and relayout are posted rather than run inline, so they happen on a later
            // pass of the main thread's message queue.
            post {
                invalidate()
                requestLayout()
            }
        }

    var tooltip: String? = null
        set(value) {
            field = value
            TooltipCompat.setTooltipText(this@ClickableToolbarIcon, value)
            post {
                invalidate()
                requestLayout()
            }
        }

    private fun prepare(context: Context, attrSet: AttributeSet?) {
        inflate(context, R.layout.view_clickable_toolbar_icon, this)
        attrSet ?: return
        val attributes = context.theme.obtainStyledAttributes(
            attrSet,
            R.styleable.ClickableToolbarIcon,
            0, 0
        )

        try {
            // Must come before the res assignment, because the res setter uses iconView.
            iconView = findViewById(R.id.icon)
            res = attributes.getResourceId(R.styleable.ClickableToolbarIcon_srcCompat, 0)
            tooltip = attributes.getString(R.styleable.ClickableToolbarIcon_tooltip)
        } catch (e: Exception) {
            // A failure while reading attributes is only logged, and the finally block still
            // recycles the TypedArray.
            Log.i("!!!!!!!!!!", "ClickableItem error: " + e.message)
        } finally {
            attributes.recycle()
        }
    }

    fun animateColor(color: Int, ms: Long) {

        iconView.setColorFilter(color)
        // For example, animateColor(color, 500) keeps the filter on for 500 ms and then clears it.
        CoroutineScope(Dispatchers.Main).launch{
            delay(ms)
            iconView.setColorFilter(null)
        }
    }



    init {
        prepare(context, attrSet)
    }
}
