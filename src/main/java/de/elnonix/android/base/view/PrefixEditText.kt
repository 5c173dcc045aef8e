/*
 * Reserves room on the left for the view's tag text and draws that tag in front of the typed text.
 * After the first measure pass, the left padding is widened by the tag's width. onDraw then paints
 * the tag at the original left padding, on the first line's baseline. The tag must be a non-null
 * String, or the casts throw.
 */
package de.elnonix.android.base.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

// Draws the view's tag as a fixed prefix in front of the entered text.
class PrefixEditText(context: Context, attrs: AttributeSet?): AppCompatEditText(context, attrs) {

    /**
     * -1 means the value is not yet computed. Afterwards the field holds the original left
     * compound padding, which is the x position where the prefix is drawn.
     */
    private var prefixWidth = -1f

    private fun applyPrefixPadding() {
        if (this.prefixWidth == -1f) {
            val prefix = this.tag as String
            val len = prefix.length
            val charsWidth = FloatArray(len)
            // Per-character widths from the current paint, summed below into the local
            // prefixWidth, which hides the field of the same name.
            paint.getTextWidths(prefix, charsWidth)
            var prefixWidth = 0.0f
            for (charWidth in charsWidth) {
                prefixWidth = prefixWidth + charWidth
            }
            // Read before setPadding changes compoundPaddingLeft. For example, character widths
            // summing to 34 and a padding of 16 give a left padding of 50, and the prefix is drawn
            // at x 16.
            this.prefixWidth = compoundPaddingLeft.toFloat()
            setPadding((prefixWidth + this.prefixWidth).toInt(), paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(tag as String, this.prefixWidth, getLineBounds(0, null).toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs its calculation only on the first measure; after that the field is no longer -1, so
        // later measures skip it.
        applyPrefixPadding()
    }

}
