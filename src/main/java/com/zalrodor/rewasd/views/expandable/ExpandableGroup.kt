/*
 * A ConstraintLayout that inflates a group layout with a container and an arrow. Child views
 * declared in XML go into the container, and only the inflated group root is attached directly.
 * setExpandedState shows the expanded or collapsed state by rotating the arrow about its own
 * center.
 */
package com.zalrodor.rewasd.views.expandable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrodor.rewasd.R

class ExpandableGroup @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    init {
        isSaveEnabled = true
        prepare(context)
    }

    private lateinit var root: ConstraintLayout
    private lateinit var container: ConstraintLayout
    private lateinit var arrow: ImageView

    companion object {
        const val FROM_DEGREES = 0f
        const val TO_DEGREES = 180f
        const val ANIM_DURATION = 350L
    }

    /**
     * Expanded turns the arrow from 0° to 180°, and collapsed turns it from 180° back to 0°. With
     * animate false the duration is 0, so the arrow jumps to the final angle.
     */
    fun setExpandedState(isExpanded: Boolean, animate: Boolean) {
        val animation =
            RotateAnimation(
                if (isExpanded) FROM_DEGREES else TO_DEGREES,
                if (isExpanded) TO_DEGREES else FROM_DEGREES,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

        animation.duration = if (animate) ANIM_DURATION else 0
        // With fillAfter and fillBefore set, the arrow keeps the start and end angles outside the
        // animation's run.
        animation.fillAfter = true
        animation.fillBefore = true

        arrow.animation = animation
    }

    private fun prepare(context: Context) {
        // inflate attaches the layout to this view and returns it, so each lookup searches the
        // inflated children.
        val view = inflate(context, R.layout.view_expandable_subconfig_group, this)
        root = view.findViewById(R.id.group_root)
        container = view.findViewById(R.id.container)
        arrow = view.findViewById(R.id.arrow)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only the inflated root is added directly; other children go into the container
        if (child != null && child.id == R.id.group_root) {
            super.addView(child, index, params)
            return
        }

        container.addView(child, index, params)
    }
}
