/*
 * Redraws whenever the angle is set, and each draw fits the arc into the view's current size.
 */
package de.elnonix.android.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The data-usage circle: draws an arc of [angle] degrees from the top, clockwise; the bindings
 * animate the angle (ObjectAnimator on "Angle").
 */
class CircleDrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * context.resources.displayMetrics.density
        color = 0xFF0A6EBD.toInt()
    }
    private val bounds = RectF()

    /**
     * A sweep of 360 or more draws the full circle; negative values sweep counterclockwise.
     */
    var angle: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke lies outside the arc's path, so this inset keeps it inside the view; at
        // density 2 the stroke is 24 px and the inset 12 px.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, -90f, angle.toFloat(), false, paint)
    }
}
