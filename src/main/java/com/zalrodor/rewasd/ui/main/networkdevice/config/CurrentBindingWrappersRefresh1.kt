package com.zalrodor.rewasd.ui.main.networkdevice.config

import androidx.lifecycle.MediatorLiveData

/**
 * Функция-обертка для реализации логики, вынесенной из лямбда-выражений `MediatorLiveData` в [ConfigViewModel].
 * Обновляет список обёрток, если конфигурация уже загружена.
 */
internal fun ConfigViewModel.currentBindingWrappersRefresh1(liveData: MediatorLiveData<List<SubConfigWrapper>>) {
    // Nothing is emitted while config is null, so observers keep the previous list until it loads.
    if (config.value != null) {
        liveData.value = getWrappersForConfigAndShift()
    }
}
