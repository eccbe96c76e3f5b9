/*
 * Classifies a button group by its first button alone; either check throws when buttons is empty.
 */
@file:JvmName("ButtonGroupControlKt")

package com.zalrodor.rewasd.database.controlleremulator.models.group

import com.zalrodor.multiplatform.data.enums.GamepadButton

fun ButtonGroupControl.isDpad() = buttons[0] == GamepadButton.BTN_DPAD_UP

fun ButtonGroupControl.isAbxy() = buttons[0] == GamepadButton.BUTTON_4
