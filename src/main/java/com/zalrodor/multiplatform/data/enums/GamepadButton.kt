/*
 * Defines every gamepad input the program can map, with each entry pairing an integer `value` with
 * a `sortIndex`, and answers classification questions about one entry. Integers turn back into
 * entries through `fromInt`, which scans in declaration order and falls back to BTN_NOT_SELECTED;
 * `all` picks entries by any predicate. The `is…` checks are built in layers: leaf checks compare
 * against fixed entries, and wider groups such as sticks, zones, triggers and touchpads are unions
 * of those. These groups then decide capability flags such as isAnalog, isGamepadMappingAvailiable
 * and isShiftModifierable. Nothing here is mutable, so the checks can be called in any order.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes an enum entry by its name by default, not by `value`, so renaming
 * an entry changes the serialized form while changing its `value` does not.
 */
@Serializable
enum class GamepadButton(val value: Int, val sortIndex: Int = 0) {
    /**
     * Value 0 belongs to this entry, so fromInt(0) yields BTN_CONNECT rather than the
     * BTN_NOT_SELECTED fallback.
     */
    BTN_CONNECT(0),

    /**
     * BUTTON_1 to BUTTON_4 are the group that isDiamond and isAbxy test. BUTTON_5 and BUTTON_6 are
     * what isAnyBumper tests, and BUTTON_9 and BUTTON_10 are the left and right stick clicks.
     */
    BUTTON_1(1, 1),
    BUTTON_2(2, 2),
    BUTTON_3(3, 3),
    BUTTON_4(4, 4),
    BUTTON_5(5, 5),
    BUTTON_6(6, 6),
    /**
     * From here sortIndex stops following value: BUTTON_7 sorts at 16 and BUTTON_8 at 15, after
     * the d-pad at 11 to 14. BUTTON_9 and BUTTON_10 move forward to 7 and 8.
     */
    BUTTON_7(7, 16),
    BUTTON_8(8, 15),
    BUTTON_9(9, 7),
    BUTTON_10(10, 8),
    /**
     * BUTTON_11 to BUTTON_13 sort at 29 to 31. isJoyConRightContainsButton counts BUTTON_11, and
     * isJoyConLeftContainsButton counts BUTTON_12.
     */
    BUTTON_11(11, 29),
    BUTTON_12(12, 30),
    BUTTON_13(13, 31),

    /**
     * BUTTON_14 to BUTTON_28 keep sortIndex 0, so they tie with BTN_CONNECT and with every other
     * entry left at the default.
     */
    BUTTON_14(14),
    BUTTON_15(15),
    BUTTON_16(16),
    BUTTON_17(17),
    BUTTON_18(18),
    BUTTON_19(19),
    BUTTON_20(20),
    BUTTON_21(21),
    BUTTON_22(22),
    BUTTON_23(23),
    BUTTON_24(24),
    BUTTON_25(25),
    BUTTON_26(26),
    BUTTON_27(27),
    BUTTON_28(28),

    /**
     * Paddles sort at 51 to 54, after every other device input; only BTN_NOT_SELECTED, at 190,
     * sorts later. isAnyPaddle tests exactly these four.
     */
    BTN_LEFT_UPPER_PADDLE(29, 51),
    BTN_RIGHT_UPPER_PADDLE(30, 52),
    BTN_LEFT_LOWER_PADDLE(31, 53),
    BTN_RIGHT_LOWER_PADDLE(32, 54),

    /**
     * These four presses sort at 11 to 14 and are the set isDpad tests. Their LOW/MED/HIGH
     * variants at 201 to 212 are separate entries that only isDpadZone and isLeftDS3AnalogZone
     * see.
     */
    BTN_DPAD_UP(33, 11),
    BTN_DPAD_DOWN(34, 12),
    BTN_DPAD_LEFT(35, 13),
    BTN_DPAD_RIGHT(36, 14),

    /**
     * Stick entries come in three kinds that the checks keep apart. The first is plain zones like
     * these three. The second is directions: UP, DOWN, LEFT, RIGHT, plus the diagonals at 175 to
     * 182. The third is directional zones at 109 to 132, which join a level with a direction.
     */
    BTN_LEFT_THUMBSTICK_LOW(37),
    BTN_LEFT_THUMBSTICK_MED(38),
    BTN_LEFT_THUMBSTICK_HIGH(39),
    BTN_LEFT_THUMBSTICK_UP(40),
    BTN_LEFT_THUMBSTICK_DOWN(41),
    BTN_LEFT_THUMBSTICK_LEFT(42),
    BTN_LEFT_THUMBSTICK_RIGHT(43),
    BTN_RIGHT_THUMBSTICK_LOW(44),
    BTN_RIGHT_THUMBSTICK_MED(45),
    BTN_RIGHT_THUMBSTICK_HIGH(46),
    BTN_RIGHT_THUMBSTICK_UP(47),
    BTN_RIGHT_THUMBSTICK_DOWN(48),
    BTN_RIGHT_THUMBSTICK_LEFT(49),
    BTN_RIGHT_THUMBSTICK_RIGHT(50),
    /**
     * The plain trigger presses sort at 9 and 10. Each trigger also has LOW/MED/HIGH zones and a
     * FULL_PULL press, and all of these count toward isLeftTrigger or isRightTrigger.
     */
    BTN_LEFT_TRIGGER(51, 9),
    BTN_LEFT_TRIGGER_LOW(52),
    BTN_LEFT_TRIGGER_MED(53),
    BTN_LEFT_TRIGGER_HIGH(54),
    BTN_RIGHT_TRIGGER(55, 10),
    BTN_RIGHT_TRIGGER_LOW(56),
    BTN_RIGHT_TRIGGER_MED(57),
    BTN_RIGHT_TRIGGER_HIGH(58),
    /**
     * No trigger check in this enum includes the two ANALOG entries. isAnyTrigger is false for
     * them, so isAnalog returns false and isDigital returns true.
     */
    BTN_LEFT_TRIGGER_ANALOG(59),
    BTN_RIGHT_TRIGGER_ANALOG(60),

    /**
     * Plain mouse zones, like the directions at 64 to 67, count toward isMouseStick. The scroll
     * entries at 171 to 174 do not; they have their own isMouseScroll.
     */
    BTN_MOUSE_LOW(61),
    BTN_MOUSE_MED(62),
    BTN_MOUSE_HIGH(63),

    BTN_MOUSE_UP(64),
    BTN_MOUSE_DOWN(65),
    BTN_MOUSE_LEFT(66),
    BTN_MOUSE_RIGHT(67),

    /**
     * Gyro tilt entries sort at 15 to 23. This range overlaps BUTTON_8 at 15 and BUTTON_7 at 16,
     * so gyro and face buttons can tie in a sortIndex ordering.
     */
    BTN_GYRO_TILT_UP(68, 15),
    BTN_GYRO_TILT_DOWN(69, 16),
    BTN_GYRO_TILT_LEFT(70, 17),
    BTN_GYRO_TILT_RIGHT(71, 18),
    /**
     * Lean left and right are outside isGyroTiltDirection but inside isGyroLean,
     * isAnyGyroTiltDirection and isGyroYZDirection. Because isAnalog only consults
     * isGyroTiltDirection, leans count as digital.
     */
    BTN_GYRO_TILT_LEAN_LEFT(72, 19),
    BTN_GYRO_TILT_LEAN_RIGHT(73, 20),
    BTN_GYRO_TILT_LOW(74, 21),
    BTN_GYRO_TILT_MED(75, 22),
    BTN_GYRO_TILT_HIGH(76, 23),

