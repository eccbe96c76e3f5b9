/*
 * Singleton AdditionalKey placed in the second row of the compound side column.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

object OpenF13F24Key : AdditionalKey()
