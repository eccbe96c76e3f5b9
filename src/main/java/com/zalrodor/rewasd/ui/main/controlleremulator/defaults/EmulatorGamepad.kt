/*
 * Holds the default setup for an on-screen gamepad emulator: size limits and defaults for its
 * touchpad, thumbsticks, triggers, buttons and button groups, icon drawables for each control, and
 * a default list of controls. The icon maps are keyed by GamepadButton, StickType and TriggerType
 * values. getIconsForVirtualGamepad returns the shared `icons` map when no virtual gamepad type is
 * given, and otherwise returns that type's own map. The `controls` getter builds a fresh list of
 * 23 controls on each read. Each control's position comes from fixed values and its size from the
 * constants declared above it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.TriggerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerSettings

/**
 * Singleton that implements IEmulatorController through its `icons` and `controls` overrides;
 * every other member is a constant or a nested constant holder shared by all callers.
 */
object EmulatorGamepad : IEmulatorController {
    /**
     * Touchpad size limits in dp; the default touchpad in `controls` uses MIN_HEIGHT_DP and
     * MIN_WIDTH_DP as its size, so it starts at exactly its minimum.
     */
    object Touchpad {
        /**
         * Float literals such as this one are stored exactly as written; keep them unchanged if
         * other values are compared against them.
         */
        const val MIN_HEIGHT_DP = 131.73999f
        const val MIN_WIDTH_DP = 191.9f

        const val DEFAULT_SEPARATE_CLICK = false

        /**
         * The touch zone's minimum width equals the touchpad's MIN_WIDTH_DP to within float
         * rounding (191.90001 vs 191.9), while its minimum height (94.1) is lower than the
         * touchpad's (131.74).
         */
        object TouchZone {
            const val RATIO = 1f
            const val MIN_TOUCHZONE_HEIGHT_DP = 94.1f
            const val MIN_TOUCHZONE_WIDTH_DP = 191.90001f
        }

        /**
         * The click icon is 32 dp tall inside a 48 dp click button, which is two thirds of the
         * button height. The default click button in `controls` is sized with Button.DEFAULT_* (77
         * dp), not with these values.
         */
        object TouchClick {
            const val CLICK_BUTTON_HEIGHT_DP = 48f
            const val CLICK_ICON_HEIGHT_DP = 32f
            const val RATIO = 0.4f
        }
    }

    /**
     * The default thumbsticks in `controls` use MIN_DIAMETER_DP for both height and width, so they
     * start round and at their minimum size.
     */
    object Thumbstick {
        const val MIN_DIAMETER_DP = 160f
        /**
         * Written as a fraction so the ratio reads against the 160 dp diameter: 32 / 160 = 0.2, so
         * a 160 dp background gives a 32 dp thumb, and a 200 dp background would give 40 dp.
         */
        const val THUMB_TO_BG_RATIO = 32f / 160f

        /**
         * Both flags default to false; the ThumbstickSettings() built in `controls` takes no
         * arguments, so these constants are not applied there.
         */
        const val DEFAULT_IS_IGNORE_CLICK = false
        const val DEFAULT_IS_PRECISE = false
    }

    /**
     * Nothing in this object clamps values to these ranges. The defaults lie inside them:
     * sensitivity 0.75 is within 0.1..3, and time 600 is within 100..5000.
     */
    object Trigger {
        /**
         * A `val` rather than a `const`, because an enum value of TriggerBehavior cannot be a
         * compile-time constant.
         */
        val DEFAULT_BEHAVIOR = TriggerBehavior.AnalogSwipe
        const val DEFAULT_SENSITIVITY = 0.75f
        const val MIN_SENSITIVITY = 0.1f
        const val MAX_SENSITIVITY = 3f

        /**
         * The time limits are declared explicitly as Long, so they can be compared with Long
         * values without conversion.
         */
        const val DEFAULT_TIME : Long = 600L
        const val MAX_TIME : Long = 5000L
        const val MIN_TIME : Long = 100L
    }

    /**
     * Sizes for a single button in dp. The default is 7 dp above the minimum. The default triggers
     * and the touchpad click button in `controls` also use these sizes.
     */
    object Button {
        const val DEFAULT_WIDTH_DP = 77f
        const val DEFAULT_HEIGHT_DP = 77f
        const val MIN_WIDTH_DP = 70f
        const val MIN_HEIGHT_DP = 70f
    }

