/*
 * Renders one annotation as an icon, a short text, or both, and then tints it. setWrapper is the
 * single entry point. It dispatches on the annotation's runtime class, and for macro sequences on
 * the nested macroAnnotationType, to choose a drawable or string. It then calls recolor, which
 * picks one tint from the shift, an override color or the mapping type. The icon and text children
 * are bound once during construction. Each call only changes what its branch touches, so a reused
 * view can keep content from an earlier call when a branch sets nothing.
 */
package com.zalrodor.rewasd.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalrodor.multiplatform.data.enums.ActivatorShiftType
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.enums.ShiftType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroAnnotationType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadStickAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroGamepadSwipeOrZoomAnnotation
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.MacroKeyAnnotation
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ActivatorAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.AdaptiveTriggerAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.BaseAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.BaseShiftAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.DescriptionAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.FictiveGamepadMappingAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.GamepadMappingAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.MacroSequenceAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.RumbleAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ShiftAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ShiftTypeAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.ToggleAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.TurboAnnotation
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.reWASDMappingAnnotation

class MacroAnnotationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Both children are assigned in prepare, which runs from init, so they are set before any
     * public method can be called.
     */
    lateinit var icon: ImageView
    lateinit var text: TextView

    init {
        prepare(context)
    }

    /**
     * inflate attaches the layout with this view as its root, so the child ids can only be found
     * after this call.
     */
    private fun prepare(context: Context) {
        inflate(context, R.layout.view_macro_annotation, this)

        icon = findViewById(R.id.icon) as ImageView
        text = findViewById(R.id.text) as TextView
    }

    /**
     * currentShift is used only as the fallback tint in recolor. subConfigControllerType is used
     * only for GamepadMappingAnnotation. A null mappingType is treated like Regular. Kotlin takes
     * the first `is` branch that matches, so the order of these checks decides the outcome for any
     * annotation that matches more than one.
     */
    fun setWrapper(
        annotation: BaseAnnotation,
        currentShift: Int,
        subConfigControllerType: ControllerType,
        mappingType: MappingType?
    ) {
        when (annotation) {
            is ShiftTypeAnnotation -> {
                // Only Hold and Toggle set an icon. Any other shift type leaves the previous
                // content in place, although recolor still retints it.
                when (annotation.activatorShiftType) {
                    ActivatorShiftType.Hold -> setIcon(R.drawable.macros_hold)
                    ActivatorShiftType.Toggle -> setIcon(R.drawable.macros_toggle)
                    else -> Unit
                }
            }
            is ShiftAnnotation -> {
                // The icon is chosen by the target shift index, using the Common shift style.
                setIcon(Utils.getIconForShift(ShiftType.Common, annotation.jumpToShift))
            }
            is ActivatorAnnotation -> {
                // An activator type without a drawable falls back to the Unicode replacement
                // character shown as text.
                when (annotation.activatorType) {
                    ActivatorType.Single -> setIcon(R.drawable.activator_single)
                    ActivatorType.Double -> setIcon(R.drawable.activator_double)
                    ActivatorType.Triple -> setIcon(R.drawable.activator_triple)
                    ActivatorType.Long -> setIcon(R.drawable.activator_long)
                    ActivatorType.Start -> setIcon(R.drawable.activator_start)
                    ActivatorType.Release -> setIcon(R.drawable.activator_release)
                    else -> setText("\uFFFD")
                }
            }
            is reWASDMappingAnnotation -> {
                // The controller-specific button icon is used only for a KeyScanCodeV2 that
                // carries a virtualGamepadButton and whose category is not VirtualGamepad. That
                // icon is resolved for the output device's controller type. Every other mapping
                // goes through the generic mapping-icon lookup.
                val iconRes = if (annotation.mapping is KeyScanCodeV2
                    && (annotation.mapping as KeyScanCodeV2).virtualGamepadButton != null
                    && (annotation.mapping as KeyScanCodeV2).keyScanCodeCategory != KeyScanCodeCategory.VirtualGamepad
                ) {
                    Utils.getGamepadButtonIconForControllerType((annotation.mapping as KeyScanCodeV2).virtualGamepadButton!!, annotation.outputDevice.getControllerType())
                } else {
                    Utils.getAnnotationIconForBaseReWASDMapping(annotation.mapping, true)
                }
                // A resource id of 0 means no drawable was found, so the friendly name is shown
                // instead. Numpad keys show the icon together with the short name, or the friendly
                // name when there is no short name.
                if (iconRes == 0) setText(annotation.mapping.friendlyName)
                else if (annotation.mapping is KeyScanCodeV2 && (annotation.mapping as KeyScanCodeV2).isNumpad) {
                    setIconAndText(iconRes, annotation.mapping.shortFriendlyName ?: annotation.mapping.friendlyName)
                } else
                    setIcon(iconRes)
            }
            is MacroSequenceAnnotation -> {
                // Each branch casts the nested annotation to the class matching its type tag. If
                // the tag and the actual class disagree, the cast throws ClassCastException.
                when (annotation.macroSequenceAnnotation.macroAnnotationType) {
                    MacroAnnotationType.Rumble -> {
                        setIcon(R.drawable.gamepad_common_rumble)
                    }
                    MacroAnnotationType.Pause -> {
                        setIcon(R.drawable.combo_pause)
                    }
                    MacroAnnotationType.Break -> {
                        setIcon(R.drawable.combo_break)
                    }
                    MacroAnnotationType.Key -> {
                        (annotation.macroSequenceAnnotation as MacroKeyAnnotation).apply {
                            // This uses the same zero-id and numpad rules as the
                            // reWASDMappingAnnotation branch, but without the virtual-gamepad
                            // check.
                            val iconRes = Utils.getAnnotationIconForBaseReWASDMapping(key, true)
                            if (iconRes == 0) setText(key.friendlyName)
                            else if (key.isNumpad)
                                setIconAndText(iconRes, key.shortFriendlyName ?: key.friendlyName)
                            else
                                setIcon(iconRes)
                        }
                    }
                    MacroAnnotationType.GamepadStick -> {
                        (annotation.macroSequenceAnnotation as MacroGamepadStickAnnotation).apply{
                            // The stick icon depends on both the stick key and its deflection
                            // percentage.
                            setIcon(Utils.getAnnotationIconForGamepadStick(key, deflectionPercentage))
                        }
                    }
                    MacroAnnotationType.GamepadSwipeOrZoom -> {
                        (annotation.macroSequenceAnnotation as MacroGamepadSwipeOrZoomAnnotation).apply{
                            setIcon(Utils.getAnnotationIconForGamepadSwipeOrZoom(key, controllerType))
                        }
                    }
                    MacroAnnotationType.Gamepad -> {
                        (annotation.macroSequenceAnnotation as MacroGamepadAnnotation).apply {
                            // A key with a virtual button is drawn for the output device's
                            // controller type. Otherwise the generic lookup is used, and if it
                            // returns 0, setIcon ignores it and the earlier content stays.
                            if (key.virtualGamepadButton != null)
                                setIcon(
                                    Utils.getGamepadButtonIconForControllerType(
                                        key.virtualGamepadButton!!,
                                        annotation.outputDevice.getControllerType()
                                    )
                                )
                            else
                                setIcon(Utils.getAnnotationIconForBaseReWASDMapping(key, true))
                        }
                    }
                    MacroAnnotationType.Timer -> {
                        setIcon(R.drawable.macros_delay)
                    }
                    // The separator and both parentheses are shown as plain text characters rather
                    // than drawables.
                    MacroAnnotationType.Separator -> {
                        setText(",")
                    }
                    MacroAnnotationType.Plus -> {
                        setIcon(R.drawable.combo_separator)
                    }
                    MacroAnnotationType.ParenthesesOpen -> {
                        setText("(")
                    }
                    MacroAnnotationType.ParenthesesClose -> {
                        setText(")")
                    }
                    MacroAnnotationType.Repeat -> {
                        setIcon(R.drawable.combo_cycle)
                    }
                    MacroAnnotationType.Long -> {
                        setIcon(R.drawable.macros_mapping)
                    }
                    else -> {
                        // Any unhandled macro type shows the replacement character.
                        setText("\uFFFD")
                    }
                }
            }
            is GamepadMappingAnnotation -> {
                // Real gamepad mappings are drawn for the sub-config's controller type, while
                // fictive ones use the output device's controller type.
                setIcon(
                    Utils.getGamepadButtonIconForControllerType(
                        annotation.gamepadButton,
                        subConfigControllerType
                    )
                )
            }
            is FictiveGamepadMappingAnnotation -> {
                setIcon(
                    Utils.getGamepadButtonIconForControllerType(
                        annotation.gamepadButton,
                        annotation.outputDevice.getControllerType()
                    )
                )
            }
            is TurboAnnotation -> {
                setIcon(R.drawable.macros_turbo)
            }
            is ToggleAnnotation -> {
                setIcon(R.drawable.macros_toggle)
            }
            is RumbleAnnotation -> {
                setIcon(R.drawable.gamepad_common_rumble)
            }
            is AdaptiveTriggerAnnotation -> {
                setIcon(R.drawable.gamepad_common_adaptivetriggersmapping)
            }
            is DescriptionAnnotation -> {
                // The `!!` throws NullPointerException if the description is null.
                setText(annotation.description!!)
            }
            else -> Unit
        }
        // Tinting must come after the content is set, because setImageResource replaces the
        // drawable and would discard a tint applied earlier. invalidate then requests a redraw.
        recolor(annotation, currentShift, mappingType)
        invalidate()
    }

    /**
     * The checks run in priority order: a BaseShiftAnnotation takes its target shift's color, then
     * an override color wins, and only then does mappingType decide. For example, a key annotation
     * with mappingType Regular, isMappingPossible true and currentShift 2 ends up in the else
     * branch and gets the color for shift 2.
     */
    private fun recolor(annotation: BaseAnnotation, currentShift: Int, mappingType: MappingType?) {
        if (annotation is BaseShiftAnnotation) {
            setTint(
                Utils.getColorForShift(
                    context,
                    annotation.jumpToShift
                )
            )
        } else if (annotation.isOverrideColor) {
            setTint(
                Utils.getColorForShift(
                    context,
                    annotation.overrideColorOfJumpToLayer
                )
            )
        } else {
            when (mappingType) {
                // Inherited mappings that are possible get the inherited color, except adaptive
                // triggers that are not themselves inherited, which keep the gamepad color.
                // Impossible inherited mappings get invalidMappingInherited.
                MappingType.Inherited -> {
                    if (annotation.isMappingPossible) {
                        if (annotation is AdaptiveTriggerAnnotation && !annotation.isInherited)
                            setTint(ContextCompat.getColor(context, R.color.colorGamepadMapping))
                        else
                            setTint(ContextCompat.getColor(context, R.color.colorInheritedMapping))
                    } else
                        setTint(ContextCompat.getColor(context, R.color.invalidMappingInherited))
                }
                // Here an AdaptiveTriggerAnnotation's own isInherited flag switches it to the
                // inherited color even inside a regular mapping. Keys and other annotations follow
                // the current shift's color, and impossible mappings get invalidMapping.
                MappingType.Regular, null -> {
                    if (annotation.isMappingPossible) {
                        when (annotation) {
                            is GamepadMappingAnnotation, is RumbleAnnotation ->
                                setTint(ContextCompat.getColor(context, R.color.colorGamepadMapping))
                            is AdaptiveTriggerAnnotation -> {
                                if (annotation.isInherited)
                                    setTint(ContextCompat.getColor(context, R.color.colorInheritedMapping))
                                else
                                    setTint(ContextCompat.getColor(context, R.color.colorGamepadMapping))
                            }

                            is FictiveGamepadMappingAnnotation ->
                                setTint(ContextCompat.getColor(context, R.color.colorFictiveMapping))
                            else ->
                                setTint(
                                    Utils.getColorForShift(
                                        context,
                                        currentShift
                                    )
                                )
                        }
                    } else
                        setTint(ContextCompat.getColor(context, R.color.invalidMapping))
                }
                // Fictive mappings get one fixed color regardless of isMappingPossible.
                MappingType.Fictive -> {
                    setTint(ContextCompat.getColor(context, R.color.colorFictiveMapping))
                }
            }
        }
    }

    /**
     * mutate gives this view its own drawable state, so tinting does not affect other users of the
     * same resource. A missing drawable is skipped, but the text is colored either way, whether or
     * not it is visible.
     */
    private fun setTint(color: Int) {
        icon.drawable?.mutate()?.setTint(color)
        text.setTextColor(color)
    }

    /**
     * A resource id of 0 returns before any change, leaving the previous visibility and image
     * untouched.
     */
    private fun setIcon(res: Int) {
        if (res == 0) return
        text.visibility = View.GONE
        icon.visibility = View.VISIBLE
        icon.setImageResource(res)
    }

    /**
     * Hiding the icon keeps the text as the only visible content; the old image stays loaded but
     * is not shown.
     */
    private fun setText(value: String) {
        icon.visibility = View.GONE
        text.visibility = View.VISIBLE
        text.text = value
    }

    /**
     * Unlike setIcon, there is no zero-id guard here, so callers pass only a nonzero resource.
     */
    private fun setIconAndText(iconRes: Int, txt: String) {
        icon.visibility = View.VISIBLE
        icon.setImageResource(iconRes)
        text.visibility = View.VISIBLE
        text.text = txt
    }
}
