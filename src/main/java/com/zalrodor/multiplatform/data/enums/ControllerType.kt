/*
 * Defines the known controller models, each tied to a fixed integer code, and the predicates the
 * rest of the code uses to classify them. Gamepad models take codes 0x00 to 0x46, the Sensors
 * group takes 0x64 and 0xC8 to 0xCB, and engine controller types take 0x01F4 to 0x01F9 and 0x0258
 * to 0x0259. Built-in devices take 0x03E8 to 0x03EB, HID takes 2000 and the Max entries take
 * 0x1388 to 0x1389. fromInt turns a code into an entry, while JSON carries the entry name. Family
 * checks are built from narrower checks, so widening a narrow check also widens every family check
 * that calls it.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

/**
 * JSON holds the entry name from toString, such as XboxElite2, and not the numeric code, so
 * renaming an entry changes the stored form.
 */
@Serializable(with = ControllerTypeEnumSerializer::class)
enum class ControllerType(val value: Int) {
    /**
     * Code 0, and also the fallback for any code or name that matches no entry.
     */
    Unknown(0x00),
    Xbox360(0x01),
    XboxOne(0x02),
    XboxElite(0x03),
    SonyDualshock4USB(0x04),
    SonyDualshock3(0x05),
    SonyDualshock3Adapter(0x06),
    NintendoSwitchPro(0x07),
    NintendoSwitchWired(0x08),
    NintendoSwitchJoyConL(0x09),
    NintendoSwitchJoyConR(0x0A),
    SonyPs3Navigation(0x0B),
    XboxElite2(0x0C),
    GoogleStadia(0x0D),
    SonyDualshock4BT(0x0E),
    Logitech(0x0F),
    Steam(0x10),
    GameCube(0x11),
    GameCubeMayFlash(0x12),
    Azeron(0x13),
    SonyDualSenseUSB(0x14),
    SonyDualSenseBT(0x15),
    XboxOneX(0x16),
    NVidiaShield(0x17),
    NVidiaShield2(0x18),
    _8BitDo(0x19),
    Ipega9023(0x1A),
    PowerAMOGAXP5AP(0x1B),
    AzeronCyborg(0x1C),
    ThrustmasterDA4(0x1D),
    SNES(0x1E),
    WiiRemote(0x1F),

    WiiUPro(0x20),
    WiiNunchuk(0x21),
    WiiClassic(0x22),
    Generic12B(0x23),
    RazerRaijuMobile(0x24),

    FlydigiApex1(0x25),
    FlydigiApex2(0x26),
    FlydigiVader2(0x27),
    FlydigiVader2Pro(0x28),

    Generic13B(0x29),

    Generic14B(0x2A),
    Generic12BDualTrigger(0x2B),

    SNESNso(0x2C),
    NESNsoWestL(0x2D),
    NESNsoWestR(0x2E),
    NESNsoJapanL(0x2F),

    NESNsoJapanR(0x30),

    SwitchOnlineN64(0x31),

    SegaNso(0x32),

    RazerWolverine2(0x33),

    XimNexusUSB(0x34),

    XimNexusBT(0x35),

    AzeronCyro(0x36),

    GameSirG7(0x37),

    SonyDualSenseEdgeUSB(0x38),
    SonyDualSenseEdgeBT(0x39), // Sony DualSense Edge Bluetooth

    HoriMiniDualshock4(0x3A),
    HoriFightingCommanderOctaSonySvgPS5(0x3B),
    HoriFightingCommanderOctaSonySvgPS4(0x3C),
    HoriFightingCommanderOctaSonySvgPC(0x3D),

    FlydigiApex3(0x3E),

    SteamDeck(0x3F),

    HoriFightingCommanderOctaXboxSvg(0x40),

    FlydigiVader3Pro(0x41),

    DarkWalkerShotPad(0x42),

    AzeronCyborgV2(0x43),

    HoripadSteam(0x44),

    FlydigiVader4Pro(0x45),

