package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

// Empty spacer of width w, using key code 0
class NoKey(weight: Float) : KeyboardKey(0u, weight) { }
