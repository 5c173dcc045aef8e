/*
 * Binding adapters for single views: bold-highlighted formatted text, checked, refresh and text
 * listeners, a digit-grouping input watcher, rounded coloured backgrounds, an angle animation,
 * image and visibility toggles, and product-state styling. Each function acts only on the view it
 * receives. The digit watcher keeps its own last formatted string so that it can recognise and
 * ignore the text changes it makes itself.
 */
@file:JvmName("ViewBindingsKt")

package app.databinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.model.CustomerProductState
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import de.elnonix.android.base.view.CircleDrawingView

/**
 * Text bindings
 */

@BindingAdapter(value = ["formatTemplate", "prefix", "text"], requireAll = true)
fun setFormattedBoldText(view: TextView, template: String?, prefix: String?, text: String?) {
    // If any of the three values is null, the view keeps its previous text.
    if (template == null || prefix == null || text == null) return
    // TODO this is broken when text something /prefix/ text contains prefix, fix, maybe template can have bold html
    val templateString = String.format(template, prefix, text)
    val builder = SpannableStringBuilder(templateString)

    // Only the first occurrence of each value is bolded. Example: template "%1$s: %2$s" with
    // prefix "Total" and text "5" gives "Total: 5", bold over 0..5 and 7..8.
    listOf(prefix, text).forEach {
        val start = templateString.indexOf(it)
        val end = start + it.length
        // A value that is not found (-1) or is empty (end == start) gets no span.
        if (start != -1 && end > start) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    view.text = builder
}

@BindingAdapter(value = ["onCheckedChanged"], requireAll = true)
fun setOnCheckedChanged(button: CompoundButton, onChanged: (Boolean) -> Unit) {
    // Only the checked state reaches the lambda; the button itself is dropped.
    button.setOnCheckedChangeListener { _, isChecked -> onCheckedChanged(onChanged, isChecked) }
}

private fun onCheckedChanged(onChanged: (Boolean) -> Unit, isChecked: Boolean) {
    onChanged.invoke(isChecked)
}

@BindingAdapter(value = ["checkedListener"], requireAll = true)
fun setCheckedListener(button: CompoundButton, listener: CompoundButton.OnCheckedChangeListener) {
    // A CompoundButton holds a single listener, so this replaces any listener set earlier,
    // including one set by setOnCheckedChanged.
    button.setOnCheckedChangeListener(listener)
}

/**
 * add text watcher that keeps only digits, puts a space after the first two digits and then
 * after every four, and reports the text without whitespace
 */
@BindingAdapter(value = ["onTextChanged"], requireAll = true)
fun addDigitGroupingWatcher(editText: EditText, listener: (String) -> Unit) {
    editText.addTextChangedListener(object : TextWatcher {
        // Holds the last text this watcher wrote, so the afterTextChanged call caused by its own
        // replace below matches it and stops there instead of recursing.
        private var formatted = ""
        override fun afterTextChanged(p0: Editable) {
            if (p0.toString() != formatted) {
                val sourceString = p0.toString().replace("[^\\d]".toRegex(), "")
                // With more than 20 digits, formatted is not updated, so the replace below writes
                // back the previous value and the extra digit is dropped.
                if (sourceString.length <= 20) {
                    val sourceBuilder = StringBuilder()
                    sourceString.forEachIndexed { index, char ->
                        val isLimited = (1..2).contains(index)
                        // A space goes before indexes 2, 6, 10, 14 and 18, e.g. "12345678" becomes
                        // "12 3456 78".
                        if ((isLimited && index % 2 == 0) || (index + 2) % 4 == 0) {
                            sourceBuilder.append(" ")
                        }
                        sourceBuilder.append(char)
                    }
                    formatted = sourceBuilder.toString()
                    // Clears the editable's input filters before the replace, so none of them
                    // alter the formatted text.
                    p0.filters = arrayOf()
                }

                p0.replace(0, p0.length, formatted, 0, formatted.length)
            }
        }

        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        // This fires for user edits and for the watcher's own replace. Typing a 21st digit first
        // reports 21 digits, then reports the restored 20.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            listener.invoke(p0?.toString()?.replace("\\s".toRegex(), "") ?: "")
        }
    })
}

/**
 * View bindings
 */

