/*
 * Builds the touchpad of a gamepad control as a vertical stack. touchZone fills the spare height
 * and, unless separateClick is set, a touchClick strip sits beneath it. Corner radii make the zone
 * and strip read as one rounded block, or round every corner of the zone when it stands alone.
 * prepare runs once from init and again from redraw, which first empties the layout.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad

import android.content.Context
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.IGamepadHandler
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.ITouchClickParams

class GamepadTouchpadView(
    context: Context,
    private val control: GamepadTouchpadControl,
    inputHandler: IGamepadHandler
) : BaseGamepadTouchpadView(context, inputHandler), ITouchClickParams {

    companion object {
        const val CORNER_RADIUS_DP = 12.0F
    }

    /**
     * Subtracts two fifths of the strip height, truncated, so the icon is about three fifths as
     * tall: a 100 px strip gives 100 - 40 = 60.
     */
    override val clickIconSize: Int
        get() = touchClick.height - (touchClick.height / 5.0F * 2).toInt()
    override val clickIconRes: Int = R.drawable.touchpad_click

    //region init
    init {
        prepare()
    }
    //endregion

    //region Class methods

    fun redraw() {
        // This is needed because prepare re-adds the same touchZone and touchClick instances, and
        // Android rejects adding a view that still has a parent.
        removeAllViews()
        prepare()
    }

    //endregion

    //region Layout
    fun prepare() {
        // Use vertical orientation
        orientation = VERTICAL

        // Zero height with weights 1.0 and 0.4 splits the spare height 1 : 0.4. The zone gets
        // about 71% and the strip about 29%, and when the strip is not added the zone takes all of
        // it.
        val emulatorFreeSizeLp: LayoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1.0F
            )
        val touchClickLp: LayoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                0.4F
            )

        touchZone.setCorners(
            if (control.settings.separateClick) {
                floatArrayOf(
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context)
                )
            } else {
                // The last four radii stay zero, and the click strip's array below mirrors this by
                // rounding only its last four.
                floatArrayOf(
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    CORNER_RADIUS_DP.dpToPx(touchZone.context),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F
                )
            }
        )
        // This is set even when separateClick is true, although the strip is then left out of the
        // layout.
        touchClick.setCorners(
            floatArrayOf(
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                CORNER_RADIUS_DP.dpToPx(touchClick.context),
                CORNER_RADIUS_DP.dpToPx(touchClick.context),
                CORNER_RADIUS_DP.dpToPx(touchClick.context),
                CORNER_RADIUS_DP.dpToPx(touchClick.context)
            )
        )

        addView(touchZone, emulatorFreeSizeLp)
        if (!control.settings.separateClick) {
            addView(touchClick, touchClickLp)
        }

    }
    //endregion
}
