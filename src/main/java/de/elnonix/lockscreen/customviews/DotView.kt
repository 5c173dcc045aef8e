package de.elnonix.lockscreen.customviews

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import lockcore.Colors
import lockcore.Layouts
import lockcore.Styleables
import lockcore.ViewIds

/**
 * A custom view representing a dots (filled/not filled) display used in the pin lock screen to indicate passcode progress.
 *
 * @constructor Sets the attributes: layout parameters for filled/unfilled dots, attributes from attrs xml and inflates its layout.
 * @param context The context of the view.
 * @param attrs Set of attributes for styling.
 *
 * @property numDots Number of dots to display.
 * @property unfilledColor Optional color for unfilled dots.
 * @property filledColor Optional color for filled dots.
 */
class DotView constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {
    /**
     * Setting this rebuilds the dot views, so setNumDotsFilled only touches indexes that exist.
     */
    var numDots = 4
        set(value) {
            field = value
            rebuildDots()
        }
    private val dots = mutableListOf<ImageView>()
    private val dotSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics
    ).toInt()
    private val dotSize = 50
    private val dotPadding = 20f
    private var unfilledColor: Int? = null
    private var filledColor: Int? = null
    private val unfilledDrawable: Drawable
    private val filledDrawable: Drawable


    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.dotView, 0, 0)
        try {
            // The theme attributes fall back to the default colors. This means both colors are
            // non-null after init, and the fallbacks in the drawables never take effect.
            unfilledColor = typedArray.getColor(Styleables.dotViewUnfilledColor, ContextCompat.getColor(context, Colors.dotUnfilled))
            filledColor = typedArray.getColor(Styleables.dotViewFilledColor, ContextCompat.getColor(context, Colors.dotFilled))
        } finally {
            typedArray.recycle()
        }
        // The layout must be inflated before rebuildDots, because it looks up the inner container
        // by id.
        inflate(context, Layouts.dotView, this)

        unfilledDrawable = ShapeDrawable(OvalShape()).apply {
            intrinsicWidth = dotSize
            intrinsicHeight = dotSize
            paint.style = Paint.Style.FILL
            paint.color = unfilledColor ?: ContextCompat.getColor(context, Colors.dotUnfilled)
        }
        filledDrawable = ShapeDrawable(OvalShape()).apply {
            // The filled dot adds a stroke of dotPadding around its fill, so it is drawn larger
            // than the unfilled dot of the same intrinsic size.
            paint.strokeWidth = dotPadding
            intrinsicWidth = dotSize
            intrinsicHeight = dotSize
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = filledColor ?: ContextCompat.getColor(context, Colors.dotFilled)
        }
        rebuildDots()
    }

    /**
     * Only the first dot gets a left margin. Every dot gets a right margin, so with 4 dots there
     * are 5 gaps of dotSpacing in total.
     */
    private fun createDotLayoutParams(isFirst: Boolean) =
        LayoutParams(dotSize, dotSize).apply {
            if (isFirst) setMargins(dotSpacing, 0, dotSpacing, 0)
            else setMargins(0, 0, dotSpacing, 0)
        }

    private fun rebuildDots() {
        dots.clear()
        val innerContainer = findViewById<LinearLayout>(ViewIds.dotContainer)!!
        innerContainer.removeAllViews()
        for (i in 0 until numDots) {
            ImageView(context).apply {
                layoutParams = createDotLayoutParams(i == 0)
                // Each side is padded by dotPadding / 2 = 10 px, inside the 50 px dot.
                setPadding(
                    (dotPadding / 2).toInt(),
                    (dotPadding / 2).toInt(),
                    (dotPadding / 2).toInt(),
                    (dotPadding / 2).toInt()
                )
                setImageDrawable(unfilledDrawable)
            }.let {
                innerContainer.addView(it)
                dots.add(it)
            }
        }
    }

    fun setNumDotsFilled(n: Int) {
        // n below 0 fills nothing and n above numDots fills every dot. The loop never indexes past
        // numDots.
        for (i in 0 until numDots) {
            dots[i].setImageDrawable(if (i < n) filledDrawable else unfilledDrawable)
        }
    }
}
