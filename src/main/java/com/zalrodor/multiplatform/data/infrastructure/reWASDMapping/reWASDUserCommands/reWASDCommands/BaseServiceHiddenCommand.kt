/*
 * A sealed executable user-command base, so its subclasses must be declared in this same package
 * and module.
 */
package com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands

import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseExecutableReWASDUserCommand

sealed class BaseServiceHiddenCommand: BaseExecutableReWASDUserCommand()
