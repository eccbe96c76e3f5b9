/*
 * Base type for anything exposing a single AssociatedControllerButton binding.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

abstract class AssociatedControllerButtonContainer {
    abstract val controllerButton: AssociatedControllerButton
}