    //touchpad gestures
    BTN_TOUCHPAD_TAP_LEFT(77),
    BTN_TOUCHPAD_TAP_RIGHT(78),
    BTN_TOUCHPAD_TAP_CENTER(79),
    /**
     * MULTI_TAP is the only two-finger touch. Together with the zooms and two-finger swipes it
     * makes up isTouchpadAnyTwoFingers. The three single taps and the one-finger swipes make up
     * isTouchpadAnyOneFinger.
     */
    BTN_TOUCHPAD_MULTI_TAP(80),
    BTN_TOUCHPAD_ZOOM_IN(81),
    BTN_TOUCHPAD_ZOOM_OUT(82),
    BTN_TOUCHPAD_SWIPE_ONE_FINGER_UP(83),
    BTN_TOUCHPAD_SWIPE_ONE_FINGER_DOWN(84),
    BTN_TOUCHPAD_SWIPE_ONE_FINGER_LEFT(85),
    BTN_TOUCHPAD_SWIPE_ONE_FINGER_RIGHT(86),
    BTN_TOUCHPAD_SWIPE_TWO_FINGERS_UP(87),
    BTN_TOUCHPAD_SWIPE_TWO_FINGERS_DOWN(88),
    BTN_TOUCHPAD_SWIPE_TWO_FINGERS_LEFT(89),
    BTN_TOUCHPAD_SWIPE_TWO_FINGERS_RIGHT(90),

    //physical trackpad
    BTN_TRACKPAD_1_UP(91),
    BTN_TRACKPAD_1_DOWN(92),
    BTN_TRACKPAD_1_LEFT(93),
    BTN_TRACKPAD_1_RIGHT(94),
    BTN_TRACKPAD_1_UP_LEFT(95),
    BTN_TRACKPAD_1_UP_RIGHT(96),
    BTN_TRACKPAD_1_DOWN_LEFT(97),
    BTN_TRACKPAD_1_DOWN_RIGHT(98),
    /**
     * CLICK, and TAP at 163, count toward isPhysicalTrackPad1 but not toward its direction checks.
     * A click or tap is therefore a trackpad input without being a direction.
     */
    BTN_TRACKPAD_1_CLICK(99),
    BTN_TRACKPAD_2_UP(100),
    BTN_TRACKPAD_2_DOWN(101),
    BTN_TRACKPAD_2_LEFT(102),
    BTN_TRACKPAD_2_RIGHT(103),
    BTN_TRACKPAD_2_UP_LEFT(104),
    BTN_TRACKPAD_2_UP_RIGHT(105),
    BTN_TRACKPAD_2_DOWN_LEFT(106),
    BTN_TRACKPAD_2_DOWN_RIGHT(107),
    BTN_TRACKPAD_2_CLICK(108),
    /**
     * Directional zones run in blocks of four per level, LOW then MED then HIGH, each ordered UP,
     * DOWN, LEFT, RIGHT. The same layout repeats for the right stick, mouse, gyro tilt and third
     * stick, and each per-direction check collects the three levels of one direction.
     */
    BTN_LEFT_THUMBSTICK_LOW_UP(109),
    BTN_LEFT_THUMBSTICK_LOW_DOWN(110),
    BTN_LEFT_THUMBSTICK_LOW_LEFT(111),
    BTN_LEFT_THUMBSTICK_LOW_RIGHT(112),
    BTN_LEFT_THUMBSTICK_MED_UP(113),
    BTN_LEFT_THUMBSTICK_MED_DOWN(114),
    BTN_LEFT_THUMBSTICK_MED_LEFT(115),
    BTN_LEFT_THUMBSTICK_MED_RIGHT(116),
    BTN_LEFT_THUMBSTICK_HIGH_UP(117),
    BTN_LEFT_THUMBSTICK_HIGH_DOWN(118),
    BTN_LEFT_THUMBSTICK_HIGH_LEFT(119),
    BTN_LEFT_THUMBSTICK_HIGH_RIGHT(120),
    BTN_RIGHT_THUMBSTICK_LOW_UP(121),
    BTN_RIGHT_THUMBSTICK_LOW_DOWN(122),
    BTN_RIGHT_THUMBSTICK_LOW_LEFT(123),
    BTN_RIGHT_THUMBSTICK_LOW_RIGHT(124),
    BTN_RIGHT_THUMBSTICK_MED_UP(125),
    BTN_RIGHT_THUMBSTICK_MED_DOWN(126),
    BTN_RIGHT_THUMBSTICK_MED_LEFT(127),
    BTN_RIGHT_THUMBSTICK_MED_RIGHT(128),
    BTN_RIGHT_THUMBSTICK_HIGH_UP(129),
    BTN_RIGHT_THUMBSTICK_HIGH_DOWN(130),
    BTN_RIGHT_THUMBSTICK_HIGH_LEFT(131),
    BTN_RIGHT_THUMBSTICK_HIGH_RIGHT(132),
    BTN_MOUSE_LOW_UP(133),
    BTN_MOUSE_LOW_DOWN(134),
    BTN_MOUSE_LOW_LEFT(135),
    BTN_MOUSE_LOW_RIGHT(136),
    BTN_MOUSE_MED_UP(137),
    BTN_MOUSE_MED_DOWN(138),
    BTN_MOUSE_MED_LEFT(139),
    BTN_MOUSE_MED_RIGHT(140),
    BTN_MOUSE_HIGH_UP(141),
    BTN_MOUSE_HIGH_DOWN(142),
    BTN_MOUSE_HIGH_LEFT(143),
    BTN_MOUSE_HIGH_RIGHT(144),
    /**
     * These twelve gyro directional zones, together with the lean zones at 157 to 162, make up
     * isGyroTiltZoneDirectional. The per-direction checks used by isAnyLeftDirectionalZone and its
     * siblings only see these twelve.
     */
    BTN_GYRO_TILT_LOW_UP(145),
    BTN_GYRO_TILT_LOW_DOWN(146),
    BTN_GYRO_TILT_LOW_LEFT(147),
    BTN_GYRO_TILT_LOW_RIGHT(148),
    BTN_GYRO_TILT_MED_UP(149),
    BTN_GYRO_TILT_MED_DOWN(150),
    BTN_GYRO_TILT_MED_LEFT(151),
    BTN_GYRO_TILT_MED_RIGHT(152),
    BTN_GYRO_TILT_HIGH_UP(153),
    BTN_GYRO_TILT_HIGH_DOWN(154),
    BTN_GYRO_TILT_HIGH_LEFT(155),
    BTN_GYRO_TILT_HIGH_RIGHT(156),

    /**
     * Lean zones are reachable through isGyroLeanZone and
     * isAnyLeanLeftDirectionalZone/isAnyLeanRightDirectionalZone, not through
     * isAnyDirectionalZone.
     */
    BTN_GYRO_TILT_LEAN_LOW_LEFT(157),
    BTN_GYRO_TILT_LEAN_LOW_RIGHT(158),
    BTN_GYRO_TILT_LEAN_MED_LEFT(159),
    BTN_GYRO_TILT_LEAN_MED_RIGHT(160),
    BTN_GYRO_TILT_LEAN_HIGH_LEFT(161),
    BTN_GYRO_TILT_LEAN_HIGH_RIGHT(162),

    //physical trackpad
    BTN_TRACKPAD_1_TAP(163),
    /**
     * Through isAnyPhysicalTrackPadTap, both taps are excluded from isGamepadMappingAvailiable and
     * isShiftModifierable.
     */
    BTN_TRACKPAD_2_TAP(164),

