package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.datamodels.SaveConfigParams
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.reWASDApplication

/**
 * Функция-обертка для реализации логики, вынесенной из `launch` в `saveConfig` в [ConfigViewModel].
 * Выполняет сохранение конфигурации на сервере.
 */
internal suspend fun ConfigViewModel.saveConfigToServer() {
    // Throws NullPointerException if config has no value yet. The SSE client id tells the server
    // which client made this save.
    reWASDApplication.application.httpService.saveConfig(
        SaveConfigParams(
            reWASDSseHandler.clientId,
            configInfo.id,
            config.value!!
        )
    )
}
