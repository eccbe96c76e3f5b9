/*
 * Requests games via the application-level httpService; both the list and its items are nullable.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.GameInfo
import com.zalrodor.rewasd.reWASDApplication

suspend fun loadAppGamesThird(): List<GameInfo?>? = reWASDApplication.application.httpService.getGames()