    /**
     * These four count toward isAnyTouchpad through isVirtualTouchpadDirection. They do not count
     * toward isAnyVirtualTouchpad, which covers only the tap, swipe and zoom gestures.
     */
    BTN_VIRTUAL_TOUCHPAD_UP(165),
    BTN_VIRTUAL_TOUCHPAD_DOWN(166),
    BTN_VIRTUAL_TOUCHPAD_LEFT(167),
    BTN_VIRTUAL_TOUCHPAD_RIGHT(168),

    /**
     * isAnyTrigger includes the full pulls, but isTriggerZonesMappingAvailiable explicitly rejects
     * them.
     */
    BTN_LEFT_TRIGGER_FULL_PULL(169),
    BTN_RIGHT_TRIGGER_FULL_PULL(170),

    /**
     * isAnalog includes these through isMouseScroll. isGamepadMappingAvailiable and
     * isShiftModifierable both exclude them.
     */
    BTN_MOUSE_SCROLL_UP(171),
    BTN_MOUSE_SCROLL_DOWN(172),
    BTN_MOUSE_SCROLL_LEFT(173),
    BTN_MOUSE_SCROLL_RIGHT(174),

    BTN_LEFT_THUMBSTICK_UP_LEFT(175),
    BTN_LEFT_THUMBSTICK_UP_RIGHT(176),
    BTN_LEFT_THUMBSTICK_DOWN_LEFT(177),
    BTN_LEFT_THUMBSTICK_DOWN_RIGHT(178),

    BTN_RIGHT_THUMBSTICK_UP_LEFT(179),
    BTN_RIGHT_THUMBSTICK_UP_RIGHT(180),
    BTN_RIGHT_THUMBSTICK_DOWN_LEFT(181),
    BTN_RIGHT_THUMBSTICK_DOWN_RIGHT(182),

    /**
     * Left bumper zones join the d-pad zones in isLeftDS3AnalogZone. Right bumper zones join the
     * cross, triangle, circle and square zones in isRightDS3AnalogZone.
     */
    BTN_LEFT_BUMPER_LOW(183),
    BTN_LEFT_BUMPER_MED(184),
    BTN_LEFT_BUMPER_HIGH(185),

    BTN_RIGHT_BUMPER_LOW(186),
    BTN_RIGHT_BUMPER_MED(187),
    BTN_RIGHT_BUMPER_HIGH(188),

    BTN_CROSS_LOW(189),
    BTN_CROSS_MED(190),
    BTN_CROSS_HIGH(191),

    BTN_TRIANGLE_LOW(192),
    BTN_TRIANGLE_MED(193),
    BTN_TRIANGLE_HIGH(194),

    BTN_CIRCLE_LOW(195),
    BTN_CIRCLE_MED(196),
    BTN_CIRCLE_HIGH(197),

    BTN_SQUARE_LOW(198),
    BTN_SQUARE_MED(199),
    BTN_SQUARE_HIGH(200),

    BTN_DPAD_UP_LOW(201),
    BTN_DPAD_UP_MED(202),
    BTN_DPAD_UP_HIGH(203),

    BTN_DPAD_DOWN_LOW(204),
    BTN_DPAD_DOWN_MED(205),
    BTN_DPAD_DOWN_HIGH(206),

    BTN_DPAD_LEFT_LOW(207),
    BTN_DPAD_LEFT_MED(208),
    BTN_DPAD_LEFT_HIGH(209),

    BTN_DPAD_RIGHT_LOW(210),
    BTN_DPAD_RIGHT_MED(211),
    BTN_DPAD_RIGHT_HIGH(212),

    /**
     * The third stick mirrors the left and right sticks' layout: plain zones, four directions,
     * four diagonals, then twelve directional zones. Its checks use the Additional naming.
     */
    BTN_THUMBSTICK_3_LOW(213),
    BTN_THUMBSTICK_3_MED(214),
    BTN_THUMBSTICK_3_HIGH(215),

    BTN_THUMBSTICK_3_UP(216),
    BTN_THUMBSTICK_3_DOWN(217),
    BTN_THUMBSTICK_3_LEFT(218),
    BTN_THUMBSTICK_3_RIGHT(219),

    BTN_THUMBSTICK_3_UP_LEFT(220),
    BTN_THUMBSTICK_3_UP_RIGHT(221),
    BTN_THUMBSTICK_3_DOWN_LEFT(222),
    BTN_THUMBSTICK_3_DOWN_RIGHT(223),

    BTN_THUMBSTICK_3_LOW_UP(224),
    BTN_THUMBSTICK_3_LOW_DOWN(225),
    BTN_THUMBSTICK_3_LOW_LEFT(226),
    BTN_THUMBSTICK_3_LOW_RIGHT(227),

    BTN_THUMBSTICK_3_MED_UP(228),
    BTN_THUMBSTICK_3_MED_DOWN(229),
    BTN_THUMBSTICK_3_MED_LEFT(230),
    BTN_THUMBSTICK_3_MED_RIGHT(231),

    BTN_THUMBSTICK_3_HIGH_UP(232),
    BTN_THUMBSTICK_3_HIGH_DOWN(233),
    BTN_THUMBSTICK_3_HIGH_LEFT(234),
    BTN_THUMBSTICK_3_HIGH_RIGHT(235),

    /**
     * None of the checks in this enum match the pressure, tilt or accelerometer entries from here
     * to 253. Every check returns false for them, except isDigital and isRealButton, and the
     * negated capability flags such as isGamepadMappingAvailiable, which return true.
     */
    BTN_TRACKPAD_1_PRESSURE_LOW(236),
    BTN_TRACKPAD_1_PRESSURE_MED(237),
    BTN_TRACKPAD_1_PRESSURE_HIGH(238),

    BTN_TRACKPAD_2_PRESSURE_LOW(239),
    BTN_TRACKPAD_2_PRESSURE_MED(240),
    BTN_TRACKPAD_2_PRESSURE_HIGH(241),

    BTN_TRACKPAD_1_PRESSURE(242),
    BTN_TRACKPAD_2_PRESSURE(243),

    BTN_TILT_UP(244),
    BTN_TILT_DOWN(245),
    BTN_TILT_LEFT(246),
    BTN_TILT_RIGHT(247),

    BTN_ACCEL_X_PLUS(248),
    BTN_ACCEL_X_MINUS(249),
    BTN_ACCEL_Y_PLUS(250),
    BTN_ACCEL_Y_MINUS(251),
    BTN_ACCEL_Z_PLUS(252),
    BTN_ACCEL_Z_MINUS(253),

    // shares its value with BTN_ACCEL_X_PLUS
    BTN_LAST_ITEM(248),
    /**
     * Both sentinels sit far above the device range, so they cannot collide with it.
     * BTN_NOT_SELECTED is what fromInt returns for any unknown integer, and it carries an explicit
     * sortIndex of 190.
     */
    BTN_EMPTY(2000),
    BTN_NOT_SELECTED(2001, 190);

    companion object {
        /**
         * Scans the entries linearly in declaration order and returns the first one whose value
         * matches. For 248 that is BTN_ACCEL_X_PLUS, so BTN_LAST_ITEM is never produced.
         * fromInt(2000) gives BTN_EMPTY, and fromInt(-1) or fromInt(254) falls back to
         * BTN_NOT_SELECTED instead of throwing.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: BTN_NOT_SELECTED
        /**
         * Keeps every entry for which the predicate is true, in declaration order, and returns an
         * empty list when none match; for example, all { it.isDpad() } yields the four d-pad
         * presses from UP to RIGHT.
         */
        fun all(predicate: (GamepadButton) -> Boolean): List<GamepadButton> {
            return values().mapNotNull {
                if (predicate(it)) it else null
            }
        }
    }

