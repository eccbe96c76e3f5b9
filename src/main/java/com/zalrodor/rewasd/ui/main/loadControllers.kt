/*
 * Fetches controllers from an httpService the caller passes in; the list and its entries may be
 * null.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.network.http.reWASDHttpService

suspend fun loadControllers(httpService: reWASDHttpService): List<BaseController?>? = httpService.getControllers()
