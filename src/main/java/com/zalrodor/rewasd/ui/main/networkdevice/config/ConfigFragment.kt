/*
 * Shows one configuration of the current network device as tabbed sub-config pages, and drives
 * loading, saving, applying and navigation through a ConfigViewModel scoped to the config
 * navigation graph. onCreateView resolves the config from the arguments, binds both view models,
 * wires the toolbar, pager, app bar and description listeners, then registers the observers. Each
 * config value rebuilds the pager adapter and tab titles, the one-time load event picks the page
 * to open, and the error event leaves for the not-loaded screen. Unsaved changes, read from
 * isChanged, decide whether refresh or back first asks for confirmation in an alert dialog.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.enums.ControllerFamily
import com.zalrodor.multiplatform.data.enums.controllerFamily
import com.zalrodor.multiplatform.data.enums.isVirtualInput
import com.zalrodor.multiplatform.data.infrastructure.controller.CompositeController
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData
import com.zalrodor.multiplatform.tools.SubConfigDefaultNames
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentConfigBinding
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.popBackStack
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.NetworkErrorData
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.SubConfigsAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.UUID

class ConfigFragment : BaseConfigFragment() {

    companion object {
        /**
         * Keys are random UUID strings created once per process, so they are unlikely to equal a
         * real sub-config name. They are handed out as default names, and a tab name that matches
         * one is mapped back to its string resource. mapOf keeps insertion order, which the
         * indexed key reads below rely on.
         */
        val NAMES_MAP = mapOf<String, Int>(
            (UUID.randomUUID().toString()) to com.zalrodor.rewasd.R.string.config_tab_gamepad,
            (UUID.randomUUID().toString()) to com.zalrodor.rewasd.R.string.config_tab_keyboard,
            (UUID.randomUUID().toString()) to com.zalrodor.rewasd.R.string.config_tab_mouse,
            (UUID.randomUUID().toString()) to com.zalrodor.rewasd.R.string.config_tab_common_gamepad,
            (UUID.randomUUID().toString()) to com.zalrodor.rewasd.R.string.config_tab_common_keyboard,
            (UUID.randomUUID().toString()) to com.zalrodor.rewasd.R.string.config_tab_common_mouse,
        )
    }

    lateinit var binding: FragmentConfigBinding

    override val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()
    /**
     * Scoped to the navigation_config graph, so fragments in that graph share one instance. The
     * factory runs only when no instance exists yet, reading initialConfigInfo and the current
     * controller at that moment.
     */
    override val configViewModel: ConfigViewModel by navGraphViewModels(R.id.navigation_config) {
        ConfigViewModelFactory(
            configInfo = initialConfigInfo,
            controller = deviceViewModel.currentController.value
        )
    }

    /**
     * Must be assigned before configViewModel is first read, because the factory above uses it.
     */
    private lateinit var initialConfigInfo: ConfigInfo

    /**
     * Kept so the previous mediator can be detached when the config data is rebuilt.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    // -----------------------
    // CALLBACKS
    // -----------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val args = ConfigFragmentArgs.fromBundle(requireArguments())
        val configId: String = args.configId

        // When no config matches the id, leave the screen and return a blank view, so none of the
        // listeners or observers below are registered.
        val configInfo = findConfigInfo(configId) ?: run {
            popBackStack()
            return View(context)
        }

        // Set before the configViewModel read below, which first creates the view model through
        // the factory that needs this value.
        this.initialConfigInfo = configInfo
        this.binding = FragmentConfigBinding.inflate(inflater, container, false).prepare(this)

        binding.viewModel = configViewModel
        binding.deviceViewModel = deviceViewModel

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.refresh -> {
                    // Call Refresh event
                    if (configViewModel.isChanged.value == true) {
                        showConfigNotSavedForRefreshWarning { configViewModel.loadConfig() }
                    } else {
                        configViewModel.loadConfig()
                    }
                }
                R.id.save -> {
                    // Call SaveConfig event
                    configViewModel.saveConfig()
                }
                R.id.apply -> {
                    // Wait until the config load in ViewModel and then start applying.
                    if (configViewModel.config.value == null) return@setOnMenuItemClickListener true

                    // Navigate to the "ApplyConfigFragment".
                    navigate(
                        ConfigFragmentDirections.actionConfigFragmentToApplyConfigFragment()
                    )
                }
            }
            // Every menu click is reported as handled, including ids not listed above.
            true
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored in the view model so a later load reopens the same tab instead of
                // choosing one by controller family.
                configViewModel.currentOpenedPageIndex = position
            }
        })

        binding.description.setOnClickListener {
            configViewModel.toggleDescriptionMode()
        }

        // The offset i is zero when the bar is fully expanded and reaches minus totalScrollRange
        // when it is fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { view, i ->
            if (configViewModel.config.value == null) {
                binding.collapsingContent.isVisible = false
                return@OnOffsetChangedListener
            }

            val abs = kotlin.math.abs(i)
            val total = view.totalScrollRange

            val progress = abs.toFloat() / total.toFloat()

            // Checked before i == 0, so a bar with totalScrollRange 0 hides the content and
            // progress is unused. Example: total 200 and i -50 give progress 0.25 and alpha 0.75.
            if (abs == total) {
                binding.collapsingContent.isVisible = false
            } else if (i == 0) {
                binding.collapsingContent.alpha = 1f
                binding.collapsingContent.isVisible = true
            } else {
                // Fade the collapsing content out while the app bar collapses
                binding.collapsingContent.isVisible = true
                binding.collapsingContent.alpha = 1 - progress
            }
        })

        prepareConfigViewModel()
        prepareNavigation()
        interceptBackButton()

        return binding.root
    }

    private fun prepareConfigViewModel() {
        configViewModel.config.observe(viewLifecycleOwner, Observer { data: ConfigData? ->
            if (data == null) {
                // Config not loaded yet. Or Error occurred when loading the config.
                binding.collapsingContent.isVisible = false
                // Clearing the adapter empties the pager while there is no config.
                binding.pager.adapter = null
                return@Observer
            }
            binding.collapsingContent.isVisible = true

            val adapter = SubConfigsAdapter(
                fragment = this,
                config = data,
                currentController = deviceViewModel.currentController.value
            )
            binding.pager.adapter = adapter
            // A page limit equal to the page count keeps every sub-config page created, so
            // switching tabs does not recreate them.
            binding.pager.offscreenPageLimit = adapter.itemCount

            // Keys are read in map order, so index 0 pairs with the gamepad text and index 5 with
            // the common mouse text.
            val defaultNames = SubConfigDefaultNames(
                NAMES_MAP.keys.toList()[0],
                NAMES_MAP.keys.toList()[1],
                NAMES_MAP.keys.toList()[2],
                NAMES_MAP.keys.toList()[3],
                NAMES_MAP.keys.toList()[4],
                NAMES_MAP.keys.toList()[5],
            )

            // Prepare tab name for each SubConfig
            val names = XBUtils.getSubConfigNames(
                data,
                configViewModel.controller,
                defaultNames
            )

            // The old mediator is detached before a new one is attached, so the tab layout follows
            // only the current adapter.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.subConfigTabs,
                binding.pager
            ) { tab, position ->
                //// Add Shortcuts & Other Tabs
                val subConfs = data.subConfigs.filter {
                    !it.subConfigTypeInfo.subConfigType.isVirtualInput
                }

                // Tabs after the non-virtual-input sub-configs are extras. With three such
                // sub-configs, positions 0 to 2 take their titles from names, position 3 is
                // Shortcuts and position 4 is Other.
                val name = when (position - subConfs.count()) {
                    0 -> getString(R.string.config_tab_shortcuts)
                    1 -> getString(R.string.config_tab_other)
                    else -> {
                        var name = names[position]

                        // A name equal to one of the map keys came from the defaults, so the tab
                        // shows the trimmed localized resource text instead of the raw key.
                        val id: Int? = NAMES_MAP[name]
                        if (id != null) {
                            name = getString(id, "").trim()
                        }
                        name
                    }
                }

                tab.text = name
            }.also { it.attach() }
        })

        configViewModel.onConfigLoaded.observeOneTimeEvent(viewLifecycleOwner) {
            data: ConfigData? ->
            // Wait until the config load in ViewModel and then start open tab.
            if (data == null) return@observeOneTimeEvent

            // A value of -1 means no page has been chosen yet. Any other value restores the user's
            // last tab without animation.
            if (configViewModel.currentOpenedPageIndex != -1) {
                binding.pager.setCurrentItem(configViewModel.currentOpenedPageIndex, false)
                return@observeOneTimeEvent
            }

            // -----------
            // Open the specific Tab or Subconfig depending on opened Controller (if it's possible).
            // -----------

            val controller = deviceViewModel.currentController.value
            val currentFamily = controller?.family

            // Picks the first sub-config whose type belongs to the controller's family, and falls
            // back to page 0 when none matches. Any other family, or no controller, returns early
            // and leaves the pager page and collapsing content unchanged.
            val index: Int = when (currentFamily) {
                ControllerFamily.Gamepad,
                ControllerFamily.Keyboard,
                ControllerFamily.Mouse,
                -> {
                    data.subConfigs.firstOrNull {
                        it.subConfigTypeInfo.subConfigType.controllerFamily == currentFamily
                    }?.let {
                        data.subConfigs.indexOf(it)
                    } ?: 0
                }
                ControllerFamily.Composite -> {
                    // For a composite controller only the first child's family is matched. A
                    // composite with no children opens page 0.
                    if ((controller as CompositeController).children.isEmpty()) {
                        0
                    } else {
                        data.subConfigs.firstOrNull {
                            it.subConfigTypeInfo.subConfigType.controllerFamily ==
                                controller.children.first()?.family
                        }?.let {
                            data.subConfigs.indexOf(it)
                        } ?: 0
                    }
                }
                else -> return@observeOneTimeEvent
            }

            binding.pager.setCurrentItem(index, false)
            binding.collapsingContent.isVisible = true
        }

        // A load failure leaves for the not-loaded screen, passing the error and the config name
        // taken from the arguments.
        configViewModel.onConfigLoadingError.observeOneTimeEvent(viewLifecycleOwner) {
            errorData: NetworkErrorData ->
            navigate(
                ConfigFragmentDirections.actionConfigFragmentToConfigNotLoadedFragment(
                    errorData,
                    initialConfigInfo.name,
                )
            )
        }

        configViewModel.onDescriptionModeChanged.observeOneTimeEvent(viewLifecycleOwner) {
            descriptionMode: Boolean? ->
            val view = binding.description
            if (descriptionMode == null) return@observeOneTimeEvent

            // Entering description mode plays the segment between the markers "start" and "on".
            // Leaving it plays the segment from "on" to "stop".
            if (descriptionMode) {
                view.setMinAndMaxFrame("start", "on", false)
            } else {
                view.setMinAndMaxFrame("on", "stop", false)
            }
            view.playAnimation()
        }

        // Save and apply are shown one at a time: unsaved edits must be saved before the config
        // can be applied.
        configViewModel.isChanged.observe(
            viewLifecycleOwner,
            Observer<Boolean> { changed: Boolean ->
                binding.toolbar.menu.findItem(R.id.save).isVisible = changed
                binding.toolbar.menu.findItem(R.id.apply).isVisible = !changed
            }
        )
    }

    /**
     * Each navigation event from the view model maps to one destination action from this fragment.
     */
    private fun prepareNavigation() {
        configViewModel.onNavigateToAddMapping.observeOneTimeEvent(viewLifecycleOwner) {
            navigate(
                ConfigFragmentDirections
                    .actionConfigFragmentToNavigationAddNewMapping()
            )
        }

        configViewModel.onNavigateToEditMappingSettings.observeOneTimeEvent(viewLifecycleOwner) {
            navigate(
                ConfigFragmentDirections
                    .actionConfigFragmentToNavigationEditMappingSettings()
            )
        }

        configViewModel.onNavigateToSaveConfig.observeOneTimeEvent(viewLifecycleOwner) {
            navigate(
                ConfigFragmentDirections
                    .actionConfigFragmentToNavigationEditSaveConfig()
            )
        }
    }

    private fun interceptBackButton() {
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressedBehavior()
                }
            }
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. While it is registered, it handles back presses in place of the default
        // behavior.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Behavior of custom back button
     */
    private fun handleBackPressedBehavior() {
        // Leaving with unsaved changes asks for confirmation first. Otherwise the screen pops
        // directly.
        if (configViewModel.isChanged.value == true) {
            showConfigNotSavedForExitWarning { navigateBack() }
        } else {
            navigateBack()
        }
    }

    /**
     * Custom back button
     */
    private fun navigateBack() {
        popBackStack()
    }

    // -----------------------
    // DIALOGS
    // -----------------------

    private fun showConfigNotSavedForExitWarning(positiveAction: () -> Unit) {
        // Dismisses any dialog already held in dialog, so this fragment shows one warning at a
        // time.
        dialog?.dismiss()

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.warning_config_not_saved_exit))
        // Cancelling the dialog runs nothing, so positiveAction runs only from the Leave button.
        builder.setOnCancelListener { }
        builder.setPositiveButton(R.string.leave) { dialog, id ->
            positiveAction()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, id -> }
        dialog = builder.create()
        dialog?.show()
    }

    private fun showConfigNotSavedForRefreshWarning(positiveAction: () -> Unit) {
        dialog?.dismiss()

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.warning_config_not_saved_refresh))
        // Uses the same pattern as the exit warning: cancel and No do nothing, and positiveAction
        // (the reload) runs only on Yes.
        builder.setOnCancelListener { }
        builder.setPositiveButton(R.string.yes) { dialog, id ->
            positiveAction()
        }
        builder.setNegativeButton(R.string.no) { dialog, id -> }
        dialog = builder.create()
        dialog?.show()
    }
}
