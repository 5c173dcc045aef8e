package de.elnonix.lockscreen.customviews

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import lockcore.Layouts
import lockcore.ViewIds

/**
 * A custom view representing the keyboard grid layout used in the lock screen.
 * It inflates its layout, sets up the keybuttons (and sets given labels) together with callbacks for key press.
 *
 * @constructor Inflates its layout, sets up the keybuttons (and sets given labels) together with callbacks for key press.
 * @param context The context of the view.
 * @param attrs Set of attributes for styling.
 *
 * @property onNumberKeyPressedListener Called with the pressed digit, or -1 for the delete key.
 *
 */
class KeyboardView (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var onNumberKeyPressedListener: ((Int) -> Unit)? = null
    private val numberButtons: List<Button>

    init {
        inflate(context, Layouts.keyboardView, this)
        // The list order defines the value reported for each key: a button's position in the list
        // is the digit passed to the listener.
        numberButtons = listOf(
            findViewById<Button>(ViewIds.key0)!!,
            findViewById<Button>(ViewIds.key1)!!,
            findViewById<Button>(ViewIds.key2)!!,
            findViewById<Button>(ViewIds.key3)!!,
            findViewById<Button>(ViewIds.key4)!!,
            findViewById<Button>(ViewIds.key5)!!,
            findViewById<Button>(ViewIds.key6)!!,
            findViewById<Button>(ViewIds.key7)!!,
            findViewById<Button>(ViewIds.key8)!!,
            findViewById<Button>(ViewIds.key9)!!
        )
        setupKeyLabels()
        setupClickListeners()
    }

    private fun buildKeyLabel(number: String, letters: String): Spannable {
        // Three spaces separate the digit from the letters. The span covers everything after the
        // digit, so the spaces and letters are drawn at 35% of the digit's size.
        val combined = "$number   $letters"
        return SpannableString(combined).apply {
            setSpan(RelativeSizeSpan(0.35f), number.length, combined.length, 0)
        }
    }

    private fun setupKeyLabels() {
        for ((index, button) in numberButtons.withIndex()) {
            val label = when (index) {
                // Keys 0 and 1 get blank letters, so every key keeps the same two-part layout.
                0 -> buildKeyLabel("0", "   ")
                1 -> buildKeyLabel("1", "   ")
                2 -> buildKeyLabel("2", "ABC")
                3 -> buildKeyLabel("3", "DEF")
                4 -> buildKeyLabel("4", "GHI")
                5 -> buildKeyLabel("5", "JKL")
                6 -> buildKeyLabel("6", "MNO")
                7 -> buildKeyLabel("7", "PQRS")
                8 -> buildKeyLabel("8", "TUV")
                9 -> buildKeyLabel("9", "WXYZ")
                else -> ""
            }
            button.text = label
        }
    }

    private fun setupClickListeners() {
        numberButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                // The listener is read at click time, so it can be set or replaced after
                // construction. While it is null, presses are dropped.
                onNumberKeyPressedListener?.invoke(index)
            }
        }
        findViewById<ImageButton>(ViewIds.keyDelete)!!.setOnClickListener {
            // -1 is the delete signal, and PinViewModel.onKeyPressed treats it as removing the
            // last digit.
            onNumberKeyPressedListener?.invoke(-1)
        }
    }
}
