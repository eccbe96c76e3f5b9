/*
 * Renders one macro annotation as an icon, a text label or both, inside an inflated layout and
 * tinted by the current shift. Setting annotation, currentShift or virtualGamepadType each reruns
 * updateViews, so they can be assigned in any order and the view refreshes after each. updateViews
 * picks the display by annotation type and casts to the matching subclass. It then calls setIcon,
 * setText or setIconAndText, which toggle the icon and text children, and finally setTint colors
 * them.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroAnnotationType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadStickAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadSwipeOrZoomAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroKeyAnnotation
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.ViewActivatorMacroAnnotationBinding
import com.zalrodor.rewasd.tools.Utils

class ActivatorMacroAnnotationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
	/**
	 * When this is null, the previous icon or text stays in place and only the tint is reapplied.
	 */
	var annotation: BaseMacroAnnotation? = null
		set(value) {
			field = value
			updateViews()
		}
	private val binding = ViewActivatorMacroAnnotationBinding.inflate(LayoutInflater.from(context), this, true)
	/**
	 * This is the shift index that Utils.getColorForShift turns into the tint color.
	 */
	var currentShift: Int = 0
		set(value) {
			field = value
			updateViews()
		}
	/**
	 * It is only read for Gamepad annotations with a virtual button, where it selects the
	 * controller-specific icon.
	 */
	var virtualGamepadType: VirtualGamepadType? = null
		set(value) {
			field = value
			updateViews()
		}

	private fun updateViews() {
		annotation?.let {
			when (it.macroAnnotationType) {
				MacroAnnotationType.Rumble -> setIcon(R.drawable.gamepad_common_rumble)
				MacroAnnotationType.Pause -> setIcon(R.drawable.combo_pause)
				MacroAnnotationType.Break -> setIcon(R.drawable.combo_break)
				// A resource id of 0 means the key has no icon, so its friendly name is shown
				// instead. Numpad keys show the icon plus the short name, falling back to the full
				// name.
				MacroAnnotationType.Key -> (it as MacroKeyAnnotation).let {
					val iconRes = Utils.getAnnotationIconForBaseReWASDMapping(it.key as BaseReWASDMapping, true)
					if (iconRes == 0) {
						setText(it.key.friendlyName)
					} else {
						if (it.key.isNumpad) {
							setIconAndText(iconRes, it.key.shortFriendlyName ?: it.key.friendlyName)
						} else {
							setIcon(iconRes)
						}
					}
				}
				MacroAnnotationType.GamepadStick -> (it as MacroGamepadStickAnnotation).let { setIcon(Utils.getAnnotationIconForGamepadStick(it.key, it.deflectionPercentage)) }
				MacroAnnotationType.GamepadSwipeOrZoom -> (it as MacroGamepadSwipeOrZoomAnnotation).let { setIcon(Utils.getAnnotationIconForGamepadSwipeOrZoom(it.key, it.controllerType)) }
				MacroAnnotationType.Gamepad -> (it as MacroGamepadAnnotation).let {
					// A button without a virtual gamepad button gets the generic mapping icon. If
					// that lookup returns 0, setIcon keeps the previous display.
					if (it.key.virtualGamepadButton != null) {
						setIcon(Utils.getGamepadButtonIconForControllerType(it.key.virtualGamepadButton!!, virtualGamepadType?.toControllerType()))
					} else {
						setIcon(Utils.getAnnotationIconForBaseReWASDMapping(it.key as BaseReWASDMapping, true))
					}
				}
				MacroAnnotationType.Timer -> setIcon(R.drawable.macros_delay)
				MacroAnnotationType.Separator -> setText(",")
				MacroAnnotationType.Plus -> setIcon(R.drawable.combo_separator)
				MacroAnnotationType.ParenthesesOpen -> setText("(")
				MacroAnnotationType.ParenthesesClose -> setText(")")
				MacroAnnotationType.Repeat -> setIcon(R.drawable.combo_cycle)
				MacroAnnotationType.Long -> setIcon(R.drawable.macros_mapping)
				else -> setText("\ufffd")
			}
		}
		// The tint runs after the content is chosen, so a newly set drawable is recolored too.
		setTint(Utils.getColorForShift(context, currentShift))
		invalidate()
	}

	private fun setTint(color: Int) {
		// mutate keeps the tint from changing other users of the same drawable.
		binding.icon.drawable?.mutate()?.setTint(color)
		binding.text.setTextColor(color)
	}

	private fun setIcon(res: Int) {
		// An id of 0 means no icon was found, so whatever was shown before is kept.
		if (res == 0) return
		binding.text.visibility = View.GONE
		binding.icon.visibility = View.VISIBLE
		binding.icon.setImageResource(res)
	}

	private fun setText(txt: String) {
		binding.icon.visibility = View.GONE
		binding.text.visibility = View.VISIBLE
		binding.text.text = txt
	}

	private fun setIconAndText(iconRes: Int, txt: String) {
		binding.icon.visibility = View.VISIBLE
		binding.icon.setImageResource(iconRes)
		binding.text.visibility = View.VISIBLE
		binding.text.text = txt
	}
}
