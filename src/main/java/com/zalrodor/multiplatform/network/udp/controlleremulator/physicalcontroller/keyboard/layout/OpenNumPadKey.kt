package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * Singleton AdditionalKey; fourth and last row of the compound side column.
 */
object OpenNumPadKey : AdditionalKey()
