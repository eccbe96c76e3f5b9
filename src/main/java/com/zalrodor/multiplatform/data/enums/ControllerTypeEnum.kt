/*
 * Enumerates controller and input-device kinds, each tied to a fixed integer code, and answers
 * capability questions about them through derived Boolean properties. Family checks are built from
 * narrower per-model checks. For example, isXbox reaches XboxElite2 only through isXboxElite. The
 * codes fall in groups: 0 to 62 for gamepad models, 500 to 504 for engine-controller variants,
 * 1000 to 2000 for keyboard, mouse and HID sources, and 5000 to 5001 for the Max entries. fromInt
 * turns a stored code back into an entry.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

/**
 * Serialization goes through the named custom serializer instead of the plugin's default
 * name-based form.
 */
@Serializable(with = ControllerTypeEnumSerializer::class)
enum class ControllerTypeEnum(val value: Int) {
    Unknown(0),
    Xbox360(1),
    XboxOne(2),
    XboxElite(3),
    SonyDualshock4USB(4),
    SonyDualshock3(5),
    SonyDualshock3Adapter(6),
    NintendoSwitchPro(7),
    NintendoSwitchWired(8),
    NintendoSwitchJoyConL(9),

    /// right
    NintendoSwitchJoyConR(10),
    SonyPs3Navigation(11),
    XboxElite2(12),
    GoogleStadia(13),
    SonyDualshock4BT(14),
    Logitech(15),
    Steam(16),
    GameCube(17),
    GameCubeMayFlash(18),
    Azeron(19),
    SonyDualSenseUSB(20),
    SonyDualSenseBT(21),
    XboxOneX(22),
    NVidiaShield(23),
    NVidiaShield2(24),
    _8BitDo(25),
    Ipega9023(26),
    PowerAMOGAXP5AP(27),
    AzeronCyborg(28),
    ThrustmasterDA4(29),
    SNES(30),
    WiiRemote(31),
    WiiUPro(32),
    WiiNunchuk(33),
    WiiClassic(34),
    Generic12B(35),
    RazerRaijuMobile(36),
    FlydigiApex1(37),
    FlydigiApex2(38),
    FlydigiVader2(39),
    FlydigiVader2Pro(40),
    Generic13B(41),
    Generic14B(42),
    Generic12BDualTrigger(43),
    SNESNso(44),
    NESNsoWestL(45),
    NESNsoWestR(46),
    NESNsoJapanL(47),
    NESNsoJapanR(48),
    SwitchOnlineN64(49),
    SegaNso(50),
    RazerWolverine2(51),
    XimNexusUSB(52),
    XimNexusBT(53),
    AzeronCyro(54),
    GameSirG7(55),
    SonyDualSenseEdgeUSB(56),
    SonyDualSenseEdgeBT(57),
    HoriMiniDualshock4(58),
    HoriFightingCommanderOctaSonySvgPS5(59),
    HoriFightingCommanderOctaSonySvgPS4(60),
    HoriFightingCommanderOctaSonySvgPC(61),
    FlydigiApex3(62),

    /**
     * Codes 63 to 499 belong to no entry, so fromInt turns any of them into Unknown.
     */
    EngineController(500),
    EngineController_Touchpad(501),
    EngineController_ControlPad(502),
    EngineController_Keyboard(503),
    EngineController_Mouse(504),

    Keyboard(1000),
    Mouse(1001),
    Consumer(1002),
    System(1003),
    HID(2000),

    MaxKeyboard(5000),
    MaxMouse(5001);

    /**
     * Only the Pro, Wired and both JoyCon entries count here; the NSO entries such as SNESNso
     * report false.
     */
    val isNintendoSwitch: Boolean
        get() {

            return isNintendoSwitchPro ||
                    isNintendoSwitchWired ||
                    isNintendoSwitchJoyCon
        }


    /**
     * Differs from isXboxEliteOrOne only by also accepting Xbox360.
     */
    val isXbox: Boolean
        get() {
            return isXboxElite ||
                    isXboxOne ||
                    isXboxOneX ||
                    isXbox360
        }

