/*
 * Draws an on-screen keyboard as a FrameLayout of key views and turns touches into press and
 * release calls on a listener. Subclasses call prepareLayout to place key views built by
 * getViewForKey, and onSizeChanged builds the rounded border path that onDraw fills and strokes.
 * onTouch takes events in the parent's coordinates, finds the key under a pointer, records it in
 * pressedKeys by pointer id and releases that same key on up or cancel. Locale and locked-key
 * highlights are pushed down to the child key views.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children

import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardRes
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.AdditionalKey
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyboardKey
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.NoKey
import com.zalrodor.rewasd.tools.performHapticFeedback
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel

/**
 * Base class for all keyboard view types.
 */
abstract class BaseKeyboard(
    context: Context,
    val layout: KeyboardLayout,
    val colorScheme: KeyboardColorScheme,
    val backgroundColor: Int,
    protected val customShift: Boolean,
    protected val viewWidth: Int,
    protected val viewHeight: Int,
    protected val onKeyboardKeyEventListener: IKeyboardKeyEventListener
) : FrameLayout(context), IKeyboardViewEasterEgg, IInputLocaleDependantView {

    /**
     * Sizes in dp passed to every key view that getViewForKey builds; the stroke width is also
     * converted to pixels for the keyboard border.
     */
    companion object {
        const val KEY_CORNER_RADIUS_DP = 4f
        const val KEY_STROKE_WIDTH_DP = 2f
    }

    /**
     * Corner radii passed to Path.addRoundRect; they must be set before onSizeChanged runs, since
     * the border path is rebuilt only there.
     */
    var corners = floatArrayOf()

    private val easterEggDelegate = KeyboardViewEasterEgg()

    /**
     * Setting the locale updates every key view already added; views added later by prepareLayout
     * copy this value when created.
     */
    override var localeId: InputLocaleId = EmulatorPCControlPanel.Keyboard.DEFAULT_LOCALE_ID
        set(value) {
            field = value
            children.filterIsInstance<BaseKeyView>().forEach { it.localeId = value }
        }

    // Tracks currently pressed keys by touch pointer id
    private val pressedKeys = mutableMapOf<Int, BaseKeyView>()

    // Background/border painting
    private val strokeWidthPx: Float = KEY_STROKE_WIDTH_DP.dpToPx(context)
    /**
     * The fill colour comes from setBackgroundColor, which stores it here instead of setting the
     * view's own background, so the fill follows the rounded border path.
     */
    private val bgPaint = Paint().apply { style = Paint.Style.FILL }
    private val borderRect = RectF()
    private val borderPath = Path()
    private val borderPaint = Paint().apply {
        strokeWidth = strokeWidthPx
        color = Color.WHITE
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    init {
        // ViewGroups skip onDraw by default; without this the fill and border drawn in onDraw
        // would never appear.
        setWillNotDraw(false)
    }

    open override fun setBackgroundColor(color: Int) {
        bgPaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(borderPath, bgPaint)
        canvas.drawPath(borderPath, borderPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        borderRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // view; a 4 px stroke is inset 2 px on each side.
        borderRect.inset(strokeWidthPx * 0.5f, strokeWidthPx * 0.5f)
        borderPath.reset()
        borderPath.addRoundRect(borderRect, corners, Path.Direction.CW)
    }

    /** Handles a touch event given in the parent's coordinate space. */
    fun onTouch(event: MotionEvent): Boolean {
        // actionIndex selects the pointer that changed, so POINTER_DOWN and POINTER_UP read that
        // pointer rather than the first one; coordinates are then shifted out of the parent's
        // space.
        val pointerId = event.getPointerId(event.actionIndex)
        val eventX = event.getX(event.actionIndex) - (parent as View).let { it.x + this.x }
        val eventY = event.getY(event.actionIndex) - (parent as View).y

        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // Picks the first key view whose bounds contain the point, edges included; if none
                // matches, the event is not consumed.
                val touched = children
                    .filterIsInstance<BaseKeyView>()
                    .firstOrNull { v ->
                        eventX >= v.x && eventX <= v.x + v.width &&
                            eventY >= v.y && eventY <= v.y + v.height
                    }
                if (touched != null) {
                    // Lockable keys keep the highlight set by setLockedKeys, so touching them
                    // leaves it unchanged.
                    if (touched !is KeyView || !touched.isLockable) {
                        touched.isHighlighted = true
                    }
                    // SmartShift manages its own haptic; suppress here.
                    if (touched !is SmartShiftKeyView) {
                        this@BaseKeyboard.performHapticFeedback()
                    }
                    pressedKeys[pointerId] = touched
                    if (touched is KeyboardKeyView) {
                        onKeyboardKeyEventListener.onKeyPressed(touched.keyCode)
                    } else if (touched is SmartShiftKeyView) {
                        touched.handleTouch(event)
                    }
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // Cancel releases every held key at once, whichever pointer held it, and reports
                // whether any key was held.
                val consumed = pressedKeys.isNotEmpty()
                pressedKeys.values.forEach { view ->
                    if (view !is KeyView || !view.isLockable) {
                        view.isHighlighted = false
                    }
                    when (view) {
                        is KeyboardKeyView -> onKeyboardKeyEventListener.onKeyReleased(view.keyCode)
                        is SmartShiftKeyView -> view.handleTouch(event)
                    }
                }
                pressedKeys.clear()
                consumed
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> {
                // A pointer with no recorded key, such as one that went down off every key or slid
                // off an additional-layout key, is not consumed.
                val view = pressedKeys.remove(pointerId) ?: return false
                if (view !is KeyView || !view.isLockable) {
                    view.isHighlighted = false
                }
                when (view) {
                    is KeyboardKeyView -> {
                        onKeyboardKeyEventListener.onKeyReleased(view.keyCode)
                        // With the custom shift, the first SmartShiftKeyView is told after any
                        // ordinary key is released.
                        if (customShift) {
                            children.filterIsInstance<SmartShiftKeyView>().firstOrNull()
                                ?.onAnotherKeyPressed()
                        }
                    }
                    is SmartShiftKeyView -> {
                        view.handleTouch(event)
                    }
                    is AdditionalKeyboardKeyView -> {
                        val layoutTo = KeyboardRes.keyToLayoutType[view.key]
                        // The key must have an entry in KeyboardRes.keyToLayoutType, else the !!
                        // throws NullPointerException.
                        onKeyboardKeyEventListener.showAdditionalKeyboard(layoutTo!!)
                    }
                }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Consumed if any pointer in the event holds a key; only additional-layout keys
                // are checked for leaving their bounds.
                var consumed = false
                for (i in 0 until event.pointerCount) {
                    val movePointerId = event.getPointerId(i)
                    if (pressedKeys.containsKey(movePointerId)) {
                        consumed = true
                    }
                    val view = pressedKeys[movePointerId] ?: continue
                    if (view !is AdditionalKeyboardKeyView) continue
                    val moveX = event.getX(i) - (parent as View).let { it.x + this.x }
                    val moveY = event.getY(i) - (parent as View).y
                    val outOfBounds = moveX < view.x || moveX > view.x + view.width ||
                        moveY < view.y || moveY > view.y + view.height
                    // Dropping the pointer here means its later up finds nothing in pressedKeys,
                    // so sliding off the key cancels the layout switch.
                    if (outOfBounds) {
                        pressedKeys.remove(movePointerId)?.isHighlighted = false
                            ?: return false
                    }
                }
                consumed
            }
            else -> true
        }
    }

    /**
     * Takes the full set of locked codes: each KeyView is highlighted exactly when its code is in
     * the list, so an empty list clears every highlight.
     */
    fun setLockedKeys(keys: List<UByte>) {
        val keyViews = children.filterIsInstance<KeyView>()
        keyViews.forEach { it.isHighlighted = keys.contains(it.keyCode) }
        invalidate()
    }

    /**
     * Each entry of def.layout becomes a vertical strip: its width fraction times layoutWidth
     * gives the strip width, its rows stack down from marginTop, and keys run left to right inside
     * a row. With layoutWidth 1000 and width 0.25 the strip is 250 px; a key of width 0.2 is 50 px
     * wide, and row height 0.2 with layoutHeight 300 and rowSpan 2 gives a 120 px tall view.
     */
    protected fun prepareLayout(
        layout: KeyboardLayout,
        layoutWidth: Float,
        layoutHeight: Float,
        marginTop: Float,
        marginLeft: Float
    ) {
        // The layout must be registered in KeyboardRes.keyboards, else the !! throws.
        val def = KeyboardRes.keyboards[layout]!!
        var currentX = marginLeft
        for (row in def.layout) {
            val rowW = row.width * layoutWidth
            var currentY = marginTop
            for (key in row.rows) {
                val keyH = key.height * layoutHeight
                var keyX = 0f
                for (keyDef in key.keys) {
                    val keyW = keyDef.width * rowW
                    // A NoKey adds no view but still advances keyX, leaving a gap of its width.
                    if (keyDef !is NoKey) {
                        val view = getViewForKey(keyDef, colorScheme)
                        view.x = keyX + currentX
                        view.y = currentY
                        view.localeId = localeId
                        addView(view, LayoutParams(keyW.toInt(), (keyDef.rowSpan * keyH).toInt()))
                    }
                    keyX += keyW
                }
                currentY += keyH
            }
            currentX += rowW
        }
    }

    /** Creates the view matching the given key definition. */
    protected fun getViewForKey(key: KeyboardKey, colorScheme: KeyboardColorScheme): BaseKeyView =
        when {
            // Case order matters: an AdditionalKey is always built as an additional-layout key,
            // and the shift view replaces code 0x2A only when customShift is set.
            key is AdditionalKey -> AdditionalKeyboardKeyView(
                context, key, KEY_CORNER_RADIUS_DP, KEY_STROKE_WIDTH_DP
            )
            // Left shift key code is 0x2A
            customShift && key.code == 0x2Au.toUByte() -> SmartShiftKeyView(
                context,
                colorScheme,
                KEY_CORNER_RADIUS_DP,
                KEY_STROKE_WIDTH_DP,
                {
                    // The shift view reports its own press and release through these callbacks,
                    // which is why onTouch hands it raw events instead of sending key codes.
                    onKeyboardKeyEventListener.onKeyPressed(0x2Au.toUByte())
                    this@BaseKeyboard.performHapticFeedback()
                },
                { onKeyboardKeyEventListener.onKeyReleased(0x2Au.toUByte()) }
            )
            else -> KeyboardKeyView(
                context,
                key.code,
                colorScheme,
                KEY_CORNER_RADIUS_DP,
                KEY_STROKE_WIDTH_DP
            )
        }

    override fun checkEasterEgg(
        keyboardView: BaseKeyboard,
        keyCode: UByte,
        keyEventAction: KeyEventAction
    ) {
        easterEggDelegate.checkEasterEgg(keyboardView, keyCode, keyEventAction)
    }
}
