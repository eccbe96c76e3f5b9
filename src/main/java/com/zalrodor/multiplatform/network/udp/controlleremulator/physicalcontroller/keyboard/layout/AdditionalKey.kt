/*
 * Sealed base for extra keys; each inherits KeyboardKey(0u, 1f).
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

sealed class AdditionalKey : KeyboardKey(0u, 1f)
