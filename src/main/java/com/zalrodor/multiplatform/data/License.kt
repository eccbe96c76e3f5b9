/*
 * Holds current license info in one shared mutable slot, null until set.
 */
package com.zalrodor.multiplatform.data

import com.zalrodor.multiplatform.data.datamodels.LicenseInfo

object License {
    var info: LicenseInfo? = null

}