    /**
     * Rejects the three sentinels. Every other entry, including ones no other check recognises,
     * counts as a real button.
     */
    fun isRealButton(): Boolean = this != BTN_EMPTY && this != BTN_LAST_ITEM && this != BTN_NOT_SELECTED

    fun isDpad(): Boolean = this == BTN_DPAD_LEFT || this == BTN_DPAD_RIGHT || this == BTN_DPAD_UP || this == BTN_DPAD_DOWN
    fun isDiamond(): Boolean = this == BUTTON_1 || this == BUTTON_2 || this == BUTTON_3 || this == BUTTON_4
    /**
     * Delegates to isDiamond, so the two names always accept the same four buttons.
     */
    fun isAbxy(): Boolean = isDiamond()
    /**
     * Covers mouse directions and every mouse zone, plain or directional, but not the scroll
     * entries.
     */
    fun isMouseStick(): Boolean = isMouseDirection() || isMouseZone()
    fun isMouseScroll(): Boolean = this == BTN_MOUSE_SCROLL_UP || this == BTN_MOUSE_SCROLL_DOWN || this == BTN_MOUSE_SCROLL_LEFT || this == BTN_MOUSE_SCROLL_RIGHT

    /**
     * The union of directions and zones, which excludes the stick click BUTTON_9; isAnyStickClick
     * covers that.
     */
    fun isLeftStick(): Boolean = isLeftStickDirection() || isLeftStickZone()
    fun isRightStick(): Boolean = isRightStickDirection() || isRightStickZone()
    fun isAdditionalStick(): Boolean = isAdditionalStickDirection() || isAdditionalStickZone()

    fun isMouseDirection(): Boolean = this == BTN_MOUSE_LEFT || this == BTN_MOUSE_RIGHT || this == BTN_MOUSE_UP || this == BTN_MOUSE_DOWN

    /**
     * The widest gyro group: directions, leans, plain zones, and both tilt and lean directional
     * zones.
     */
    fun isGyroTilt(): Boolean = isGyroTiltDirection() || isGyroLean() || isGyroTiltZone()
    fun isAnyGyroTiltDirection(): Boolean = isGyroTiltDirection() || isGyroLean()
    fun isGyroTiltDirection(): Boolean = this == BTN_GYRO_TILT_LEFT || this == BTN_GYRO_TILT_RIGHT || this == BTN_GYRO_TILT_UP || this == BTN_GYRO_TILT_DOWN

    fun isGyroLean(): Boolean = this == BTN_GYRO_TILT_LEAN_LEFT || this == BTN_GYRO_TILT_LEAN_RIGHT
    /**
     * Accepts tilt left/right and lean left/right but not tilt up/down. BTN_GYRO_TILT_UP is false
     * here while BTN_GYRO_TILT_LEAN_LEFT is true.
     */
    fun isGyroYZDirection(): Boolean = this == BTN_GYRO_TILT_LEFT || this == BTN_GYRO_TILT_RIGHT || this == BTN_GYRO_TILT_LEAN_LEFT || this == BTN_GYRO_TILT_LEAN_RIGHT

    fun isGyroLeanZone(): Boolean = isGyroTiltLeanZoneDirectionalLeft() || isGyroTiltLeanZoneDirectionalRight()
    fun isGyroTiltZone(): Boolean = this == BTN_GYRO_TILT_LOW || this == BTN_GYRO_TILT_MED || this == BTN_GYRO_TILT_HIGH || isGyroTiltZoneDirectional()
    /**
     * Includes the lean directional zones, so BTN_GYRO_TILT_LEAN_LOW_LEFT is true here and in
     * isGyroTiltZone and isGyroTilt.
     */
    fun isGyroTiltZoneDirectional(): Boolean = isGyroTiltZoneDirectionalLeft() || isGyroTiltLeanZoneDirectionalLeft() || isGyroTiltZoneDirectionalUp() || isGyroTiltZoneDirectionalRight() || isGyroTiltLeanZoneDirectionalRight() || isGyroTiltZoneDirectionalDown()
    fun isGyroTiltZoneDirectionalLeft(): Boolean = this == BTN_GYRO_TILT_LOW_LEFT || this == BTN_GYRO_TILT_MED_LEFT || this == BTN_GYRO_TILT_HIGH_LEFT
    fun isGyroTiltLeanZoneDirectionalLeft(): Boolean = this == BTN_GYRO_TILT_LEAN_LOW_LEFT || this == BTN_GYRO_TILT_LEAN_MED_LEFT || this == BTN_GYRO_TILT_LEAN_HIGH_LEFT
    fun isGyroTiltZoneDirectionalUp(): Boolean = this == BTN_GYRO_TILT_LOW_UP || this == BTN_GYRO_TILT_MED_UP || this == BTN_GYRO_TILT_HIGH_UP
    fun isGyroTiltZoneDirectionalRight(): Boolean = this == BTN_GYRO_TILT_LOW_RIGHT || this == BTN_GYRO_TILT_MED_RIGHT || this == BTN_GYRO_TILT_HIGH_RIGHT
    fun isGyroTiltLeanZoneDirectionalRight(): Boolean = this == BTN_GYRO_TILT_LEAN_LOW_RIGHT || this == BTN_GYRO_TILT_LEAN_MED_RIGHT || this == BTN_GYRO_TILT_LEAN_HIGH_RIGHT
    fun isGyroTiltZoneDirectionalDown(): Boolean = this == BTN_GYRO_TILT_LOW_DOWN || this == BTN_GYRO_TILT_MED_DOWN || this == BTN_GYRO_TILT_HIGH_DOWN

    /**
     * Includes the diagonals, while the axis checks below cover only the straight directions.
     * BTN_LEFT_THUMBSTICK_UP_LEFT is a direction but neither X axis nor Y axis.
     */
    fun isLeftStickDirection(): Boolean = this == BTN_LEFT_THUMBSTICK_LEFT || this == BTN_LEFT_THUMBSTICK_UP || this == BTN_LEFT_THUMBSTICK_DOWN || this == BTN_LEFT_THUMBSTICK_RIGHT ||
            this == BTN_LEFT_THUMBSTICK_UP_LEFT || this == BTN_LEFT_THUMBSTICK_UP_RIGHT || this == BTN_LEFT_THUMBSTICK_DOWN_LEFT || this == BTN_LEFT_THUMBSTICK_DOWN_RIGHT

    fun isLeftStickDirectionXAxis(): Boolean = this == BTN_LEFT_THUMBSTICK_LEFT || this == BTN_LEFT_THUMBSTICK_RIGHT
    fun isLeftStickDirectionYAxis(): Boolean = this == BTN_LEFT_THUMBSTICK_UP || this == BTN_LEFT_THUMBSTICK_DOWN


    fun isRightStickDirection(): Boolean = this == BTN_RIGHT_THUMBSTICK_LEFT || this == BTN_RIGHT_THUMBSTICK_UP || this == BTN_RIGHT_THUMBSTICK_DOWN || this == BTN_RIGHT_THUMBSTICK_RIGHT ||
            this == BTN_RIGHT_THUMBSTICK_UP_LEFT || this == BTN_RIGHT_THUMBSTICK_UP_RIGHT || this == BTN_RIGHT_THUMBSTICK_DOWN_LEFT || this == BTN_RIGHT_THUMBSTICK_DOWN_RIGHT

