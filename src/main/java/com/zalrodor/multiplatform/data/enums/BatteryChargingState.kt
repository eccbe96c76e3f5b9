/*
 * Maps integer charging codes 0 to 3 to states.
 */
package com.zalrodor.multiplatform.data.enums

enum class BatteryChargingState(val value: Int) {
    Inactive(0),
    Active(1),
    Error(2),
    Unknown(3);

    companion object {
        /**
         * Any code outside 0 to 3, for example 7, yields Unknown rather than null.
         */
        fun fromInt(value: Int) = BatteryChargingState.values().find { it.value == value } ?: Unknown
    }
}