    /**
     * Sizes for a combined group of four buttons. The default of 168 dp is a little more than two
     * single-button widths (2 × 77 = 154).
     */
    object ButtonGroup {
        const val DEFAULT_WIDTH_DP = 168f
        const val DEFAULT_HEIGHT_DP = 168f
        const val MIN_WIDTH_DP = 140f
        const val MIN_HEIGHT_DP = 140f
    }

    /**
     * This two vars defines if appropriate buttons should be as a group or alone
     */
    val DEFAULT_ABXY_GROUP_TYPE = ButtonGroupType.Combined
    /**
     * Both default to Combined. `controls` lists both the four separate buttons and one
     * ButtonGroupControl for each of the ABXY and DPAD clusters, so both forms exist whichever
     * type is chosen.
     */
    val DEFAULT_DPAD_GROUP_TYPE = ButtonGroupType.Combined

    const val DEFAULT_VIBRATION_INTENSITY = 200

    /**
     * Fallback icon map, returned by getIconsForVirtualGamepad when it is given null. Keys are
     * typed Any because GamepadButton, StickType and TriggerType values share one map. A lookup
     * with any other key type returns null. It has the same 20 keys as each per-type map, with the
     * generic select, start and home drawables for BUTTON_7, BUTTON_8 and BUTTON_11.
     */
    override val icons: Map<Any, Int> = mapOf(
        GamepadButton.BUTTON_1 to R.drawable.emulator_engine_xb_btna,
        GamepadButton.BUTTON_2 to R.drawable.emulator_engine_xb_btnb,
        GamepadButton.BUTTON_3 to R.drawable.emulator_engine_xb_btnx,
        GamepadButton.BUTTON_4 to R.drawable.emulator_engine_xb_btny,

        GamepadButton.BUTTON_5 to R.drawable.emulator_engine_xb_btnlb,
        GamepadButton.BUTTON_6 to R.drawable.emulator_engine_xb_btnrb,

        GamepadButton.BUTTON_7 to R.drawable.emulator_engine_select,
        GamepadButton.BUTTON_8 to R.drawable.emulator_engine_start,

        GamepadButton.BUTTON_9 to R.drawable.emulator_engine_lstickclick,
        GamepadButton.BUTTON_10 to R.drawable.emulator_engine_rstickclick,

        GamepadButton.BUTTON_11 to R.drawable.emulator_engine_home,

        GamepadButton.BTN_DPAD_UP to R.drawable.emulator_engine_dpadup,
        GamepadButton.BTN_DPAD_DOWN to R.drawable.emulator_engine_dpaddown,
        GamepadButton.BTN_DPAD_LEFT to R.drawable.emulator_engine_dpadleft,
        GamepadButton.BTN_DPAD_RIGHT to R.drawable.emulator_engine_dpadright,

        GamepadButton.BTN_TRACKPAD_1_CLICK to R.drawable.ic_touchpad_click,
        StickType.LEFT to R.drawable.ic_thumbstick_left,
        StickType.RIGHT to R.drawable.ic_thumbstick_right,
        TriggerType.LEFT to R.drawable.emulator_engine_xb_btnlt,
        TriggerType.RIGHT to R.drawable.emulator_engine_xb_btnrt,
    )

