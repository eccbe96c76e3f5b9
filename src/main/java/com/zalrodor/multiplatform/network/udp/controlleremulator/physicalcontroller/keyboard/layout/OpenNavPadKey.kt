package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Singleton AdditionalKey; third row of the compound side column.
 */
object OpenNavPadKey : AdditionalKey()
