/*
 * Chooses which trigger slot an onTriggerEvent value fills.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad

enum class TriggerType {
    LEFT, RIGHT
}
