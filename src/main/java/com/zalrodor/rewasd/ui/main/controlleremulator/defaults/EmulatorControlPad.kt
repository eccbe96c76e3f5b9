/*
 * Supplies the default layout and look of a control pad with thirty numbered buttons and two
 * sliders, exposed through the IEmulatorController members icons and controls. controls builds the
 * default control list by reading placement, size and type constants from the nested Button and
 * Slider objects. For each button it also calls Button.getDefaultButtonContent to get a label and
 * a two-number icon reference made of a pack number and a position. icons maps every button and
 * slider key straight to a drawable, while Button.ICON_PACKS groups three named drawable lists.
 * All values are fixed when the objects load, the nested objects hold only constants and read-only
 * lists, and no call order is required.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import android.graphics.Color
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.SliderType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadIconInfo
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderSettings
import com.zalrodor.rewasd.views.iconpicker.IconPack

/**
 * A singleton, so every reader of icons and controls shares one icons map and one set of
 * constants; only controls makes new objects on each read.
 */
object EmulatorControlPad : IEmulatorController {

    /**
     * Keys are typed Any because the map mixes two enums: the thirty GamepadButton values and the
     * two SliderType values, 32 entries in all. The four paddle buttons continue the drawable
     * numbering, so BTN_LEFT_UPPER_PADDLE maps to emulator_engine_btnbutton27 and so on up to
     * BTN_RIGHT_LOWER_PADDLE at emulator_engine_btnbutton30. A plain get returns null for any key
     * not listed here, including GamepadButton values outside these thirty. Built once when the
     * object loads.
     */
    override val icons: Map<Any, Int> = mapOf(
        (GamepadButton.BUTTON_1 to R.drawable.emulator_engine_btnbutton1),
        (GamepadButton.BUTTON_2 to R.drawable.emulator_engine_btnbutton2),
        (GamepadButton.BUTTON_3 to R.drawable.emulator_engine_btnbutton3),
        (GamepadButton.BUTTON_4 to R.drawable.emulator_engine_btnbutton4),
        (GamepadButton.BUTTON_5 to R.drawable.emulator_engine_btnbutton5),
        (GamepadButton.BUTTON_6 to R.drawable.emulator_engine_btnbutton6),
        (GamepadButton.BUTTON_7 to R.drawable.emulator_engine_btnbutton7),
        (GamepadButton.BUTTON_8 to R.drawable.emulator_engine_btnbutton8),
        (GamepadButton.BUTTON_9 to R.drawable.emulator_engine_btnbutton9),
        (GamepadButton.BUTTON_10 to R.drawable.emulator_engine_btnbutton10),
        (GamepadButton.BUTTON_11 to R.drawable.emulator_engine_btnbutton11),
        (GamepadButton.BUTTON_12 to R.drawable.emulator_engine_btnbutton12),
        (GamepadButton.BUTTON_13 to R.drawable.emulator_engine_btnbutton13),
        (GamepadButton.BUTTON_14 to R.drawable.emulator_engine_btnbutton14),
        (GamepadButton.BUTTON_15 to R.drawable.emulator_engine_btnbutton15),
        (GamepadButton.BUTTON_16 to R.drawable.emulator_engine_btnbutton16),
        (GamepadButton.BUTTON_17 to R.drawable.emulator_engine_btnbutton17),
        (GamepadButton.BUTTON_18 to R.drawable.emulator_engine_btnbutton18),
        (GamepadButton.BUTTON_19 to R.drawable.emulator_engine_btnbutton19),
        (GamepadButton.BUTTON_20 to R.drawable.emulator_engine_btnbutton20),
        (GamepadButton.BUTTON_21 to R.drawable.emulator_engine_btnbutton21),
        (GamepadButton.BUTTON_22 to R.drawable.emulator_engine_btnbutton22),
        (GamepadButton.BUTTON_23 to R.drawable.emulator_engine_btnbutton23),
        (GamepadButton.BUTTON_24 to R.drawable.emulator_engine_btnbutton24),
        (GamepadButton.BUTTON_25 to R.drawable.emulator_engine_btnbutton25),
        (GamepadButton.BUTTON_26 to R.drawable.emulator_engine_btnbutton26),
        (GamepadButton.BTN_LEFT_UPPER_PADDLE to R.drawable.emulator_engine_btnbutton27),
        (GamepadButton.BTN_RIGHT_UPPER_PADDLE to R.drawable.emulator_engine_btnbutton28),
        (GamepadButton.BTN_LEFT_LOWER_PADDLE to R.drawable.emulator_engine_btnbutton29),
        (GamepadButton.BTN_RIGHT_LOWER_PADDLE to R.drawable.emulator_engine_btnbutton30),

        (SliderType.LEFT to R.drawable.emulator_engine_btnsliderl),
        (SliderType.RIGHT to R.drawable.emulator_engine_btnsliderr),
    )

