/*
 * Looks up the icon's Int value in EmulatorControlPad.Button.ICON_PACKS using the current pack
 * index, not the default one.
 */
@file:JvmName("ControlPadIconInfoKt")

package com.zalrodor.rewasd.database.controlleremulator.models.button

import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad

val ControlPadIconInfo.iconRes: Int
    get() = EmulatorControlPad.Button.ICON_PACKS[iconPackIndex].icons[iconIndex]
