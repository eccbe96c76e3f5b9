package com.zalrodor.rewasd.crossplatformhelper.interfaces

import com.zalrodor.multiplatform.network.http.ConnDeviceInfo

/**
 * Implementations must accept null, because the parameter is nullable.
 */
interface IDiscoveryHandler {
    /**
     * попадает сюда когда обнаружено нужное устройство (можно подключаться)
     */
    fun DeviceWasFound(devInfo: ConnDeviceInfo?)
}
