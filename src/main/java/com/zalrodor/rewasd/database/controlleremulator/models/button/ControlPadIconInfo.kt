/*
 * Serializable icon choice for a control pad button: a current pack index, a default pack index
 * and an icon index.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.button

import kotlinx.serialization.Serializable

@Serializable
data class ControlPadIconInfo(
    var defaultIconPackIndex: Int,
    var iconPackIndex: Int,
    var iconIndex: Int
) {
    /**
     * Uses the given pack as both the default and the current pack.
     */
    constructor(iconPackIndex: Int, iconIndex: Int) : this(iconPackIndex, iconPackIndex, iconIndex)
}
