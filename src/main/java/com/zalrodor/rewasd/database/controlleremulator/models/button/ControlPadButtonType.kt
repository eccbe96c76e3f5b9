/*
 * Lists the two kinds of control-pad button: icon or text.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.button

enum class ControlPadButtonType {
    Icon,
    Text,
}
