/*
 * Touch listener base that sends each event to an inertial or a non-inertial listener from the
 * subclass, based on the settings. Subclasses own the coroutine job for ongoing inertial movement,
 * which cancel stops. applyEasing shapes a value in place by the configured deceleration curve.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse

import android.view.MotionEvent
import android.view.View
import com.zalrodor.common.tools.kotlin.easing.easeOutCubic
import com.zalrodor.common.tools.kotlin.easing.easeOutExpo
import com.zalrodor.common.tools.kotlin.easing.easeOutQuad
import com.zalrodor.common.tools.kotlin.easing.easeOutSine
import com.zalrodor.rewasd.database.controlleremulator.models.inertia.InertialDecelerationType
import com.zalrodor.rewasd.database.controlleremulator.models.inertia.InertialSettings
import kotlinx.coroutines.Job

abstract class BaseInertialHelper : View.OnTouchListener {

    protected abstract val settings: InertialSettings

    protected abstract var inertialMovementJob: Job?

    fun cancel() {
        // Does nothing when no job has been set.
        inertialMovementJob?.cancel()
    }

    abstract val inertialBehavior: View.OnTouchListener

    abstract val nonInertialBehavior: View.OnTouchListener

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The flag is read on every event, so a settings change applies from the next touch. The
        // chosen listener's result is returned as is.
        if (settings.isInertial) {
            return inertialBehavior.onTouch(view, event)
        } else {
            return nonInertialBehavior.onTouch(view, event)
        }
    }

    /**
     * Linear returns the value unchanged; the others pass it to the matching ease-out function.
     */
    protected fun applyEasing(value: Float, inertialDecelerationType: InertialDecelerationType) =
        when (inertialDecelerationType) {
            InertialDecelerationType.Linear -> value
            InertialDecelerationType.Sine -> easeOutSine(value)
            InertialDecelerationType.Quadratic -> easeOutQuad(value)
            InertialDecelerationType.Cubic -> easeOutCubic(value)
            InertialDecelerationType.Exponential -> easeOutExpo(value)
        }

}
