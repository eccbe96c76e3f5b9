/*
 * Shows one LED shift entry as an icon, a color swatch or rainbow icon, a mode label and a loop
 * label. Construction inflates the layout, finds the child views, then reads the icon, color and
 * loop from XML attributes. The mode and mode name are set later by callers, and each setter
 * writes its value straight into the matching child view.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalrodor.multiplatform.data.enums.LEDColorMode
import com.zalrodor.rewasd.R

class LEDShiftInfo @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr) {

    private lateinit var colorView: View
    private lateinit var colorIcon: ImageView
    private lateinit var modeText: TextView
    private lateinit var loopText: TextView
    private lateinit var icon: ImageView

    /**
     * These initial values set the backing field without running the setter, so the lateinit views
     * are not touched before prepare assigns them.
     */
    var res = 0
        set(value) {
            field = value
            icon.setImageResource(value)
            post {
                invalidate()
                requestLayout()
            }
        }

    var color = 0
        set(value) {
            field = value
            colorView.setBackgroundColor(value)
            post {
                invalidate()
                requestLayout()
            }
        }

    var modeName: String? = null
        set(value) {
            field = value
            modeText.text = context.getString(R.string.mode_param, value)
            post {
                invalidate()
                requestLayout()
            }
        }

    var mode: LEDColorMode? = null
        set(value) {
            field = value
            // Only Rainbow swaps the swatch for the icon; null and every other mode show the plain
            // swatch. Unlike the other setters, this one posts no redraw.
            if (value == LEDColorMode.Rainbow) {
                colorView.visibility = GONE
                colorIcon.visibility = VISIBLE
            } else {
                colorView.visibility = VISIBLE
                colorIcon.visibility = GONE
            }
        }

    var isLoop = false
        set(value) {
            field = value
            // The yes or no string is resolved first and then inserted into the loop format.
            loopText.text = context.getString(
                R.string.loop_param,
                context.getString(
                    if (value) R.string.yes else R.string.no
                )
            )
            post {
                invalidate()
                requestLayout()
            }
        }

    init {
        prepare(context, attrSet)
    }

    private fun prepare(
        context: Context,
        attrSet: AttributeSet?
    ) {
        inflate(context, R.layout.view_led_shift_info, this)

        val array = context.theme.obtainStyledAttributes(
            attrSet,
            R.styleable.LEDShiftInfo,
            0,
            0
        )

        try {
            // The views must be assigned before the setters below run, because each setter writes
            // to one of them and an unassigned lateinit property throws.
            icon = findViewById(R.id.icon)
            colorView = findViewById(R.id.color)
            colorIcon = findViewById(R.id.colorIcon)
            modeText = findViewById(R.id.mode)
            loopText = findViewById(R.id.loop)
            // Indices into R.styleable.LEDShiftInfo: 0 = color, 1 = loop, 2 = icon resource
            res = array.getResourceId(2, 0)
            color = array.getColor(0, 0)
            isLoop = array.getBoolean(1, false)
        } catch (e: Exception) {
            Log.i("!!!!!!!!!!", "LEDShiftInfo error: ${e.message}")
        } finally {
            // Because recycle runs in finally, the TypedArray is returned even when a lookup
            // throws.
            array.recycle()
        }
    }

}
