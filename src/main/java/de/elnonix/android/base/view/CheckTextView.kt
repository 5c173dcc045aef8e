/*
 * Toggles the checked state on each tap of the whole view, so layouts need no click listener of
 * their own.
 */
package de.elnonix.android.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * A text with a check mark that a tap toggles (the reasons on the deactivate-account screen).
 */
class CheckTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckedTextView(context, attrs) {

    init {
        setOnClickListener { toggle() }
    }
}
