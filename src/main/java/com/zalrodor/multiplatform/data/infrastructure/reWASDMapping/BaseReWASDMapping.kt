package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping

import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding reads the "MappedKeyType" field to choose which concrete mapping subclass to build.
 */
@Serializable
@JsonClassDiscriminator("MappedKeyType")
abstract class BaseReWASDMapping {
    abstract val mappedKeyType: String

    abstract val rewasdUserCommandType: RewasdUserCommandType

    abstract val shortFriendlyName: String

    abstract val friendlyName: String

    abstract val description: String

    abstract val altDescription: String

    abstract val pcKeyCategory: PCKeyCategory

    /**
     * Abstract so every concrete mapping must define its own equality together with a matching
     * hash code.
     */
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

}
