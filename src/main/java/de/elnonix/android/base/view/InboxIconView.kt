/*
 * Draws an inbox drawable centred in the view. When the message count is positive, it also draws a
 * filled badge circle toward the icon's top-right, with the count inside as a digit when it is
 * below ten. Assigning numMessages invalidates the view, so the next onDraw repaints the icon and
 * badge from the current count. The drawable is loaded and turned into a bitmap again on every
 * draw.
 */
package de.elnonix.android.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.res.ColorIds
import app.res.DrawableIds

class InboxIconView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Zero or a negative count draws no badge; 1 to 9 draws the circle and digit; 10 or more draws
     * the circle only.
     */
    var numMessages: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private fun drawIconAndBadge(canvas: Canvas) {
        val inboxIcon = ContextCompat.getDrawable(context, DrawableIds.inboxIcon)
        inboxIcon?.let {
            // Centre of the canvas in pixels; the bitmap is placed so that its centre lands here.
            // For example, a 100x100 canvas and a 48x48 drawable put the bitmap's top-left corner
            // at (26, 26).
            val centerX = canvas.width / 2.0f
            val centerY = canvas.height / 2.0f

            val drawableWidth = it.intrinsicWidth
            val drawableHeight = it.intrinsicHeight

            it.toBitmap(
                width = drawableWidth,
                height = drawableHeight,
                config = Bitmap.Config.ARGB_8888
            ).let {
                val bitmapWidth = drawableWidth.toFloat()
                val bitmapHeight = drawableHeight.toFloat()
                canvas.drawBitmap(
                    it,
                    centerX - bitmapWidth / 2.0f,
                    centerY - bitmapHeight / 2.0f,
                    null
                )

                if (numMessages > 0) {
                    // Fixed radius in pixels, not scaled by density; the padding is a quarter of
                    // it, 5.
                    val radius = 20.0f
                    val padding = radius / 4.0f

                    val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    circlePaint.setColor(ContextCompat.getColor(context, ColorIds.inboxBadge))
                    circlePaint.setStyle(Paint.Style.FILL)

                    // Moves the circle right of and above the icon centre. With the 48x48 example,
                    // x = 50 + (48 - 8) / 2 - 5 = 65 and y = 50 - (48 - 16) / 2 + 5 = 39.
                    val circleCenterX =
                        centerX + (bitmapWidth - bitmapWidth / 6.0f) / 2.0f - padding
                    val circleCenterY =
                        centerY - (bitmapHeight - bitmapHeight / 3.0f) / 2.0f + padding

                    canvas.drawCircle(
                        circleCenterX,
                        circleCenterY,
                        radius, circlePaint
                    )

                    if (numMessages < 10) {
                        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        textPaint.setColor(
                            ContextCompat.getColor(
                                context,
                                ColorIds.inboxBadgeText
                            )
                        )
                        textPaint.setStyle(Paint.Style.FILL)
                        // Text size is 1.5 times the radius, 30 px.
                        textPaint.setTextSize(radius * 1.5f)
                        val bounds = Rect()
                        // Only the first character's bounds are measured, which covers the whole
                        // string because only single digits reach this branch.
                        textPaint.getTextBounds(numMessages.toString(), 0, 1, bounds)

                        // The digit is centred horizontally by half its measured width. Its
                        // baseline sits half the glyph height below the circle centre, minus one
                        // pixel, so the digit looks vertically centred.
                        canvas.drawText(
                            numMessages.toString(),
                            circleCenterX - textPaint.measureText(numMessages.toString()) / 2,
                            circleCenterY + bounds.height() / 2.0f - 1.0f,
                            textPaint
                        )
                    }
                }
            }

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawIconAndBadge(canvas)
    }

}