    /**
     * Different types of virtual gamepads may have
     * different icons on buttons so create them here
     */
    private val iconsForVirtualGamepad: Map<VirtualGamepadType, Map<Any, Int>> = mapOf(
        VirtualGamepadType.Xbox360 to mapOf(
            GamepadButton.BUTTON_1 to R.drawable.emulator_engine_xb_btna,
            GamepadButton.BUTTON_2 to R.drawable.emulator_engine_xb_btnb,
            GamepadButton.BUTTON_3 to R.drawable.emulator_engine_xb_btnx,
            GamepadButton.BUTTON_4 to R.drawable.emulator_engine_xb_btny,

            GamepadButton.BUTTON_5 to R.drawable.emulator_engine_xb_btnlb,
            GamepadButton.BUTTON_6 to R.drawable.emulator_engine_xb_btnrb,

            GamepadButton.BUTTON_7 to R.drawable.emulator_engine_xb_btnback,
            GamepadButton.BUTTON_8 to R.drawable.emulator_engine_xb_btnstart,

            GamepadButton.BUTTON_9 to R.drawable.emulator_engine_lstickclick,
            GamepadButton.BUTTON_10 to R.drawable.emulator_engine_rstickclick,

            GamepadButton.BUTTON_11 to R.drawable.emulator_engine_btnxbbutton,

            GamepadButton.BTN_DPAD_UP to R.drawable.emulator_engine_dpadup,
            GamepadButton.BTN_DPAD_DOWN to R.drawable.emulator_engine_dpaddown,
            GamepadButton.BTN_DPAD_LEFT to R.drawable.emulator_engine_dpadleft,
            GamepadButton.BTN_DPAD_RIGHT to R.drawable.emulator_engine_dpadright,

            GamepadButton.BTN_TRACKPAD_1_CLICK to R.drawable.ic_touchpad_click,
            StickType.LEFT to R.drawable.ic_thumbstick_left,
            StickType.RIGHT to R.drawable.ic_thumbstick_right,
            TriggerType.LEFT to R.drawable.emulator_engine_xb_btnlt,
            TriggerType.RIGHT to R.drawable.emulator_engine_xb_btnrt,
        ),
        VirtualGamepadType.XboxOneBT to mapOf(
            GamepadButton.BUTTON_1 to R.drawable.emulator_engine_xb_btna,
            GamepadButton.BUTTON_2 to R.drawable.emulator_engine_xb_btnb,
            GamepadButton.BUTTON_3 to R.drawable.emulator_engine_xb_btnx,
            GamepadButton.BUTTON_4 to R.drawable.emulator_engine_xb_btny,

            GamepadButton.BUTTON_5 to R.drawable.emulator_engine_xb_btnlb,
            GamepadButton.BUTTON_6 to R.drawable.emulator_engine_xb_btnrb,

            GamepadButton.BUTTON_7 to R.drawable.emulator_engine_xb_btnview,
            GamepadButton.BUTTON_8 to R.drawable.emulator_engine_xb_btnmenu,

            GamepadButton.BUTTON_9 to R.drawable.emulator_engine_lstickclick,
            GamepadButton.BUTTON_10 to R.drawable.emulator_engine_rstickclick,

            GamepadButton.BUTTON_11 to R.drawable.emulator_engine_btnxbbutton,

            GamepadButton.BTN_DPAD_UP to R.drawable.emulator_engine_dpadup,
            GamepadButton.BTN_DPAD_DOWN to R.drawable.emulator_engine_dpaddown,
            GamepadButton.BTN_DPAD_LEFT to R.drawable.emulator_engine_dpadleft,
            GamepadButton.BTN_DPAD_RIGHT to R.drawable.emulator_engine_dpadright,

            GamepadButton.BTN_TRACKPAD_1_CLICK to R.drawable.ic_touchpad_click,
            StickType.LEFT to R.drawable.ic_thumbstick_left,
            StickType.RIGHT to R.drawable.ic_thumbstick_right,
            TriggerType.LEFT to R.drawable.emulator_engine_xb_btnlt,
            TriggerType.RIGHT to R.drawable.emulator_engine_xb_btnrt,
        ),

        VirtualGamepadType.SonyDualshock3 to mapOf(
            GamepadButton.BUTTON_1 to R.drawable.emulator_engine_ds_btncross,
            GamepadButton.BUTTON_2 to R.drawable.emulator_engine_ds_btncircle,
            GamepadButton.BUTTON_3 to R.drawable.emulator_engine_ds_btnsquare,
            GamepadButton.BUTTON_4 to R.drawable.emulator_engine_ds_btntriangle,

            GamepadButton.BUTTON_5 to R.drawable.emulator_engine_ds_btnl1,
            GamepadButton.BUTTON_6 to R.drawable.emulator_engine_ds_btnr1,

            GamepadButton.BUTTON_7 to R.drawable.emulator_engine_ds_btnselect,
            GamepadButton.BUTTON_8 to R.drawable.emulator_engine_ds_btnstart,

            GamepadButton.BUTTON_9 to R.drawable.emulator_engine_ds_btnl3,
            GamepadButton.BUTTON_10 to R.drawable.emulator_engine_ds_btnr3,

            GamepadButton.BUTTON_11 to R.drawable.emulator_engine_ds_btnbutton,

            GamepadButton.BTN_DPAD_UP to R.drawable.emulator_engine_dpadup,
            GamepadButton.BTN_DPAD_DOWN to R.drawable.emulator_engine_dpaddown,
            GamepadButton.BTN_DPAD_LEFT to R.drawable.emulator_engine_dpadleft,
            GamepadButton.BTN_DPAD_RIGHT to R.drawable.emulator_engine_dpadright,

            GamepadButton.BTN_TRACKPAD_1_CLICK to R.drawable.ic_touchpad_click,
            StickType.LEFT to R.drawable.ic_thumbstick_left,
            StickType.RIGHT to R.drawable.ic_thumbstick_right,
            TriggerType.LEFT to R.drawable.emulator_engine_ds_btnl2,
            TriggerType.RIGHT to R.drawable.emulator_engine_ds_btnr2,
        ),

        VirtualGamepadType.SonyDualshock4 to mapOf(
            GamepadButton.BUTTON_1 to R.drawable.emulator_engine_ds_btncross,
            GamepadButton.BUTTON_2 to R.drawable.emulator_engine_ds_btncircle,
            GamepadButton.BUTTON_3 to R.drawable.emulator_engine_ds_btnsquare,
            GamepadButton.BUTTON_4 to R.drawable.emulator_engine_ds_btntriangle,

            GamepadButton.BUTTON_5 to R.drawable.emulator_engine_ds_btnl1,
            GamepadButton.BUTTON_6 to R.drawable.emulator_engine_ds_btnr1,

            GamepadButton.BUTTON_7 to R.drawable.emulator_engine_ds_btnshare,
            GamepadButton.BUTTON_8 to R.drawable.emulator_engine_ds_btnoptions,

            GamepadButton.BUTTON_9 to R.drawable.emulator_engine_ds_btnl3,
            GamepadButton.BUTTON_10 to R.drawable.emulator_engine_ds_btnr3,

            GamepadButton.BUTTON_11 to R.drawable.emulator_engine_ds_btnbutton,

            GamepadButton.BTN_DPAD_UP to R.drawable.emulator_engine_dpadup,
            GamepadButton.BTN_DPAD_DOWN to R.drawable.emulator_engine_dpaddown,
            GamepadButton.BTN_DPAD_LEFT to R.drawable.emulator_engine_dpadleft,
            GamepadButton.BTN_DPAD_RIGHT to R.drawable.emulator_engine_dpadright,

            GamepadButton.BTN_TRACKPAD_1_CLICK to R.drawable.ic_touchpad_click,
            StickType.LEFT to R.drawable.ic_thumbstick_left,
            StickType.RIGHT to R.drawable.ic_thumbstick_right,
            TriggerType.LEFT to R.drawable.emulator_engine_ds_btnl2,
            TriggerType.RIGHT to R.drawable.emulator_engine_ds_btnr2,
        ),

        VirtualGamepadType.NintendoSwitchPro to mapOf(
            GamepadButton.BUTTON_1 to R.drawable.emulator_engine_xb_btnb,
            GamepadButton.BUTTON_2 to R.drawable.emulator_engine_xb_btna,
            GamepadButton.BUTTON_3 to R.drawable.emulator_engine_xb_btny,
            GamepadButton.BUTTON_4 to R.drawable.emulator_engine_xb_btnx,

            GamepadButton.BUTTON_5 to R.drawable.emulator_engine_ns_btnl,
            GamepadButton.BUTTON_6 to R.drawable.emulator_engine_ns_btnr,

            GamepadButton.BUTTON_7 to R.drawable.emulator_engine_ns_btnminus,
            GamepadButton.BUTTON_8 to R.drawable.emulator_engine_ns_btnplus,

            GamepadButton.BUTTON_9 to R.drawable.emulator_engine_lstickclick,
            GamepadButton.BUTTON_10 to R.drawable.emulator_engine_rstickclick,

            GamepadButton.BUTTON_11 to R.drawable.emulator_engine_ns_btnhome,

            GamepadButton.BTN_DPAD_UP to R.drawable.emulator_engine_dpadup,
            GamepadButton.BTN_DPAD_DOWN to R.drawable.emulator_engine_dpaddown,
            GamepadButton.BTN_DPAD_LEFT to R.drawable.emulator_engine_dpadleft,
            GamepadButton.BTN_DPAD_RIGHT to R.drawable.emulator_engine_dpadright,

            GamepadButton.BTN_TRACKPAD_1_CLICK to R.drawable.ic_touchpad_click,
            StickType.LEFT to R.drawable.ic_thumbstick_left,
            StickType.RIGHT to R.drawable.ic_thumbstick_right,
            TriggerType.LEFT to R.drawable.emulator_engine_ns_btnzl,
            TriggerType.RIGHT to R.drawable.emulator_engine_ns_btnzr,
        ),
    )

