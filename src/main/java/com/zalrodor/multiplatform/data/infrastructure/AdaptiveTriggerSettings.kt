/*
 * Holds one adaptive-trigger configuration that serializes under the given key names, either as a
 * preset with numeric parameters or, when isCustom is set, as a raw byte block. Equality and
 * hashing switch on isCustom: custom settings compare only their bytes, and others compare mode
 * and the five numeric parameters. Preset never takes part in either. The derived flags read the
 * preset or test for an all-zero configuration.
 */
package com.zalrodor.multiplatform.data.infrastructure

import com.zalrodor.multiplatform.data.enums.AdaptiveTriggerPreset
import com.zalrodor.multiplatform.serialization.ByteArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AdaptiveTriggerSettings(
    @SerialName("Preset")
    val preset: AdaptiveTriggerPreset,

    @SerialName("IsCustom")
    val isCustom: Boolean,

    @SerialName("Mode")
    val mode: Int,

    @SerialName("StartResistance")
    val startResistance: Int,

    @SerialName("EndResistance")
    val endResistance: Int,

    @SerialName("Force")
    val force: Int,

    @SerialName("Strength")
    val strength: Int,

    @SerialName("Frequency")
    val frequency: Int,

    @SerialName("Bytes")
    @Serializable(with = ByteArraySerializer::class)
    var bytes: ByteArray = ByteArray(10)
) {
    val isInherited: Boolean
        get() = preset == AdaptiveTriggerPreset.Inherited

    val isDoNotInherit: Boolean
        get() = preset == AdaptiveTriggerPreset.DoNotInherit

    /**
     * Default means mode 0 plus all-zero data, so a nonzero mode is never default, even for custom
     * settings whose equality ignores mode.
     */
    val isDefault: Boolean
        get() =
            if (mode == 0)
            {
                if (isCustom)
                    // For custom settings only the raw bytes count, and an empty array also
                    // passes.
                    bytes.all { b -> b == 0.toByte() }
                else
                    startResistance == 0 &&
                    endResistance == 0 &&
                    force == 0 &&
                    strength == 0 &&
                    frequency == 0
            }
            else
                false

    /**
     * Preset is not compared, so two settings with different presets but the same data are equal.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is AdaptiveTriggerSettings) return false

        if (isCustom != other.isCustom) return false

        return if (isCustom)
        {
            // Mode and the numeric fields are ignored here, so custom settings that differ only in
            // those are equal.
            bytes.contentEquals(other.bytes)
        }
        else
        {
            if (mode != other.mode) return false
            if (startResistance != other.startResistance) return false
            if (endResistance != other.endResistance) return false
            if (force != other.force) return false
            if (strength != other.strength) return false
            if (frequency != other.frequency) return false

            true
        }
    }

    override fun hashCode(): Int {
        var result = isCustom.hashCode()
        if (isCustom)
        {
            // Mixes in only the bytes to match equals, so equal custom settings hash alike
            // whatever their mode or parameters.
            return 31 * result + bytes.contentHashCode()
        }
        result = 31 * result + mode
        result = 31 * result + startResistance
        result = 31 * result + endResistance
        result = 31 * result + force
        result = 31 * result + strength
        result = 31 * result + frequency
        return result
    }

    /**
     * Prints bytes by content and appends the derived flags.
     */
    override fun toString(): String =
        "AdaptiveTriggerSettings(preset=$preset, isCustom=$isCustom, mode=$mode, " +
        "startResistance=$startResistance, endResistance=$endResistance, force=$force, " +
        "strength=$strength, frequency=$frequency, bytes=${bytes.contentToString()}, " +
        "isInherited=$isInherited, isDoNotInherit=$isDoNotInherit, isDefault=$isDefault)"
}
