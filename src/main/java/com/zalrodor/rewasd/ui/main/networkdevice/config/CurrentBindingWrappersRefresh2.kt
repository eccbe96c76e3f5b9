package com.zalrodor.rewasd.ui.main.networkdevice.config

import androidx.lifecycle.MediatorLiveData

/**
 * Функция-обертка для реализации логики, вынесенной из лямбда-выражений `MediatorLiveData` в [ConfigViewModel].
 * Обновляет список обёрток, если конфигурация уже загружена.
 */
internal fun ConfigViewModel.currentBindingWrappersRefresh2(liveData: MediatorLiveData<List<SubConfigWrapper>>) {
    // While config is still null the refresh is skipped and the current list stays unchanged.
    if (config.value != null) {
        liveData.value = getWrappersForConfigAndShift()
    }
}
