/*
 * Draws one on-screen keyboard key as a rounded, translucent rectangle with a white border, an
 * optional highlight overlay, and labels that are either text or icon bitmaps placed on a
 * three-by-three grid of positions. Subclasses supply the key's data through getKeyInfo. Whenever
 * the size or input locale changes, the view turns each action into either a sized text Paint or a
 * pre-rendered bitmap, and onDraw only reads those caches. onSizeChanged computes the border
 * rectangle, rounded path and icon size before prepareKeyInfo runs, so nothing but the background
 * and border shows until the view has been laid out.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.SizeF
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyActionPosition
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyActionInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyIcon
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout.KeyInfo
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel
import kotlin.math.min

/**
 * Corner radius and stroke width arrive in dp and are converted to pixels once, when the view is
 * constructed.
 */
abstract class BaseKeyView(
    context : Context,
    cornerRadiusDp : Float,
    strokeWidthDp : Float,
) : View(context), IInputLocaleDependantView {
    companion object {
        /**
         * Icons are rendered at this fraction of the key height, for example 40 by 40 px on a 120
         * by 80 px key.
         */
        const val MAIN_VIEW_SIZE_PERCENT = 0.5f
        /**
         * Multiplied by the base dimension chosen in prepareKeyInfo to give the final text size in
         * pixels.
         */
        const val TEXT_HEIGHT_PERCENT = 0.3f
        /**
         * Alpha on a 0 to 255 scale, so the idle background is nearly transparent.
         */
        const val BACKGROUND_ALPHA = 20
        const val BACKGROUND_ALPHA_PRESSED = 64
        const val BACKGROUND_COLOR_PRESSED = Color.WHITE
        const val BORDER_COLOR = Color.WHITE
        /**
         * prepareKeyInfo looks icons up here with !!, so any KeyIcon used by an action without
         * text must have an entry or preparation throws. The numpad direction keys reuse the arrow
         * drawables.
         */
        val ICON_MAP = mapOf(
            KeyIcon.BACKSPACE     to R.drawable.pccp_backspace,
            KeyIcon.CAPSLOCK      to R.drawable.pccp_caps_lock,
            KeyIcon.LWIN         to R.drawable.pccp_windows,
            KeyIcon.APPS          to R.drawable.pccp_context_menu,
            KeyIcon.SCROLL_LOCK   to R.drawable.pccp_scroll_lock,
            KeyIcon.ARROW_LEFT    to R.drawable.pccp_arrow_left,
            KeyIcon.ARROW_RIGHT   to R.drawable.pccp_arrow_right,
            KeyIcon.ARROW_UP      to R.drawable.pccp_arrow_up,
            KeyIcon.ARROW_DOWN    to R.drawable.pccp_arrow_down,
            KeyIcon.NUMPAD_8      to R.drawable.pccp_arrow_up,
            KeyIcon.NUMPAD_4      to R.drawable.pccp_arrow_left,
            KeyIcon.NUMPAD_6      to R.drawable.pccp_arrow_right,
            KeyIcon.NUMPAD_2      to R.drawable.pccp_arrow_down,
            KeyIcon.TRACK_NEXT    to R.drawable.pccp_next,
            KeyIcon.TRACK_PREV    to R.drawable.pccp_previous,
            KeyIcon.PLAY_PAUSE    to R.drawable.pccp_play,
            KeyIcon.MEDIA_STOP    to R.drawable.pccp_stop,
            KeyIcon.MUTE          to R.drawable.pccp_mute,
            KeyIcon.VOLUME_DOWN   to R.drawable.pccp_volume_down,
            KeyIcon.VOLUME_UP     to R.drawable.pccp_volume_up,
            KeyIcon.CALCULATOR    to R.drawable.ksc_calculator,
            KeyIcon.POWER         to R.drawable.pccp_power,
            KeyIcon.SLEEP         to R.drawable.pccp_sleep,
            KeyIcon.WAKE          to R.drawable.pccp_wake,
            KeyIcon.WEB_SEARCH    to R.drawable.pccp_web,
            KeyIcon.WEB_FAVORITES to R.drawable.pccp_favorites,
            KeyIcon.WEB_REFRESH   to R.drawable.pccp_refresh,
            KeyIcon.WEB_STOP      to R.drawable.pccp_web_stop,
            KeyIcon.WEB_FORWARD   to R.drawable.pccp_forward,
            KeyIcon.WEB_BACK      to R.drawable.pccp_back,
            KeyIcon.MY_COMPUTER   to R.drawable.ksc_mypc,
            KeyIcon.MAIL          to R.drawable.ksc_mail,
            KeyIcon.OpenWebMediaKey    to R.drawable.pccp_web_media,
            KeyIcon.OpenNumPadKey      to R.drawable.pccp_num_pad,
            KeyIcon.OpenNavPadKey      to R.drawable.pccp_nav_pad,
            KeyIcon.OpenF13F24Key      to R.drawable.pccp_buttons_f13_f24,
            KeyIcon.CustomShiftIdle    to R.drawable.smart_shift_idle,
            KeyIcon.CustomShiftPressed to R.drawable.smart_shift_pressed,
            KeyIcon.CustomShiftLocked  to R.drawable.smart_shift_locked
        )
    }

    /**
     * Text paints and images are keyed by the KeyActionInfo objects returned here, so draws only
     * find them when the returned actions match those used to build the caches.
     */
    abstract fun getKeyInfo() : KeyInfo

    private var mIsHighlighted = false
    var isHighlighted : Boolean
        get() = mIsHighlighted
        set(value) {
            // Invalidating makes the pressed overlay appear or disappear on the next frame.
            mIsHighlighted = value
            invalidate()
        }

    override var localeId : InputLocaleId = EmulatorPCControlPanel.Keyboard.DEFAULT_LOCALE_ID
        set(value) {
            field = value
            // Deferred to the message queue so width and height reflect layout at that time; if
            // the view is still zero-sized, prepareKeyInfo leaves the new paints at their default
            // size.
            post {
                mTextPaints = getTextPaints()
                prepareKeyInfo(width, height)
                invalidate()
            }
        }

    /**
     * Stays null until first built, and while it is null drawText draws no text at all.
     */
    private var mTextPaints : Map<KeyActionInfo, Paint>? = null

    /**
     * Builds one paint for each action that has text; the 18 dp size is replaced by prepareKeyInfo
     * once the view has a size.
     */
    private fun getTextPaints() = getKeyInfo().actionInfos?.let { actionInfos ->
        actionInfos
            .filter { it.text != null }
            .associateWith {
                Paint().apply {
                    color = Color.WHITE
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                    textSize = 18f.dpToPx(context)
                }
            }
    }

    private val mCornerRadius : Float = cornerRadiusDp.dpToPx(context)
    private val mStrokeWidth : Float = strokeWidthDp.dpToPx(context)

    /**
     * The stroke is centred on the path, which is why onSizeChanged insets the border rectangle by
     * half its width.
     */
    private val mBorderPaint : Paint = Paint().apply {
        strokeWidth = mStrokeWidth
        color = BORDER_COLOR
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val mBitmapPaint : Paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
    }

    /**
     * Only alpha is set here, so the colour stays the Paint default; setBackgroundColor later
     * replaces colour and alpha together.
     */
    private val mBgPaint : Paint = Paint().apply {
        alpha = BACKGROUND_ALPHA
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val mBgPaintPressed : Paint = Paint().apply {
        color = BACKGROUND_COLOR_PRESSED
        alpha = BACKGROUND_ALPHA_PRESSED
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Set in onSizeChanged; only its height is used, for both sides of each icon.
     */
    private var bitmapSize = SizeF(0f, 0f)
    private val images = mutableMapOf<KeyActionInfo, Bitmap>()


    /**
     * Clearing and setting the same flag forces anti-aliasing on for paints drawn through a canvas
     * carrying this filter.
     */
    private val drawFilter = PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.ANTI_ALIAS_FLAG)

    private val mBorderRect : RectF = RectF()
    private var mBgPath : Path = Path()

    /**
     * addRoundRect takes an x and y radius per corner, so all four corners share one radius.
     */
    private val corners = floatArrayOf(
        mCornerRadius, mCornerRadius,   // top left
        mCornerRadius, mCornerRadius,   // top right
        mCornerRadius, mCornerRadius,   // bottom right
        mCornerRadius, mCornerRadius    // bottom left
    )

    override fun onSizeChanged(w : Int, h : Int, oldw : Int, oldh : Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bitmapSize = SizeF(w * MAIN_VIEW_SIZE_PERCENT, h * MAIN_VIEW_SIZE_PERCENT)

        mBorderRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // With a 2 px stroke on a 100 by 60 view the rectangle becomes (1, 1, 99, 59), which keeps
        // the whole stroke inside the view.
        mBorderRect.inset(mStrokeWidth * 0.5f, mStrokeWidth * 0.5f)

        mBgPath = Path().apply {
            addRoundRect(mBorderRect, corners, Path.Direction.CW)
        }

        // Runs after bitmapSize is updated because icon bitmaps are rendered at that size.
        prepareKeyInfo(w, h)
    }

    /**
     * Returns without touching the caches while the view has zero size, so the existing paints and
     * images are kept.
     */
    protected fun prepareKeyInfo(w: Int, h : Int) {
        if (width == 0 || height == 0) {
            return
        }

        // Cleared first so icons from a previous key layout or locale do not linger.
        images.clear()

        mTextPaints = getTextPaints()

        // update text paints and icon bitmaps
        getKeyInfo().actionInfos.forEach { actionInfo ->
            when {
                actionInfo.text != null -> {
                    mTextPaints?.let { textPaints ->

                        // text paint size
                        val textPaint = textPaints[actionInfo] ?: return@forEach
                        val text = actionInfo.text!!
                        val lines = text.split("\n")
                        // The longest line by character count decides whether the key is sized as
                        // a single glyph.
                        val widestStringLength = lines.maxBy { it.length }.length
                        // For example, a single character on a 40 by 100 key has h > 2w, so the
                        // base is 60 and the size is 18 px. On an 80 by 80 key the size is 24 px.
                        // A longer label on a 200 by 80 key uses min(w, h) = 80, giving 24 px.
                        textPaint.textSize = when (widestStringLength) {
                            1 -> when {
                                h > w * 2 -> w * 1.5f
                                else -> h.toFloat()
                            }
                            else -> min(w, h).toFloat()
                        } * TEXT_HEIGHT_PERCENT
                    }
                }
                // Text takes precedence, so an action that has both text and an icon shows only
                // its text.
                actionInfo.keyIcon != null -> {
                    ICON_MAP[actionInfo.keyIcon]!!.let { id ->
                        ResourcesCompat.getDrawable(resources, id, null)
                            ?.mutate()
                            ?.let {
                                // Width and height both come from bitmapSize.height, so icons are
                                // square.
                                images[actionInfo] = it.toBitmap(width = bitmapSize.height.toInt(), height = bitmapSize.height.toInt())
                            }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Text is painted last, so it sits above icons, the border and the highlight.
     */
    override fun onDraw(canvas : Canvas) {
        super.onDraw(canvas)

        drawBackground(canvas)
        drawBorder(canvas)
        drawImages(canvas)
        drawText(canvas)

        canvas.drawFilter = drawFilter
    }

    /**
     * Open so subclasses can substitute their own paints for each layer.
     */
    open val bgPaint : Paint
        get() = mBgPaint

    open val bgPaintPressed : Paint
        get() = mBgPaintPressed

    /**
     * Recolours only the paint behind the rounded path and does not call the View implementation,
     * so the rounded shape is kept. The alpha of the given ARGB colour replaces BACKGROUND_ALPHA.
     */
    override fun setBackgroundColor(color : Int) {
        bgPaint.color = color
    }

    private fun drawBackground(canvas : Canvas) {
        canvas.drawPath(mBgPath, bgPaint)

        // The pressed paint is drawn over the base fill rather than instead of it, so the two
        // blend.
        if (isHighlighted) {
            canvas.drawPath(mBgPath, bgPaintPressed)
        }
    }

    open val borderPaint : Paint
        get() = mBorderPaint

    open val bitmapPaint : Paint
        get() = mBitmapPaint

    private fun drawBorder(canvas : Canvas) {
        canvas.drawPath(mBgPath, borderPaint)
    }

    private fun drawText(canvas : Canvas) {
        val keyInfo = getKeyInfo() ?: return
        keyInfo.actionInfos.forEach { actionInfo ->
            if (actionInfo.text == null) {
                return@forEach
            }

            // The horizontal slot always follows the position; only single-line text uses the
            // vertical slot.
            val offsetX = getXOffset(actionInfo.position)

            mTextPaints?.let { textPaints ->

                val textPaint = textPaints[actionInfo] ?: return@forEach

                // Ascent is negative, so this shifts the baseline down to centre the glyphs around
                // offsetY; an ascent of -20 px moves it 9 px.
                val offsetDY = -0.45f * textPaint.fontMetrics.ascent

                val text = actionInfo.text!!
                val lines = text.split("\n")
                when {
                    // Integer division runs before the multiply: a height of 90 with two lines
                    // gives 90 / 3 = 30, so the lines sit at y = 30 and y = 60.
                    lines.size > 1 -> {
                        // lines are spread evenly over the key height
                        lines.forEachIndexed { index, s ->
                            val offsetY = (height / (lines.size + 1) * (index + 1)).toFloat()
                            canvas.drawText(s, offsetX, offsetY + offsetDY, textPaint)
                        }
                    }
                    else -> {
                        val offsetY = getYOffset(actionInfo.position)
                        canvas.drawText(lines[0], offsetX, offsetY + offsetDY, textPaint)
                    }
                }
            }
        }
    }

    /**
     * Each bitmap is centred on its grid point by subtracting half its width and height.
     */
    private fun drawImages(canvas : Canvas) {
        images.forEach { (action, bitmap) ->
            val offsetX = getXOffset(action.position)
            val offsetY = getYOffset(action.position)

            canvas.drawBitmap(bitmap, offsetX - (bitmap.width * 0.5f), offsetY - (bitmap.height * 0.5f), bitmapPaint)
        }
    }

    /**
     * Left, centre and right columns sit at 25%, 50% and 75% of the width.
     */
    private fun getXOffset(position : KeyActionPosition) = when (position) {
        KeyActionPosition.TopLeft,
        KeyActionPosition.CenterLeft,
        KeyActionPosition.BottomLeft     -> width * 0.25f
        KeyActionPosition.Top,
        KeyActionPosition.Center,
        KeyActionPosition.Bottom         -> width * 0.5f
        KeyActionPosition.TopRight,
        KeyActionPosition.CenterRight,
        KeyActionPosition.BottomRight    -> width * 0.75f
    }

    /**
     * Top, centre and bottom rows sit at 30%, 50% and 70% of the height.
     */
    private fun getYOffset(position : KeyActionPosition) = when (position) {
        KeyActionPosition.TopLeft,
        KeyActionPosition.Top,
        KeyActionPosition.TopRight       -> height * 0.3f
        KeyActionPosition.CenterLeft,
        KeyActionPosition.Center,
        KeyActionPosition.CenterRight    -> height * 0.5f
        KeyActionPosition.BottomLeft,
        KeyActionPosition.Bottom,
        KeyActionPosition.BottomRight    -> height * 0.7f
    }
}
