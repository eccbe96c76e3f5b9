/*
 * Fetches license info through the application's httpService; the result may be null.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.LicenseInfo
import com.zalrodor.rewasd.reWASDApplication

suspend fun loadAppLicenseInfo(): LicenseInfo? = reWASDApplication.application.httpService.getLicenseInfo()