    fun isRightStickDirectionXAxis(): Boolean = this == BTN_RIGHT_THUMBSTICK_LEFT || this == BTN_RIGHT_THUMBSTICK_RIGHT
    fun isRightStickDirectionYAxis(): Boolean = this == BTN_RIGHT_THUMBSTICK_UP || this == BTN_RIGHT_THUMBSTICK_DOWN
    fun isAdditionalStickDirection(): Boolean = this == BTN_THUMBSTICK_3_LEFT || this == BTN_THUMBSTICK_3_UP || this == BTN_THUMBSTICK_3_DOWN || this == BTN_THUMBSTICK_3_RIGHT ||
            this == BTN_THUMBSTICK_3_UP_LEFT || this == BTN_THUMBSTICK_3_UP_RIGHT || this == BTN_THUMBSTICK_3_DOWN_LEFT || this == BTN_THUMBSTICK_3_DOWN_RIGHT

    /**
     * True for the three plain levels and for all twelve directional mouse zones.
     */
    fun isMouseZone(): Boolean = this == BTN_MOUSE_LOW || this == BTN_MOUSE_MED || this == BTN_MOUSE_HIGH || isMouseZoneDirectional()
    fun isMouseZoneDirectional(): Boolean = isMouseZoneDirectionalLeft() || isMouseZoneDirectionalUp() || isMouseZoneDirectionalRight() || isMouseZoneDirectionalDown()
    fun isMouseZoneDirectionalLeft(): Boolean = this == BTN_MOUSE_LOW_LEFT || this == BTN_MOUSE_MED_LEFT || this == BTN_MOUSE_HIGH_LEFT
    fun isMouseZoneDirectionalUp(): Boolean = this == BTN_MOUSE_LOW_UP || this == BTN_MOUSE_MED_UP || this == BTN_MOUSE_HIGH_UP
    fun isMouseZoneDirectionalRight(): Boolean = this == BTN_MOUSE_LOW_RIGHT || this == BTN_MOUSE_MED_RIGHT || this == BTN_MOUSE_HIGH_RIGHT
    fun isMouseZoneDirectionalDown(): Boolean = this == BTN_MOUSE_LOW_DOWN || this == BTN_MOUSE_MED_DOWN || this == BTN_MOUSE_HIGH_DOWN

    fun isLeftStickZone(): Boolean = this == BTN_LEFT_THUMBSTICK_LOW || this == BTN_LEFT_THUMBSTICK_MED || this == BTN_LEFT_THUMBSTICK_HIGH || isLeftStickZoneDirectional()
    fun isLeftStickZoneDirectional(): Boolean = isLeftStickZoneDirectionalLeft() || isLeftStickZoneDirectionalUp() || isLeftStickZoneDirectionalRight() || isLeftStickZoneDirectionalDown()
    fun isLeftStickZoneDirectionalLeft(): Boolean = this == BTN_LEFT_THUMBSTICK_LOW_LEFT || this == BTN_LEFT_THUMBSTICK_MED_LEFT || this == BTN_LEFT_THUMBSTICK_HIGH_LEFT
    fun isLeftStickZoneDirectionalUp(): Boolean = this == BTN_LEFT_THUMBSTICK_LOW_UP || this == BTN_LEFT_THUMBSTICK_MED_UP || this == BTN_LEFT_THUMBSTICK_HIGH_UP
    fun isLeftStickZoneDirectionalRight(): Boolean = this == BTN_LEFT_THUMBSTICK_LOW_RIGHT || this == BTN_LEFT_THUMBSTICK_MED_RIGHT || this == BTN_LEFT_THUMBSTICK_HIGH_RIGHT
    fun isLeftStickZoneDirectionalDown(): Boolean = this == BTN_LEFT_THUMBSTICK_LOW_DOWN || this == BTN_LEFT_THUMBSTICK_MED_DOWN || this == BTN_LEFT_THUMBSTICK_HIGH_DOWN
    fun isRightStickZone(): Boolean = this == BTN_RIGHT_THUMBSTICK_LOW || this == BTN_RIGHT_THUMBSTICK_MED || this == BTN_RIGHT_THUMBSTICK_HIGH || isRightStickZoneDirectional()
    fun isAdditionalStickZone(): Boolean = this == BTN_THUMBSTICK_3_LOW || this == BTN_THUMBSTICK_3_MED || this == BTN_THUMBSTICK_3_HIGH || isAdditionalStickZoneDirectional()


    fun isRightStickZoneDirectional(): Boolean = isRightStickZoneDirectionalLeft() || isRightStickZoneDirectionalUp() || isRightStickZoneDirectionalRight() || isRightStickZoneDirectionalDown()
    fun isRightStickZoneDirectionalLeft(): Boolean = this == BTN_RIGHT_THUMBSTICK_LOW_LEFT || this == BTN_RIGHT_THUMBSTICK_MED_LEFT || this == BTN_RIGHT_THUMBSTICK_HIGH_LEFT
    fun isRightStickZoneDirectionalUp(): Boolean = this == BTN_RIGHT_THUMBSTICK_LOW_UP || this == BTN_RIGHT_THUMBSTICK_MED_UP || this == BTN_RIGHT_THUMBSTICK_HIGH_UP
    fun isRightStickZoneDirectionalRight(): Boolean = this == BTN_RIGHT_THUMBSTICK_LOW_RIGHT || this == BTN_RIGHT_THUMBSTICK_MED_RIGHT || this == BTN_RIGHT_THUMBSTICK_HIGH_RIGHT
    fun isRightStickZoneDirectionalDown(): Boolean = this == BTN_RIGHT_THUMBSTICK_LOW_DOWN || this == BTN_RIGHT_THUMBSTICK_MED_DOWN || this == BTN_RIGHT_THUMBSTICK_HIGH_DOWN
    fun isAdditionalStickZoneDirectional(): Boolean = isAdditionalStickZoneDirectionalLeft() || isAdditionalStickZoneDirectionalUp() || isAdditionalStickZoneDirectionalRight() || isAdditionalStickZoneDirectionalDown()
    fun isAdditionalStickZoneDirectionalLeft(): Boolean = this == BTN_THUMBSTICK_3_LOW_LEFT || this == BTN_THUMBSTICK_3_MED_LEFT || this == BTN_THUMBSTICK_3_HIGH_LEFT
    fun isAdditionalStickZoneDirectionalUp(): Boolean = this == BTN_THUMBSTICK_3_LOW_UP || this == BTN_THUMBSTICK_3_MED_UP || this == BTN_THUMBSTICK_3_HIGH_UP
    fun isAdditionalStickZoneDirectionalRight(): Boolean = this == BTN_THUMBSTICK_3_LOW_RIGHT || this == BTN_THUMBSTICK_3_MED_RIGHT || this == BTN_THUMBSTICK_3_HIGH_RIGHT
    fun isAdditionalStickZoneDirectionalDown(): Boolean = this == BTN_THUMBSTICK_3_LOW_DOWN || this == BTN_THUMBSTICK_3_MED_DOWN || this == BTN_THUMBSTICK_3_HIGH_DOWN