    /**
     * The DualSense Edge entries are outside every check combined here, so they report false.
     */
    val isSony: Boolean
        get() {
            return isSonyDS3 ||
                    isPS3Navigation ||
                    isSonyDS4 ||
                    isSonyDualSense
        }

    val isGoogle: Boolean
        get() {
            return this === GoogleStadia
        }

    val isLogitech: Boolean
        get() {
            return this === Logitech
        }

    val isSteam: Boolean
        get() {
            return this === Steam
        }

    val isAzeron: Boolean
        get() {
            return this === Azeron
        }

    val isAzeronCyborg: Boolean
        get() {
            return this === AzeronCyborg
        }

    /**
     * AzeronCyro is not included.
     */
    val isAnyAzeron: Boolean
        get() = this === Azeron || this === AzeronCyborg

    val isGameCube: Boolean
        get() {
            return this === GameCube || this === GameCubeMayFlash
        }

    val isNVidiaShield: Boolean
        get()  {
            return this === NVidiaShield ||
                    this === NVidiaShield2
        }

    val isNVidiaShield2015: Boolean
        get()  {
            return this === NVidiaShield
        }

    val isNVidiaShield2017: Boolean
        get()  {
            return this === NVidiaShield2
        }

    val isPS3Navigation: Boolean
        get() {
            return this === SonyPs3Navigation
        }

    val isSonyDS3: Boolean
        get() {
            return this === SonyDualshock3 || this === SonyDualshock3Adapter
        }

    val isSonyDS4: Boolean
        get() {
            return this === SonyDualshock4USB || this === SonyDualshock4BT
        }

    val isSonyDualSense: Boolean
        get() {
            return this === SonyDualSenseUSB || this === SonyDualSenseBT
        }

    val isSonyDualSenseEdge: Boolean
        get() {
            return this === SonyDualSenseEdgeUSB || this === SonyDualSenseEdgeBT
        }

    /**
     * Edge entries are excluded, and this feeds isTouchpadExpected and isGyroAvailable, so neither
     * reports true for them.
     */
    val isSonyDS4OrDualSense: Boolean
        get() {
            return isSonyDS4 || isSonyDualSense
        }

    val isXbox360: Boolean
        get() {
            return this === Xbox360
        }

    val isXboxEliteOrOne: Boolean
        get() {
            return isXboxElite ||
                    isXboxOne ||
                    isXboxOneX
        }

    /**
     * Also true for XboxElite2, which carries that model into isXbox, isXboxEliteOrOne and
     * isAllowedHardwareMappingWithoutAdvancedFeature.
     */
    val isXboxElite: Boolean
        get() {
            return this === XboxElite ||
                    isXboxElite2
        }

    val isXboxElite2: Boolean
        get() {
            return this === XboxElite2
        }


    val isXboxOne: Boolean
        get() {
            return this === XboxOne
        }

    val isXboxOneX: Boolean
        get() {
            return this === XboxOneX
        }

    val isNintendoSwitchPro: Boolean
        get() {
            return this === NintendoSwitchPro
        }

    val isNintendoSwitchWired: Boolean
        get() {
            return this === NintendoSwitchWired
        }

    val isNintendoSwitchJoyConL: Boolean
        get() {
            return this === NintendoSwitchJoyConL
        }

    val isNintendoSwitchJoyConR: Boolean
        get() {
            return this === NintendoSwitchJoyConR
        }

    val isNintendoSwitchJoyCon: Boolean
        get() {
            return isNintendoSwitchJoyConL || isNintendoSwitchJoyConR
        }

    /**
     * FlydigiApex3 is not among the four checked entries.
     */
    val isAnyFlydigi: Boolean
        get() {
            return this === FlydigiApex1 || this === FlydigiApex2 || this === FlydigiVader2 || this === FlydigiVader2Pro
        }

    /**
     * Works by exclusion, so any entry that is not keyboard-type, mouse, HID or Unknown counts.
     * EngineController_Touchpad and EngineController_ControlPad therefore count, while Keyboard
     * fails through isAnyKeyboardTypes.
     */
    val isGamepad: Boolean
        get() {
            return !isAnyKeyboardTypes && !isMouse && this != HID && this != Unknown
        }

