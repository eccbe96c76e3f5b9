/*
 * Gets the game list from reWASDApplication's httpService; the list or any entry can be null.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.rewasd.reWASDApplication

suspend fun loadAppGamesSecond(): List<GameInfo?>? = reWASDApplication.application.httpService.getGames()
