package com.zalrodor.rewasd.ui.main.networkdevice.config

import androidx.lifecycle.MediatorLiveData

/**
 * Функция-обертка для реализации логики, вынесенной из лямбда-выражений `MediatorLiveData` в [ConfigViewModel].
 * Обновляет список обёрток, если конфигурация уже загружена.
 */
internal fun ConfigViewModel.currentBindingWrappersRefresh4(liveData: MediatorLiveData<List<SubConfigWrapper>>) {
    // Guard against a missing config: with null, no value is set and observers see nothing new.
    if (config.value != null) {
        liveData.value = getWrappersForConfigAndShift()
    }
}
