/*
 * Fetches license info from an httpService the caller passes in; the returned LicenseInfo may be
 * null.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.multiplatform.data.datamodels.LicenseInfo
import com.zalrodor.multiplatform.network.http.reWASDHttpService

suspend fun loadLicenseInfo(httpService: reWASDHttpService): LicenseInfo? = httpService.getLicenseInfo()
