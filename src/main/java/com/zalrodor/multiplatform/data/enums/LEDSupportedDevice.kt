/*
 * Device families whose LED lighting is addressed, plus a device-independent entry.
 */
package com.zalrodor.multiplatform.data.enums

enum class LEDSupportedDevice
{
    DeviceIndependant,
    DualShock4,
    DualShock3,
    PS3Navigation,
    Nintendo,
    Steam,
    Keyboards,
    Mice,
    DualSense
}