    /**
     * True for both DS4 and both DualSense entries, Steam, and NVidiaShield. NVidiaShield2 is
     * excluded because only isNVidiaShield2015 is consulted.
     */
    val isTouchpadExpected: Boolean
        get() {
            return isSonyDS4OrDualSense || isSteam || isNVidiaShield2015
        }

    val isTouchpad2Expected: Boolean
        get() {
            return isSteam
        }

    /**
     * Adds the two Azeron entries to the exclusions used for stick click. As a result, Azeron and
     * AzeronCyborg report a right-stick click but no right-stick directions.
     */
    val isRightStickDirectionsAvailable: Boolean
        get() {
            return !isSteam && !isPS3Navigation && !isAnyAzeron
        }

    val isRightStickClickAvailable: Boolean
        get() {
            return !isSteam && !isPS3Navigation
        }

    val isDpadAvailable: Boolean
        get() {
            return !isSteam
        }
    /**
     * Combines the DS4/DualSense, Steam, Switch Pro and both JoyCon checks; Switch Wired reports
     * false.
     */
    val isGyroAvailable: Boolean
        get() {
            return isSonyDS4OrDualSense ||
                    isSteam ||
                    isNintendoSwitchPro ||
                    isNintendoSwitchJoyCon
        }

    /**
     * Groups the Consumer and System codes (1002, 1003) and the engine keyboard with the plain
     * keyboards, so all of them fail isGamepad.
     */
    val isAnyKeyboardTypes: Boolean
        get() {
            return this === Keyboard ||
                    this === MaxKeyboard ||
                    this === Consumer ||
                    this === System ||
                    this === EngineController_Keyboard
        }

    val isMouse: Boolean
        get() {
            return this === Mouse ||
                    this === MaxMouse ||
                    this === EngineController_Mouse
        }

    val is8BitDo: Boolean
        get() {
            return this === _8BitDo
        }

    val isIpega: Boolean
        get() {
            return this === Ipega9023
        }

    val isPowerAMOGAXP5AP: Boolean
        get() {
            return this === PowerAMOGAXP5AP
        }

    /**
     * Covers three of the five engine-controller entries; the keyboard and mouse variants are
     * classed under isAnyKeyboardTypes and isMouse instead.
     */
    val isEngineControllerAnyGamepad: Boolean
        get() {
            return this === EngineController ||
                    this === EngineController_Touchpad ||
                    this === EngineController_ControlPad
        }
    val isEngineControllerGamepad: Boolean
        get() {
            return this === EngineController
        }
    val isEngineControllerTouchpad: Boolean
        get() {
            return this === EngineController_Touchpad
        }
    val isEngineControllerControlPad: Boolean
        get() {
            return this === EngineController_ControlPad
        }
    val isEngineControllerKeyboard: Boolean
        get() {
            return this === EngineController_Keyboard
        }
    val isEngineControllerMouse: Boolean
        get() {
            return this === EngineController_Mouse
        }

    /**
     * True for XboxElite, XboxElite2, XboxOne, XboxOneX and Steam; Xbox360 is excluded.
     */
    val isAllowedHardwareMappingWithoutAdvancedFeature: Boolean
        get() {
            return isXboxEliteOrOne || isSteam
        }

    /**
     * Only the plain DualSense USB and BT entries qualify; the Edge entries return false.
     */
    fun hasAdaptiveTriggers(): Boolean {
        return isSonyDualSense
    }

    /**
     * Constant true, so every entry reports a left stick.
     */
    val isLeftStickAvailable: Boolean
        get() {
            return true
        }

    /**
     * fromInt scans values() linearly on each call and takes the first match. Every code is
     * distinct, so at most one entry can match: 503 yields EngineController_Keyboard and 63 yields
     * Unknown.
     */
    companion object {
        // Falls back to Unknown when no entry carries the given value
        fun fromInt(value: Int) = ControllerTypeEnum.values().find { it.value == value } ?: Unknown
    }
}
