/*
 * Sets up process-wide state when the app starts. It publishes the Application instance and its
 * context through companion properties, reads the debug flag from Settings, and then starts device
 * discovery on the configured port.
 */
package com.zalrodor.rewasd

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log

import com.zalrodor.multiplatform.network.http.reWASDHttpService
import com.zalrodor.rewasd.crossplatformhelper.CallbackHandler
import com.zalrodor.rewasd.sharedprefs.Settings

class reWASDApplication : Application() {

    lateinit var httpService: reWASDHttpService

    var isDebug: Boolean = false
        private set

    override fun onCreate() {
        super.onCreate()
        application = this
        appContext = applicationContext

        isDebug = Settings.getIsDebug(appContext)

        if (isDebug)
            Log.i("reWASDApplication", "!!!!!!! DEBUG MODE ENABLED !!!!!!!")

        // This runs after appContext is assigned. The first access to CallbackHandler registers it
        // with the library, and its InitLib reads appContext.
        CallbackHandler.StartDiscoverDevices(Settings.getPort(appContext))
    }

    companion object {
        lateinit var application: reWASDApplication
            private set

        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
            private set
    }
}
