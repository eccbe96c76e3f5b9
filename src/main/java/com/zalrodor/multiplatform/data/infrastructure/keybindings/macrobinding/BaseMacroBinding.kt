/*
 * Extends the macro base with a required, read-only macro key type.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.MacroKeyType

abstract class BaseMacroBinding : BaseMacro() {
    abstract val macroKeyType : MacroKeyType
}