    /**
     * A getter, not a stored list, so each read runs the constructors again and returns 32 fresh
     * control objects; changing a returned control leaves later reads untouched. z runs from 0 to
     * 31 in list order, one value per control. The first 15 buttons fill the five-by-three grid
     * row by row, from BUTTON_1 at COLUMN1_X, ROW1_Y to BUTTON_15 at COLUMN5_X, ROW3_Y. The two
     * sliders sit at y 0.5 outside the columns, at x 0.0597 and 0.9347. BUTTON_16 onward restarts
     * at COLUMN1_X, ROW1_Y, so buttons 16 to 30 share coordinates with buttons 1 to 15 and differ
     * from them only in z.
     */
    override val controls: List<BaseControl>
        get() = listOf(
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_1,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_1),
                ),
                x = Button.COLUMN1_X,
                y = Button.ROW1_Y,
                z = 0,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_2,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_2),
                ),
                x = Button.COLUMN2_X,
                y = Button.ROW1_Y,
                z = 1,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_3,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_3),
                ),
                x = Button.COLUMN3_X,
                y = Button.ROW1_Y,
                z = 2,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_4,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_4),
                ),
                x = Button.COLUMN4_X,
                y = Button.ROW1_Y,
                z = 3,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_5,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_5),
                ),
                x = Button.COLUMN5_X,
                y = Button.ROW1_Y,
                z = 4,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_6,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_6),
                ),
                x = Button.COLUMN1_X,
                y = Button.ROW2_Y,
                z = 5,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_7,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_7),
                ),
                x = Button.COLUMN2_X,
                y = Button.ROW2_Y,
                z = 6,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_8,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_8),
                ),
                x = Button.COLUMN3_X,
                y = Button.ROW2_Y,
                z = 7,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_9,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_9),
                ),
                x = Button.COLUMN4_X,
                y = Button.ROW2_Y,
                z = 8,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_10,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_10),
                ),
                x = Button.COLUMN5_X,
                y = Button.ROW2_Y,
                z = 9,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_11,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_11),
                ),
                x = Button.COLUMN1_X,
                y = Button.ROW3_Y,
                z = 10,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_12,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_12),
                ),
                x = Button.COLUMN2_X,
                y = Button.ROW3_Y,
                z = 11,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_13,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_13),
                ),
                x = Button.COLUMN3_X,
                y = Button.ROW3_Y,
                z = 12,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_14,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_14),
                ),
                x = Button.COLUMN4_X,
                y = Button.ROW3_Y,
                z = 13,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_15,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_15),
                ),
                x = Button.COLUMN5_X,
                y = Button.ROW3_Y,
                z = 14,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            SliderControl(
                sliderType = SliderType.LEFT,
                settings = SliderSettings(),
                x = 0.0597f,
                y = 0.5f,
                z = 15,
                height = Slider.MIN_HEIGHT_DP,
                width = Slider.MIN_WIDTH_DP,
            ),
            SliderControl(
                sliderType = SliderType.RIGHT,
                settings = SliderSettings(),
                x = 0.9347f,
                y = 0.5f,
                z = 16,
                height = Slider.MIN_HEIGHT_DP,
                width = Slider.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_16,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_16),
                ),
                x = Button.COLUMN1_X,
                y = Button.ROW1_Y,
                z = 17,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_17,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_17),
                ),
                x = Button.COLUMN2_X,
                y = Button.ROW1_Y,
                z = 18,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_18,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_18),
                ),
                x = Button.COLUMN3_X,
                y = Button.ROW1_Y,
                z = 19,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_19,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_19),
                ),
                x = Button.COLUMN4_X,
                y = Button.ROW1_Y,
                z = 20,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_20,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_20),
                ),
                x = Button.COLUMN5_X,
                y = Button.ROW1_Y,
                z = 21,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_21,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_21),
                ),
                x = Button.COLUMN1_X,
                y = Button.ROW2_Y,
                z = 22,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_22,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_22),
                ),
                x = Button.COLUMN2_X,
                y = Button.ROW2_Y,
                z = 23,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_23,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_23),
                ),
                x = Button.COLUMN3_X,
                y = Button.ROW2_Y,
                z = 24,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_24,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_24),
                ),
                x = Button.COLUMN4_X,
                y = Button.ROW2_Y,
                z = 25,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_25,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_25),
                ),
                x = Button.COLUMN5_X,
                y = Button.ROW2_Y,
                z = 26,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BUTTON_26,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BUTTON_26),
                ),
                x = Button.COLUMN1_X,
                y = Button.ROW3_Y,
                z = 27,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BTN_LEFT_UPPER_PADDLE,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BTN_LEFT_UPPER_PADDLE),
                ),
                x = Button.COLUMN2_X,
                y = Button.ROW3_Y,
                z = 28,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BTN_RIGHT_UPPER_PADDLE,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BTN_RIGHT_UPPER_PADDLE),
                ),
                x = Button.COLUMN3_X,
                y = Button.ROW3_Y,
                z = 29,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BTN_LEFT_LOWER_PADDLE,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BTN_LEFT_LOWER_PADDLE),
                ),
                x = Button.COLUMN4_X,
                y = Button.ROW3_Y,
                z = 30,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
            ControlPadButtonControl(
                button = GamepadButton.BTN_RIGHT_LOWER_PADDLE,
                settings = ControlPadButtonSettings(
                    defaultType = Button.DEFAULT_TYPE,
                    pair = Button.getDefaultButtonContent(GamepadButton.BTN_RIGHT_LOWER_PADDLE),
                ),
                x = Button.COLUMN5_X,
                y = Button.ROW3_Y,
                z = 31,
                height = Button.MIN_HEIGHT_DP,
                width = Button.MIN_WIDTH_DP,
            ),
        )


    /**
     * Holds everything controls reads for a default button: type, grid positions and size, plus
     * the content helper and icon packs. Because two buttons sit on each grid spot, moving one row
     * or column constant moves up to ten buttons at once.
     */
    object Button {
        // Color.WHITE and Color.TRANSPARENT are compile-time int constants on the Android Color
        // class, which is what lets these two be const val; neither is read by controls here.
        const val DEFAULT_FOREGROUND_COLOR = Color.WHITE
        // Color.TRANSPARENT has zero alpha, so a background in this color adds nothing visible of
        // its own behind the button's content.
        const val DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT
        // Every button built in controls starts with this type. Its settings still get a full
        // label-and-icon pair from getDefaultButtonContent, so the icon half is filled in even
        // while the type is Text.
        val DEFAULT_TYPE = ControlPadButtonType.Text

        // controls never passes a pack argument to getDefaultButtonContent, so every default
        // button gets this value, 0, as its pack number. A plain val, unlike the const values
        // around it; here it only serves as that default argument.
        val DEFAULT_ICON_PACK_INDEX = 0

        // The label is the button's number; the icon is the entry at the same position in the chosen pack.
        fun getDefaultButtonContent(gamepadButton: GamepadButton, defaultIconPackIndex: Int = DEFAULT_ICON_PACK_INDEX): Pair<String, ControlPadIconInfo> {
            // Each listed button maps to a label and a position one less than that label. For
            // example, BUTTON_1 gets label 1 and position 0, and BTN_LEFT_UPPER_PADDLE, the first
            // case after BUTTON_26, gets label 27 and position 26. Only these 30 values are
            // accepted. Any other GamepadButton reaches the else branch and throws
            // IllegalArgumentException, so a button added to controls needs its own case here
            // first. Every call builds a new Pair and a new ControlPadIconInfo, and the pack
            // number passed in is copied unchanged into each one.
            return when (gamepadButton) {
                GamepadButton.BUTTON_1 -> { "1" to ControlPadIconInfo(defaultIconPackIndex, 0) }
                GamepadButton.BUTTON_2 -> { "2" to ControlPadIconInfo(defaultIconPackIndex, 1) }
                GamepadButton.BUTTON_3 -> { "3" to ControlPadIconInfo(defaultIconPackIndex, 2) }
                GamepadButton.BUTTON_4 -> { "4" to ControlPadIconInfo(defaultIconPackIndex, 3) }
                GamepadButton.BUTTON_5 -> { "5" to ControlPadIconInfo(defaultIconPackIndex, 4) }
                GamepadButton.BUTTON_6 -> { "6" to ControlPadIconInfo(defaultIconPackIndex, 5) }
                GamepadButton.BUTTON_7 -> { "7" to ControlPadIconInfo(defaultIconPackIndex, 6) }
                GamepadButton.BUTTON_8 -> { "8" to ControlPadIconInfo(defaultIconPackIndex, 7) }
                GamepadButton.BUTTON_9 -> { "9" to ControlPadIconInfo(defaultIconPackIndex, 8) }
                GamepadButton.BUTTON_10 -> { "10" to ControlPadIconInfo(defaultIconPackIndex, 9) }
                GamepadButton.BUTTON_11 -> { "11" to ControlPadIconInfo(defaultIconPackIndex, 10) }
                GamepadButton.BUTTON_12 -> { "12" to ControlPadIconInfo(defaultIconPackIndex, 11) }
                GamepadButton.BUTTON_13 -> { "13" to ControlPadIconInfo(defaultIconPackIndex, 12) }
                GamepadButton.BUTTON_14 -> { "14" to ControlPadIconInfo(defaultIconPackIndex, 13) }
                GamepadButton.BUTTON_15 -> { "15" to ControlPadIconInfo(defaultIconPackIndex, 14) }
                GamepadButton.BUTTON_16 -> { "16" to ControlPadIconInfo(defaultIconPackIndex, 15) }
                GamepadButton.BUTTON_17 -> { "17" to ControlPadIconInfo(defaultIconPackIndex, 16) }
                GamepadButton.BUTTON_18 -> { "18" to ControlPadIconInfo(defaultIconPackIndex, 17) }
                GamepadButton.BUTTON_19 -> { "19" to ControlPadIconInfo(defaultIconPackIndex, 18) }
                GamepadButton.BUTTON_20 -> { "20" to ControlPadIconInfo(defaultIconPackIndex, 19) }
                GamepadButton.BUTTON_21 -> { "21" to ControlPadIconInfo(defaultIconPackIndex, 20) }
                GamepadButton.BUTTON_22 -> { "22" to ControlPadIconInfo(defaultIconPackIndex, 21) }
                GamepadButton.BUTTON_23 -> { "23" to ControlPadIconInfo(defaultIconPackIndex, 22) }
                GamepadButton.BUTTON_24 -> { "24" to ControlPadIconInfo(defaultIconPackIndex, 23) }
                GamepadButton.BUTTON_25 -> { "25" to ControlPadIconInfo(defaultIconPackIndex, 24) }
                GamepadButton.BUTTON_26 -> { "26" to ControlPadIconInfo(defaultIconPackIndex, 25) }
                // The paddles take labels 27 to 30, so the labels run unbroken from 1 to 30.
                // Position 26 in packTwoIcons is emulator_engine_btnbutton27, the same drawable
                // icons gives BTN_LEFT_UPPER_PADDLE.
                GamepadButton.BTN_LEFT_UPPER_PADDLE -> { "27" to ControlPadIconInfo(defaultIconPackIndex, 26) }
                GamepadButton.BTN_RIGHT_UPPER_PADDLE -> { "28" to ControlPadIconInfo(defaultIconPackIndex, 27) }
                GamepadButton.BTN_LEFT_LOWER_PADDLE -> { "29" to ControlPadIconInfo(defaultIconPackIndex, 28) }
                GamepadButton.BTN_RIGHT_LOWER_PADDLE -> { "30" to ControlPadIconInfo(defaultIconPackIndex, 29) }
                else -> throw IllegalArgumentException("Unexpected GamepadButton ${gamepadButton}")
            }
        }

        // Three rows spaced 0.32 apart and symmetric around the middle row: 0.5 - 0.32 = 0.18 and
        // 0.5 + 0.32 = 0.82. The sliders in controls use the same 0.5 for y, which lines them up
        // with ROW2_Y.
        const val ROW1_Y = 0.18f
        const val ROW2_Y = 0.5f
        const val ROW3_Y = 0.82f

        // Five columns spaced 0.16 apart, from 0.178 to 0.818, with the middle column at 0.498.
        // Together with the three rows they give 15 spots, matching the two blocks of 15 buttons
        // laid out in controls.
        const val COLUMN1_X = 0.178f
        const val COLUMN2_X = 0.338f
        const val COLUMN3_X = 0.498f
        const val COLUMN4_X = 0.658f
        const val COLUMN5_X = 0.818f

        // Every default button in controls is created at this 100 by 100 size; sliders take the
        // Slider sizes instead.
        const val MIN_HEIGHT_DP = 100f
        const val MIN_WIDTH_DP = 100f

        // Holds 30 entries, one for each position 0 to 29 that getDefaultButtonContent hands out.
        // Several drawables repeat. emulator_engine_dpaddown sits at positions 2, 9, 18 and 20
        // through 29, so BUTTON_3, BUTTON_10, BUTTON_19 and everything from BUTTON_21 to
        // BTN_RIGHT_LOWER_PADDLE share that one drawable in this pack.
        private val packOneIcons = listOf(
            R.drawable.discrete,
            R.drawable.combined_rectangular,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpadupnoborder,
            R.drawable.ic_about,
            R.drawable.ic_twitter,
            R.drawable.minienginecontroller_mobilekeyboard,
            R.drawable.command_toggleradialmenu,
            R.drawable.ksc_calculator,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_btnbutton23,
            R.drawable.command_gyroswitch,
            R.drawable.combined_circular,
            R.drawable.ic_gyroscope,
            R.drawable.minigamepad_ds4,
            R.drawable.trigger_analog_hold,
            R.drawable.gamepad_ds_btntriangle,
            R.drawable.gamepad_common_zonehighallrs,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.acceleration,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
            R.drawable.emulator_engine_dpaddown,
        )

        // Position n holds emulator_engine_btnbutton numbered n + 1, mirroring the button
        // drawables in icons. The position a button gets from getDefaultButtonContent therefore
        // lands on the same drawable icons maps it to; for example, BUTTON_5 at position 4 gives
        // emulator_engine_btnbutton5. The match holds only while the list keeps these 30 entries
        // in this order.
        private val packTwoIcons = listOf(
            R.drawable.emulator_engine_btnbutton1,
            R.drawable.emulator_engine_btnbutton2,
            R.drawable.emulator_engine_btnbutton3,
            R.drawable.emulator_engine_btnbutton4,
            R.drawable.emulator_engine_btnbutton5,
            R.drawable.emulator_engine_btnbutton6,
            R.drawable.emulator_engine_btnbutton7,
            R.drawable.emulator_engine_btnbutton8,
            R.drawable.emulator_engine_btnbutton9,
            R.drawable.emulator_engine_btnbutton10,
            R.drawable.emulator_engine_btnbutton11,
            R.drawable.emulator_engine_btnbutton12,
            R.drawable.emulator_engine_btnbutton13,
            R.drawable.emulator_engine_btnbutton14,
            R.drawable.emulator_engine_btnbutton15,
            R.drawable.emulator_engine_btnbutton16,
            R.drawable.emulator_engine_btnbutton17,
            R.drawable.emulator_engine_btnbutton18,
            R.drawable.emulator_engine_btnbutton19,
            R.drawable.emulator_engine_btnbutton20,
            R.drawable.emulator_engine_btnbutton21,
            R.drawable.emulator_engine_btnbutton22,
            R.drawable.emulator_engine_btnbutton23,
            R.drawable.emulator_engine_btnbutton24,
            R.drawable.emulator_engine_btnbutton25,
            R.drawable.emulator_engine_btnbutton26,
            R.drawable.emulator_engine_btnbutton27,
            R.drawable.emulator_engine_btnbutton28,
            R.drawable.emulator_engine_btnbutton29,
            R.drawable.emulator_engine_btnbutton30,
        )

        // A short pack of four drawables, at positions 0 to 3.
        private val packThreeIcons = listOf(
            R.drawable.gamepad_ds_dpadup,
            R.drawable.gamepad_ds_dpaddown,
            R.drawable.gamepad_ds_dpadleft,
            R.drawable.gamepad_ds_dpadright,
        )

        // Packs are told apart by their place in this list: packOneIcons at 0, packTwoIcons at 1
        // and packThreeIcons at 2, each paired with a string resource for its name. The list is
        // built once, when Button first loads, and every reader shares it.
        val ICON_PACKS = listOf(
            IconPack(
                nameRes = R.string.icon_pack_1,
                icons = packOneIcons
            ),
            IconPack(
                nameRes = R.string.icon_pack_2,
                icons = packTwoIcons
            ),
            IconPack(
                nameRes = R.string.icon_pack_3,
                icons = packThreeIcons
            ),
        )
    }

    /**
     * Holds the defaults for the two sliders. controls reads only the two sizes. It passes no
     * arguments to SliderSettings, so the behavior, keep-value and time values reach the default
     * sliders only if SliderSettings' own parameter defaults use them.
     */
    object Slider {

        /**
         * Each default slider in controls is created 60 wide by 208 tall. That makes it narrower
         * than a 100-wide button and just over twice as tall.
         */
        const val MIN_WIDTH_DP = 60f
        const val MIN_HEIGHT_DP = 208f

        /**
         * Drag is the starting SliderBehavior and DEFAULT_KEEP_VALUE_ON_RELEASE starts as false.
         * Both are plain val rather than const because SliderBehavior.Drag is not a compile-time
         * constant.
         */
        val DEFAULT_BEHAVIOR = SliderBehavior.Drag
        val DEFAULT_KEEP_VALUE_ON_RELEASE = false

        /**
         * DEFAULT_TIME, MIN_TIME and MAX_TIME are Long values in one shared unit. The default of
         * 1000 lies inside the 100 to 5000 span, and edits should keep MIN_TIME <= DEFAULT_TIME <=
         * MAX_TIME so the default stays within the bounds the other two set.
         */
        const val DEFAULT_TIME = 1000L
        const val MIN_TIME = 100L
        const val MAX_TIME = 5000L
    }

}
