/*
 * Shows a keyboard panel and a mouse touchpad inside one LinearLayout, side by side in landscape
 * and stacked in portrait, and passes touch, colour, locked-key and locale updates on to both.
 * Changing the layout means rebuilding the children, not editing them. setOrientation only records
 * the emulator orientation. redraw() then drops the old children, builds new ones from the
 * Landscape or Portrait parameter object, applies corner masks and adds the views in an order set
 * by the swap flag. The constructor builds the children but adds neither, so nothing is visible
 * until redraw() has run.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.control.mousekeyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.IKeyboardHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.IMouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior
import com.zalrodor.rewasd.tools.getRoundCorners
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.MouseTouchpadView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IKeyboardControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IOrientationAwareView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard.KeyboardView

/**
 * The suppression is needed because the view has only this code-side constructor and lacks the
 * standard Context/AttributeSet ones, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PCControlPanelMouseKeyboardView(
    context: Context,
    private val control: MouseKeyboardCombinedControl,
    private val keyboardHandler: IKeyboardHandler,
    private val mouseHandler: IMouseHandler,
    private val displayWidth: Int,
    private val displayHeight: Int,
): LinearLayout(context), IKeyboardControlView, IOrientationAwareView {

    /**
     * Each createViews call puts a new instance here. Members that read it at call time, such as
     * the touch listener and the localeId setter, always reach the most recent one.
     */
    private lateinit var keyboardView: KeyboardView

    private lateinit var mouseTouchpadView: MouseTouchpadView

    /**
     * Starts as Landscape, which is also what the init block builds. It changes only through
     * setOrientation(EmulatorOrientation) and is read by redraw and the helpers that redraw calls.
     */
    private var emulatorOrientation: EmulatorOrientation = EmulatorOrientation.Landscape

    /**
     * The setter sends the value only to the keyboard that exists right now. redraw builds a fresh
     * KeyboardView, so it assigns the stored value to that view again. Without that step, a
     * rebuild would lose the chosen locale.
     */
    override var localeId: InputLocaleId = EmulatorPCControlPanel.Keyboard.DEFAULT_LOCALE_ID
        set(value) {
            field = value
            keyboardView.localeId = value
        }

    /**
     * Every event goes to both children whatever its position, and each child decides whether the
     * event concerns it. Returning true consumes the event, so views underneath never receive it.
     */
    val normalModeTouchListener = OnTouchListener { view, motionEvent ->
        keyboardView.onTouch(motionEvent)
        mouseTouchpadView.normalModeTouchListener.onTouch(view, motionEvent)
        true
    }

    /**
     * Only builds the children for the default Landscape orientation. Nothing is added to the
     * layout here; addAllViews runs only from redraw.
     */
    init {
        createViews(emulatorOrientation)
    }

    /**
     * Turns the 0/1 masks from the orientation's corner set into real radii, one mask for each
     * child area. It must run after createViews, because it writes to the newly built views.
     */
    private fun roundCorners() {
        val roundCorners = getRoundCorners()
        // Uses the first non-zero entry as one shared radius, or 0f if every entry is zero. For
        // example, entries (0, 24, 24, 0) give 24f.
        val cornerRadius = roundCorners.firstOrNull { it != 0f } ?: 0f

        val params = when (emulatorOrientation) {
            EmulatorOrientation.Landscape,
            EmulatorOrientation.LandscapeInverse,
                -> Landscape

            EmulatorOrientation.Portrait,
            EmulatorOrientation.PortraitInverse,
                -> Portrait
        }

        // When the flag is set, the children trade places in addAllViews, so the swapped mask set
        // is used to round the opposite edges. Each mask is scaled by the radius; for example, a
        // mask of (1,1,0,0,0,0,1,1) with radius 24 becomes (24,24,0,0,0,0,24,24).
        if (control.settings.swapMouseAndKeyboard) {
            keyboardView.setCorners(
                params.swappedCorners.keyboardRoundedCorners
                    .map { it * cornerRadius }
                    .toFloatArray()
            )
            val mouseBehavior = control.settings.mouseSettings.behavior

            // The when covers both touchpad behaviors. NoButtons uses its own touch-zone mask,
            // because with no button strip the touch zone itself forms the outer corners.
            mouseTouchpadView.touchZoneCorners = (
                when (mouseBehavior) {
                    MouseTouchpadBehavior.SeparateButtons -> {
                        params.swappedCorners.touchZoneRoundedCorners
                            .map { it * cornerRadius }
                            .toFloatArray()
                    }
                    MouseTouchpadBehavior.NoButtons -> {
                        params.swappedCorners.touchZoneRoundedCornersNoButtons
                            .map { it * cornerRadius }
                            .toFloatArray()
                    }
                }
            )
            mouseTouchpadView.touchLMBClickCorners = (
                params.swappedCorners.lmbRoundedCorners
                    .map { it * cornerRadius }
                    .toFloatArray()
            )
            mouseTouchpadView.touchRMBClickCorners = (
                params.swappedCorners.rmbRoundedCorners
                    .map { it * cornerRadius }
                    .toFloatArray()
            )
        } else {
            keyboardView.setCorners(
                params.corners.keyboardRoundedCorners
                    .map { it * cornerRadius }
                    .toFloatArray()
            )
            val mouseBehavior = control.settings.mouseSettings.behavior
            mouseTouchpadView.touchZoneCorners = (
                when (mouseBehavior) {
                    MouseTouchpadBehavior.SeparateButtons -> {
                        params.corners.touchZoneRoundedCorners
                            .map { it * cornerRadius }
                            .toFloatArray()
                    }
                    MouseTouchpadBehavior.NoButtons -> {
                        params.corners.touchZoneRoundedCornersNoButtons
                            .map { it * cornerRadius }
                            .toFloatArray()
                    }
                }
            )
            mouseTouchpadView.touchLMBClickCorners = (
                params.corners.lmbRoundedCorners
                    .map { it * cornerRadius }
                    .toFloatArray()
            )
            mouseTouchpadView.touchRMBClickCorners = (
                params.corners.rmbRoundedCorners
                    .map { it * cornerRadius }
                    .toFloatArray()
            )
        }
    }

    /**
     * Only the keyboard takes part in locked keys; the touchpad is not involved.
     */
    override fun setLockedKeys(keys: List<UByte>) {
        keyboardView.setLockedKeys(keys)
    }

    /**
     * Overrides View.setBackgroundColor so the colour goes to the two children, not to this
     * layout. The colour is applied once, to whichever children exist at the time of the call.
     */
    override fun setBackgroundColor(color: Int) {
        keyboardView.setBackgroundColor(color)
        mouseTouchpadView.setBackgroundColor(color)
    }

    /**
     * Overload chosen by parameter type. This version only stores the emulator orientation and has
     * no visible effect until the next redraw(). The Int version inherited from LinearLayout sets
     * the layout direction, and createViews calls that one.
     */
    override fun setOrientation(orientation: EmulatorOrientation) {
        emulatorOrientation = orientation
    }

    /**
     * The order of steps matters. Old views are removed first, then new ones are built and given
     * the locale, then they are redrawn with the current layout, then their corners are set, and
     * only then are they added. If addAllViews ran first, the children would be shown without
     * their corner radii.
     */
    fun redraw() {
        removeAllViews()

        createViews(emulatorOrientation)
        keyboardView.localeId = localeId

        val params = when (emulatorOrientation) {
            EmulatorOrientation.Landscape,
            EmulatorOrientation.LandscapeInverse,
                -> Landscape

            EmulatorOrientation.Portrait,
            EmulatorOrientation.PortraitInverse,
                -> Portrait
        }

        // Passes the same layout, colour scheme and smart-shift setting that createViews has just
        // given the constructor.
        keyboardView.redraw(
            layout = params.keyboardLayout,
            colorScheme = KeyboardColorScheme.OneColor,
            customShift = control.settings.keyboardSettings.isSmartShift,
        )

        mouseTouchpadView.redraw()

        roundCorners()

        addAllViews()
    }

    /**
     * The size passed to the keyboard matches the share its layout weight gives it. In landscape
     * the weights are 1 and 0.5, so the keyboard gets 1/1.5 = 2/3 of the width; for a width of
     * 1920 that is 1280. The margin is the first round-corner entry divided by 2.5, so 20f gives
     * 8f.
     */
    private fun createViews(orientation: EmulatorOrientation) {
        val params = when (orientation) {
            EmulatorOrientation.Landscape,
            EmulatorOrientation.LandscapeInverse,
                -> Landscape

            EmulatorOrientation.Portrait,
            EmulatorOrientation.PortraitInverse,
                -> Portrait
        }

        // Int argument, so this call resolves to LinearLayout.setOrientation and sets HORIZONTAL
        // or VERTICAL. It does not change emulatorOrientation.
        setOrientation(params.linearLayoutOrientation)

        keyboardView = KeyboardView(
            context = context,
            layout = params.keyboardLayout,
            colorScheme = KeyboardColorScheme.OneColor,
            customShift = control.settings.keyboardSettings.isSmartShift,
            inputHandler = keyboardHandler,
            viewWidth = (displayWidth * params.keyboardWidthMultiplier).toInt(),
            viewHeight = (displayHeight * params.keyboardHeightMultiplier).toInt(),
            additionalKeyboardWidthRatio =
            params.ADDITIONAL_KEYBOARD_TO_MAIN_KEYBOARD_WIDTH_RATIO,
            margin = getRoundCorners().first() / 2.5f,
        )

        // Built fresh on every call from the control's mouse and wheel settings, so a redraw picks
        // up any changes made to those settings.
        mouseTouchpadView = MouseTouchpadView(
            context = context,
            settings = control.settings.mouseSettings,
            wheelSettings = control.settings.mouseWheelSettings,
            inputHandler = mouseHandler,
        )
    }

    /**
     * Without the swap flag, landscape places the keyboard first (left) and portrait places the
     * touchpad first (top). Setting the flag reverses both orders.
     */
    private fun addAllViews() {
        val params = when (emulatorOrientation) {
            EmulatorOrientation.Landscape,
            EmulatorOrientation.LandscapeInverse,
                -> Landscape

            EmulatorOrientation.Portrait,
            EmulatorOrientation.PortraitInverse,
                -> Portrait
        }

        when (emulatorOrientation) {
            EmulatorOrientation.Landscape,
            EmulatorOrientation.LandscapeInverse,
                -> {
                if (control.settings.swapMouseAndKeyboard) {
                    addView(mouseTouchpadView, params.touchpadLayoutParams)
                    addView(keyboardView, params.keyboardLayoutParams)
                } else {
                    addView(keyboardView, params.keyboardLayoutParams)
                    addView(mouseTouchpadView, params.touchpadLayoutParams)
                }
            }

            EmulatorOrientation.Portrait,
            EmulatorOrientation.PortraitInverse,
                -> {
                if (control.settings.swapMouseAndKeyboard) {
                    addView(keyboardView, params.keyboardLayoutParams)
                    addView(mouseTouchpadView, params.touchpadLayoutParams)
                } else {
                    addView(mouseTouchpadView, params.touchpadLayoutParams)
                    addView(keyboardView, params.keyboardLayoutParams)
                }
            }
        }
    }

    companion object {
        /**
         * Holds the values for one orientation. Each of the four places that map
         * EmulatorOrientation to Landscape or Portrait makes the same choice, so a new orientation
         * value needs all four updated together.
         */
        interface IOrientationParams {
            val keyboardLayout: KeyboardLayout
            val ADDITIONAL_KEYBOARD_TO_MAIN_KEYBOARD_WIDTH_RATIO: Float
            val keyboardWidthMultiplier: Float
            val keyboardHeightMultiplier: Float
            val keyboardLayoutParams: LayoutParams
            val touchpadLayoutParams: LayoutParams
            val corners: IOrientationCorners
            val swappedCorners: IOrientationCorners
            val linearLayoutOrientation: Int
        }

        /**
         * Both inverse and normal landscape share this object, and the two children sit side by
         * side with zero width, splitting the width by weight.
         */
        object Landscape: IOrientationParams {

            override val linearLayoutOrientation: Int = HORIZONTAL

            override val keyboardLayout: KeyboardLayout = KeyboardLayout.CombinedLandscape

            override val ADDITIONAL_KEYBOARD_TO_MAIN_KEYBOARD_WIDTH_RATIO: Float = 0.4f

            override val keyboardWidthMultiplier: Float = 2f / 3f

            override val keyboardHeightMultiplier: Float = 1f

            override val keyboardLayoutParams: LayoutParams = LayoutParams(0, MATCH_PARENT, 1f)

            /**
             * With a weight of 0.5 against the keyboard's 1, the touchpad gets one third of the
             * width.
             */
            override val touchpadLayoutParams: LayoutParams = LayoutParams(0, MATCH_PARENT, TOUCHPAD_WIDTH_WEIGHT)

            override val corners: LandscapeCorners = LandscapeCorners

            override val swappedCorners: LandscapeSwappedCorners = LandscapeSwappedCorners

            private const val KEYBOARD_WIDTH_WEIGHT = 1f
            private const val TOUCHPAD_WIDTH_WEIGHT = 0.5f
        }

        /**
         * Each array holds eight 0/1 values in pairs. A 1 means the matching corner is rounded by
         * the cornerRadius computed in roundCorners.
         */
        object LandscapeCorners: IOrientationCorners {
            override val keyboardRoundedCorners: FloatArray = floatArrayOf(1f, 1f, 0f, 0f, 0f, 0f, 1f, 1f)
            override val touchZoneRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 1f, 1f, 0f, 0f, 0f, 0f)
            override val touchZoneRoundedCornersNoButtons: FloatArray = floatArrayOf(0f, 0f, 1f, 1f, 1f, 1f, 0f, 0f)
            override val lmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            override val rmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 1f, 1f, 0f, 0f)
        }

        object LandscapeSwappedCorners: IOrientationCorners {
            override val keyboardRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 1f, 1f, 1f, 1f, 0f, 0f)
            override val touchZoneRoundedCorners: FloatArray = floatArrayOf(1f, 1f, 0f, 0f, 0f, 0f, 0f, 0f)
            override val touchZoneRoundedCornersNoButtons: FloatArray = floatArrayOf(1f, 1f, 0f, 0f, 0f, 0f, 1f, 1f)
            override val lmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 1f, 1f)
            override val rmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }

        /**
         * The children are stacked with zero height and split the height by weight, while each
         * takes the full width.
         */
        object Portrait: IOrientationParams {
            override val linearLayoutOrientation: Int = VERTICAL

            override val keyboardLayout: KeyboardLayout = KeyboardLayout.CombinedPortrait

            override val ADDITIONAL_KEYBOARD_TO_MAIN_KEYBOARD_WIDTH_RATIO: Float = 1f

            override val keyboardWidthMultiplier: Float = 1f

            /**
             * 8/23 equals the keyboard's height weight divided by the total weight, 0.8 / (0.8 +
             * 1.5). For a height of 2300, the keyboard view is built 800 tall.
             */
            override val keyboardHeightMultiplier: Float = 8f / 23f

            override val keyboardLayoutParams: LayoutParams = LayoutParams(MATCH_PARENT, 0, KEYBOARD_HEIGHT_WEIGHT)

            override val touchpadLayoutParams: LayoutParams = LayoutParams(MATCH_PARENT, 0, TOUCHPAD_HEIGHT_WEIGHT)

            override val corners: PortraitCorners = PortraitCorners

            override val swappedCorners: PortraitSwappedCorners = PortraitSwappedCorners

            private const val KEYBOARD_HEIGHT_WEIGHT = 0.8f
            private const val TOUCHPAD_HEIGHT_WEIGHT = 1.5f
        }

        object PortraitCorners: IOrientationCorners {
            override val keyboardRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 1f, 1f, 1f, 1f)
            override val touchZoneRoundedCorners: FloatArray = floatArrayOf(1f, 1f, 1f, 1f, 0f, 0f, 0f, 0f)
            /**
             * Refers to the same array instance as touchZoneRoundedCorners. Sharing it is harmless
             * here, because roundCorners maps it into a new array and never writes to it.
             */
            override val touchZoneRoundedCornersNoButtons: FloatArray = touchZoneRoundedCorners
            override val lmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            override val rmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }

        object PortraitSwappedCorners: IOrientationCorners {
            override val keyboardRoundedCorners: FloatArray = floatArrayOf(1f, 1f, 1f, 1f, 0f, 0f, 0f, 0f)
            override val touchZoneRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            override val touchZoneRoundedCornersNoButtons: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 1f, 1f, 1f, 1f)
            override val lmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 1f, 1f)
            override val rmbRoundedCorners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 1f, 1f, 0f, 0f)
        }

        /**
         * Each value is a mask for one area: the keyboard, the touch zone with or without buttons,
         * and the left and right click zones. roundCorners multiplies the mask by a radius before
         * handing it to a view.
         */
        interface IOrientationCorners {
            val keyboardRoundedCorners: FloatArray
            val touchZoneRoundedCorners: FloatArray
            val touchZoneRoundedCornersNoButtons: FloatArray
            val lmbRoundedCorners: FloatArray
            val rmbRoundedCorners: FloatArray
        }
    }
}