@BindingAdapter(value = ["rounded", "position"], requireAll = true)
fun setRoundedCorners(view: View, color: Int, position: String?) {
    // Radii are in pixels. Each array holds x/y pairs for the top-left, top-right, bottom-right
    // and bottom-left corners, so "start" and "end" always mean left and right.
    val radius = 15f
    val topLeft = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, 0f, 0f)
    val top = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
    val topRight = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
    val start = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
    val bottomRight = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f)
    val end = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
    val bottomLeft = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radius, radius)
    val bottom = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
    val all = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    val none = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    // A null or unrecognised position rounds all four corners.
    val outerRadii =
        when (position) {
            "topLeft" -> topLeft
            "top" -> top
            "topRight" -> topRight
            "start" -> start
            "bottomRight" -> bottomRight
            "end" -> end
            "bottomLeft" -> bottomLeft
            "bottom" -> bottom
            "none" -> none
            else -> all
        }
    // With a null inset there is no inner cut-out, so the shape is a filled rounded rectangle.
    val drawable = ShapeDrawable(RoundRectShape(outerRadii, null, outerRadii))
    // The bound value is a colour int, not a colour resource id.
    drawable.paint.color = color
    view.background = drawable
}

@BindingAdapter(value = ["start", "finish"], requireAll = true)
fun animateAngle(circleDrawingView: CircleDrawingView, start: Int, finish: Int) {
    // Animates the view's angle property through its setter for 1.5 s, slowing down strongly
    // toward the end (factor 3).
    val animator = ObjectAnimator.ofInt(circleDrawingView, "Angle", start, finish)
    animator.duration = 1500
    val decelerateInterpolator = DecelerateInterpolator(3f)
    animator.interpolator = decelerateInterpolator
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            circleDrawingView.angle = start
        }

        // Cancel and end both set finish, so the view settles on the target angle even when
        // interrupted.
        override fun onAnimationCancel(animation: Animator) {
            circleDrawingView.angle = finish
        }

        override fun onAnimationEnd(animation: Animator) {
            circleDrawingView.angle = finish
        }
    })
    animator.start()
}


/**
 * Adapter bindings
 */

@BindingAdapter(value = ["bold"], requireAll = true)
fun setBold(view: TextView, bold: Boolean) {
    // A null typeface means the default family in the requested style, so any custom font set
    // earlier is replaced.
    view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter(value = ["statusImage"], requireAll = true)
fun setImageOrHide(imageView: ImageView, res: Int) {
    // A zero resource hides the image; a non-zero value sets the image and shows the view.
    if (res == 0) {
        imageView.visibility = View.GONE
    } else {
        imageView.setImageResource(res)
        imageView.visibility = View.VISIBLE
    }
}

@BindingAdapter(value = ["imageResource"], requireAll = true)
fun setImageResource(imageView: ImageView, res: Int) {
    imageView.setImageResource(res)
}

@BindingAdapter(value = ["refreshing"], requireAll = true)
fun setRefreshingState(view: SwipeRefreshLayout, isRefreshing: Boolean) {
    // After a user swipe the spinner stays until this is bound to false.
    view.isRefreshing = isRefreshing
}

@BindingAdapter(value = ["productState"], requireAll = true)
fun setStatusStyle(textView: TextView, state: CustomerProductState?) {
    // Only ACTIVE gets the positive colour and icon; every other state, including null, gets the
    // negative ones.
    val colorId = when (state) {
        CustomerProductState.ACTIVE -> ColorIds.colorStatusPositive
        else -> ColorIds.colorStatusNegative
    }
    val iconId = when (state) {
        CustomerProductState.ACTIVE -> DrawableIds.iconStatusPositive
        else -> DrawableIds.iconStatusNegative
    }
    // Null and any unlisted state show the unknown text.
    val stringId = when (state) {
        CustomerProductState.ACTIVE -> StringIds.statusActive
        CustomerProductState.CANCELLED -> StringIds.statusCancelled
        CustomerProductState.PENDING_ACTIVE -> StringIds.statusPendingActive
        CustomerProductState.PENDING_TERMINATE -> StringIds.statusPendingTerminate
        CustomerProductState.TERMINATED -> StringIds.statusTerminated
        CustomerProductState.SUSPENDED -> StringIds.statusSuspended
        CustomerProductState.ABORTED -> StringIds.statusAborted
        else -> StringIds.statusUnknown
    }
    textView.setTextColor(ContextCompat.getColor(textView.context, colorId))
    // The icon goes on the left side only; zeros clear the other three sides.
    textView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
    textView.setText(stringId)
}

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean) {
    // GONE frees the view's layout space, while setVisibleOrInvisible below keeps it.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(value = ["onRefresh"], requireAll = true)
fun setOnRefresh(view: SwipeRefreshLayout, listener: () -> Unit) {
    // The listener gets no arguments; the spinner is stopped through the "refreshing" binding.
    view.setOnRefreshListener { onRefresh(listener) }
}

private fun onRefresh(listener: () -> Unit) {
    listener.invoke()
}

@BindingAdapter(value = ["addTextChangedListener"], requireAll = true)
fun addTextWatcher(view: EditText, listener: TextWatcher) {
    // This adds a watcher and keeps any that are already attached.
    view.addTextChangedListener(listener)
}
