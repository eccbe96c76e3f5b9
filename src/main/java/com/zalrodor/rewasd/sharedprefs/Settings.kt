/*
 * Reads and writes the app's persisted user settings in the default SharedPreferences, with each
 * value stored under a key taken from string resources. Each setting has a getter that supplies a
 * fallback when the key is absent. Each setting also has a setter that stages the change in an
 * editor and calls apply(), so later reads see the new value at once while the disk write happens
 * in the background. The object holds no state of its own; every call fetches the preferences from
 * the passed Context.
 */
package com.zalrodor.rewasd.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.zalrodor.crossplatform.DEFAULT_PORT
import com.zalrodor.rewasd.R

object Settings {
    private fun getSharedPrefs(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Falls back to the device model when no name is stored, and trims what is stored. A name
     * saved as "  Pad  " reads back as "Pad", and one of only spaces reads back as empty.
     */
    fun getDeviceName(context: Context): String {
        return getSharedPrefs(context).getString(
            context.getString(R.string.preferences_key_device_name),
            android.os.Build.MODEL
        )?.trim() ?: android.os.Build.MODEL
    }

    fun setDeviceName(context: Context, newName: String) {
        val editor=getSharedPrefs(context).edit()
        editor.putString(context.getString(R.string.preferences_key_device_name),newName)
        editor.apply()
    }

    /**
     * Returns an empty string when no id has been stored, so callers get empty rather than null
     * for a missing id.
     */
    fun getDeviceId(context: Context): String {
        return getSharedPrefs(context).getString(
            context.getString(R.string.preferences_key_device_id),
            ""
        )?.trim() ?: ""
    }

    fun setDeviceId(context: Context, deviceId: String) {
        val editor=getSharedPrefs(context).edit()
        editor.putString(context.getString(R.string.preferences_key_device_id),deviceId)
        editor.apply()
    }

    /**
     * The port is stored as a string. A stored value that does not parse as an integer falls back
     * to DEFAULT_PORT, the same as the default when the key is absent.
     */
    fun getPort(context: Context): Int {
        return try {
            getSharedPrefs(context).getString(
                context.getString(R.string.preferences_key_port),
                DEFAULT_PORT.toString()
            )!!.toInt()
        } catch (_: NumberFormatException) {
            DEFAULT_PORT
        }
    }

    /**
     * Writes the port as a string, matching the string read and integer parse done by getPort.
     */
    fun setPort(context: Context, value: Int) {
        val editor=getSharedPrefs(context).edit()
        editor.putString(
            context.getString(R.string.preferences_key_port),
            value.toString()
        )
        editor.apply()
    }

    /**
     * Returns true until setIsFirstLaunch stores a value.
     */
    fun isFirstLaunch(context: Context): Boolean {
        return getSharedPrefs(context).getBoolean(
            context.getString(R.string.preferences_key_is_first_launch),
            true
        )
    }

    fun setIsFirstLaunch(context: Context, value: Boolean) {
        val editor=getSharedPrefs(context).edit()
        editor.putBoolean(
            context.getString(R.string.preferences_key_is_first_launch),
            value
        )
        editor.apply()
    }

    /**
     * With no saved version the string is null, which VersionNumber turns into 0.0.0, so isDefault
     * on the result is true.
     */
    fun getSavedVersion(context: Context): VersionNumber {
        val versionString = getSharedPrefs(context).getString(
            context.getString(R.string.preferences_key_saved_version_name),
            null as String?
        )
        return VersionNumber(versionString)
    }

    /**
     * Passing null to putString removes the key, so a later getSavedVersion returns 0.0.0.
     */
    fun setSavedVersionName(context: Context, value: String?) {
        val editor=getSharedPrefs(context).edit()
        editor.putString(
            context.getString(R.string.preferences_key_saved_version_name), value
        )
        editor.apply()
    }

    fun getUpdateId(context: Context): String? {
        return getSharedPrefs(context).getString(
            context.getString(R.string.preferences_key_update_id),
            null as String?
        )
    }

    /**
     * A null id removes the key, after which getUpdateId returns null.
     */
    fun setUpdateId(context: Context, updateId: String?) {
        val editor=getSharedPrefs(context).edit()
        editor.putString(
            context.getString(R.string.preferences_key_update_id), updateId
        )
        editor.apply()
    }

    /**
     * Debug is off unless it has been set.
     */
    fun getIsDebug(context: Context): Boolean {
        return getSharedPrefs(context).getBoolean(
            context.getString(R.string.preferences_key_is_debug),
            false
        )
    }

    fun setIsDebug(context: Context, value: Boolean) {
        val editor=getSharedPrefs(context).edit()
        editor.putBoolean(
            context.getString(R.string.preferences_key_is_debug), value
        )
        editor.apply()
    }

    fun getLastSelectedControllerId(context: Context): String? {
        return getSharedPrefs(context).getString(
            context.getString(R.string.preferences_key_last_selected_controller_id),
            null as String?
        )
    }

    fun setLastSelectedControllerId(context: Context, controllerId: String?) {
        val editor=getSharedPrefs(context).edit()
        editor.putString(
            context.getString(R.string.preferences_key_last_selected_controller_id), controllerId
        )
        editor.apply()
    }
}
