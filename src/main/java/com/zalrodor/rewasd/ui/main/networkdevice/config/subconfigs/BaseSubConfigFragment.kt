package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.os.Parcelable
import android.widget.Toast
import androidx.navigation.navGraphViewModels
import com.zalrodor.multiplatform.data.infrastructure.keybindings.subconfig.SubConfigTypeInfo
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.tools.GeneratorUtils
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.ExpandableRecyclerViewFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.IOnChildClickListener
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditConfigViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditSubConfigData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditXBBindingData
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton.SelectControllerButtonViewModel
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.ChildItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.AddNewMappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.ControllerSwitcherMappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingItem
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.NoMappingsItem

/**
 * Base for sub-config list screens. A click on a child item stores edit data in the shared view
 * models and then asks the config view model to navigate.
 */
abstract class BaseSubConfigFragment : ExpandableRecyclerViewFragment(), IOnChildClickListener {

	/**
	 * Keeps the last toast shown so the next one can cancel it rather than queue behind it.
	 */
	private var toast: Toast? = null

	/**
	 * Both view models are scoped to the config navigation graph, so other screens in that graph
	 * see the same instances, which is how the add and edit screens get their data.
	 */
	protected val configViewModel: ConfigViewModel by navGraphViewModels(R.id.navigation_config)
	protected val editConfigViewModel: EditConfigViewModel by navGraphViewModels(R.id.navigation_config)
	/**
	 * Set by extractArguments. That call must happen before onChildClick reads this field, or the
	 * lateinit access throws.
	 */
	protected lateinit var subConfigTypeInfo: SubConfigTypeInfo

	protected fun extractArguments() {
		val args = requireArguments()
		// Throws if the "subConfigInfo" argument is missing or is not a SubConfigInfoWrapper.
		val subConfigInfoWrapper = args.getParcelable<Parcelable>("subConfigInfo")!! as SubConfigInfoWrapper
		subConfigTypeInfo = SubConfigTypeInfo(
			subConfigInfoWrapper.subConfigType, subConfigInfoWrapper.index
		)
	}

	override fun onChildClick(item: ChildItem) {
		// Index of the shift layer being edited. It assumes the LiveData already holds a value.
		val shiftIndex = configViewModel.currentShiftModificator.value!!

		// Uses the controller type selected for this sub-config if there is one. Otherwise it
		// falls back to the type derived from the device controller, which must not come back
		// null.
		var selectedControllerType = configViewModel.getSubConfigControllers()[subConfigTypeInfo]?.selectedControllerType
		if (selectedControllerType == null) {
			selectedControllerType = XBUtils.getControllerTypeForSubConfig(
				configViewModel.controller, subConfigTypeInfo, true)!!
		}

		when (item) {
			is AddNewMappingItem -> {
				// The config must already be loaded here, or the !! throws.
				val virtualGamepadType = configViewModel.config.value!!.virtualGamepadType

				editConfigViewModel.setSubConfigData(
					EditSubConfigData(selectedControllerType,
						virtualGamepadType, subConfigTypeInfo, shiftIndex))

				// The sub-config data is set before navigating so the add-mapping screen can read
				// it from the shared view model.
				configViewModel.navigateToAddMapping()
			}
			is ControllerSwitcherMappingItem -> {}

			is MappingItem -> {
				// Mappings of globally forbidden gamepad buttons cannot be edited
				if (item.wrapper.isGamepadMapping) {
					// Each of the four checks below shows the same toast and returns without
					// storing any data or navigating.
					if (SelectControllerButtonViewModel.globallyForbiddenGamepadButtons.contains(
							item.wrapper.gamepadBinding!!.controllerButton.gamepadButton)) {
						toast?.cancel()
						toast = Toast.makeText(context,
							R.string.err_this_mapping_cannot_be_edited, Toast.LENGTH_SHORT)
						toast!!.show()
						return
					}
				}
				if (item.wrapper.getHasJumpToShift()) {
					toast?.cancel()
					toast = Toast.makeText(context,
						R.string.err_this_mapping_cannot_be_edited, Toast.LENGTH_SHORT)
					toast!!.show()
					return
				}

				// Also blocks buttons listed in itemsWithJumpToShift, whether the button comes
				// from the gamepad binding or the controller binding. If a binding is absent,
				// contains gets null.
				if (configViewModel.itemsWithJumpToShift.contains(item.wrapper.gamepadBinding?.controllerButton) ||
					configViewModel.itemsWithJumpToShift.contains(
						item.wrapper.controllerBinding?.xbBinding?.controllerButton)) {
					toast?.cancel()
					toast = Toast.makeText(context,
						R.string.err_this_mapping_cannot_be_edited, Toast.LENGTH_SHORT)
					toast!!.show()
					return
				}

				if (item.wrapper.getHasLaunchAppMapping()) {
					toast?.cancel()
					toast = Toast.makeText(context,
						R.string.err_this_mapping_cannot_be_edited, Toast.LENGTH_SHORT)
					toast!!.show()
					return
				}

				val virtualGamepadType = configViewModel.config.value!!.virtualGamepadType

				editConfigViewModel.setSubConfigData(
					EditSubConfigData(selectedControllerType,
						virtualGamepadType, subConfigTypeInfo, shiftIndex))

				// This throws if no sub-config matches subConfigTypeInfo.
				val configData = configViewModel.config.value ?: return
				val subConfig = configData.subConfigs.first {
					it.subConfigTypeInfo == subConfigTypeInfo
				}

				// Picks the binding collection for the current shift layer of this sub-config.
				val bindingCollection = Utils.getBindingCollection(
					subConfig.mainXBBindingCollection, shiftIndex)

				var xBBinding: XBBinding? = null

				// Regular mappings reuse the existing binding for the same button in this layer
				// and create a new one only if none is found. Other mappings always get a newly
				// created binding.
				if (item.wrapper.isRegularMappings) {
					if (item.wrapper.isGamepadMapping) {
						xBBinding = bindingCollection.bindingCollection.find {
							item.wrapper.gamepadBinding!!.controllerButton.gamepadButton ==
									it.controllerButton.gamepadButton
						}
						xBBinding = xBBinding ?: GeneratorUtils.createXBBinding(
							item.wrapper.gamepadBinding!!.controllerButton.gamepadButton)
					}
					else {
						val controllerBinding = bindingCollection.controllerBindings.find {
							// Controller keys are matched by the description of their scan code,
							// not by object equality.
							item.wrapper.controllerBinding!!.xbBinding.controllerButton.keyScanCode.description ==
								it.xbBinding.controllerButton.keyScanCode.description
						}
						xBBinding = if (controllerBinding != null) controllerBinding.xbBinding else
							GeneratorUtils.createXBBinding(
								item.wrapper.controllerBinding!!.xbBinding.controllerButton.keyScanCode)
					}
				}
				else {
					if (item.wrapper.isGamepadMapping) {
						xBBinding = GeneratorUtils.createXBBinding(
							item.wrapper.gamepadBinding!!.controllerButton.gamepadButton)
					}
					else {
						xBBinding = GeneratorUtils.createXBBinding(
							item.wrapper.controllerBinding!!.xbBinding.controllerButton.keyScanCode)
					}
				}

				// The edit screen receives the whole config, the chosen binding, the layer
				// collection it belongs to, and whether it is a gamepad mapping.
				editConfigViewModel.setXbBBinding(
					EditXBBindingData(configData, xBBinding, bindingCollection, item.wrapper.isGamepadMapping))

				configViewModel.navigateToEditMappingSettings()
			}

			is NoMappingsItem -> {}
		}
	}
}
