package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Singleton AdditionalKey; first row of the compound side column.
 */
object OpenWebMediaKey : AdditionalKey()
