/*
 * Holds one label on a key as either text or an icon, never both, because the private constructor
 * is reached only through the two public ones, each setting the other field to null and defaulting
 * the position to Center.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition

class KeyActionInfo private constructor(
    val text: String?,
    val keyIcon: KeyIcon?,
    val position: KeyActionPosition
) {
    constructor(
        keyIcon: KeyIcon,
        position: KeyActionPosition = KeyActionPosition.Center
    ) : this(null, keyIcon, position)

    constructor(
        text: String,
        position: KeyActionPosition = KeyActionPosition.Center
    ) : this(text, null, position)

    override fun toString(): String =
        "KeyActionInfo(text=$text, keyIcon=$keyIcon, position=$position)"
}
