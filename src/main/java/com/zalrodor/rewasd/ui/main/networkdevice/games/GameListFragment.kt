/*
 * Shows the games and configs of the current network device and lets the user either open a config
 * or quick-apply it to the selected controller. onCreateView builds the whole screen. It binds the
 * activity-scoped device view model and hands the list adapter two callbacks, onConfigItemClicked
 * and onApplyConfigToCurrentController. It also observes the quick-apply helper's apply state, its
 * user-action dialogs and its post actions. Dialogs opened during an apply are kept so
 * onDestroyView can dismiss them. The refresh item, the empty view's retry button and a
 * RefreshGames post action all lead to the splash destination.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.games

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.data.enums.EnableRemapPostAction
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentGameListBinding
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.tests.data.TestsRunner
import com.zalrodor.rewasd.tools.doOnApplyWindowInsets
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigState
import com.zalrodor.rewasd.ui.main.networkdevice.games.quickapply.QuickApplyConfigViewModel
import com.google.android.material.snackbar.Snackbar

class GameListFragment : MainNavigationFragment() {

    /**
     * Set at the end of view setup, so the code before that uses a local binding.
     */
    private lateinit var binding: FragmentGameListBinding

    /**
     * Activity-scoped, so the current device, controller and slot are shared with other screens.
     * The quick-apply model below is scoped to this fragment only.
     */
    private val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()
    private val quickApplyViewModel: QuickApplyConfigViewModel by viewModels()

    /**
     * Holds each dialog shown for a user-action request until onDestroyView dismisses and clears
     * them.
     */
    private val dialogs = mutableListOf<AlertDialog>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.v("GameListFragment", "onCreateView")
        val binding = FragmentGameListBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = deviceViewModel

        // Setup toolbar menu
        binding.toolbar.apply {
            // Seeds the title from the current value. The currentDevice observer below keeps it
            // updated afterwards.
            title = deviceViewModel.currentDevice.value?.connDeviceInfo?.name
            // The tests item is visible only when the application reports a debug build.
            menu.findItem(R.id.tests).isVisible= reWASDApplication.application.isDebug
        }

        // Setup RecyclerView
        val recyclerView = binding.gamesRecyclerView
        val adapter = GameListAdapter(binding.empty, this, ConfigListAdapter.ConfigItemInteractionListener(this::onConfigItemClicked, this::onApplyConfigToCurrentController))
        recyclerView.adapter = adapter
        // Only left, top and right get navigation-bar insets, and bottom padding stays as laid
        // out. For example, an initial left of 8 with a 48 left inset gives 56.
        recyclerView.doOnApplyWindowInsets { view, windowInsets, initialPadding ->
            view.updatePadding(
                left = initialPadding.left + windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).left,
                top = initialPadding.top + windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).top,
                right = initialPadding.right + windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).right
            )
            // The insets are returned unconsumed, so they still reach other views.
            windowInsets
        }

        binding.empty.findViewById<Button>(R.id.btnTryAgain).setOnClickListener {
            val direction = GameListFragmentDirections.actionGlobalFragmentSplash()
            navigate(direction)
        }

        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.refresh) {
                val direction = GameListFragmentDirections.actionGlobalFragmentSplash()
                navigate(direction)
            } else if (item.itemId == R.id.tests) {
                // Tests run on this thread, and the snackbar appears whenever runAllTests returns
                // without throwing.
                TestsRunner().runAllTests()
                Snackbar.make(binding.root, "All tests are passed!", Snackbar.LENGTH_SHORT).show()
            }
            // Every menu click is reported as handled, including ids other than refresh and tests.
            true
        }

        this.binding = binding

        // Observe current device:
        deviceViewModel.currentDevice.observe(viewLifecycleOwner) {
            binding.toolbar.title = it?.connDeviceInfo?.name
        }

        // Observe apply:
        quickApplyViewModel.enableRemapResponseHelper.applyState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Applying shows nothing. Error shows a message and then finishes the apply. Any
                // other state finishes silently.
                ApplyConfigState.Applying -> {}
                ApplyConfigState.Error -> {
                    // The view model's errorText is preferred, with the generic string as
                    // fallback.
                    val msg = quickApplyViewModel.errorText
                    if (msg != null) {
                        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
                    } else {
                        Snackbar.make(binding.root, R.string.err_config_not_applied, Snackbar.LENGTH_LONG).show()
                    }
                    quickApplyViewModel.handleOnApplyFinished()
                }
                else -> quickApplyViewModel.handleOnApplyFinished()
            }
        }

        // Observe user action required:
        quickApplyViewModel.enableRemapResponseHelper.onUserActionRequired.observe(viewLifecycleOwner) { dialogInfo ->
            if (dialogInfo == null) return@observe

            val builder = AlertDialog.Builder(requireContext())
            // The message is parsed as HTML, and cancelling the dialog ends the apply through
            // finishApply.
            builder.setMessage(HtmlCompat.fromHtml(dialogInfo.message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            builder.setOnCancelListener {
                quickApplyViewModel.enableRemapResponseHelper.finishApply()
            }
            // Buttons are placed by index: the first is positive, the second negative and the
            // third neutral. Any further buttons are not added, and a null list gives a dialog
            // with no buttons.
            dialogInfo.buttons?.forEachIndexed { index, button ->
                val buttonListener = DialogInterface.OnClickListener { _, _ ->
                    quickApplyViewModel.enableRemapResponseHelper.onDialogHandled({
                        // When the helper asks for a retry, the apply is rerun with the stored
                        // config and the current controller guid and slot. Each of these is
                        // asserted non-null.
                        quickApplyViewModel.apply(quickApplyViewModel.configInfo.value!!, deviceViewModel.currentController.value!!.guid, deviceViewModel.currentControllerSlot.value!!)
                    }, button.buttonAction)
                }
                when (index) {
                    0 -> builder.setPositiveButton(button.text, buttonListener)
                    1 -> builder.setNegativeButton(button.text, buttonListener)
                    2 -> builder.setNeutralButton(button.text, buttonListener)
                }
            }
            val dialog = builder.create()
            dialog.show()
            (dialog.findViewById<View>(android.R.id.message) as TextView).movementMethod = LinkMovementMethod.getInstance()
            dialogs.add(dialog)
        }

        // Observe following action:
        quickApplyViewModel.enableRemapResponseHelper.onPostAction.observe(viewLifecycleOwner) {
            // Only RefreshGames is acted on and marked handled. Other post actions are left as
            // they are.
            if (it == EnableRemapPostAction.RefreshGames) {
                navigate(R.id.action_global_fragmentSplash)
                quickApplyViewModel.enableRemapResponseHelper.postActionHandled()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        Log.v("GameListFragment", "onDestroyView")
        super.onDestroyView()
        // Dismissing here keeps dialogs from outliving the view whose observers created them.
        for (dialog in dialogs) {
            dialog.dismiss()
        }
        dialogs.clear()
    }

    internal fun onConfigItemClicked(gameGuid: String, configInfo: ConfigInfo) {
        // Navigation uses only the config id.
        navigate(GameListFragmentDirections.actionGlobalConfigFragment(configInfo.id))
    }

    internal fun onApplyConfigToCurrentController(configInfo: ConfigInfo) {
        val currentController = deviceViewModel.currentController.value
        // With no controller selected, a toast is shown and nothing is applied.
        if (currentController == null) {
            Toast.makeText(context, R.string.err_controller_not_selected, Toast.LENGTH_SHORT).show()
            return
        }
        // The slot comes from the same shared view model as the controller and is asserted
        // non-null.
        quickApplyViewModel.apply(configInfo, currentController.guid, deviceViewModel.currentControllerSlot.value!!)
    }
}
