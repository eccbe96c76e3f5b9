/*
 * A singleton, serializable reWASD mapping that fills every mapping property with fixed
 * placeholder values: an empty key type, the Normal category, "?" as its friendly name and the
 * Common command type. Equality and hashing are overridden so that all instances compare equal and
 * share a hash that does not depend on the changing description.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import kotlinx.serialization.Serializable

@Serializable
object UnknownMapping : BaseReWASDMapping() {
    override val mappedKeyType: String get() = ""
    override val pcKeyCategory: PCKeyCategory get() = PCKeyCategory.Normal
    /**
     * The description is rebuilt on every read by appending randomString(20) to the "<unknown>"
     * prefix.
     */
    override val description: String get() = "<unknown> ${randomString(20)}"
    override val altDescription: String? get() = null
    override val friendlyName: String get() = "?"
    override val shortFriendlyName: String? get() = null
    override val rewasdUserCommandType: RewasdUserCommandType get() = RewasdUserCommandType.Common

    /**
     * Any UnknownMapping instance is equal, whatever its description returned when read.
     */
    override fun equals(other: Any?): Boolean = other is UnknownMapping

    override fun hashCode(): Int {
        var result = mappedKeyType.hashCode()
        result = 31 * result + pcKeyCategory.hashCode()
        // The fixed "<unknown>" prefix stands in for description, so the hash stays stable across
        // reads and consistent with equals.
        result = 31 * result + "<unknown>".hashCode()
        result = 31 * result + (altDescription?.hashCode() ?: 0)
        result = 31 * result + friendlyName.hashCode()
        result = 31 * result + (shortFriendlyName?.hashCode() ?: 0)
        result = 31 * result + rewasdUserCommandType.hashCode()
        return result
    }
}
