/*
 * Declares the NO_ACTION string constant at file level.
 */
@file:JvmName("EnableRemapButtonActionKt")

package com.zalrodor.multiplatform.data.enums

const val NO_ACTION = "NoAction"
