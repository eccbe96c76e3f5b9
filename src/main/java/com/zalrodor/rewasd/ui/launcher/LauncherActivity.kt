/*
 * Entry activity that picks which screen to show at start-up, then finishes itself so it never
 * stays on the back stack. A first launch records the installed version name and update id and
 * goes straight to the main screen. An update whose stored id differs from APP_LATEST_UPDATE_ID
 * opens What's New after recording the same data. Anything else opens the main screen.
 * onUserInformed writes the values that isAppUpdate later reads, so the next start compares
 * against what was just stored.
 */
package com.zalrodor.rewasd.ui.launcher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.sharedprefs.VersionNumber
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.whatsnew.WhatsNewActivity

class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first launch skips What's New but still records the version data, so a later start
        // treats this version as already seen.
        if (Settings.isFirstLaunch(this)) {
            onUserInformed()
            openMainActivity()
        } else if (isAppUpdate) {
            openWhatsNew()
        } else {
            openMainActivity()
        }
    }

    private fun openMainActivity() {
        MainActivity.openActivity(this)
        finish()
    }

    private fun openWhatsNew() {
        onUserInformed()
        WhatsNewActivity.openActivity(this)
        finish()
    }

    private fun onUserInformed() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)

        Settings.setSavedVersionName(this, packageInfo.versionName)
        Settings.setUpdateId(this, APP_LATEST_UPDATE_ID)
        Settings.setIsFirstLaunch(this, false)
    }

    /**
     * A default saved version counts as an update. Otherwise the current versionName must compare
     * strictly greater than the saved one, and the stored update id must also differ from
     * APP_LATEST_UPDATE_ID.
     */
    private val isAppUpdate: Boolean
        get() {
            reWASDApplication.application.isDebug
            val detectedPrev = Settings.getSavedVersion(this)
            return if (detectedPrev.isDefault) {
                true
            } else {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val detectedCurr = VersionNumber(packageInfo.versionName)
                val compareRes = detectedCurr.compareTo(detectedPrev)
                if (compareRes <= 0) {
                    false
                } else {
                    val latestUpdateId = Settings.getUpdateId(this)
                    !latestUpdateId.equals(APP_LATEST_UPDATE_ID)
                }
            }
        }

    companion object {
        /**
         * Changing this value is what lets a newer version show What's New; a version bump that
         * leaves it unchanged goes straight to the main screen.
         */
        const val APP_LATEST_UPDATE_ID: String = "2.3"
    }
}
