/*
 * Drives the emulator profile screens in landscape, using the activity, navigation and DAO
 * provided by EmulatorTestBase. The tests create profiles, move to the profile list, and act
 * through the add button, the create screen, long-press menus, alert dialogs and the help icon.
 * Each action is followed by a waitFor on stored rows, list texts or the shown fragment, since
 * waitFor runs the main looper until the result shows.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.internal.view.menu.ContextMenuBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.reWASDApplication
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileViewModel
import com.zalrodor.rewasd.views.ClickableToolbarIcon
import com.zalrodor.rewasd.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The profile list's create screen, item menu (rename, delete, copy id) and help link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class EmulatorProfileJobsTest : EmulatorTestBase() {

    private fun toList() {
        nav.navigate(R.id.navigation_emulator_list)
        waitFor { showing(R.id.emulatorProfileListFragment) }
    }

    /** Runs the long-press menu item [id] of the listed profile called [name]. */
    private fun menuItem(name: String, id: Int) {
        // Waits for a laid-out list row whose texts include the name, lets that row fill a
        // ContextMenuBuilder as a long press would, and then runs the given item.
        var menu: ContextMenuBuilder? = null
        waitFor {
            val list = activity.findViewById<RecyclerView>(R.id.profileList)
            val item = (0 until list.childCount).map(list::getChildAt).firstOrNull { it.texts().contains(name) }
            item?.createContextMenu(ContextMenuBuilder(activity).also { menu = it })
            item != null
        }
        // performIdentifierAction returns false when the menu has no item with that id, which
        // fails the test.
        assertTrue(menu!!.performIdentifierAction(id, 0))
        // Rename and delete open an alert dialog, but 1111, the copy-id item, opens none, so there
        // is nothing to wait for.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true || id == 1111 }
    }

    /**
     * Reads rows with ids 1 to 20. Absent ids give null and are dropped, and profiles with ids
     * above 20 are not seen.
     */
    private fun stored() = runBlocking { (1..20).mapNotNull { dao.getRaw(it) } }
    private fun names() = stored().map { it.name }

    @Test
    fun createScreenMakesAUniqueNamedProfileOfTheChosenType() {
        // Creates a profile with the keyboard-mouse-combined name first, so the create screen's
        // default name for that type later gets the suffix 2.
        createProfile(activity.getString(R.string.engine_controller_keyboard_mouse_combined), EngineControllerType.Gamepad)
        toList()
        assertEquals(activity.getString(R.string.mobile_controller), activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertNotNull(activity.findViewById<FloatingActionButton>(R.id.fab).drawable) // the add button shows its icon
        fun openCreate(type: EngineControllerType): CreateEmulatorProfileFragment {
            activity.findViewById<android.view.View>(R.id.fab).performClick()
            waitFor { showing(R.id.createEmulatorProfileFragment) }
            return (shown as CreateEmulatorProfileFragment).also {
                // Picks the type as the dropdown would, by its index in
                // CreateEmulatorProfileViewModel.types.
                it.binding.typesDropdown.onItemClickListener.onItemClick(null, null, CreateEmulatorProfileViewModel.types.indexOf(type), 0)
            }
        }
        val create = openCreate(EngineControllerType.PcControlPanel)
        val view = create.requireView()
        // Saves through the toolbar menu of whichever fragment is shown at that moment.
        val save = { shown.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.save, 0) }
        view.findViewById<EditText>(R.id.profileNameInput).setText(" ")
        save() // a blank name is refused
        // A blank name leaves the view model IDLE and sets an error on the name field.
        waitFor { create.viewModel.state.value == CreateEmulatorProfileViewModel.State.IDLE && create.binding.profileNameLayout.error != null }

        waitFor { view.findViewById<CompoundButton>(R.id.onePageSwitch) != null }
        // Turning on one-page changes the PcControlPanel choice into the combined type. Its
        // default name clashes with the profile made first, so it ends in 2, as checked below.
        view.findViewById<CompoundButton>(R.id.onePageSwitch).isChecked = true
        val name = activity.getString(R.string.engine_controller_keyboard_mouse_combined) + " 2"
        waitFor { view.findViewById<EditText>(R.id.profileNameInput).text.toString() == name }
        // Checked here so the saved DisplaySettings has isBlackBackground set.
        view.findViewById<CompoundButton>(R.id.useBlackBackround).isChecked = true
        save()
        waitFor { showing(R.id.emulatorProfileListFragment) && name in activity.findViewById<RecyclerView>(R.id.profileList).texts() }

        val stored = stored().first { it.name == name }
        assertEquals(EngineControllerType.PcControlPanelCombined, stored.engineControllerType)
        assertTrue(stored.settings.filterIsInstance<DisplaySettings>().single().isBlackBackground)

        // a mouse touchpad has no extra settings: none are shown and Save makes it
        assertEquals(0, openCreate(EngineControllerType.MouseTouchpad).binding.settingsContainer.childCount)
        // Saved with the default name, which for this type is the plain mouse-touchpad string,
        // since no profile has that name yet.
        save()
        val mouse = activity.getString(R.string.engine_controller_mouse_touchpad)
        waitFor { showing(R.id.emulatorProfileListFragment) && mouse in activity.findViewById<RecyclerView>(R.id.profileList).texts() }
        assertEquals(EngineControllerType.MouseTouchpad, stored().first { it.name == mouse }.engineControllerType)
    }

    @Test
    fun renameKeepsANonBlankName() {
        createProfile("Couch gamepad", EngineControllerType.Gamepad)
        toList()
        menuItem("Couch gamepad", R.id.rename)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val input = dialog.findViewById<EditText>(R.id.profileNameInput)
        assertEquals("Couch gamepad", input.text.toString())
        input.setText("")
        // An empty name disables the positive button, and it must come back on once text is
        // entered again.
        waitFor { !dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled }
        input.setText("Sofa pad")
        waitFor { dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Exactly one stored name is expected, so the rename must update the row rather than add
        // one.
        waitFor { names() == listOf("Sofa pad") && "Sofa pad" in activity.findViewById<RecyclerView>(R.id.profileList).texts() }
    }

    @Test
    fun deleteRemovesTheProfileAndItsEngineController() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        // Opening the profile and going back is followed by a wait that checks its engine
        // controller exists before deleting.
        openFromList("Couch gamepad").binding!!.back.performClick()
        waitFor { showing(R.id.emulatorProfileListFragment) && engineController(profile.emulatorId) != null }
        menuItem("Couch gamepad", R.id.delete)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deletion must remove both the row and the engine controller for its emulatorId.
        waitFor { names().isEmpty() && engineController(profile.emulatorId) == null }
    }

    @Test
    fun debugBuildsCopyTheEmulatorId() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        Settings.setIsDebug(activity, true)
        // onCreate runs again after the debug flag is set, and the copy-id item 1111 is expected
        // in the menu afterwards.
        reWASDApplication.application.onCreate()
        toList()
        menuItem("Couch gamepad", 1111)
        val clipboard = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ClipboardManager::class.java)
        // The id is copied in its unsigned decimal form, so an emulatorId of -1 would appear as
        // 18446744073709551615.
        assertEquals(profile.emulatorId.toULong().toString(), clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun helpOpensTheHelpPage() {
        toList()
        assertNotNull(activity.findViewById<ClickableToolbarIcon>(R.id.helpBtn).iconView.drawable)
        // The click must start an ACTION_VIEW intent whose host is the help page's.
        activity.findViewById<android.view.View>(R.id.helpBtn).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("help.vendor.example", intent.data!!.host)
    }
}