    /**
     * Chooses the icon map for a virtual gamepad type. Null returns `icons`. A non-null type is
     * looked up with `!!`, so only the five types with entries (Xbox360, XboxOneBT,
     * SonyDualshock3, SonyDualshock4, NintendoSwitchPro) return a map, and any other type throws
     * NullPointerException. For example, NintendoSwitchPro returns a map in which BUTTON_1 shows
     * the B drawable and BUTTON_3 shows the Y drawable.
     */
    fun getIconsForVirtualGamepad(virtualGamepadType: VirtualGamepadType?): Map<Any, Int> {
        // Null means no type has been chosen; this branch cannot throw.
        if (virtualGamepadType == null)
            return icons
        else
            return iconsForVirtualGamepad[virtualGamepadType]!!
    }

    /**
     * A custom getter with no backing field, so every read builds new control objects with fresh
     * settings, and changes made to one returned list never reach the next. x and y are given as
     * values between 0 and 1. Several controls share a z value (for example, BUTTON_8, BUTTON_10
     * and BUTTON_11 all use 9), so z is not unique.
     */
    override val controls: List<BaseControl>
        get() {
            // buildList returns a read-only List, and the controls keep the order in which they
            // are added here.
            return buildList {
                // Thumbsticks
                add(
                    ThumbstickControl(
                        stickType = StickType.LEFT,
                        settings = ThumbstickSettings(),
                        x = 0.153f,
                        y = 0.758f,
                        z = 0,
                        height = EmulatorGamepad.Thumbstick.MIN_DIAMETER_DP,
                        width = EmulatorGamepad.Thumbstick.MIN_DIAMETER_DP,
                    )
                )
                // Matches the left stick's y (0.758) and diameter. Its x is 0.843, while an exact
                // mirror of 0.153 would be 0.847.
                add(
                    ThumbstickControl(
                        stickType = StickType.RIGHT,
                        settings = ThumbstickSettings(),
                        x = 0.843f,
                        y = 0.758f,
                        z = 0,
                        height = EmulatorGamepad.Thumbstick.MIN_DIAMETER_DP,
                        width = EmulatorGamepad.Thumbstick.MIN_DIAMETER_DP,
                    )
                )

                // Center touchpad
                add(
                    GamepadTouchpadControl(
                        settings = GamepadTouchpadSettings(),
                        x = 0.5014f,
                        y = 0.47f,
                        z = 0,
                        height = EmulatorGamepad.Touchpad.MIN_HEIGHT_DP,
                        width = EmulatorGamepad.Touchpad.MIN_WIDTH_DP,
                    )
                )
                // Sits below the touchpad (y 0.8 against 0.47) at about the same x. Its z of 14 is
                // the highest in the list.
                add(
                    ButtonControl(
                        button = GamepadButton.BTN_TRACKPAD_1_CLICK,
                        x = 0.501f,
                        y = 0.8f,
                        z = 14,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )

                // ABXY
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_1,
                        x = 0.855f,
                        y = 0.45f,
                        z = 3,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // BUTTON_2 is 0.06 to the right of the cluster centre x of 0.855, and BUTTON_3 is
                // about 0.06 to the left (0.794), so the two side buttons are symmetric around it.
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_2,
                        x = 0.915f,
                        y = 0.32f,
                        z = 1,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Its z of 2 falls between BUTTON_2 (1) and BUTTON_1 (3); no two ABXY single
                // buttons share a z.
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_3,
                        x = 0.794f,
                        y = 0.32f,
                        z = 2,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // The top of the diamond. BUTTON_4 is at y 0.18, 0.14 above the centre y of 0.32,
                // and BUTTON_1 is 0.13 below it at 0.45, so the vertical spacing is close to
                // symmetric but not exact.
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_4,
                        x = 0.855f,
                        y = 0.18f,
                        z = 0,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // The group sits at the diamond's centre (0.855, 0.32), worked out from the four
                // single buttons above. Its list goes 4, 2, 1, 3, which by position is top, right,
                // bottom, left, the same sequence as the DPAD group. It shares z 3 with BUTTON_1.
                add(
                    ButtonGroupControl(
                        buttons = listOf(
                            GamepadButton.BUTTON_4,
                            GamepadButton.BUTTON_2,
                            GamepadButton.BUTTON_1,
                            GamepadButton.BUTTON_3
                        ),
                        x = 0.855f,
                        y = 0.32f,
                        z = 3,
                        height = EmulatorGamepad.ButtonGroup.DEFAULT_HEIGHT_DP,
                        width = EmulatorGamepad.ButtonGroup.DEFAULT_WIDTH_DP,
                    )
                )

                // Shoulder buttons
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_5,
                        x = 0.295f,
                        y = 0.86f,
                        z = 4,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Mirrors BUTTON_5 at y 0.86: BUTTON_5 is at x 0.295 and this one at 0.699, about
                // 0.2 either side of the middle.
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_6,
                        x = 0.699f,
                        y = 0.86f,
                        z = 5,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Placed at the same x as BUTTON_5 but higher (y 0.65 against 0.86). It uses
                // single-button sizes, and each read gets a new TriggerSettings().
                add(
                    TriggerControl(
                        triggerType = TriggerType.LEFT,
                        x = 0.295f,
                        y = 0.65f,
                        z = 6,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                        settings = TriggerSettings(),
                    )
                )
                // Mirrors the left trigger at x 0.699, matching BUTTON_6, with the next z (7).
                add(
                    TriggerControl(
                        triggerType = TriggerType.RIGHT,
                        x = 0.699f,
                        y = 0.65f,
                        z = 7,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                        settings = TriggerSettings()
                    )
                )

                // Top buttons
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_7,
                        x = 0.329f,
                        y = 0.128f,
                        z = 8,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Mirrors BUTTON_7 (x 0.329) at x 0.671, on the same row (y 0.128).
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_8,
                        x = 0.671f,
                        y = 0.128f,
                        z = 9,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Placed at y 0.74, near the thumbsticks' row (0.758) and between the left stick
                // (0.153) and the middle of the screen.
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_9,
                        x = 0.393f,
                        y = 0.74f,
                        z = 8,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Its x of 0.6 is not an exact mirror of BUTTON_9 (1 − 0.393 = 0.607).
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_10,
                        x = 0.6f,
                        y = 0.74f,
                        z = 9,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Centred between BUTTON_7 and BUTTON_8: (0.329 + 0.671) / 2 = 0.5, which the
                // 0.501 here rounds to on the same row.
                add(
                    ButtonControl(
                        button = GamepadButton.BUTTON_11,
                        x = 0.501f,
                        y = 0.128f,
                        z = 9,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )

                // DPAD
                add(
                    ButtonControl(
                        button = GamepadButton.BTN_DPAD_UP,
                        x = 0.143f,
                        y = 0.18f,
                        z = 10,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // The DPAD uses the same spacing as ABXY around centre x 0.143: up and down at y
                // 0.18 and 0.45, left and right at x 0.083 and 0.203, each 0.06 from the centre.
                add(
                    ButtonControl(
                        button = GamepadButton.BTN_DPAD_DOWN,
                        x = 0.143f,
                        y = 0.45f,
                        z = 13,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Its z of 11 lies between up (10) and right (12); down uses 13, which it shares
                // with the DPAD group.
                add(
                    ButtonControl(
                        button = GamepadButton.BTN_DPAD_LEFT,
                        x = 0.083f,
                        y = 0.32f,
                        z = 11,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Its x of 0.203 is 0.06 right of the centre 0.143, mirroring left at 0.083.
                add(
                    ButtonControl(
                        button = GamepadButton.BTN_DPAD_RIGHT,
                        x = 0.203f,
                        y = 0.32f,
                        z = 12,
                        height = Button.DEFAULT_HEIGHT_DP,
                        width = Button.DEFAULT_WIDTH_DP,
                    )
                )
                // Centred on the four single DPAD buttons at (0.143, 0.32). Its list order is up,
                // right, down, left, the same top, right, bottom, left sequence as the ABXY group.
                add(
                    ButtonGroupControl(
                        buttons = listOf(
                            GamepadButton.BTN_DPAD_UP,
                            GamepadButton.BTN_DPAD_RIGHT,
                            GamepadButton.BTN_DPAD_DOWN,
                            GamepadButton.BTN_DPAD_LEFT
                        ),
                        x = 0.143f,
                        y = 0.32f,
                        z = 13,
                        height = EmulatorGamepad.ButtonGroup.DEFAULT_HEIGHT_DP,
                        width = EmulatorGamepad.ButtonGroup.DEFAULT_WIDTH_DP,
                    )
                )
            }
        }
}