    Alpakka(0x46),

// Sensors
    Sensor(0x64),
    Ayaneo2S(0xC8),
    AokzoeA1(0xC9),
    AsusRogAlly(0xCA),
    AsusRogAllyX(0xCB),

// Engine MultiProtocolDeviceType
    EngineController(0x01F4),
    EngineController_Touchpad(0x01F5),
    EngineController_ControlPad(0x01F6),
    EngineController_Keyboard(0x01F7),
    EngineController_Mouse(0x01F8),
    EngineController_MouseTouchpad(0x01F9),
    EngineController_VirtualInputKeyboard(0x0258),
    EngineController_VirtualInputMouse(0x0259),

// Built-In
    Keyboard(0x03E8), // Built-In Keyboard
    Mouse(0x03E9), // Built-In Mouse
    Consumer(0x03EA),
    System(0x03EB),

    /**
     * Written in decimal, unlike its neighbours; 2000 equals 0x07D0.
     */
    HID(2000),

    MaxKeyboard(0x1388),
    MaxMouse(0x1389)
    ;

    companion object {
        /**
         * Scans all entries in declaration order. Every code is distinct, so at most one entry
         * matches, and an unlisted code such as 0x47 yields Unknown.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Unknown
    }

    /**
     * Covers Pro, Wired and both Joy-Con sides.
     */
    fun isNintendoSwitch() = isNintendoSwitchPro() || isNintendoSwitchWired() || isNintendoSwitchJoyCon()
    /**
     * Includes XboxElite2 through isXboxElite, but not HoriFightingCommanderOctaXboxSvg.
     */
    fun isXbox() = isXboxElite() || isXboxOne() || isXboxOneX() || isXbox360()
    /**
     * The DualSense Edge entries are not matched here, because isSonyDualSense checks only
     * SonyDualSenseUSB and SonyDualSenseBT.
     */
    fun isSony() = isSonyDS3() || isPS3Navigation() || isSonyDS4() || isSonyDualSense()
    fun isGoogle() = this == GoogleStadia

    fun isLogitech() = this == Logitech
    /**
     * Matches SteamDeck as well, so every check built on isSteam treats SteamDeck like Steam. This
     * covers touchpads, sticks, dpad, gyro and hardware mapping.
     */
    fun isSteam() = this == Steam || this == SteamDeck
    fun isAzeron() = this == Azeron
    fun isAzeronCyborg() = this == AzeronCyborg
    /**
     * AzeronCyborgV2 is not part of this set.
     */
    fun isAnyAzeron() = this == Azeron || this == AzeronCyborg || this == AzeronCyro

    fun isGameCube() = this == GameCube || this == GameCubeMayFlash
    fun isNVidiaShield() = this == NVidiaShield || this == NVidiaShield2
    fun isNVidiaShield2015() = this == NVidiaShield
    fun isNVidiaShield2017() = this == NVidiaShield2
    fun isPS3Navigation() = this == SonyPs3Navigation
    fun isSonyDS3() = this == SonyDualshock3 || this == SonyDualshock3Adapter
    fun isSonyDS4() = this == SonyDualshock4USB || this == SonyDualshock4BT
    fun isSonyDualSense() = this == SonyDualSenseUSB || this == SonyDualSenseBT
    fun isSonyDualSenseEdge() = this == SonyDualSenseEdgeUSB || this == SonyDualSenseEdgeBT
    fun isSonyDS4OrDualSense() = isSonyDS4() || isSonyDualSense()
    fun isXbox360() = this == Xbox360
    fun isXboxEliteOrOne() = isXboxElite() || isXboxOne() || isXboxOneX()
    fun isXboxElite() = this == XboxElite || isXboxElite2()
    fun isXboxElite2() = this == XboxElite2
    fun isXboxOne() = this == XboxOne
    fun isXboxOneX() = this == XboxOneX
    fun isNintendoSwitchPro() = this == NintendoSwitchPro
    fun isNintendoSwitchWired() = this == NintendoSwitchWired
    fun isNintendoSwitchJoyConL() = this == NintendoSwitchJoyConL
    fun isNintendoSwitchJoyConR() = this == NintendoSwitchJoyConR
    fun isNintendoSwitchJoyCon() = isNintendoSwitchJoyConL() || isNintendoSwitchJoyConR()

    /**
     * Only the first four Flydigi models match; FlydigiApex3, FlydigiVader3Pro and
     * FlydigiVader4Pro do not.
     */
    fun isAnyFlydigi() = this == FlydigiApex1 || this == FlydigiApex2 || this == FlydigiVader2 || this == FlydigiVader2Pro

    /**
     * Works by exclusion, so any entry that is not keyboard-type, mouse, HID or Unknown counts as
     * a gamepad. That includes Sensor, EngineController_MouseTouchpad and both VirtualInput
     * entries.
     */
    fun isGamepad() = !isAnyKeyboardTypes() && !isMouse() && this != HID && this != Unknown

    fun isTouchpadExpected() = isSonyDS4OrDualSense() || isSteam() || isNVidiaShield2015()

    fun isTouchpad2Expected() = isSteam()

    fun isLeftStickAvailable() = true

    /**
     * Azeron types lose stick directions here but keep the stick click in the check below. Steam
     * and the PS3 navigation type lose both.
     */
    fun isRightStickDirectionsAvailable() = !isSteam() && !isPS3Navigation() && !isAnyAzeron()
    fun isRightStickClickAvailable() = !isSteam() && !isPS3Navigation()

    fun isDpadAvailable() = !isSteam()

    fun isGyroAvailable() = isSonyDS4OrDualSense() || isSteam() || isNintendoSwitchPro() || isNintendoSwitchJoyCon()

    /**
     * Consumer and System count as keyboard types, so toSubConfigType routes them to the Keyboard
     * sub-config.
     */
    fun isAnyKeyboardTypes() = this == Keyboard || this == MaxKeyboard || this == Consumer || this == System || this == EngineController_Keyboard
    fun isMouse() = this == Mouse || this == MaxMouse || this == EngineController_Mouse

    fun is8BitDo() = this == _8BitDo
    fun isIpega() = this == Ipega9023
    fun isPowerAMOGAXP5AP() = this == PowerAMOGAXP5AP

    fun isEngineControllerAnyGamepad() = this == EngineController || this == EngineController_Touchpad || this == EngineController_ControlPad
    fun isEngineControllerGamepad() = this == EngineController
    fun isEngineControllerTouchpad() = this == EngineController_Touchpad
    fun isEngineControllerControlPad() = this == EngineController_ControlPad

    fun isEngineControllerKeyboard() = this == EngineController_Keyboard
    fun isEngineControllerMouse() = this == EngineController_Mouse

    fun isRazerWolverine2() = this == RazerWolverine2

    fun isAllowedHardwareMappingWithoutAdvancedFeature() = isXboxEliteOrOne() || isSteam()

    /**
     * Unlike isSony, this check includes both DualSense Edge entries.
     */
    fun hasAdaptiveTriggers() = isSonyDualSense() || isSonyDualSenseEdge()

    /**
     * Returns null when no virtual gamepad type fits. That covers GameCube explicitly, plus every
     * entry not listed below, such as AsusRogAllyX and SonyDualshock3Adapter.
     */
    fun toVirtualGamepadType() = when (this) {
        GameCube -> null
        Ayaneo2S,
        AokzoeA1,
        AsusRogAlly,
        Alpakka,
        Xbox360 -> VirtualGamepadType.Xbox360

        XboxOne,
        XboxOneX,
        XboxElite,
        XboxElite2,
        HoriFightingCommanderOctaXboxSvg -> VirtualGamepadType.XboxOneBT

        // All DualShock 4, DualSense and Sony-layout Hori models present as a virtual DualShock 4.
        SonyDualshock4BT,
        SonyDualshock4USB,
        SonyDualSenseEdgeBT,
        SonyDualSenseEdgeUSB,
        SonyDualSenseBT,
        SonyDualSenseUSB,
        HoriFightingCommanderOctaSonySvgPS4,
        HoriFightingCommanderOctaSonySvgPS5 -> VirtualGamepadType.SonyDualshock4

        SonyDualshock3 -> VirtualGamepadType.SonyDualshock3

        NintendoSwitchPro -> VirtualGamepadType.NintendoSwitchPro

        else -> null
    }
}
