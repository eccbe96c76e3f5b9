/*
 * Direction of a key event: the key pressed down, or released back up.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller

enum class KeyEventAction {
    DOWN,
    UP
}