    /**
     * Covers the left and right sticks only. Third-stick and mouse directions are false here, and
     * mouse vertical movement has its own isMouseStickYAxis.
     */
    fun isStickXAxis(): Boolean = this == BTN_LEFT_THUMBSTICK_LEFT || this == BTN_LEFT_THUMBSTICK_RIGHT || this == BTN_RIGHT_THUMBSTICK_LEFT || this == BTN_RIGHT_THUMBSTICK_RIGHT
    fun isMouseStickYAxis(): Boolean = this == BTN_MOUSE_UP || this == BTN_MOUSE_DOWN
    fun isStickYAxis(): Boolean = this == BTN_LEFT_THUMBSTICK_UP || this == BTN_LEFT_THUMBSTICK_DOWN || this == BTN_RIGHT_THUMBSTICK_UP || this == BTN_RIGHT_THUMBSTICK_DOWN
    /**
     * Picks the negative end of the X axis on either stick. isStickYDown below does the same for
     * the Y axis; neither covers the third stick.
     */
    fun isStickXLeft(): Boolean = this == BTN_LEFT_THUMBSTICK_LEFT || this == BTN_RIGHT_THUMBSTICK_LEFT
    fun isStickYDown(): Boolean = this == BTN_LEFT_THUMBSTICK_DOWN || this == BTN_RIGHT_THUMBSTICK_DOWN
    fun isLeftStickClick(): Boolean = this == BUTTON_9
    fun isRightStickClick(): Boolean = this == BUTTON_10
    /**
     * Counts zones as well as directions on all three sticks. Mouse entries are not sticks here.
     */
    fun isAnyStick(): Boolean = isLeftStick() || isRightStick() || isAdditionalStick()
    fun isAnyStickDirection(): Boolean = isLeftStickDirection() || isRightStickDirection() || isAdditionalStickDirection()
    fun isAnyStickOrGyroTiltDirection(): Boolean = isAnyStickDirection() || isAnyGyroTiltDirection()
    /**
     * Unions the four per-direction checks, each drawing on left stick, right stick, third stick,
     * gyro tilt and mouse. Lean zones never pass: BTN_GYRO_TILT_LEAN_LOW_LEFT returns false here
     * but true in isAnyLeanLeftDirectionalZone.
     */
    fun isAnyDirectionalZone(): Boolean = isAnyLeftDirectionalZone() || isAnyRightDirectionalZone() || isAnyUpDirectionalZone() || isAnyDownDirectionalZone()
    fun isAnyLeftDirectionalZone(): Boolean = isLeftStickZoneDirectionalLeft() || isRightStickZoneDirectionalLeft() || isAdditionalStickZoneDirectionalLeft() || isGyroTiltZoneDirectionalLeft() || isMouseZoneDirectionalLeft()
    fun isAnyRightDirectionalZone(): Boolean = isLeftStickZoneDirectionalRight() || isRightStickZoneDirectionalRight() || isAdditionalStickZoneDirectionalRight() || isGyroTiltZoneDirectionalRight() || isMouseZoneDirectionalRight()
    fun isAnyUpDirectionalZone(): Boolean = isLeftStickZoneDirectionalUp() || isRightStickZoneDirectionalUp() || isAdditionalStickZoneDirectionalUp() || isGyroTiltZoneDirectionalUp() || isMouseZoneDirectionalUp()
    fun isAnyDownDirectionalZone(): Boolean = isLeftStickZoneDirectionalDown() || isRightStickZoneDirectionalDown() || isAdditionalStickZoneDirectionalDown() || isGyroTiltZoneDirectionalDown() || isMouseZoneDirectionalDown()

    fun isAnyLeanLeftDirectionalZone(): Boolean = isGyroTiltLeanZoneDirectionalLeft()
    fun isAnyLeanRightDirectionalZone(): Boolean = isGyroTiltLeanZoneDirectionalRight()

    fun isAnyStickClick(): Boolean = isLeftStickClick() || isRightStickClick()

    /**
     * The eight straight and diagonal directions of trackpad 1, with click and tap left out.
     */
    fun isPhysicalTrackPad1Direction(): Boolean = this == BTN_TRACKPAD_1_LEFT || this == BTN_TRACKPAD_1_UP || this == BTN_TRACKPAD_1_DOWN || this == BTN_TRACKPAD_1_RIGHT ||
            this == BTN_TRACKPAD_1_UP_LEFT || this == BTN_TRACKPAD_1_UP_RIGHT || this == BTN_TRACKPAD_1_DOWN_LEFT || this == BTN_TRACKPAD_1_DOWN_RIGHT

    fun isPhysicalTrackPad2Direction(): Boolean = this == BTN_TRACKPAD_2_LEFT || this == BTN_TRACKPAD_2_UP || this == BTN_TRACKPAD_2_DOWN || this == BTN_TRACKPAD_2_RIGHT ||
            this == BTN_TRACKPAD_2_UP_LEFT || this == BTN_TRACKPAD_2_UP_RIGHT || this == BTN_TRACKPAD_2_DOWN_LEFT || this == BTN_TRACKPAD_2_DOWN_RIGHT

    fun isAnyPhysicalTrackPadDirection(): Boolean = isPhysicalTrackPad1Direction() || isPhysicalTrackPad2Direction()
    fun isAnyPhysicalTrackPadTap(): Boolean = this == BTN_TRACKPAD_1_TAP || this == BTN_TRACKPAD_2_TAP

    fun isLeftStickDiagonalDirection(): Boolean = this == BTN_LEFT_THUMBSTICK_UP_LEFT || this == BTN_LEFT_THUMBSTICK_UP_RIGHT || this == BTN_LEFT_THUMBSTICK_DOWN_LEFT || this == BTN_LEFT_THUMBSTICK_DOWN_RIGHT
    fun isRightStickDiagonalDirection(): Boolean = this == BTN_RIGHT_THUMBSTICK_UP_LEFT || this == BTN_RIGHT_THUMBSTICK_UP_RIGHT || this == BTN_RIGHT_THUMBSTICK_DOWN_LEFT || this == BTN_RIGHT_THUMBSTICK_DOWN_RIGHT
    fun isAdditionalStickDiagonalDirection(): Boolean = this == BTN_THUMBSTICK_3_UP_LEFT || this == BTN_THUMBSTICK_3_UP_RIGHT || this == BTN_THUMBSTICK_3_DOWN_LEFT || this == BTN_THUMBSTICK_3_DOWN_RIGHT
    fun isPhysicalTrack1DiagonalDirection(): Boolean = this == BTN_TRACKPAD_1_UP_LEFT || this == BTN_TRACKPAD_1_UP_RIGHT || this == BTN_TRACKPAD_1_DOWN_LEFT || this == BTN_TRACKPAD_1_DOWN_RIGHT
    fun isPhysicalTrack2DiagonalDirection(): Boolean = this == BTN_TRACKPAD_2_UP_LEFT || this == BTN_TRACKPAD_2_UP_RIGHT || this == BTN_TRACKPAD_2_DOWN_LEFT || this == BTN_TRACKPAD_2_DOWN_RIGHT
    fun isAnyStickDiagonalDirection(): Boolean = isLeftStickDiagonalDirection() || isRightStickDiagonalDirection() || isAdditionalStickDiagonalDirection()
    fun isAnyPhysicalTrackDiagonalDirection(): Boolean = isPhysicalTrack1DiagonalDirection() || isPhysicalTrack2DiagonalDirection()

    /**
     * Accepts the same eight entries as isPhysicalTrackPad1Direction; the pad 2 version matches
     * isPhysicalTrackPad2Direction the same way.
     */
    fun isPhysicalTrackPad1DigitalDirection(): Boolean = this == BTN_TRACKPAD_1_UP || this == BTN_TRACKPAD_1_DOWN || this == BTN_TRACKPAD_1_LEFT || this == BTN_TRACKPAD_1_RIGHT || this == BTN_TRACKPAD_1_UP_LEFT || this == BTN_TRACKPAD_1_UP_RIGHT || this == BTN_TRACKPAD_1_DOWN_LEFT || this == BTN_TRACKPAD_1_DOWN_RIGHT
    fun isPhysicalTrackPad2DigitalDirection(): Boolean = this == BTN_TRACKPAD_2_UP || this == BTN_TRACKPAD_2_DOWN || this == BTN_TRACKPAD_2_LEFT || this == BTN_TRACKPAD_2_RIGHT || this == BTN_TRACKPAD_2_UP_LEFT || this == BTN_TRACKPAD_2_UP_RIGHT || this == BTN_TRACKPAD_2_DOWN_LEFT || this == BTN_TRACKPAD_2_DOWN_RIGHT

