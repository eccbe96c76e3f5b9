/*
 * Abstract serializable subtype of BaseReWASDUserCommand that adds no members.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseExecutableReWASDUserCommand: BaseReWASDUserCommand()
