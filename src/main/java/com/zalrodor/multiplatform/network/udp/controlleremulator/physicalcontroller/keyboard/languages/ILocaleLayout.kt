/*
 * Contract that every locale layout meets: one table from byte key code to key legends.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo

interface ILocaleLayout {
    val keys: Map<UByte, KeyInfo>
}
