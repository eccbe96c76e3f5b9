// Stand-in for net.cachapa.expandablelayout.ExpandableLayout, which no registry serves. Written from
// the app's callers (views/expandable/ExpandableContainerLayout.kt); it holds only the members they use.
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose height is its content's height times an expansion fraction (0 collapsed,
 * 1 expanded). Expanding and collapsing animate that fraction and report each step.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    object State {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var expansion = 0f
    private var state = State.COLLAPSED
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    val isExpanded: Boolean
        get() = state == State.EXPANDING || state == State.EXPANDED

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun expand() = expand(true)

    fun expand(animate: Boolean) = setExpanded(true, animate)

    fun collapse() = setExpanded(false, true)

    fun setExpanded(expand: Boolean, animate: Boolean) {
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        animator?.cancel()
        if (!animate) {
            setExpansion(target)
            return
        }
        state = if (expand) State.EXPANDING else State.COLLAPSING
        // Runs for a fixed 300 ms with the animator's default easing, whereas the library lets its
        // duration and interpolator be set.
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = DURATION_MS
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            start()
        }
    }

    private fun setExpansion(value: Float) {
        expansion = value
        state = when (value) {
            0f -> State.COLLAPSED
            1f -> State.EXPANDED
            else -> state
        }
        visibility = if (state == State.COLLAPSED) GONE else VISIBLE
        requestLayout()
        listener?.onExpansionUpdate(value, state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the height is scaled, whereas the library can also collapse horizontally when its
        // orientation is horizontal.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    init {
        visibility = GONE
    }

    private companion object {
        const val DURATION_MS = 300L
    }
}
