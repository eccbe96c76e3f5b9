package com.zalrodor.rewasd.views.stickzones

/**
 * Stick deflections are 16-bit values read without sign: MAX_STICK_DEFLECTION_POSSIBLE
 * (Short.MIN_VALUE) stands for 32768.
 */
fun Short.toPositiveInt(): Int = toUShort().toInt()

fun Short.toPositiveFloat(): Float = toPositiveInt().toFloat()

fun UShort.toPositiveInt(): Int = toInt()

fun UShort.toPositiveFloat(): Float = toInt().toFloat()
