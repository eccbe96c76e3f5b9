/*
 * Requires subclasses to supply a mutable unsigned duration, which cannot be negative.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

abstract class BaseDurationMacro : BaseMacro() {
    abstract var duration: UInt
}
