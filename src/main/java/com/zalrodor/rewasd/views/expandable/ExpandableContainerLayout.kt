/*
 * A ConstraintLayout that inflates a header row (icon, title, arrow) above an ExpandableLayout,
 * and routes any other child views into that expandable content. Tapping the header toggles
 * expansion. Each expansion update rotates the arrow, reports the EXPANDING and EXPANDED states to
 * the handler, then passes the update on to an optional outer listener. The expanded flag is saved
 * in a Bundle next to the superclass state, and restored without animation.
 */
package com.zalrodor.rewasd.views.expandable

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrodor.rewasd.R
import net.cachapa.expandablelayout.ExpandableLayout

class ExpandableContainerLayout @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    // Renamed getter avoids clashing with View.getHandler()
    @get:JvmName("getHandler_2")
    var handler: IExpandingListener? = null
    /**
     * Used only to derive the reported position, which is listSize - 1. For example, 5 gives
     * position 4, and the default 0 gives -1.
     */
    var listSize = 0

    init {
        // prepare runs here, so the lateinit views are assigned before any XML children reach
        // addView.
        isSaveEnabled = true
        prepare(context, attrSet)
    }

    private lateinit var root: ConstraintLayout
    private lateinit var headerGroup: ConstraintLayout
    private lateinit var header: TextView
    private lateinit var iconView: ImageView
    private lateinit var arrow: ImageView
    private lateinit var expandableLayout: ExpandableLayout
    private var onExpansionListener: ExpandableLayout.OnExpansionUpdateListener? = null

    fun setOnExpansionUpdateListener(listener: ExpandableLayout.OnExpansionUpdateListener?) {
        onExpansionListener = listener
    }

    fun expand(animate: Boolean) {
        expandableLayout.expand(animate)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = Bundle()
        state.putParcelable("superState", superState)
        state.putBoolean("isExpanded", expandableLayout.isExpanded)
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val state1 = state
            // The restored flag is applied with animation off, so the content reappears in its
            // saved state without replaying the expand or collapse.
            expandableLayout.setExpanded(state1.getBoolean("isExpanded"), false)
            super.onRestoreInstanceState(state1.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun prepare(context: Context, attrSet: AttributeSet?) {
        inflate(context, R.layout.view_expandable_container_layout, this)

        val attrs =
            context.theme.obtainStyledAttributes(attrSet, R.styleable.ExpandableContainerLayout, 0, 0)

        try {
            root = findViewById(R.id.root)
            headerGroup = findViewById(R.id.headerGroup)
            header = findViewById(R.id.header)
            iconView = findViewById(R.id.icon)
            arrow = findViewById(R.id.expandArrow)
            expandableLayout = findViewById(R.id.expandableLayout)

            // A value of 0 (unset) only hides the icon view. This method never sets a drawable;
            // that is done through the icon property.
            val iconResId = attrs.getInt(0, 0)

            if (iconResId == 0) {
                iconView.visibility = View.GONE
            }

            val headerText = attrs.getString(1)
            header.text = headerText

            expandableLayout.setOnExpansionUpdateListener { expansionFraction, state ->
                arrow.rotation = 180 * expansionFraction

                if (state == ExpandableLayout.State.EXPANDING) {
                    // bottom is the content's bottom edge in this view's coordinates, read at each
                    // animation frame.
                    handler?.onExpanding(listSize - 1, expandableLayout.bottom)
                }

                if (state == ExpandableLayout.State.EXPANDED) {
                    handler?.onExpanded(listSize - 1, expandableLayout.bottom)
                }

                onExpansionListener?.onExpansionUpdate(expansionFraction, state)
            }

            headerGroup.setOnClickListener {
                if (expandableLayout.isExpanded) {
                    expandableLayout.collapse()
                } else {
                    expandableLayout.expand()
                }
            }

        } catch (e: Exception) {
            // Any failure while binding views or attributes is logged and swallowed, leaving the
            // view partly set up. The finally block still recycles attrs.
            Log.i("!!!!!!!!!!", "ExpandableContainerLayout error: ${e.message}")
        } finally {
            attrs.recycle()
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only the inflated root is added directly; other children go into the expandable content
        if (child != null && child.id == R.id.root) {
            // The root arrives here during inflate, before expandableLayout is assigned. Returning
            // early avoids touching the uninitialized lateinit.
            super.addView(child, index, params)
            return
        }

        expandableLayout.addView(child, index, params)
    }

    /**
     * Setting null hides the icon view, and any drawable shows it. The initializer writes the
     * field directly, so the setter does not run at construction.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            iconView.setImageDrawable(value)
            iconView.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    /**
     * Call this before the user expands the view. Until then, handler is null and the state
     * callbacks are skipped.
     */
    fun setExpandedHandler(handler: IExpandingListener, listSize: Int) {
        this.handler = handler
        this.listSize = listSize
    }
}
