package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.datamodels.OutputControllerToConfigRelation
import com.zalrodor.rewasd.reWASDApplication

/**
 * Функция-обертка для реализации логики, вынесенной из `loadConfig` в [ConfigViewModel].
 * Загружает связи контроллеров и конфигураций с сервера.
 */
internal suspend fun ConfigViewModel.loadOutputControllerRelations(): List<OutputControllerToConfigRelation> {
    // Suspends on the network request; any exception from httpService reaches the caller because
    // nothing here catches it.
    return reWASDApplication.application.httpService.getOutputControllerToConfigRelations()
}
