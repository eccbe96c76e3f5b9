package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

/**
 * Base of every control on an emulator layout. x and y place the control on the screen, z is its
 * layer, and isPresent tells whether it is on the layout. differentiator tells controls of one kind
 * apart (the button, stick or trigger they stand for). Stored polymorphically through UISerializer.
 */
@Serializable
abstract class BaseControl {
    abstract var x: Float
    abstract var y: Float
    abstract var z: Int
    abstract var width: Float
    abstract var height: Float
    abstract var isPresent: Boolean
    abstract val differentiator: Any
}
