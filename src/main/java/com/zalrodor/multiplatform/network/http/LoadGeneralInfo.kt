package com.zalrodor.multiplatform.network.http

import com.zalrodor.multiplatform.data.Info

/**
 * Загрузить все общие настройки.
 *
 * @param info [Info] - экземпляр настроек, в который мы будем добавлять инфо.
 */
suspend fun reWASDHttpService.loadGeneralInfo(info: Info) {

    println("reWASDHttpService: Loading general info...")

    // Requests run one after another; if one throws, the fields after it keep their previous
    // values.
    info.supportedControllers = getSupportedControllers()

    info.availableMappings = getVirtualMappings().sortedWith(MappingSortOrderComparator())

    info.activators = getActivatorsInfo()

    info.constants = getConstants()
}
