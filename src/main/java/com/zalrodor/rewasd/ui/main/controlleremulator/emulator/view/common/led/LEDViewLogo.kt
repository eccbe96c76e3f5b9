/*
 * Draws a logo whose tint follows an LED colour, with a soft circular glow behind it. setColor
 * tints the logo image and sets the glow paint's shadow layer from the same colour, then calls
 * invalidate. onDraw paints the glow circle under the child image. Until setColor is first called,
 * the logo is fully transparent and the glow has no shadow.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.led

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.common.tools.kotlin.map
import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.rewasd.R

class LEDViewLogo(context: Context) : FrameLayout(context), ILEDView {

    companion object {
        const val MARGIN_LEFT_DP = 16f
        const val MARGIN_TOP_DP = 16f
        const val IMAGE_MARGIN_DP = 8f
        const val GLOW_WIDTH_DP = IMAGE_MARGIN_DP
        /**
         * Top of the range that the colour's alpha is scaled into for the glow, which keeps the
         * halo faint even for an opaque LED colour.
         */
        const val GLOW_ALPHA = 40

    }

    override val viewLayoutParams: MarginLayoutParams = MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        val marginLeft = MARGIN_LEFT_DP.dpToPx(context).toInt()
        val marginTop = MARGIN_TOP_DP.dpToPx(context).toInt()
        setMargins(marginLeft, marginTop, 0, 0)
    }

    private val glowWidthPx: Float = GLOW_WIDTH_DP.dpToPx(context)

    private val imageMarginPx: Float = IMAGE_MARGIN_DP.dpToPx(context)

    private val glowPaint: Paint = Paint().apply {
        color = Color.WHITE
        // The fill itself is transparent, so what shows around the logo comes from the shadow
        // layer that setColor sets.
        alpha = 0
        style = Paint.Style.FILL
        strokeWidth = 4f.dpToPx(context)
        isAntiAlias = true
        setShadowLayer(0f, 0f, 0f, 0)
    }

    private val logoImage = ImageView(context).apply {
        setImageResource(R.drawable.logo_rewasd_white)
        // Hidden until a colour is set.
        alpha = 0f
    }

    init {
        // FrameLayout skips onDraw by default, and the glow circle is drawn there.
        setWillNotDraw(false)

        val subviewParams = MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val margin = imageMarginPx.toInt()
            // The image is inset by the same amount used as the glow width, which leaves room for
            // the halo inside this view's bounds.
            setMargins(margin, margin, margin, margin)
        }

        addView(logoImage, subviewParams)
    }

    override fun setColor(color: zColor) {
        val origColor = Color.argb(color.a, color.r, color.g, color.b)
        // The logo keeps the full alpha, while the glow's alpha is scaled down into 0..GLOW_ALPHA.
        val alpha = color.a.map(0..255, 0..GLOW_ALPHA)
        val glowColor = Color.argb(alpha, color.r, color.g, color.b)
        glowPaint.setShadowLayer(glowWidthPx, 0f, 0f, glowColor)
        // SRC_IN keeps the drawable's shape and replaces its pixels with the LED colour.
        logoImage.setColorFilter(origColor, PorterDuff.Mode.SRC_IN)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius reaches the image edge, not the view edge. For example, a width of 80 px with
        // a 16 px margin gives cx = 40 and radius = 24.
        val radius = cx - imageMarginPx
        canvas.drawCircle(cx, cy, radius, glowPaint)
    }

    override val asView: LEDViewLogo
        get() = this

}
