/*
 * Reads two optional drawable attributes once at construction and sets them as the left and right
 * compound drawables of the text view, sized to their intrinsic bounds.
 */
package de.elnonix.android.base.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.res.ViewAttrs

class DecoratedTextView(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    init {
        applyAttributes(attrs = attrs, defStyle = 0)
    }

    /**
     * The hasValue check turns an absent attribute into null, which leaves that drawable slot
     * empty.
     */
    private fun loadDrawable(attributes: TypedArray, index: Int): Drawable? =
        if (attributes.hasValue(index)) attributes.getDrawable(index) else null

    private fun applyAttributes(attrs: AttributeSet, defStyle: Int) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            ViewAttrs.DecoratedTextView,
            defStyle,
            0
        )

        // The start and end attributes go to the absolute left and right slots, so they do not
        // swap in right-to-left layouts.
        val leftDrawable = loadDrawable(attributes, ViewAttrs.DrawableStart)
        val rightDrawable = loadDrawable(attributes, ViewAttrs.DrawableEnd)
        // Recycling before the drawables are applied works because the loaded drawables no longer
        // need the TypedArray.
        attributes.recycle()

        setCompoundDrawablesWithIntrinsicBounds(
            leftDrawable,
            null,
            rightDrawable,
            null
        )

    }

}
