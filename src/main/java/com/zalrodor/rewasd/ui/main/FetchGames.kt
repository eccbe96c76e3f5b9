/*
 * Suspends while the application's HTTP service fetches the game list.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.rewasd.reWASDApplication

suspend fun fetchGames(): List<GameInfo> {
    return reWASDApplication.application.httpService.getGames()
}
