/*
 * Physical kind of a peripheral: keyboard, mouse or Unknown.
 */
package com.zalrodor.multiplatform.data.enums

enum class PeripheralPhysicalType
{
    Unknown,
    Keyboard,
    Mouse
}
