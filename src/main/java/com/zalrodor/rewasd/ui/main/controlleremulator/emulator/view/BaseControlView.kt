/*
 * Provides an abstract on-screen control that sits inside a parent layout, wraps a
 * subclass-supplied main view and, in edit mode, shows a rounded border plus resize, delete and
 * settings buttons. Position and size round-trip through the BaseControl model: control.x and
 * control.y hold the view's center as a fraction of the display size, and control.width and
 * control.height hold the size in dp. In edit mode one touch listener dispatches by view tag to
 * drag, resize, delete or settings handling. Drags and resizes snap to a 101 x 45 grid or, in
 * magnet mode, go through ControlViewAligner while an indicator view sits in the parent.
 * Subclasses must call onInited() from their init block, because initUi() creates the border view
 * that setControlItemsHidden() checks for.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.pxToDp
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.tools.debug
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.IControlViewEventHandler
import kotlin.math.max

/**
 * displayWidth and displayHeight are the pixel sizes that convert between this view's x/y and the
 * fractional center stored in control; control must already hold a width and height in dp when
 * onInited() runs.
 */
abstract class BaseControlView(
    context: Context, open val control: BaseControl,
    val viewEventHandler: IControlViewEventHandler,
    val displayWidth: Int,
    val displayHeight: Int
) : FrameLayout(context) {
    companion object {
        /**
         * Side length in dp of each edit-mode button; converted to px once in initUi().
         */
        const val BUTTON_SIZE_DP = 28f

        const val BORDER_WIDTH_DP = 1f
        /**
         * Radius in dp applied to all four corners of the edit-mode border path.
         */
        const val BORDER_CORNER_RADIUS_DP = 16f

        /**
         * Snap distance in dp, handed to ControlViewAligner after conversion to px.
         */
        const val SNAP_RADIUS = 4f
    }

    /**
     * Subclass content, added above the border with mainViewMarginDp on each side; it must already
     * exist when onInited() runs, since initUi() adds it.
     */
    protected abstract val mainView: View

    /**
     * Lower bounds in px for the control's size: setUiSize() clamps to them, initUi() uses them as
     * the first layout size, and their ratio drives proportional resizing.
     */
    abstract val minWidth: Float
    abstract val minHeight: Float

    open val isResizable = true
    open val isDeletable = true

    open val hasSettings = false

    /**
     * Inset in dp between the control's edges and mainView, which leaves the border visible around
     * the content.
     */
    open val mainViewMarginDp = 4f

    /**
     * Offset between the view's x/y and the finger's raw coordinates, captured on ACTION_DOWN so
     * the control keeps its grip point while dragged.
     */
    private var moveDeltaX = 0f
    private var moveDeltaY = 0f

    /**
     * Global top of this view when a resize starts; raw finger Y minus this value gives the new
     * height.
     */
    private var initialTopLeftY = 0
    private var scaleOrgX = 0f
    private var scaleOrgY = 0f
    /**
     * Set by addMagnetAlignView() and cleared by removeMagnetAlignView(), so the indicator is
     * added to the parent at most once per gesture.
     */
    private var isAlignViewAdded = false

    /**
     * Chooses how drags and resizes snap: Grid, Magnet, or for any other value no snapping at all.
     */
    var alignMode = AlignMode.Magnet

    private var borderView: BorderView? = null
    private var scaleImageView: ImageView? = null
    private var deleteImageView: ImageView? = null
    private var settingsImageView: ImageView? = null

    /**
     * Resolved on first access, and lazy keeps that first result, so the first use must come after
     * this view is attached; most callers dereference it with !!.
     */
    private val parentView: View? by lazy { parent.takeIf { it is View } as View? }

    /**
     * One indicator instance shared with the aligner; it is in the parent only while a magnet drag
     * or resize is in progress.
     */
    private val magnetAlignIndicatorView = MagnetAlignIndicatorView(context)
    private val controlViewAligner = ControlViewAligner(
        SNAP_RADIUS.dpToPx(context),
        magnetAlignIndicatorView
    )

    /**
     * Holds a color resource id, not a color int; setEditMode(true) resolves it and
     * setUseBlackBackground() swaps it.
     */
    private var editModeBackgroundColor = R.color.emulatorEditModeBackground

    /**
     * Haptic feedback state lives on mainView, so reads and writes are forwarded there rather than
     * kept on this container.
     */
    override fun isHapticFeedbackEnabled(): Boolean {
        return mainView.isHapticFeedbackEnabled
    }

    override fun setHapticFeedbackEnabled(value: Boolean) {
        mainView.isHapticFeedbackEnabled = value
    }

    /**
     * Does two things: stores the edit-mode background for the next setEditMode(true), and
     * recolors mainView right away.
     */
    open fun setUseBlackBackground(isBlack: Boolean) {
        editModeBackgroundColor = if (isBlack)
            R.color.emulatorEditModeBackgroundBlack
        else
            R.color.emulatorEditModeBackground
        setBackgroundColorForMainView(context.getColor(
                if (isBlack)
                    R.color.emulatorControlBackgroundBlack
                else
                    R.color.emulatorControlBackground
            )
        )
    }

    open fun setBackgroundColorForMainView(color: Int) {
        mainView.setBackgroundColor(color)
    }

    /**
     * Turning edit mode on tints the border fill, shows the border and buttons and routes touches
     * through the tag dispatcher; turning it off makes the fill transparent, hides them and
     * restores the subclass listener.
     */
    open fun setEditMode(value: Boolean) {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (value) editModeBackgroundColor else R.color.transparent
            )
        )
        setControlItemsHidden(!value)
        setOnTouchListener(if (value) editModeTouchListener else normalModeTouchListener)
    }

    /**
     * Overridden so the color goes to BorderView's fill paint instead of this FrameLayout's
     * background; before initUi() borderView is null and the call does nothing.
     */
    override fun setBackgroundColor(color: Int) {
        borderView?.setBackgroundColor(color)
    }

    /**
     * Drag handler for the whole control. For example, ACTION_DOWN with x = 100 and rawX = 150
     * stores -50, so a move to rawX = 180 gives newX = 130.
     */
    @Suppress("LeakingThis")
    private val dragTouchListener = OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveDeltaX = x - event.rawX
                moveDeltaY = y - event.rawY

                viewEventHandler.onBringControlToFront(control)

                if (alignMode == AlignMode.Magnet) {
                    addMagnetAlignView()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeMagnetAlignView()
            }
            MotionEvent.ACTION_MOVE -> {
                var newX = event.rawX + moveDeltaX
                var newY = event.rawY + moveDeltaY

                // Clamps so the control stays fully inside the parent: left and top no lower than
                // 0, right and bottom no further than the parent's size minus this view's size.
                if (newX < 0) {
                    newX = 0f
                } else if (newX > parentView!!.width - width) {
                    newX = (parentView!!.width - width).toFloat()
                }

                if (newY < 0) {
                    newY = 0f
                } else if (newY.toInt() > parentView!!.height - height) {
                    newY = (parentView!!.height - height).toFloat()
                }

                when (alignMode) {
                    AlignMode.Grid -> {
                        // the parent is split into a 101 x 45 grid
                        val cellWidth = parentView!!.width.toFloat() / 101
                        val cellHeight = parentView!!.height.toFloat() / 45

                        // Snaps down to the cell boundary: a parent 1010 px wide gives cellWidth
                        // 10, so newX 237 loses 7 and becomes 230.
                        val deltaX = newX % cellWidth
                        val deltaY = newY % cellHeight

                        newX -= deltaX
                        newY -= deltaY
                    }
                    AlignMode.Magnet -> {
                        // Magnet mode passes the proposed rectangle and every other visible
                        // control's rectangle to the aligner and takes back only its x and y; the
                        // size stays unchanged.
                        val allViewDimensions = allViewDimensions
                        val currentViewDimensions =
                            ViewDimension(newX, newY, width.toFloat(), height.toFloat())

                        val aligned = controlViewAligner.getDimensionsForPosition(
                            allViewDimensions, currentViewDimensions
                        )
                        newX = aligned.x
                        newY = aligned.y
                    }
                    else -> {}
                }

                // setPosition() moves the view and also writes the new center into control.
                setPosition(newX, newY)
            }
        }
        // Returning true consumes every event, so the rest of the gesture keeps arriving here.
        true
    }

    /**
     * Delete button: dims to 60% alpha while pressed and restores full alpha on ACTION_UP or
     * ACTION_CANCEL.
     */
    @Suppress("LeakingThis")
    private val deleteTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP -> {
                // The button acts only if the finger lifts inside its bounds. Dragging off past
                // any edge cancels the tap.
                if (event.x >= 0 && event.y >= 0 && event.x < v.width && event.y < v.height) {
                    viewEventHandler.onHideControl(control)
                }
                v.alpha = 1f
            }
            MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        true
    }

    @Suppress("LeakingThis")
    private val settingsTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP -> {
                if (event.x >= 0 && event.y >= 0 && event.x < v.width && event.y < v.height) {
                    parentView?.also {
                        viewEventHandler.onControlSettingsClicked(control)
                    }
                }
                v.alpha = 1f
            }
            MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        true
    }

    /**
     * Keeps the minWidth:minHeight ratio; with minWidth 100 and minHeight 50, a width of 160 gives
     * a height of 80.
     */
    open fun getHeightForCurrentWidth(currentWidth: Float): Float {
        return minHeight / minWidth * currentWidth
    }

    /**
     * Inverse of getHeightForCurrentWidth(); with the same minimums, a height of 80 gives a width
     * of 160.
     */
    open fun getWidthForCurrentHeight(currentHeight: Float): Float {
        return minWidth / minHeight * currentHeight
    }

    /**
     * Resize handle: the top-left corner stays fixed and the size follows the finger's vertical
     * distance from the view's top.
     */
    @Suppress("LeakingThis")
    private val scaleTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val rect = Rect()
                // Stored once on ACTION_DOWN, so every ACTION_MOVE measures the height from the
                // same origin.
                getGlobalVisibleRect(rect)
                initialTopLeftY = rect.top

                viewEventHandler.onBringControlToFront(control)

                v.alpha = 0.6f

                if (alignMode == AlignMode.Magnet) {
                    addMagnetAlignView()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.alpha = 1f
                removeMagnetAlignView()
            }
            MotionEvent.ACTION_MOVE -> {
                //the view is scaled proportionally, so the new height drives the width
                var resultingY =
                    (event.rawY - initialTopLeftY).let {
                        if (alignMode == AlignMode.Grid) {
                            val cellHeight = parentView!!.height.toFloat() / 45

                            val deltaY = it % cellHeight
                            it - deltaY
                        } else {
                            it
                        }
                    } - 1

                var resultingX = getWidthForCurrentHeight(resultingY)

                // The aligner gets the rectangle with each side clamped to its minimum, plus both
                // ratio functions; its width and height replace the computed ones.
                if (alignMode == AlignMode.Magnet) {
                    val allViewDimensions = allViewDimensions
                    val currentViewDimensions =
                        ViewDimension(
                            x,
                            y,
                            max(resultingX, minWidth),
                            max(resultingY, minHeight)
                        )

                    val aligned = controlViewAligner.getDimensionsForScale(
                        allViewDimensions, currentViewDimensions,
                        ::getWidthForCurrentHeight, ::getHeightForCurrentWidth
                    )
                    resultingX = aligned.width
                    resultingY = aligned.height
                }

                // If the new right edge passes the parent's right edge in screen coordinates, the
                // width is cut by the overflow and the height recomputed from it; for example,
                // left 900, width 160 and parent right 1000 leave a width of 100.
                val bounds = Rect()
                getGlobalVisibleRect(bounds)
                val parentViewRect = Rect()
                parentView!!.getGlobalVisibleRect(parentViewRect)
                if (bounds.left + resultingX > parentViewRect.right) {
                    resultingX -= (bounds.left + resultingX) - parentViewRect.right
                    resultingY = getHeightForCurrentWidth(resultingX)
                }
                // updateSize() clamps and saves the size in dp, after which setPosition(x, y)
                // recomputes the stored center, since the center moves when the size changes.
                updateSize(resultingX, resultingY)
                setPosition(x, y)

                postInvalidate()
                requestLayout()
            }
        }
        true
    }

    /**
     * Single edit-mode listener that chooses a handler by the tag initUi() gave each view; a view
     * with any other tag has its events consumed with no action.
     */
    private val editModeTouchListener = OnTouchListener { v, event ->
        when (v.tag) {
            "DraggableViewGroup" -> dragTouchListener.onTouch(v, event)
            "iv_scale" -> scaleTouchListener.onTouch(v, event)
            "iv_delete" -> deleteTouchListener.onTouch(v, event)
            "iv_settings" -> settingsTouchListener.onTouch(v, event)
            else -> true
        }
    }

    /** override this method */
    abstract val normalModeTouchListener: OnTouchListener

    /** invoke this method in [init] */
    open fun onInited() {
        // initUi() must run before setUiSize(), because it installs the layoutParams and
        // borderView that sizing writes to.
        initUi()
        setOnTouchListener(normalModeTouchListener)

        // Generic motion events are logged and consumed.
        setOnGenericMotionListener { v, event ->
            Log.i("!!!!!!!!", "setOnGenericMotionListener: ${event.action}")
            true
        }

        val width = control.width.dpToPx(context)
        val height = control.height.dpToPx(context)

        setUiSize(width, height)
        // control.x and control.y give the center as a fraction of the display; displayWidth 1000,
        // control.x 0.5 and a width of 200 px put x at 400.
        x = displayWidth * control.x - width / 2
        y = displayHeight * control.y - height / 2

        postInvalidate()
        requestLayout()
    }

    private fun initUi() {
        // These tags are the keys editModeTouchListener dispatches on.
        tag = "DraggableViewGroup"

        borderView = BorderView(context).apply {
            tag = "iv_border"
        }

        // Starts the control at its minimum size; onInited() replaces that size right after
        // through setUiSize().
        val elementLayoutParams = LayoutParams(minWidth.toInt(), minHeight.toInt()).apply {
            gravity = Gravity.CENTER
        }
        val mainViewLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            //to let space for border
            val margin = mainViewMarginDp.dpToPx(context).toInt()
            setMargins(margin, margin, margin, margin)
        }

        val borderLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val buttonSizesInPx = BUTTON_SIZE_DP.dpToPx(context).toInt()

        layoutParams = elementLayoutParams

        // The order of addView sets the drawing order: border at the bottom, main view above it,
        // and buttons on top.
        addView(borderView!!, borderLayoutParams)
        addView(mainView, mainViewLayoutParams)

        // Resize sits bottom-right, delete top-right and settings top-left; each button exists
        // only if the subclass flag allows it, and each routes its touches through
        // editModeTouchListener by tag.
        if (isResizable) {
            scaleImageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_resize_button)
                tag = "iv_scale"

                setOnTouchListener(editModeTouchListener)

                layoutParams = LayoutParams(buttonSizesInPx, buttonSizesInPx).apply {
                    gravity = Gravity.BOTTOM or Gravity.RIGHT
                }.also {
                    addView(this, it)
                }
            }
        }

        if (isDeletable) {
            deleteImageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_delete_button)
                tag = "iv_delete"

                setOnTouchListener(editModeTouchListener)

                layoutParams = LayoutParams(buttonSizesInPx, buttonSizesInPx).apply {
                    gravity = Gravity.TOP or Gravity.RIGHT
                }.also {
                    addView(this, it)
                }
            }
        }

        if (hasSettings) {
            settingsImageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_settings_button)
                tag = "iv_settings"

                setOnTouchListener(editModeTouchListener)

                layoutParams = LayoutParams(buttonSizesInPx, buttonSizesInPx).apply {
                    gravity = Gravity.TOP or Gravity.LEFT
                }
            }.also { addView(it, it.layoutParams) }
        }

        // Controls start with their edit decorations hidden until setEditMode(true).
        setControlItemsHidden(true)
    }

    fun setControlItemsHidden(isHidden: Boolean) {
        // Throws IllegalStateException when initUi() has not run yet.
        checkNotNull(borderView) { "Did you call onInited() inside init block of your derived view?" }

        // INVISIBLE rather than GONE, so hidden decorations keep their place in the layout.
        borderView!!.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE

        scaleImageView?.apply {
            visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        }
        deleteImageView?.apply {
            visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        }

        settingsImageView?.also { it.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE }
    }

    /**
     * Inverse of the placement in onInited(): newX 400 with control.width 200 px and displayWidth
     * 1000 stores control.x 0.5. It reads the model's width, so after a resize updateSize() must
     * run first, as the resize handler does.
     */
    private fun setPosition(newX: Float, newY: Float) {
        x = newX
        y = newY

        val width = control.width.dpToPx(context)
        val height = control.height.dpToPx(context)

        control.x = (newX + width / 2).div(displayWidth)
        control.y = (newY + height / 2).div(displayHeight)
        debug {
            Log.i("!!!!!!!!", "differentiator: ${control.differentiator}  x: ${control.x}  y: ${control.y}")
        }
    }

    /**
     * Clamps to the minimums, writes this view's layout params, rebuilds the border path for the
     * new size, and gives mainView fresh params with the border margin.
     */
    private fun setUiSize(width: Float, height: Float) {
        val newWidth = max(width, minWidth)
        val newHeight = max(height, minHeight)

        val newWidthInt = newWidth.toInt()
        val newHeightInt = newHeight.toInt()

        layoutParams.width = newWidthInt
        layoutParams.height = newHeightInt

        borderView?.changeSize(newWidthInt, newHeightInt)

        //to let space for border
        val margin = mainViewMarginDp.dpToPx(context).toInt()
        mainView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(margin, margin, margin, margin)
        }
    }

    /**
     * Saves the clamped size in dp, so onInited() rebuilds the control at the same size.
     */
    private fun updateSize(width: Float, height: Float) {
        val newWidth = max(width, minWidth)
        val newHeight = max(height, minHeight)

        setUiSize(width, height)
        control.width = newWidth.pxToDp(context)
        control.height = newHeight.pxToDp(context)
    }

    /**
     * The indicator spans the whole parent; the flag check matters because adding a view that
     * already has a parent throws.
     */
    private fun addMagnetAlignView() {
        if (isAlignViewAdded) {
            return
        }

        parentView!!.also {
            it as ViewGroup
            it.addView(
                magnetAlignIndicatorView, LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        isAlignViewAdded = true
    }

    /**
     * Rectangles of sibling BaseControlViews, leaving out this one and any that are not VISIBLE;
     * rebuilt on every read.
     */
    private val allViewDimensions: List<ViewDimension>
        get() {
            val allViews = (parentView!! as ViewGroup).children
                .filterIsInstance<BaseControlView>()
                .toMutableList()
                .also { list ->
                    list.removeAll {
                        it == this || it.visibility != View.VISIBLE
                    }
                }

            return allViews.map {
                ViewDimension(
                    it.x, it.y,
                    it.width.toFloat(), it.height.toFloat()
                )
            }
        }

    private fun removeMagnetAlignView() {
        if (isAlignViewAdded) {
            parentView!!.also {
                it as ViewGroup
                it.removeView(magnetAlignIndicatorView)
            }
            isAlignViewAdded = false
        }
    }

    /**
     * Draws a rounded rectangle filled with the edit-mode background color and outlined with a
     * fixed stroke color.
     */
    private class BorderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {
        private val borderCornerRadiusPx = BORDER_CORNER_RADIUS_DP.dpToPx(context)
        private val borderWidthPx = BORDER_WIDTH_DP.dpToPx(context)

        /**
         * Eight values: an x and a y radius for each of the four corners, in the layout
         * addRoundRect expects.
         */
        private val corners = floatArrayOf(
            borderCornerRadiusPx, borderCornerRadiusPx,
            borderCornerRadiusPx, borderCornerRadiusPx,
            borderCornerRadiusPx, borderCornerRadiusPx,
            borderCornerRadiusPx, borderCornerRadiusPx
        )

        private val paint = Paint().apply {
            strokeWidth = borderWidthPx
            color = 0xffffe795.toInt()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        private val bgPaint = Paint().apply {
            strokeWidth = borderWidthPx
            style = Paint.Style.FILL
        }

        private val path = Path()
        private val rect = RectF()

        override fun setBackgroundColor(color: Int) {
            bgPaint.color = color
        }

        /**
         * The cast needs the FrameLayout.LayoutParams set by addView in initUi(). With the
         * border's zero margins the rect spans 0..w by 0..h, then is inset by half the stroke so
         * the centered stroke stays inside the view: 1 dp at density 3 is 3 px, an inset of 1.5 px
         * per side.
         */
        fun changeSize(w: Int, h: Int) {
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            rect.run {
                left = 0f - layoutParams.leftMargin
                top = 0f - layoutParams.topMargin
                right = w.toFloat() - layoutParams.rightMargin
                bottom = h.toFloat() - layoutParams.bottomMargin
                inset(borderWidthPx * .5f, borderWidthPx * .5f)
            }
            path.apply {
                reset()
                addRoundRect(rect, corners, Path.Direction.CW)
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The fill is drawn first so the outline stays on top of it.
            canvas.drawPath(path, bgPaint)
            canvas.drawPath(path, paint)
        }
    }
}
