/*
 * A settings row that pairs a ClickableItem with a MaterialSwitch. It inflates its data-binding
 * layout into itself, and most properties simply read and write binding variables. The init block
 * fills those properties from XML attributes. Taps on the row reach the click listener through the
 * inner item. When switchOnWhenClicked is set and the switch is off, a tap first turns the switch
 * on and delays the callback so the animation can play.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ViewClickableSwitchItemBinding
import com.zalrodor.rewasd.tools.deepForEach
import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickableSwitchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared first because the getters, the delegated property and the init block all go through
     * it, and property initializers run in declaration order before init.
     */
    val binding: ViewClickableSwitchItemBinding =
        ViewClickableSwitchItemBinding.inflate(LayoutInflater.from(context), this, true)


    val clickableItem: ClickableItem get() = binding.item
    val switchToggle: MaterialSwitch get() = binding.switchToggle

    var title: String?
        get() = binding.title
        set(value) {
            binding.title = value
        }

    var body: String?
        get() = binding.body
        set(value) {
            binding.body = value
        }

    var icon: Int
        get() = binding.icon
        set(value) {
            binding.icon = value
        }

    /**
     * The delegate binds to the ClickableItem that exists at construction, so binding must already
     * be inflated here.
     */
    var enabledWithoutClickListener: Boolean by clickableItem::enabledWithoutClickListener

    var onCheckChanged: ((Boolean) -> Unit)?
        get() = binding.onCheckedChanged
        set(value) {
            binding.onCheckedChanged = value
        }

    var tint: Int
        get() = binding.tint
        set(value) {
            binding.tint = value
        }

    /**
     * Set to true before init runs, so an XML attribute can then overwrite it; false makes taps
     * only forward to the listener.
     */
    var switchOnWhenClicked: Boolean = true

    /**
     * The listener is stored rather than captured, so the delayed callback uses whatever listener
     * is set when the delay ends.
     */
    internal var _onClickListener: OnClickListener? = null
    override fun setOnClickListener(l: OnClickListener?) {
        _onClickListener = l
        clickableItem.setOnClickListener {
            // A tap only turns the switch on and never off: if it is checked, or
            // switchOnWhenClicked is false, the listener runs at once.
            if (switchOnWhenClicked && !switchToggle.isChecked) {
                binding.switchToggle.toggle()
                // Let the switch animation play before notifying the listener
                CoroutineScope(Dispatchers.Main).launch {
                    // For example, a tap on an unchecked row checks it, and the listener fires
                    // about 300 ms later.
                    delay(300)
                    _onClickListener?.onClick(this@ClickableSwitchItem)
                }
            } else {
                _onClickListener?.onClick(this@ClickableSwitchItem)
            }
        }
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ClickableSwitchItem, 0, 0).run {
            title = getString(R.styleable.ClickableSwitchItem_title)
            body = getString(R.styleable.ClickableSwitchItem_body)
            // A missing icon or tint attribute yields 0.
            icon = getResourceId(R.styleable.ClickableSwitchItem_icon, 0)
            enabledWithoutClickListener =
                getBoolean(R.styleable.ClickableSwitchItem_enabledWithoutClickListener, false)
            tint = getColor(R.styleable.ClickableSwitchItem_tint, 0)
            switchOnWhenClicked = getBoolean(R.styleable.ClickableSwitchItem_switchOnWhenClicked, true)
        }
    }

    /**
     * Each view that deepForEach visits gets the same enabled state, and ImageViews also fade to
     * 0.3 alpha when disabled.
     */
    fun setEnabledDeep(enabled: Boolean) {
        deepForEach {
            if (it is ImageView) {
                it.alpha = if (enabled) 1f else .3f
            }
            it.isEnabled = enabled
        }
    }
}
