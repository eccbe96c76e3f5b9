/*
 * Draws one control-pad button as a rounded rectangle holding either fitted text or a tinted icon,
 * and turns touches into gamepad key events. onSizeChanged builds the border path and, by button
 * type, sizes the text paint or renders the icon bitmap. redraw repeats that preparation at the
 * current size and reloads the paint colours from control.settings. onDraw then paints, from the
 * one shared path, the background layers, the content, a pressed overlay and the border, in that
 * order. The listener from getOnTouchListener sets the pressed state and reports DOWN or UP to
 * inputHandler.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.database.controlleremulator.models.button.iconRes
import com.zalrodor.rewasd.tools.performHapticFeedback

class ControlPadButtonView(
    context: Context,
    private val control: ControlPadButtonControl,
    private val inputHandler: IGamepadHandler,
) : View(context, null, 0) {

    companion object {

        const val CORNER_RADIUS_DP = 12f
        const val BORDER_STROKE_WIDTH_DP = 3f
        const val TEXT_MARGIN_DP = 8f
        /**
         * Fraction of each dimension removed from the icon bitmap: a 100 px wide view gets an 80
         * px wide icon.
         */
        const val ICON_PADDING_PERCENT = 0.2f
        const val NUMBER_SIZE_SP = 12f

        const val BORDER_COLOR = Color.WHITE
        const val PRESSED_COLOR = Color.WHITE
        const val PRESSED_ALPHA = 64

        const val ELLIPSIS_CHAR = "\u2026"

        /**
         * Used by getAllWordsFromText: longer words are chunked to this length, and at most
         * MAX_ROWS_IN_TEXT rows are kept.
         */
        const val MAX_LETTERS_IN_TEXT = 10
        const val MAX_ROWS_IN_TEXT = 4

        /**
         * Display numbers per button. Note that BUTTON_18 maps to 16, and BUTTON_16 and BUTTON_17
         * map to 17 and 18.
         */
        private val CONTROL_NUMBERS = mapOf(
            GamepadButton.BUTTON_1 to 1,
            GamepadButton.BUTTON_2 to 2,
            GamepadButton.BUTTON_3 to 3,
            GamepadButton.BUTTON_4 to 4,
            GamepadButton.BUTTON_5 to 5,
            GamepadButton.BUTTON_6 to 6,
            GamepadButton.BUTTON_7 to 7,
            GamepadButton.BUTTON_8 to 8,
            GamepadButton.BUTTON_9 to 9,
            GamepadButton.BUTTON_10 to 10,
            GamepadButton.BUTTON_11 to 11,
            GamepadButton.BUTTON_12 to 12,
            GamepadButton.BUTTON_13 to 13,
            GamepadButton.BUTTON_14 to 14,
            GamepadButton.BUTTON_15 to 15,
            GamepadButton.BUTTON_18 to 16,
            GamepadButton.BUTTON_16 to 17,
            GamepadButton.BUTTON_17 to 18,
            GamepadButton.BUTTON_19 to 19,
            GamepadButton.BUTTON_20 to 20,
            GamepadButton.BUTTON_21 to 21,
            GamepadButton.BUTTON_22 to 22,
            GamepadButton.BUTTON_23 to 23,
            GamepadButton.BUTTON_24 to 24,
            GamepadButton.BUTTON_25 to 25,
            GamepadButton.BUTTON_26 to 26,
            GamepadButton.BTN_LEFT_UPPER_PADDLE to 27,
            GamepadButton.BTN_RIGHT_UPPER_PADDLE to 28,
            GamepadButton.BTN_LEFT_LOWER_PADDLE to 29,
            GamepadButton.BTN_RIGHT_LOWER_PADDLE to 30,
        )

    }

    private var bitmap: Bitmap? = null

    var isEditMode = false
        set(value) {
            field = value
            invalidate()
        }

    private var isPressed = false

    private val cornerRadiusPx = CORNER_RADIUS_DP.dpToPx(context)
    private val borderStrokeWidthPx = BORDER_STROKE_WIDTH_DP.dpToPx(context)
    private val textMarginPx = TEXT_MARGIN_DP.dpToPx(context)

    /**
     * A button absent from CONTROL_NUMBERS gives the string "null" here, because the map lookup
     * returns null.
     */
    private val number = CONTROL_NUMBERS[control.button].toString()

    /**
     * Eight values because addRoundRect takes an x and a y radius for each of the four corners.
     */
    private val corners =
        floatArrayOf(
            cornerRadiusPx,
            cornerRadiusPx,
            cornerRadiusPx,
            cornerRadiusPx,
            cornerRadiusPx,
            cornerRadiusPx,
            cornerRadiusPx,
            cornerRadiusPx,
        )

    private val borderRect = RectF()
    private val borderPath = Path()

    private val borderPaint =
        Paint().apply {
            color = BORDER_COLOR
            style = Paint.Style.STROKE
            strokeWidth = borderStrokeWidthPx
            isAntiAlias = true
        }

    private val backgroundPaint =
        Paint().apply {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }

    /**
     * Drawn over backgroundPaint with the user's colour, so a translucent user colour blends with
     * the colour set through setBackgroundColor.
     */
    private val userBackgroundPaint =
        Paint().apply {
            color = control.settings.backgroundColor
            style = Paint.Style.FILL
        }

    private val pressedPaint =
        Paint().apply {
            color = PRESSED_COLOR
            alpha = PRESSED_ALPHA
            style = Paint.Style.FILL
        }

    private val numberPaint =
        Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = NUMBER_SIZE_SP.dpToPx(context)
        }

    private val foregroundPaint =
        Paint().apply {
            color = control.settings.foregroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }

    private var allWords = listOf<String>()

    /**
     * The colour goes only to backgroundPaint, the bottom layer in onDraw, and super is not
     * called. The view's own background is left as it is, and no invalidate happens here.
     */
    override fun setBackgroundColor(color: Int) {

        backgroundPaint.color = color
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        borderRect.apply {
            left = 0f
            top = 0f
            right = w.toFloat()
            bottom = h.toFloat()
            // The stroke is centred on the path, so insetting by half its width keeps the whole
            // border inside the view bounds.
            inset(
                borderStrokeWidthPx * 0.5f,
                borderStrokeWidthPx * 0.5f,
            )
        }
        borderPath.reset()
        borderPath.addRoundRect(borderRect, corners, Path.Direction.CW)

        // Text or icon preparation depends on the new size, so it is redone on every size change.
        // Other types need no preparation.
        when (control.settings.type) {
            ControlPadButtonType.Text ->
                prepareText(w, h)

            ControlPadButtonType.Icon ->
                prepareIcon(w, h)

            else -> {}
        }
    }

    /**
     * Call this after control.settings change: it re-fits the content at the current width and
     * height and copies the colours into the paints.
     */
    fun redraw() {
        when (control.settings.type) {
            ControlPadButtonType.Text ->
                prepareText(width, height)

            ControlPadButtonType.Icon ->
                prepareIcon(width, height)

            else -> {}
        }

        foregroundPaint.color = control.settings.foregroundColor
        userBackgroundPaint.color = control.settings.backgroundColor

        // Grey level of the background with alpha applied, by integer maths. Opaque (200,200,200)
        // gives 200, above 128, so black. At alpha 128 each channel becomes 200*128/255 = 100, so
        // the grey is 100 and the colour is white.
        val a = Color.alpha(control.settings.backgroundColor)
        val r = Color.red(control.settings.backgroundColor)
        val g = Color.green(control.settings.backgroundColor)
        val b = Color.blue(control.settings.backgroundColor)

        val gray = (r * a / 255 + g * a / 255 + b * a / 255) / 3

        val textColor = if (gray > 128) Color.BLACK else Color.WHITE

        numberPaint.color = textColor

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // background
        canvas.drawPath(borderPath, backgroundPaint)
        // Both layers fill the same rounded path, so the content, pressed overlay and border drawn
        // next all share its corners.
        canvas.drawPath(borderPath, userBackgroundPaint)

        // content

        when (control.settings.type) {
            ControlPadButtonType.Text -> {
                // The rows are rebuilt from the current text on each draw, using the same
                // splitting that prepareText sized the paint for.
                val words = getAllWordsFromText(control.settings.text)
                // Ascent is negative, so this moves each baseline down by 40% of the ascent, close
                // to vertically centring the glyphs on their row line.
                val offset = foregroundPaint.fontMetrics.ascent * -0.4f
                words.forEachIndexed { i, word ->
                    val row = height.toFloat()/ (words.size + 1)
                    canvas.drawText(
                        word,
                        width / 2f,
                        row * (i + 1) + offset,
                        foregroundPaint
                    )
                }
            }

            // Nothing is drawn until prepareIcon has produced a bitmap; the bitmap is centred by
            // subtracting half its size from the view centre.
            ControlPadButtonType.Icon ->
                bitmap?.also {
                    canvas.drawBitmap(
                        it,
                        (width / 2f) - (it.width / 2f),
                        (height / 2f) - (it.height / 2f),
                        foregroundPaint,
                    )
                }

            else -> {}
        }

        // pressed

        if (isPressed) {
            // A translucent white fill over the content while a touch is down, drawn before the
            // border so the border stays crisp.
            canvas.drawPath(borderPath, pressedPaint)
        }

        // border

        canvas.drawPath(borderPath, borderPaint)
    }

    /**
     * Fits foregroundPaint.textSize so that the longest row fits the width and all rows fit the
     * height inside textMarginPx. It returns early on empty text, which leaves the previous size.
     */
    private fun prepareText(
        w: Int,
        h: Int
    ) {
        allWords = getAllWordsFromText(control.settings.text)

        if (allWords.isEmpty()) {
            return
        }

        // Measured with a fresh TextPaint at its default size. The sizes below scale that default
        // by the ratio of the available space to the measured bounds.
        val longestText = allWords.maxBy { it.length }
        val tmpTextPaint = TextPaint()
        val bounds = Rect()
        tmpTextPaint.getTextBounds(longestText, 0, longestText.length, bounds)
        val textWidth = bounds.width().toFloat()
        val textHeight = bounds.height().toFloat()


        val maxHeight = h - textMarginPx * 2
        val maxWidth = w - textMarginPx * 2

        // The default size is scaled so the longest row fills maxWidth: a 92 px wide measurement
        // with 184 px available doubles it.
        val sizeWithMaxWidth = (maxWidth / textWidth) * tmpTextPaint.textSize
        val sizeWithMaxHeight = (maxHeight / textHeight) * tmpTextPaint.textSize

        val textPerRowCount = allWords.size
        // If that many rows at the width-fitted size would exceed maxHeight, the height is shared
        // equally among the rows instead.
        val sizeForMMultipleRows = if (textPerRowCount * sizeWithMaxWidth > maxHeight) {
            maxHeight / textPerRowCount
        } else {
            sizeWithMaxWidth
        }
        // Taking the smaller size makes sure the longest row also fits vertically on its own.
        foregroundPaint.textSize = minOf(
            sizeForMMultipleRows,
            sizeWithMaxHeight,
        )
    }

    /**
     * Turns the text into at most MAX_ROWS_IN_TEXT display rows. "ab cd efghijklmno" splits into
     * ab, cd, efghijklmn and o. The pairs then merge only when the combined length is under 10,
     * giving "ab cd", "efghijklmn" and "o".
     */
    private fun getAllWordsFromText(text: String): List<String> {
        val tmpTextList = text.split(" ").filter { it.isNotBlank() }

        val oneWordSizeNotMoreThenMax = tmpTextList.flatMap {
            if (it.length > MAX_LETTERS_IN_TEXT) {
                it.chunked(MAX_LETTERS_IN_TEXT)
            } else {
                listOf(it)
            }
        }
        // Steps by two with partial windows allowed, so an odd trailing word stays as its own row.
        val multipleWords = oneWordSizeNotMoreThenMax.windowed(2, 2, true) {

            if (it.size == 2 && it.first().length + it.last().length < MAX_LETTERS_IN_TEXT) {
                listOf(it.first() + " " + it.last())
            } else {
                it.toList()
            }

        }.flatten()

        // If rows were dropped, the last kept row loses its final character for an ellipsis: "abc"
        // becomes "ab…". Rows are never empty, because blank words were filtered out above.
        var outputList = multipleWords.take(MAX_ROWS_IN_TEXT)

        if (multipleWords.size != outputList.size) {
            val textToCut = outputList.last()
            val changedLast = textToCut.substring(0, textToCut.length - 1) + ELLIPSIS_CHAR

            outputList = outputList.toMutableList().also {
                it.removeAt(outputList.lastIndex)
                it.add(changedLast)
            }
        }

        return outputList
    }

    private fun prepareIcon(w: Int, h: Int) {
        // TODO save instance of drawable? check if we really need to load drawable each time when we resize view? ( or when updating colors )
        if (w == 0 || h == 0) {
            return
        }
        bitmap =
            ResourcesCompat.getDrawable(resources, control.settings.iconInfo.iconRes, null)!!.let {
                // The drawable is mutated before tinting, so the tint does not spread to other
                // users of the same resource's shared state. Without the icon resource, the !!
                // throws.
                it.mutate().apply {
                    setTint(control.settings.foregroundColor)
                }
            }.toBitmap(
                (w - (w * ICON_PADDING_PERCENT)).toInt(),
                (h - (h * ICON_PADDING_PERCENT)).toInt(),
            )
    }

    /**
     * Returns true for every event, so this view consumes the whole gesture. Moves and other
     * actions are ignored, so a finger sliding off the button stays pressed until it is lifted or
     * cancelled.
     */
    fun getOnTouchListener() = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN ->
            // We just put a gesture hand to the screen
                {
                    if (isHapticFeedbackEnabled) {
                        this.performHapticFeedback()
                    }

                    isPressed = true
                    inputHandler.onGamepadKeyEvent(
                        control.button,
                        KeyEventAction.DOWN,
                    )
                    invalidate()
                }

            // A cancel releases the button too, so a gesture taken over by a parent does not leave
            // the key held on the emulated gamepad.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
            // We just took our hand off the screen
                {
                    isPressed = false
                    inputHandler.onGamepadKeyEvent(
                        control.button,
                        KeyEventAction.UP,
                    )
                    invalidate()
                }

            else -> {}
        }

        // We report that we handled this event so that no one else would handle this event
        true
    }

}
