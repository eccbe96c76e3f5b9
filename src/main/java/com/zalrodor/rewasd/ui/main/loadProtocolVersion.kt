/*
 * Fetches the protocol version as HttpVersion from an httpService the caller passes in; the result
 * may be null.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.HttpVersion
import com.zalrodor.multiplatform.network.http.reWASDHttpService

suspend fun loadProtocolVersion(httpService: reWASDHttpService): HttpVersion? = httpService.getVersion()
