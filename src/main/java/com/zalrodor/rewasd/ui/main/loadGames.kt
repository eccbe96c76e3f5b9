/*
 * Fetches games from an httpService the caller passes in; the list and its entries may be null.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.multiplatform.network.http.reWASDHttpService

suspend fun loadGames(httpService: reWASDHttpService): List<GameInfo?>? = httpService.getGames()