    /**
     * All trackpad 1 directions plus its click and tap. The pressure entries at 236 to 238 and 242
     * are not part of it.
     */
    fun isPhysicalTrackPad1(): Boolean = this == BTN_TRACKPAD_1_UP || this == BTN_TRACKPAD_1_DOWN || this == BTN_TRACKPAD_1_LEFT || this == BTN_TRACKPAD_1_RIGHT ||
            this == BTN_TRACKPAD_1_UP_LEFT || this == BTN_TRACKPAD_1_UP_RIGHT || this == BTN_TRACKPAD_1_DOWN_LEFT || this == BTN_TRACKPAD_1_DOWN_RIGHT || this == BTN_TRACKPAD_1_CLICK ||
            this == BTN_TRACKPAD_1_TAP

    fun isPhysicalTrackPad2(): Boolean = this == BTN_TRACKPAD_2_UP || this == BTN_TRACKPAD_2_DOWN || this == BTN_TRACKPAD_2_LEFT || this == BTN_TRACKPAD_2_RIGHT ||
            this == BTN_TRACKPAD_2_UP_LEFT || this == BTN_TRACKPAD_2_UP_RIGHT || this == BTN_TRACKPAD_2_DOWN_LEFT || this == BTN_TRACKPAD_2_DOWN_RIGHT || this == BTN_TRACKPAD_2_CLICK ||
            this == BTN_TRACKPAD_2_TAP

    fun isVirtualTouchpadDirection(): Boolean = this == BTN_VIRTUAL_TOUCHPAD_UP || this == BTN_VIRTUAL_TOUCHPAD_DOWN || this == BTN_VIRTUAL_TOUCHPAD_LEFT || this == BTN_VIRTUAL_TOUCHPAD_RIGHT
    fun isAnyVirtualTouchpad(): Boolean = isTouchpadAnyOneFinger() || isTouchpadAnyTwoFingers()
    fun isAnyPhysicalTrackPad(): Boolean = isPhysicalTrackPad1() || isPhysicalTrackPad2()
    fun isAnyPhysicalTrackPadDigitalDirection(): Boolean = isPhysicalTrackPad1DigitalDirection() || isPhysicalTrackPad2DigitalDirection()
    /**
     * Spans virtual gestures, virtual touchpad directions and both physical trackpads.
     */
    fun isAnyTouchpad(): Boolean = isAnyVirtualTouchpad() || isAnyPhysicalTrackPad() || isVirtualTouchpadDirection()
    fun isTouchpadOneFingerTouch(): Boolean = this == BTN_TOUCHPAD_TAP_LEFT || this == BTN_TOUCHPAD_TAP_RIGHT || this == BTN_TOUCHPAD_TAP_CENTER
    fun isTouchpadTwoFingersTouch(): Boolean = this == BTN_TOUCHPAD_MULTI_TAP
    fun isTouchpadOneFingerSwipe(): Boolean = this == BTN_TOUCHPAD_SWIPE_ONE_FINGER_UP || this == BTN_TOUCHPAD_SWIPE_ONE_FINGER_DOWN || this == BTN_TOUCHPAD_SWIPE_ONE_FINGER_LEFT || this == BTN_TOUCHPAD_SWIPE_ONE_FINGER_RIGHT
    fun isTouchpadTwoFingersSwipe(): Boolean = this == BTN_TOUCHPAD_SWIPE_TWO_FINGERS_UP || this == BTN_TOUCHPAD_SWIPE_TWO_FINGERS_DOWN || this == BTN_TOUCHPAD_SWIPE_TWO_FINGERS_LEFT || this == BTN_TOUCHPAD_SWIPE_TWO_FINGERS_RIGHT
    fun isTouchpadZoom(): Boolean = this == BTN_TOUCHPAD_ZOOM_IN || this == BTN_TOUCHPAD_ZOOM_OUT
    fun isTouchpadAnyOneFinger(): Boolean = isTouchpadOneFingerTouch() || isTouchpadOneFingerSwipe()
    fun isTouchpadAnyTwoFingers(): Boolean = isTouchpadTwoFingersTouch() || isTouchpadZoom() || isTouchpadTwoFingersSwipe()
    fun isTouchpadSwipe(): Boolean = isTouchpadOneFingerSwipe() || isTouchpadTwoFingersSwipe()
    fun isTouchpadSwipeOrZoom(): Boolean = isTouchpadSwipe() || isTouchpadZoom()

    fun isAnyStickZone(): Boolean = isLeftStickZone() || isRightStickZone() || isAdditionalStickZone()
    /**
     * Adds trigger zones to the stick, gyro and mouse zones. D-pad zones and the DS3 bumper and
     * face zones are not included.
     */
    fun isAnyZone(): Boolean = isAnyStickZone() || isAnyTriggerZone() || isGyroTiltZone() || isMouseZone()
    /**
     * Same as isAnyZone but without trigger zones; BTN_LEFT_TRIGGER_LOW is false here.
     */
    fun isAnyZoneWithoutTriggers(): Boolean = isAnyStickZone() || isGyroTiltZone() || isMouseZone()
    /**
     * Keeps only the plain LOW/MED/HIGH levels of each source by removing its directional zones.
     * BTN_MOUSE_MED is true, BTN_MOUSE_MED_UP is false, and trigger zones are always false because
     * no clause covers them.
     */
    fun isAnyNonDirectionalZone(): Boolean = (isLeftStickZone() && !isLeftStickZoneDirectional()) ||
            (isRightStickZone() && !isRightStickZoneDirectional()) ||
            (isAdditionalStickZone() && !isAdditionalStickZoneDirectional()) ||
            (isMouseZone() && !isMouseZoneDirectional()) ||
            (isGyroTiltZone() && !isGyroTiltZoneDirectional())
    /**
     * Joins every zone from isAnyZone with stick directions, gyro tilt and lean directions, and
     * trackpad directions. Mouse directions and virtual touchpad directions are not included.
     */
    fun isAnyZoneOrDirections(): Boolean = isAnyZone() || isAnyStickDirection() ||
                isGyroTiltDirection() ||
                isGyroLean() ||
                isAnyPhysicalTrackPadDigitalDirection()

    /**
     * Covers the plain press, the three zones and the full pull of the left trigger, but not
     * BTN_LEFT_TRIGGER_ANALOG.
     */
    fun isLeftTrigger(): Boolean = isLeftTriggerPress() || isLeftTriggerZone() || isLeftTriggerFullPullPress()
    fun isRightTrigger(): Boolean = isRightTriggerPress() || isRightTriggerZone() || isRightTriggerFullPullPress()
    fun isLeftTriggerPress(): Boolean = this == BTN_LEFT_TRIGGER
    fun isRightTriggerPress(): Boolean = this == BTN_RIGHT_TRIGGER
    fun isLeftTriggerFullPullPress(): Boolean = this == BTN_LEFT_TRIGGER_FULL_PULL
    fun isRightTriggerFullPullPress(): Boolean = this == BTN_RIGHT_TRIGGER_FULL_PULL
    fun isLeftTriggerZone(): Boolean = this == BTN_LEFT_TRIGGER_LOW || this == BTN_LEFT_TRIGGER_MED || this == BTN_LEFT_TRIGGER_HIGH
    fun isRightTriggerZone(): Boolean = this == BTN_RIGHT_TRIGGER_LOW || this == BTN_RIGHT_TRIGGER_MED || this == BTN_RIGHT_TRIGGER_HIGH

