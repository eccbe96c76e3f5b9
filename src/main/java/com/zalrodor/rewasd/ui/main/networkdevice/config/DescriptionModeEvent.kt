package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.common.tools.kotlin.OneTimeEvent

/**
 * Функция-обертка для реализации логики, вынесенной из `onDescriptionModeChanged` в [ConfigViewModel].
 * Создаёт событие OneTimeEvent.
 */
internal fun ConfigViewModel.descriptionModeEvent(it: Boolean): OneTimeEvent<Boolean> {
    // Every call builds a new wrapper, even when the flag repeats.
    return OneTimeEvent(it)
}
