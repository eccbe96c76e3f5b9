/*
 * Shows one mapping's turbo and toggle settings through a data-binding layout and opens a dialog
 * for editing the turbo delay. Each public property reads and writes a binding variable directly,
 * so values appear only through the layout's expressions. Click handling stays unwired until
 * setTurboToggleEventsListener is called. Turbo and toggle changes then refresh the whole binding
 * and go on to the outer listener. The delay dialog binds the same setting object as the row and
 * flags any delay outside 0 to 60000.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.PopupConfigEditTurboDelayBinding
import com.zalrodor.rewasd.databinding.ViewConfigEditRewasdMappingTurboToggleBinding
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting

class ReWASDMappingTurboToggleView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrSet, defStyleAttr, defStyleRes), ITurboToggleEventsListener {
    private val binding = ViewConfigEditRewasdMappingTurboToggleBinding.inflate(LayoutInflater.from(context), this, true)

    private var turboToggleEventslistener: ITurboToggleEventsListener? = null

    init {
        // Passes this view to the layout as a binding variable, so the layout's expressions can
        // reach it.
        binding.thisView = this
    }

    var currentShift: Int?
        get() = binding.currentShift
        set(value) {
            binding.currentShift = value
        }

    var setting: MappingTurboToggleSetting?
        get() = binding.setting
        set(value) {
            binding.setting = value
        }

    var virtualGamepadType: VirtualGamepadType?
        get() = binding.virtualGamepadType
        set(value) {
            binding.virtualGamepadType = value
        }


    var isMappingPossible: Boolean
        get() = binding.isMappingPossible
        set(value) {
            binding.isMappingPossible = value
        }

    /**
     * Besides storing the listener, this attaches all the turbo and toggle click handlers, so it
     * must be called once before those controls respond.
     */
    fun setTurboToggleEventsListener(listener: ITurboToggleEventsListener?) {
        this.turboToggleEventslistener = listener

        binding.turboGroup.onCheckChanged = { newValue: Boolean ->
            isTurboChanged(newValue)
        }

        binding.turboGroup.setOnClickListener {
            showTurboAlert()
        }

        // A tap anywhere on the toggle row flips the switch, not just a tap on the switch itself.
        binding.toggle.setOnClickListener { binding.toggleSwitch.toggle() }
    }

    fun setMappingClickedListener(listener: OnClickListener?) {
        binding.mappingView.rewasdMappingGroup.setOnClickListener(listener)
    }

    override fun invalidate() {
        super.invalidate()
        binding.invalidateAll()
    }

    private fun showTurboAlert() {

        // The setting must be assigned before the turbo group is tapped, because the non-null
        // assertion throws otherwise.
        setting!!.reinitializeTurboDelayStr()

        val dialogBinding = PopupConfigEditTurboDelayBinding.inflate(LayoutInflater.from(context), null, false).apply {

            this.currentShift = this@ReWASDMappingTurboToggleView.currentShift
            this.setting = this@ReWASDMappingTurboToggleView.setting

            // Each edit re-renders the row behind the dialog and then checks the delay text held
            // by the setting.
            this.setOnTurboDelayChanged { newValue: Editable ->
                this@ReWASDMappingTurboToggleView.binding.invalidateAll()

                // An empty or non-numeric field counts as out of range
                val turboDelay = if (this@ReWASDMappingTurboToggleView.setting!!.turboDelayStr.isEmpty()) -1L else this@ReWASDMappingTurboToggleView.setting!!.turboDelayStr.toLongOrNull() ?: -1L
                // The valid range is 0 to 60000 inclusive: "60000" clears the error, while "60001"
                // or "abc" (which becomes -1) shows it.
                turboDelayLayout.error =
                    if (0L <= turboDelay && turboDelay < 60001L) null
                    else (context.getString(R.string.err_number_range, 0, 60000))
            }
        }

        AlertDialog.Builder(this.context).apply {
            setTitle(this.context.getString(R.string.turbo_settings))
            setView(dialogBinding.root)
            setCancelable(true)
            // OK only re-renders the row and does not read or store the delay. Dismissing the
            // dialog by cancel skips this refresh.
            setPositiveButton(this.context.getString(R.string.ok)) { dialogInterface: DialogInterface?, i: Int ->
                this@ReWASDMappingTurboToggleView.binding.invalidateAll()
            }

            show()
        }
    }

    /**
     * Refreshes every binding expression first, then forwards the change. With no listener set,
     * only the refresh happens.
     */
    override fun isTurboChanged(newValue: Boolean) {
        binding.invalidateAll()
        turboToggleEventslistener?.isTurboChanged(newValue)
    }

    override fun isToggleChanged(newValue: Boolean) {
        binding.invalidateAll()
        turboToggleEventslistener?.isToggleChanged(newValue)
    }
}
