package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.rewasd.reWASDApplication

/**
 * Функция-обертка для реализации логики, вынесенной из `loadConfig` в [ConfigViewModel].
 * Загружает данные конфигурации с сервера.
 */
internal suspend fun ConfigViewModel.loadConfigData(): ConfigData {
    // Requests by configInfo.id at call time; renames keep the id, so this stays valid.
    return reWASDApplication.application.httpService.getConfig(configInfo.id)
}
