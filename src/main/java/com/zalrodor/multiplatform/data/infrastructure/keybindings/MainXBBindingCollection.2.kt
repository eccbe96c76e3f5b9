package com.zalrodor.multiplatform.data.infrastructure.keybindings

/**
 * Runs action on the result of copy() and returns that result, not the receiver.
 */
fun MainXBBindingCollection.copyAndApply(action: MainXBBindingCollection.() -> Unit) : MainXBBindingCollection {
    val result = this.copy()
    action(result)
    return result
}
