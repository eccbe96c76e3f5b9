/*
 * Builds the on-screen emulator from an EmulatorProfile: one or two page FrameLayouts sit side by
 * side inside an EmulatorScrollView, and each control view goes on the page that pageIndex picks
 * for the controller type. initWithProfile creates the pages, the LED view and the control views,
 * then posts updateControlViews so that settings-driven colors, visibility, locale and locked keys
 * are applied. The later setters reach the control views through a cached, flattened list of every
 * page's children, so that cache must be rebuilt whenever page children are added or reordered.
 * The last LED color, locale id, locked keys and virtual gamepad type are stored so they can be
 * reapplied whenever views are recreated or refreshed.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.common.colorstuff.toLEDColor
import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.EmulatorInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IInputEventBeganListener
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.LocaleLayouts
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.IGamepadSetting
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.ControlViewFactory
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.button.GamepadButtonControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.GamepadButtonGroupControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led.ILEDView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led.LEDViewBorder
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led.LEDViewEqualizer
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led.LEDViewHorizontalLineGrowOnClick
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led.LEDViewVerticalLinesDimOnClick

import kotlin.math.max

class ControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in generatePages, so reading it before initWithProfile has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emulatorScrollView: EmulatorScrollView
        private set

    /**
     * Replaced on each initLedView call and null until an LED view has first been created.
     */
    private var ledView: ILEDView? = null
    /**
     * Kept so that updateControlViews can push the same type to child views again after they are
     * redrawn.
     */
    private var virtualGamepadType: VirtualGamepadType? = null
    /**
     * Index 0 is the left page; pageIndex returns indexes into this list.
     */
    private var pages = listOf<FrameLayout>()
    /**
     * Flattened children of all pages, not the direct children of this FrameLayout; it includes
     * the hidden grids and any touch-blocking views as well as the controls.
     */
    var children = emptyList<View>()
    /**
     * Reapplied to every LED view that initLedView creates, so recreating the LED keeps the color
     * last set through setLedColor.
     */
    private var lastLedColor: zColor = zColor(0, 0, 0, 0, false)
    /**
     * Stored so that keyboard views receive the current locale in updateControlViews as well as in
     * trySetLocaleId.
     */
    private var localeId: InputLocaleId = LocaleLayouts.DEFAULT_LOCALE_ID
    private var lockedKeys: List<UByte> = emptyList()


    /**
     * Rebuilds the whole layout from scratch; it can be called again with another profile because
     * the old views are removed first.
     */
    fun initWithProfile(
        profile: EmulatorProfile,
        inputHandler: EmulatorInputHandler,
        viewEventHandler: IControlViewEventHandler,
        screenSize: Pair<Int, Int>,
        alignMode: AlignMode,
    ) {
        Log.i("ControllerView", "initializing: ${profile.name} (type: ${profile.engineControllerType})")

        // Drops the previous scroll view and LED view so that a second call does not stack
        // layouts.
        removeAllViews()
        // Pages must exist before controls are placed, because pageIndex indexes into them; a
        // control mapped to index 1 when only one page exists throws IndexOutOfBoundsException.
        generatePages(profile.engineControllerType, screenSize)
        initLedView(profile, inputHandler)

        // Ascending z means higher z is added later and drawn on top; sortedBy is stable, so
        // controls with equal z keep their profile order.
        profile.controls.sortedBy { it.z }.forEach {
            val page = pages[pageIndex(it, profile.engineControllerType)]
            addControlInternal(page, profile, it, inputHandler, viewEventHandler, screenSize, alignMode)
        }

        // region cache
        children = pages.flatMap { it.children }
        // endregion

        this.setOrientation(profile.orientation)

        // Queued on the view's message queue instead of run inline, so the settings pass runs
        // after this call returns, with the children cache already built.
        post {
            updateControlViews(profile, inputHandler)
        }
    }

    /**
     * Control views are matched by equality of their control; if none matches, nothing changes.
     */
    fun bringControlToFront(control: BaseControl) {
        val controlView = children.find { it is BaseControlView && it.control == control } ?: return
        (controlView.parent as ViewGroup).apply {
            // Removing and re-adding moves the view to the end of its parent's child list, so it
            // draws over its siblings.
            removeView(controlView)
            addView(controlView)

            // Magnet indicators are moved to the end afterwards so they stay above the control
            // that was just raised.
            children.filterIsInstance<MagnetAlignIndicatorView>().forEach {
                removeView(it)
                addView(it)
            }
        }

        // Child order changed, so the cache is rebuilt to match the new drawing order.
        children = pages.flatMap { it.children }
    }

    fun setEditMode(isEditMode: Boolean, alignMode: AlignMode) {
        // The grid shows only while editing in Grid mode, unlike setAlignMode, which shows it for
        // Grid mode regardless of edit mode.
        setGridVisibility(isEditMode && alignMode == AlignMode.Grid)

        // region call setEditMode for child BaseControlView
        children.filterIsInstance<BaseControlView>()
            .forEach {
                it.setEditMode(isEditMode)
            }
        // endregion
    }

    fun setOrientation(orientation: EmulatorOrientation) {
        children
            .filterIsInstance<IOrientationAwareView>()
            .forEach {
                it.setOrientation(orientation)
            }
    }

    fun setAlignMode(alignMode: AlignMode) {
        setGridVisibility(alignMode == AlignMode.Grid)

        // region set align mode for child control view
        children.forEach { view ->
            if (view is BaseControlView) {
                view.alignMode = alignMode
            }
        }
        // endregion
    }

    /**
     * Reapplies everything derived from the profile; the LED view is recreated each time so that a
     * changed LED type takes effect.
     */
    fun updateControlViews(profile: EmulatorProfile, inputHandler: EmulatorInputHandler) {
        updateBackgroundColor(profile)
        initLedView(profile, inputHandler)
        this.setVirtualGamepadType(virtualGamepadType)

        // first() throws NoSuchElementException when the profile has no DisplaySettings.
        val displaySettings = profile.settings.filterIsInstance<DisplaySettings>().first()

        // region update child views
        this.children.forEach { child ->
            if (child is IRedrawableControlView) {
                child.redraw()
            }

            if (child is IKeyboardControlView) {
                child.localeId = localeId
                child.setLockedKeys(lockedKeys)
            }

            // Applied to every cached child, including grids and touch blockers, not just control
            // views.
            child.isHapticFeedbackEnabled = displaySettings.isHapticFeedback

            // region set visibility of buttons inside groups
            if (profile.engineControllerType == EngineControllerType.Gamepad) {
                if (child is GamepadButtonControlView) {

                    // A stick-click button is shown only when the matching thumbstick exists, has
                    // ignoreClick set to true and the button control is present; with no
                    // thumbstick the safe call yields null, so the button is GONE.
                    if (child.control.button.isLeftStickClick()) {
                        // if ignoreClick setting for this the thumbstick enabled -> show it
                        val leftThumbstick =
                            profile.controls
                                .filterIsInstance<ThumbstickControl>()
                                .find { it.stickType == StickType.LEFT }

                        child.visibility =
                            if (leftThumbstick?.settings?.ignoreClick == true && child.control.isPresent) View.VISIBLE else View.GONE
                    } else if (child.control.button.isRightStickClick()) {
                        // if ignoreClick setting for this the thumbstick enabled -> show it
                        val rightThumbstick =
                            profile.controls
                                .filterIsInstance<ThumbstickControl>()
                                .find { it.stickType == StickType.RIGHT }

                        child.visibility =
                            if (rightThumbstick?.settings?.ignoreClick == true && child.control.isPresent) View.VISIBLE
                            else View.GONE
                    } else if (child.control.button == GamepadButton.BTN_TRACKPAD_1_CLICK) {
                        // if separateClick setting for the touchpad enabled -> show it
                        val touchpad = profile.controls.filterIsInstance<GamepadTouchpadControl>().firstOrNull()

                        // Shown only when separateClick is exactly true and the control is
                        // present; a missing touchpad makes the comparison null != true, so the
                        // button is hidden.
                        child.visibility =
                            if (touchpad?.settings?.separateClick != true || !child.control.isPresent)
                                View.GONE
                            else
                                View.VISIBLE
                    }
                } else if (child is GamepadButtonGroupControlView) {
                    // first() throws when a Gamepad profile with a button group has no
                    // GamepadSettings.
                    val gamepadSettings = profile.settings.filterIsInstance<GamepadSettings>().first()

                    // The group kind is read from its first button, so BUTTON_4 first marks the
                    // face-button group and BTN_DPAD_UP the d-pad group; an empty buttons list
                    // throws IndexOutOfBoundsException, and any other first button leaves
                    // visibility unchanged.
                    when (child.control.buttons[0]) {
                        GamepadButton.BUTTON_4 -> {
                            // Collects the four discrete face-button views from the cache so they
                            // can be switched against the group view.
                            fun fillList() =
                                children.filterIsInstance<GamepadButtonControlView>().filter {
                                    it.control.button in listOf(
                                        GamepadButton.BUTTON_1,
                                        GamepadButton.BUTTON_2,
                                        GamepadButton.BUTTON_3,
                                        GamepadButton.BUTTON_4,
                                    )
                                }
                            hideOrShowButtonsForGroupType(
                                gamepadSettings.abxyGroupType,
                                fillList(),
                                child
                            )
                        }

                        GamepadButton.BTN_DPAD_UP -> {
                            fun fillList() =
                                children.filterIsInstance<GamepadButtonControlView>().filter {
                                    it.control.button in listOf(
                                        GamepadButton.BTN_DPAD_UP,
                                        GamepadButton.BTN_DPAD_RIGHT,
                                        GamepadButton.BTN_DPAD_DOWN,
                                        GamepadButton.BTN_DPAD_LEFT,
                                    )
                                }
                            hideOrShowButtonsForGroupType(
                                gamepadSettings.dpadGroupType,
                                fillList(),
                                child
                            )
                        }
                        else -> {}
                    }
                }
            }
            // endregion
        }
        // endregion
    }

    fun setVirtualGamepadType(type: VirtualGamepadType?) {
        // A null type is still stored, but children are not told, so they keep whatever type they
        // had.
        virtualGamepadType = type

        children.filterIsInstance<IVirtualGamepadTypeAware>().forEach { ch ->
            type?.let { ch.setVirtualGamepadType(it) }
        }
    }

    private fun hideOrShowButtonsForGroupType(
        groupType: ButtonGroupType,
        discreteButtons: List<GamepadButtonControlView>,
        group: GamepadButtonGroupControlView
    ) {
        // Discrete shows each individual button according to isPresent and hides the group;
        // Combined does the reverse; any other group type leaves both untouched.
        when (groupType) {
            ButtonGroupType.Discrete -> {
                discreteButtons.forEach { btn -> btn.visibility = if (btn.control.isPresent) View.VISIBLE else View.GONE }
                group.visibility = View.GONE
            }

            ButtonGroupType.Combined -> {
                discreteButtons.forEach { btn -> btn.visibility = View.GONE }
                group.visibility = if (!group.control.isPresent) View.GONE else View.VISIBLE
            }

            else -> Unit
        }
    }

    /**
     * Only the first view whose control is equal is changed; an unknown control does nothing.
     */
    fun showControl(control: BaseControl, isEditLayoutMode: Boolean) {
        children
            .filterIsInstance<BaseControlView>()
            .firstOrNull { it.control == control }
            ?.apply {
                visibility = VISIBLE
                setEditMode(isEditLayoutMode)
            }
    }

    fun hideControl(control: BaseControl) {
        children
            .filterIsInstance<BaseControlView>()
            .firstOrNull { it.control == control }
            ?.apply {
                visibility = GONE
                // A hidden control is also forced out of edit mode, so showing it again must pass
                // the wanted mode back in.
                setEditMode(false)
            }
    }

    fun setLedColor(color: zColor) {
        // Stored even when there is no LED view, so a view created later by initLedView picks up
        // this color.
        lastLedColor = color
        ledView?.setColor(color.toLEDColor())
    }

    fun trySetKeyboardLockedKeys(keys: List<UByte>) {
        // Stored so that updateControlViews can give the same keys to keyboard views again after a
        // refresh.
        lockedKeys = keys
        children.filterIsInstance<IKeyboardControlView>().forEach { view ->
            view.setLockedKeys(keys)
        }
    }

    fun trySetLocaleId(newLid: InputLocaleId) {
        localeId = newLid
        children.filterIsInstance<IKeyboardControlView>().forEach { view ->
            view.localeId = newLid
        }
    }

    /**
     * Each page starts with a hidden BackgroundGrid filling it as its first child, which is the
     * view setGridVisibility looks up.
     */
    private fun getPageRoot(): FrameLayout {
        return FrameLayout(context).apply {
            val grid = BackgroundGrid(context).apply { visibility = GONE }
            this.addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private fun generatePages(engineControllerType: EngineControllerType, screenSize: Pair<Int, Int>) {
        // One page always, plus a second when the controller type reports two pages.
        pages = mutableListOf<FrameLayout>().apply {
            add(getPageRoot())

            if (engineControllerType.isTwoPage()) {
                add(getPageRoot())
            }
        }

        emulatorScrollView = EmulatorScrollView(context).apply {
            addView(
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL

                    pages.forEach {
                        // Every page gets the full screen size, so two pages make content twice
                        // the screen width that the scroll view can move across.
                        addView(it, screenSize.first, screenSize.second)
                    }
                },
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            )
        }

        this.addView(this.emulatorScrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // we don't want scrollView intercept touch events,
        // hence we must add the view on top of scrollView that can intercept all these events
        if (engineControllerType.isSinglePage()) {
            // The blocker is added before any controls, so controls added later sit above it and
            // get touches first; touches they do not take are consumed here, returning true,
            // instead of reaching the scroll view.
            pages.forEach {
                it.addView(
                    View(this.context).apply {
                        setOnTouchListener { _, _ -> true }
                    },
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                )
            }
        }
    }

    /**
     * Removes the previous LED view and unregisters it from the input handlers before building a
     * new one, so listeners are not left on a view that has left the layout.
     */
    private fun initLedView(profile: EmulatorProfile, inputHandler: EmulatorInputHandler) {
        // region delete existing
        ledView?.let {
            removeView(it.asView)
            if (it is IInputEventBeganListener) {
                inputHandler.getUserInputHandlers().forEach { handler -> handler.inputEventListeners.remove(it) }
            }
        }
        // endregion

        // region create new one
        val ledViewType = profile.settings
            .filterIsInstance<IGamepadSetting>()
            .firstOrNull()
            ?.ledViewType ?: LEDViewType.None

        ledView =
            when (ledViewType) {
                LEDViewType.FullScreenBorder -> LEDViewBorder(context)
                LEDViewType.VerticalLinesDim -> LEDViewVerticalLinesDimOnClick(context)
                LEDViewType.HorizontalLineGrow -> LEDViewHorizontalLineGrowOnClick(context)
                LEDViewType.Equalizer -> LEDViewEqualizer(context)
                // Returns before assigning, so for None no view is added and the color is not
                // applied.
                LEDViewType.None -> return
            }.also { led ->
                led.asView.elevation =
                    when (profile.engineControllerType) {
                        // Positive elevation draws the LED above siblings at zero elevation for
                        // touchpad types; -1 keeps it below them for every other type.
                        EngineControllerType.Touchpad, EngineControllerType.MouseTouchpad -> 1f
                        else -> -1f
                    }

                addView(led.asView, led.viewLayoutParams)

                if (led is IInputEventBeganListener) {
                    inputHandler.getUserInputHandlers().forEach { handler ->
                        handler.inputEventListeners.add(led)
                    }
                } else {
                    // For an LED that does not listen for input, every listener of each user input
                    // handler is cleared.
                    inputHandler.getUserInputHandlers().forEach { handler -> handler.inputEventListeners.clear() }
                }

                // Restores the remembered color so that recreating the LED does not reset it.
                led.setColor(lastLedColor.toLEDColor())
            }
        // endregion
    }

    private fun setGridVisibility(isVisible: Boolean) {
        // Affects only the first BackgroundGrid found on each page.
        pages.forEach { page ->
            page.children
                .firstOrNull { it is BackgroundGrid }
                ?.apply {
                    this.visibility = if (isVisible) VISIBLE else GONE
                }
        }
    }

    private fun addControlInternal(
        container: ViewGroup,
        profile: EmulatorProfile,
        control: BaseControl,
        inputHandler: EmulatorInputHandler,
        viewEventHandler: IControlViewEventHandler,
        screenSize: Pair<Int, Int>,
        alignMode: AlignMode,
    ) {
        Log.i("ControllerView", "adding control: ${control}")

        val view = ControlViewFactory
            .getView(context, control, profile, inputHandler, viewEventHandler, screenSize.first, screenSize.second)
            .apply {
                // The control's dp size is converted to pixels but never drops below the view's
                // minimum; for example, 40dp at density 2 gives 80px, and with minWidth 100 the
                // width becomes 100.
                val width = max(this.minWidth, control.width.dpToPx(context)).toInt()
                val height = max(this.minHeight, control.height.dpToPx(context)).toInt()
                val params = LayoutParams(width, height)

                container.addView(this, params)
            }

        // first() throws when DisplaySettings is missing, as in updateControlViews.
        view.isHapticFeedbackEnabled = profile.settings.filterIsInstance<DisplaySettings>().first().isHapticFeedback
        view.alignMode = alignMode
    }

    private fun updateBackgroundColor(profile: EmulatorProfile) {
        val displaySettings = profile.settings.filterIsInstance<DisplaySettings>().first()
        // Black when the display setting asks for it, otherwise the app's window background color;
        // control views get the same flag so they can match.
        setBackgroundColor(
            if (displaySettings.isBlackBackground) Color.BLACK
            else context.getColor(R.color.windowBackground))

        children
            .forEach { view ->
                if (view is BaseControlView) {
                    view.setUseBlackBackground(displaySettings.isBlackBackground)
                }
            }
    }

    private fun pageIndex(control: BaseControl, engineControllerType: EngineControllerType): Int {
        // Gamepad and Touchpad put everything on page 0. ControlPad puts buttons whose value is in
        // 1..15, and all sliders, on page 0 and everything else on page 1, so a button with value
        // 16 goes to page 1. PcControlPanel puts keyboard controls on page 1. Any other type uses
        // page 0.
        return when {
            engineControllerType == EngineControllerType.Gamepad -> 0
            engineControllerType == EngineControllerType.Touchpad -> 0
            engineControllerType == EngineControllerType.ControlPad -> {
                if (control is ControlPadButtonControl && control.button.value in 1..15) 0
                else if (control is SliderControl) 0
                else 1
            }
            engineControllerType == EngineControllerType.PcControlPanel -> if (control is KeyboardControl) 1 else 0
            else -> 0
        }
    }
}
