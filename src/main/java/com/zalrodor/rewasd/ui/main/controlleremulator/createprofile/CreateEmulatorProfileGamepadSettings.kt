/*
 * Shows the gamepad settings layout in this frame and binds it to the given setting. Its sensor
 * list gets a fresh adapter, and no ViewModel is involved.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileGamepadSettingsBinding
import com.zalrodor.rewasd.tools.prepare

class CreateEmulatorProfileGamepadSettings(
    context: Context,
    fragment: Fragment,
    private val setting: GamepadUiSetting
) : FrameLayout(context, null, 0) {

    /**
     * The binding is prepared with the fragment first, then configured on the object that prepare
     * returns.
     */
    val binding = FragmentCreateEmulatorProfileGamepadSettingsBinding.inflate(
        LayoutInflater.from(context), this, true
    ).prepare(fragment).apply {

        this.setting = this@CreateEmulatorProfileGamepadSettings.setting
        sensorsList.adapter = SensorInfoAdapter()
    }
}
