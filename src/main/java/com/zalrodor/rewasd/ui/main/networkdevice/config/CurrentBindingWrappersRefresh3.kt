package com.zalrodor.rewasd.ui.main.networkdevice.config

import androidx.lifecycle.MediatorLiveData

/**
 * Функция-обертка для реализации логики, вынесенной из лямбда-выражений `MediatorLiveData` в [ConfigViewModel].
 * Обновляет список обёрток, если конфигурация уже загружена.
 */
internal fun ConfigViewModel.currentBindingWrappersRefresh3(liveData: MediatorLiveData<List<SubConfigWrapper>>) {
    // Emits the recomputed wrappers only after config has a value; before that this call does
    // nothing.
    if (config.value != null) {
        liveData.value = getWrappersForConfigAndShift()
    }
}
