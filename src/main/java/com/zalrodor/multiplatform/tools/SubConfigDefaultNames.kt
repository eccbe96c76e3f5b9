/*
 * Holds six strings: a default name and a common name each for gamepad, keyboard and mouse.
 */
package com.zalrodor.multiplatform.tools

data class SubConfigDefaultNames(
   val defaultGamepad: String,
   val defaultKeyboard: String,
   val defaultMouse: String,
   val commonGamepad: String,
   val commonKeyboard: String,
   val commonMouse: String,
)
