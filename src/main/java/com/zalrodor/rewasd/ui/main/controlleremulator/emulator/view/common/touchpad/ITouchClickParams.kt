/*
 * Supplies the drawable resource and pixel size used to draw the icon of a TouchClick.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes

interface ITouchClickParams {
    @get:DrawableRes
    val clickIconRes: Int

    @get:Dimension
    val clickIconSize: Int
}
