/*
 * Abstract serializable mapping that adds an integer id to BaseReWASDMapping, leaving equality and
 * hashing to subclasses.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands

import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseReWASDUserCommand: BaseReWASDMapping() {
    abstract val id: Int
}
