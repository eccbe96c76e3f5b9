package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigSavedEvent

/**
 * Функция-обертка для реализации логики, вынесенной из `onConfigSavedEvent` в [ConfigViewModel].
 * Запоминает идентификатор клиента, если текущая конфигурация была сохранена другим клиентом.
 */
internal fun ConfigViewModel.handleConfigSaved(event: ConfigSavedEvent) {
    if (event.id == configInfo.id) {
        // Only the first client id is kept; later saves do not overwrite it while a value is
        // present.
        if (_onConfigChangedByAnotherUser.value == null) {
            _onConfigChangedByAnotherUser.value = event.clientId
        }
    }
}
