package com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each sector (circle item) of the [OverlayMenuCircle].
 */
@Serializable
data class SectorItem(
    @SerialName("XBBinding")
    val xbBinding: XBBinding?,
    @SerialName("SectorColor")
    val sectorColor: zColor?,

    @SerialName("Submenu")
    val submenu: OverlayMenuCircle?,

    @SerialName("SelectedIcon")
    val selectedIcon: RadialMenuIcon?,
    @SerialName("IsCloseOnApply")
    val isCloseOnApply: Boolean,
    ) {



}
