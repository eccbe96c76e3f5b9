/*
 * Shows emulator profiles in a RecyclerView list, passing an empty-state view to EmptyListAdapter
 * and forwarding each row tap to a caller-supplied listener. A long press opens a context menu
 * with rename and delete actions. Both actions do their database work in IO coroutines and build
 * AlertDialogs on the main thread. The last dialog shown is kept in one field, so
 * dismissDialogIfShown can close it and the rename dialog's name observer can toggle its Save
 * button. In debug builds the menu also shows the emulator id and copies it to the clipboard.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.profilelist

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrodor.common.adapters.EmptyListAdapter
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo
import com.zalrodor.rewasd.databinding.ItemEmulatorProfileBinding
import com.zalrodor.rewasd.databinding.ViewDlgRenameEmulatorProfileBinding
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.tools.prepare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileListAdapter(
    private val fragment: Fragment,
    emptyView: View,
    private val onClickListener: OnClickListener
) : EmptyListAdapter<EmulatorProfileInfo, ProfileListAdapter.ProfileViewHolder>(
    emptyView = emptyView, diffCallback = DiffCallback
) {
    /**
     * Holds only the most recently shown delete or rename dialog. Showing a new one overwrites
     * this reference without dismissing the previous dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * Wraps a lambda so the adapter's constructor takes a named listener type instead of a bare
     * function.
     */
    class OnClickListener(val clickListener: (profile: EmulatorProfileInfo) -> Unit) {
        fun onClick(profile: EmulatorProfileInfo) = clickListener(profile)
    }

    /**
     * Both checks compare whole items with ==, so an edited profile is treated as a removed item
     * plus an inserted one, not as a change to the same row. areContentsTheSame is only consulted
     * after areItemsTheSame returns true, so here it never returns false.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<EmulatorProfileInfo>() {
        override fun areItemsTheSame(
            oldItem: EmulatorProfileInfo,
            newItem: EmulatorProfileInfo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EmulatorProfileInfo,
            newItem: EmulatorProfileInfo
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ProfileViewHolder(private val binding: ItemEmulatorProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new profile at once, so a recycled holder does not
         * draw its old row for a frame.
         */
        fun bind(profile: EmulatorProfileInfo) {
            binding.profile = profile
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ItemEmulatorProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileViewHolder(binding)
    }

    /**
     * Each bind replaces the click and context-menu listeners, so they always capture the profile
     * now at this position, not one left over from a recycled holder.
     */
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = getItem(position)
        holder.itemView.setOnClickListener {
            onClickListener.onClick(profile)
        }
        holder.itemView.setOnCreateContextMenuListener { menu, view, _ ->
            menu.add(0, R.id.rename, 0, R.string.rename).setOnMenuItemClickListener {
                // Only the id is passed, so the rename dialog reloads the current row from the
                // database.
                showRenameProfileDialog(view.context, profile.id)
                return@setOnMenuItemClickListener true
            }

            menu.add(0, R.id.delete, 0, R.string.delete).setOnMenuItemClickListener {
                showDeleteProfileDialog(view.context, profile)
                return@setOnMenuItemClickListener true
            }

            // Debug builds show the emulator id and let it be copied to the clipboard
            if (reWASDApplication.application.isDebug) {
                // toULong reads the stored value as unsigned, so a value of -1 is shown and copied
                // as 18446744073709551615.
                val id = profile.emulatorId.toULong().toString()
                menu.add(0, 1111, 0, "id: $id").setOnMenuItemClickListener {
                    val clipboard =
                        fragment.requireContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("emulatorId", id)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        fragment.requireContext(),
                        "Copied to clipboard!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnMenuItemClickListener true
                }
            }
        }
        holder.bind(profile)
    }

    private fun showDeleteProfileDialog(context: Context, profile: EmulatorProfileInfo) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.ask_remove_emulator_profile)
        builder.setNegativeButton(R.string.no) { _, _ -> }
        builder.setPositiveButton(R.string.yes) { _, _ ->
            CoroutineScope(Dispatchers.IO).launch {
                val database = EmulatorDatabase.getInstance(context).emulatorDatabase
                database.delete(profile.id)
                try {
                    reWASDApplication.application.httpService.deleteEngineController(profile.emulatorId.toULong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
        this.dialog = dialog
    }

    private fun showRenameProfileDialog(context: Context, id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val database = EmulatorDatabase.getInstance(context).emulatorDatabase
            // The !! throws inside the coroutine if no row has this id.
            val profile = database.getRaw(id)!!
            withContext(Dispatchers.Main) {
                // viewModels() is scoped to the fragment, so each rename dialog reuses the same
                // RenameProfileViewModel. setName resets it to the loaded profile's name.
                val viewModel: RenameProfileViewModel by fragment.viewModels()
                viewModel.setName(profile.name)
                val binding = ViewDlgRenameEmulatorProfileBinding
                    .inflate(LayoutInflater.from(context))
                    .prepare(fragment)
                binding.viewModel = viewModel
                // A null, empty or blank name sets the error text and disables the positive button
                // of whichever dialog is in the field. Any other name clears both.
                val nameObserver = Observer<String?> { name ->
                    if (name.isNullOrBlank()) {
                        binding.profileNameLayout.error =
                            fragment.requireContext().getString(R.string.err_cant_be_empty)
                        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
                    } else {
                        binding.profileNameLayout.error = null
                        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = true
                    }
                }
                viewModel.name.observe(fragment, nameObserver)
                val builder = AlertDialog.Builder(context)
                builder.setView(binding.root)
                builder.setTitle(R.string.rename)
                builder.setNegativeButton(R.string.cancel) { _, _ -> }
                builder.setPositiveButton(R.string.save) { _, _ ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // Save relies on the error text set by the observer rather than
                        // re-checking the name itself.
                        if (binding.profileNameLayout.error != null) return@launch
                        // The profile loaded above is changed in place and then written back with
                        // update.
                        profile.name = viewModel.name.value!!
                        val database = EmulatorDatabase.getInstance(context).emulatorDatabase
                        database.update(profile)
                    }
                }
                val dialog = builder.create()
                // The observer is registered against the fragment's lifecycle, so it must be
                // removed and the binding unbound here. Otherwise the view model's LiveData keeps
                // a reference to this dialog's views.
                dialog.setOnDismissListener {
                    viewModel.name.removeObserver(nameObserver)
                    binding.unbind()
                }
                dialog.show()
                this@ProfileListAdapter.dialog = dialog
            }
        }
    }

    /**
     * Only the recorded dialog is closed. For the rename dialog, this also runs its dismiss
     * cleanup.
     */
    fun dismissDialogIfShown() {
        dialog?.dismiss()
    }

    private fun reloadProfiles() {
        // Looks up the list view model scoped to the same fragment, so any other by
        // fragment.viewModels() lookup on this fragment gets the same instance.
        val listViewModel: EmulatorProfileListViewModel by fragment.viewModels()
        listViewModel.reloadProfiles()
    }
}
