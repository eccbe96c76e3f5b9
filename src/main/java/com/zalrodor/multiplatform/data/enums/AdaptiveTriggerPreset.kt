/*
 * Enumerates adaptive trigger presets: None, DoNotInherit and Inherited, then press, rigid, pulse,
 * rifle and vibration presets, and Custom.
 */
package com.zalrodor.multiplatform.data.enums

enum class AdaptiveTriggerPreset {
    None,
    DoNotInherit,
    Inherited,

    FullPress,
    SoftPress,
    MediumPress,
    HardPress,

    Pulse,
    Choppy,
    RigidSoft,
    RigidMedium,
    RigidMax,

    HalfPress,

    Rifle,

    Vibration,

    Custom
}
