/*
 * Enum with two values, marking a button group as Combined or Discrete.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

enum class ButtonGroupType {
    Combined,
    Discrete
}
