/*
 * Ranks each reWASD mapping by its kind and sorts by that rank. compare asks loadSortPrecedence
 * for an integer for both mappings and compares them, so lower ranks come first.
 */
package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.reWASDCommands.OverlayMenuCommand
import kotlin.comparisons.compareValues

internal class MappingSortOrderComparator : Comparator<BaseReWASDMapping> {
    override fun compare(o1: BaseReWASDMapping, o2: BaseReWASDMapping): Int {
        // The order is ascending: an Empty key scan code (0) comes before an overlay menu command
        // (2), which comes before a gamepad key (3). Two rank-7 mappings compare as 0.
        return compareValues(o1.loadSortPrecedence(), o2.loadSortPrecedence())
    }

    // Overlay menu commands are checked before the generic user command type
    private fun BaseReWASDMapping.loadSortPrecedence(): Int {
        return when (this) {
            is OverlayMenuCommand -> 2
            is KeyScanCodeV2 -> {
                // The checks run in this order, so an Empty key whose description is
                // REWASD_NO_INHERIT still gets 0, and a gamepad key is never tested for mouse or
                // keyboard.
                if (this.keyScanCodeCategory == KeyScanCodeCategory.Empty) {
                    0
                } else if (this.description == "REWASD_NO_INHERIT") {
                    1
                } else if (this.keyScanCodeCategory == KeyScanCodeCategory.Gamepad) {
                    3
                } else if (this.pcKeyCategory.isMouse()) {
                    4
                } else if (this.pcKeyCategory.isKeyboard()) {
                    5
                } else {
                    7
                }
            }
            is BaseReWASDUserCommand -> 6
            else -> 7
        }
    }
}
