package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigRenamedEvent

/**
 * Функция-обертка для реализации логики, вынесенной из `onConfigRenamedEvent` в [ConfigViewModel].
 * Применяет переименование конфигурации, если событие относится к текущей конфигурации.
 */
internal fun ConfigViewModel.applyConfigRename(event: ConfigRenamedEvent) {
    // Events for other configs are ignored. Only name and path are replaced; the id stays, so
    // later events still match.
    if (event.id == configInfo.id) {
        configInfo = configInfo.copy(name = event.newName, path = event.newPath)
        _configName.value = event.newName
    }
}
