/*
 * A LinearLayout that inflates a row with an icon, a title and a body, fills them from XML
 * attributes or setters, and hides each part whose value is 0 or null. Clicks are handled by the
 * inflated root layout, not by this view. The enabled state is true when a listener is set or
 * enabledWithoutClickListener is true. setEnabled passes the state down to every descendant and
 * dims images.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalrodor.rewasd.R
import com.google.android.material.textview.MaterialTextView

class ClickableItem
@JvmOverloads
constructor(context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrSet, defStyleAttr) {

    var iconRes: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                // 0 is View.VISIBLE.
                iconView.visibility = 0
                iconView.setImageResource(value)
            } else {
                iconView.visibility = View.GONE
            }
            post { invalidate(); requestLayout() }
        }

    var title: String? = null
        set(value) {
            field = value
            // Only null hides the title; an empty string keeps it visible but blank.
            titleView.visibility = if (field != null) {
                0
            } else View.GONE
            titleView.text = value
            post { invalidate(); requestLayout() }
        }

    var body: String? = null
        set(value) {
            field = value
            bodyView.visibility = if (field != null) {
                0
            } else View.GONE
            bodyView.text = value
            // Unlike title, these calls run at once instead of being posted.
            invalidate()
            requestLayout()
        }

    // A pixel value applied as end padding to both text views; start, top and bottom padding are
    // reset to 0.
    var textPaddingEnd: Int = 0
        set(value) {
            field = value
            titleView.setPaddingRelative(0, 0, value, 0)
            bodyView.setPaddingRelative(0, 0, value, 0)
        }

    var enabledWithoutClickListener: Boolean = true
        set(value) {
            field = value
            // For example, with the flag false and no listener the item is disabled; setting a
            // listener enables it.
            isEnabled = value || _clickListener != null
        }

    init {
        prepare(context, attrSet)
    }


    lateinit var iconView: ImageView
    private lateinit var titleView: MaterialTextView
    private lateinit var bodyView: MaterialTextView

    // This initializer runs after the init block, because Kotlin runs initializers in source
    // order.
    private var _clickListener: OnClickListener? = null
    private fun set_clickListener(value: OnClickListener?) {
        _clickListener = value
        isEnabled = value != null || enabledWithoutClickListener
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes on the inner root, so isClickable there follows whether a listener is
        // set.
        val layout = findViewById<LinearLayout>(R.id.root)
        layout.setOnClickListener(l)
        layout.isClickable = l != null
        set_clickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // prepare inflates the children before any attribute assignment can call this, so the
        // cascade reaches them.
        setEnabledAllChildren(this, enabled)
    }

    private fun prepare(context: Context, attrSet: AttributeSet?) {
        inflate(context, R.layout.view_clickable_item, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        bodyView = findViewById(R.id.body)

        attrSet ?: return // created from code: no attributes to read
        val attributes = context.theme.obtainStyledAttributes(
            attrSet, R.styleable.ClickableItem, 0, 0
        )
        try {
            iconView = findViewById(R.id.icon)
            iconRes = attributes.getResourceId(R.styleable.ClickableItem_icon, 0)
            titleView = findViewById(R.id.title)
            title = attributes.getString(R.styleable.ClickableItem_title)
            bodyView = findViewById(R.id.body)
            body = attributes.getString(R.styleable.ClickableItem_body)
            enabledWithoutClickListener =
                attributes.getBoolean(R.styleable.ClickableItem_enabledWithoutOnClick, false)
            textPaddingEnd =
                attributes.getDimension(R.styleable.ClickableItem_textPaddingEnd, 0f).toInt()
        } catch (e: Exception) {
            Log.i("!!!!!!!!!!", "ClickableItem error: ${e.message}")
        } finally {
            attributes.recycle()
        }
    }

    // Recurses depth-first through nested ViewGroups and sets only ImageViews to 0.3 alpha when
    // disabled.
    private fun setEnabledAllChildren(v: ViewGroup, enabled: Boolean) {
        for (i in 0 until v.childCount) {
            val child = v.getChildAt(i)
            child.isEnabled = enabled
            if (child is ImageView) child.alpha = if (enabled) 1f else 0.3f
            if (child is ViewGroup) setEnabledAllChildren(child, enabled)
        }
    }


}
