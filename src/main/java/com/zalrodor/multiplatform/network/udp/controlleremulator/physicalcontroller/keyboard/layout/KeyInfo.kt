/*
 * Groups the labels of one key; the text and icon constructors each wrap a single
 * Center-positioned KeyActionInfo.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

class KeyInfo(val actionInfos: List<KeyActionInfo>) {
    constructor(vararg keyActionInfo: KeyActionInfo) : this(keyActionInfo.toList())
    constructor(text: String) : this(KeyActionInfo(text))
    constructor(keyIcon: KeyIcon) : this(KeyActionInfo(keyIcon))
}
