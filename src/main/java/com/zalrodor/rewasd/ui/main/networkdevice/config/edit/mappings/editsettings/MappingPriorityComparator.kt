/*
 * Ranks each mapping into a fixed bucket number and compares mappings only by that number, so
 * equal ranks compare as 0 and a stable sort keeps the existing order inside each bucket.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings

import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.reWASDUserCommands.BaseReWASDUserCommand

/**
 * Orders mappings by rank: empty keys first, then gamepad outputs, user command 18,
 * mouse, keyboard, other commands and finally everything else.
 */
class MappingPriorityComparator : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {

        fun Any.getCustomRank(): Int {
            // Both arguments must be BaseReWASDMapping instances; anything else fails this cast
            // with a ClassCastException.
            val mapping = this as BaseReWASDMapping
            return when {
                mapping is KeyScanCodeV2 && (mapping.keyScanCodeCategory == KeyScanCodeCategory.Empty || mapping.keyScanCodeCategory == KeyScanCodeCategory.GuiReserved) -> 0
                mapping.pcKeyCategory.isGamepad() -> 10
                mapping.pcKeyCategory.isMouse() -> 20
                mapping.pcKeyCategory.isKeyboard() -> 30
                // Command 18 gets rank 11 only after the gamepad, mouse and keyboard tests fail,
                // so it sorts right after gamepad outputs and before a mouse output (11 versus
                // 20).
                mapping.pcKeyCategory.isCommand() -> if (mapping is BaseReWASDUserCommand && mapping.id == 18) 11 else 40
                else -> 1000
            }
        }

        val custom1 = o1.getCustomRank()
        val custom2 = o2.getCustomRank()
        return compareValues(custom1, custom2)
    }
}
