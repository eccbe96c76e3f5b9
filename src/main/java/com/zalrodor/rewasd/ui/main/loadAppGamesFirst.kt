/*
 * Fetches games through the application's httpService; the list and its entries may be null.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.rewasd.reWASDApplication

suspend fun loadAppGamesFirst(): List<GameInfo?>? = reWASDApplication.application.httpService.getGames()