    fun isAnyTriggerPress(): Boolean = isLeftTriggerPress() || isRightTriggerPress()
    fun isAnyTriggerFullPullPress(): Boolean = isLeftTriggerFullPullPress() || isRightTriggerFullPullPress()
    fun isAnyTrigger() : Boolean = isLeftTrigger() || isRightTrigger()
    fun isAnyTriggerZone() : Boolean = isLeftTriggerZone() || isRightTriggerZone()
    fun isAnyPaddle(): Boolean = this == BTN_LEFT_LOWER_PADDLE || this == BTN_LEFT_UPPER_PADDLE || this == BTN_RIGHT_LOWER_PADDLE || this == BTN_RIGHT_UPPER_PADDLE
    fun isAnyBumper(): Boolean = this == BUTTON_5 || this == BUTTON_6


    /**
     * Defined only as the negation of isAnalog, so every entry is exactly one of the two, and the
     * sentinels count as digital.
     */
    fun isDigital(): Boolean = !isAnalog()
    /**
     * Stick zones count because isAnyStick includes them, but mouse and gyro zones do not.
     * BTN_LEFT_THUMBSTICK_LOW is analog, BTN_MOUSE_LOW is digital, BTN_GYRO_TILT_LEAN_LEFT is
     * digital, and BTN_LEFT_TRIGGER_HIGH is analog through isAnyTrigger.
     */
    fun isAnalog(): Boolean = isAnyStick() || isMouseDirection() || isMouseScroll() || isGyroTiltDirection() || isAnyTrigger()

    /**
     * Excludes sticks, everything mouse-stick, scroll, gyro directions and leans, and trackpad
     * taps. Gyro zones, triggers and trackpad directions stay eligible, so BTN_GYRO_TILT_LOW
     * returns true.
     */
    fun isGamepadMappingAvailiable(): Boolean = !isAnyStick() &&
            !isMouseStick() &&
            !isMouseScroll() &&
            !isAnyGyroTiltDirection() &&
            !isAnyPhysicalTrackPadTap()

    /**
     * Stricter than isGamepadMappingAvailiable. It also rejects trigger zones, every gyro entry
     * including zones, and trackpad directions. BTN_GYRO_TILT_LOW and BTN_LEFT_TRIGGER_MED are
     * false here, while BTN_LEFT_TRIGGER itself stays true.
     */
    fun isShiftModifierable(): Boolean  = !isAnyStick() &&
            !isAnyTriggerZone() &&
            !isMouseStick() &&
            !isMouseScroll() &&
            !isGyroTilt() &&
            !isAnyPhysicalTrackPadDigitalDirection() &&
            !isAnyPhysicalTrackPadTap()

    /**
     * Rejects only the four mouse directions; mouse zones, scroll and every other entry remain
     * eligible.
     */
    fun isKeyComboMappingAvailiable(): Boolean = !isMouseDirection()

    /**
     * True for sticks, mouse directions, all gyro tilt entries and trackpad directions. Mouse
     * zones and scroll are false.
     */
    fun isAdvancedMappingAvailiable(): Boolean = isAnyStick() || isMouseDirection() || isGyroTilt() || isAnyPhysicalTrackPadDigitalDirection()

    /**
     * Accepts the plain trigger presses and their zones but not the full pulls. BTN_RIGHT_TRIGGER
     * and BTN_RIGHT_TRIGGER_LOW give true, and BTN_RIGHT_TRIGGER_FULL_PULL gives false.
     */
    fun isTriggerZonesMappingAvailiable(): Boolean = isAnyTrigger() && !isAnyTriggerFullPullPress()

    /**
     * Gyro directions and zones appear in both this and the right-hand check, so a gyro entry
     * belongs to both sides. Other entries split by side: d-pad, BUTTON_5, BUTTON_7 and BUTTON_12
     * here; face buttons, BUTTON_6, BUTTON_8 and BUTTON_11 on the right.
     */
    fun isJoyConLeftContainsButton(): Boolean = isLeftStick() || isLeftStickClick() || isAnyGyroTiltDirection() || isGyroTiltZone() || isDpad() || isLeftTrigger() || this == BTN_LEFT_UPPER_PADDLE || this == BTN_LEFT_LOWER_PADDLE || this == BUTTON_5 || this == BUTTON_7 || this == BUTTON_12

    fun isJoyConRightContainsButton(): Boolean = isRightStick() || isRightStickClick() || isAnyGyroTiltDirection() || isGyroTiltZone() || isDiamond() || isRightTrigger() || this == BTN_RIGHT_UPPER_PADDLE || this == BTN_RIGHT_LOWER_PADDLE || this == BUTTON_6 ||this == BUTTON_8 || this == BUTTON_11


    /**
     * Combines the left bumper zones with all twelve d-pad zones. The right-hand group below takes
     * the right bumper zones and the four face button zones.
     */
    fun isLeftDS3AnalogZone(): Boolean = this == BTN_LEFT_BUMPER_LOW || this == BTN_LEFT_BUMPER_MED || this == BTN_LEFT_BUMPER_HIGH || isDpadZone()

    fun isRightDS3AnalogZone(): Boolean = this == BTN_RIGHT_BUMPER_LOW || this == BTN_RIGHT_BUMPER_MED || this == BTN_RIGHT_BUMPER_HIGH ||
            this == BTN_CROSS_LOW || this == BTN_CROSS_MED || this == BTN_CROSS_HIGH ||
            this == BTN_TRIANGLE_LOW || this == BTN_TRIANGLE_MED || this == BTN_TRIANGLE_HIGH ||
            this == BTN_CIRCLE_LOW || this == BTN_CIRCLE_MED || this == BTN_CIRCLE_HIGH ||
            this == BTN_SQUARE_LOW || this == BTN_SQUARE_MED || this == BTN_SQUARE_HIGH


    fun isDpadZone(): Boolean = isDpadUpZone() || isDpadDownZone() || isDpadLeftZone() || isDpadRightZone()

    fun isDpadUpZone(): Boolean = this == BTN_DPAD_UP_LOW || this == BTN_DPAD_UP_MED || this == BTN_DPAD_UP_HIGH

    fun isDpadDownZone(): Boolean = this == BTN_DPAD_DOWN_LOW || this == BTN_DPAD_DOWN_MED || this == BTN_DPAD_DOWN_HIGH

    fun isDpadRightZone(): Boolean = this == BTN_DPAD_RIGHT_LOW || this == BTN_DPAD_RIGHT_MED || this == BTN_DPAD_RIGHT_HIGH
    fun isDpadLeftZone(): Boolean = this == BTN_DPAD_LEFT_LOW || this == BTN_DPAD_LEFT_MED || this == BTN_DPAD_LEFT_HIGH

    /**
     * The buttons whose analog zones are grouped above: BUTTON_5 on the left, and BUTTON_6 with
     * the four diamond buttons on the right.
     */
    fun isLeftDS3AnalogButton() : Boolean = this == BUTTON_5
    fun isRightDS3AnalogButton() : Boolean = this == BUTTON_6 || this == BUTTON_1 || this == BUTTON_4 || this == BUTTON_2|| this == BUTTON_3


}
