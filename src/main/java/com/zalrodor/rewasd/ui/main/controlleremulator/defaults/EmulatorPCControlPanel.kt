/*
 * Defines the default PC control panel layout and the icons its buttons and keys show. The layout
 * has a mouse touchpad, a wheel, a grid of three mouse buttons and three keyboard keys, and a
 * keyboard control. Nested objects keep the sizes, defaults and min/max bounds for each kind of
 * control; the controls list reads only the sizes. The icons map ties each MouseButton value and
 * each UByte key code to a drawable resource. Each read of controls builds new instances, so
 * editing one list leaves later defaults unchanged.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.LocaleLayouts
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.MouseButton
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.KeyboardKeyControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.MouseButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.inertia.InertialDecelerationType
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelSettings

object EmulatorPCControlPanel : IEmulatorController {

    /**
     * Every mouse button and single-key control in the default layout is placed at exactly this 80
     * by 80 dp minimum.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object MouseKey {
        const val MIN_WIDTH_DP = 80f
        const val MIN_HEIGHT_DP = 80f
    }

    /**
     * Touchpad defaults, each within its bounds: sensitivity 1 lies in 0.1–5, and inertial
     * deceleration speed 10 lies in 1–20. The layout places the touchpad at the 400 by 300 dp
     * default, 40 by 30 dp above the 360 by 270 minimum.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object Touchpad {
        const val DEFAULT_WIDTH_DP = 400f
        const val DEFAULT_HEIGHT_DP = 300f
        const val DEFAULT_SENSITIVITY = 1f
        const val MIN_SENSITIVITY = 0.1f
        const val MAX_SENSITIVITY = 5f
        val DEFAULT_BEHAVIOR = MouseTouchpadBehavior.SeparateButtons
        val DEFAULT_INERTIAL_DECELERATION_TYPE = InertialDecelerationType.Sine
        const val DEFAULT_ACCELERATION_ENABLED = true
        const val DEFAULT_IS_INERTIAL = true
        const val DEFAULT_INERTIAL_DECELERATION_SPEED = 10f
        const val MIN_INERTIAL_DECELERATION_SPEED = 1f
        const val MAX_INERTIAL_DECELERATION_SPEED = 20f
        const val DEFAULT_INERTIAL_MAGNITUDE_THRESHOLD = 2f

        const val MIN_WIDTH_DP = 360f
        const val MIN_HEIGHT_DP = 270f
    }

    /**
     * Wheel defaults: sensitivity 1 lies in 0.5–2, and deceleration speed 3 lies in 0–20. Unlike
     * the touchpad's, the wheel's deceleration speed may be zero. The layout uses the 80 by 240 dp
     * minimum as the wheel's actual size.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object Wheel {
        const val DEFAULT_SENSITIVITY = 1f
        const val MIN_SENSITIVITY = 0.5f
        const val MAX_SENSITIVITY = 2f
        val DEFAULT_BEHAVIOR = MouseWheelBehavior.Normal
        val DEFAULT_INERTIAL_DECELERATION_TYPE = InertialDecelerationType.Sine
        const val DEFAULT_IS_INERTIAL = true
        const val DEFAULT_INERTIAL_DECELERATION_SPEED = 3f
        const val MIN_INERTIAL_DECELERATION_SPEED = 0f
        const val MAX_INERTIAL_DECELERATION_SPEED = 20f
        const val DEFAULT_INERTIAL_MAGNITUDE_THRESHOLD = 10f

        const val MIN_WIDTH_DP = 80f
        const val MIN_HEIGHT_DP = 240f
    }

    /**
     * Unlike the other size constants, WIDTH and HEIGHT are plain vals with no dp suffix. The
     * keyboard control gets its size of 100 by 40 from them.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object Keyboard {
        val WIDTH = 100f
        val HEIGHT = 40f
        val DEFAULT_LAYOUT = KeyboardLayout.reWASDCompound
        val DEFAULT_COLOR_SCHEME = KeyboardColorScheme.OneColor
        val DEFAULT_LOCALE_ID = LocaleLayouts.DEFAULT_LOCALE_ID
        const val DEFAULT_SMART_SHIFT = false

        val MARGIN_PERCENT = 0.1f
    }

    /**
     * The list is built anew on each read. The six small controls form a grid with columns at x
     * 0.085 and 0.21 and rows at y 0.214, 0.5 and 0.79. For example, MMB sits at 0.085/0.214, and
     * X2 sits beside it at 0.21/0.214. The touchpad (x 0.534), the wheel (x 0.88) and the keyboard
     * control (x 0.5) all share y 0.5.
     */
    override val controls: List<BaseControl>
        get() = listOf(
            MouseTouchpadControl(
                MouseTouchpadSettings(),
                MouseWheelSettings(),
                x = 0.534f,
                y = 0.5f,
                0,
                width = Touchpad.DEFAULT_WIDTH_DP,
                height = Touchpad.DEFAULT_HEIGHT_DP,
            ),
            MouseWheelControl(
                MouseWheelSettings(),
                x = 0.88f,
                y = 0.5f,
                1,
                width = Wheel.MIN_WIDTH_DP,
                height = Wheel.MIN_HEIGHT_DP,
            ),
            MouseButtonControl(
                button = MouseButton.MMB,
                x = 0.085f,
                y = 0.214f,
                2,
                width = MouseKey.MIN_WIDTH_DP,
                height = MouseKey.MIN_HEIGHT_DP,
            ),
            MouseButtonControl(
                button = MouseButton.X1,
                x = 0.21f,
                y = 0.5f,
                3,
                width = MouseKey.MIN_WIDTH_DP,
                height = MouseKey.MIN_HEIGHT_DP,
            ),
            MouseButtonControl(
                button = MouseButton.X2,
                x = 0.21f,
                y = 0.214f,
                4,
                width = MouseKey.MIN_WIDTH_DP,
                height = MouseKey.MIN_HEIGHT_DP,
            ),
            KeyboardKeyControl(
                key = 0x1Du.toUByte(),
                x = 0.085f,
                y = 0.79f,
                6,
                width = MouseKey.MIN_WIDTH_DP,
                height = MouseKey.MIN_HEIGHT_DP,
            ),
            KeyboardKeyControl(
                key = 0x2Au.toUByte(),
                x = 0.085f,
                y = 0.5f,
                7,
                width = MouseKey.MIN_WIDTH_DP,
                height = MouseKey.MIN_HEIGHT_DP,
            ),
            KeyboardKeyControl(
                key = 0x38u.toUByte(),
                x = 0.21f,
                y = 0.79f,
                8,
                width = MouseKey.MIN_WIDTH_DP,
                height = MouseKey.MIN_HEIGHT_DP,
            ),
            KeyboardControl(
                KeyboardSettings(),
                x = 0.5f,
                y = 0.5f,
                16,
                width = Keyboard.WIDTH,
                height = Keyboard.HEIGHT,
            ),
        )

    /**
     * The keys mix MouseButton values and UByte key codes. A lookup only matches when it uses the
     * same type, because a UByte 0x1D and an Int 0x1D are unequal keys. LMB and RMB have icons
     * even though the default controls list places neither.
     */
    override val icons: Map<Any, Int> = mapOf(
            MouseButton.LMB to R.drawable.pccp_left_mouse_click,
            MouseButton.RMB to R.drawable.pccp_right_mouse_click,
            MouseButton.MMB to R.drawable.pccp_middle_mouse_click,
            MouseButton.X1 to R.drawable.pccp_x1_mouse,
            MouseButton.X2 to R.drawable.pccp_x2_mouse,

            0x1Du.toUByte() to R.drawable.ctrl,
            0x2Au.toUByte() to R.drawable.shift,
            0x38u.toUByte() to R.drawable.alt,
        )

}
