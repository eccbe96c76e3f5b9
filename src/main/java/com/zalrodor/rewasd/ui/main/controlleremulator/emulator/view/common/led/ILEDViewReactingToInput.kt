/*
 * Joins the LED view contract with IInputEventBeganListener, so one object can serve as both.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IInputEventBeganListener

interface ILEDViewReactingToInput : ILEDView , IInputEventBeganListener
