/*
 * Inflates a toolbar layout into this FrameLayout and exposes its child views through properties
 * and setters. Text properties write into the bound text views, lambda properties install click
 * listeners, and the visibility helpers switch views between visible and gone. The init block
 * inflates the binding before it reads the XML attributes, because every custom setter below
 * writes through binding and would fail on an uninitialised lateinit. Property initialisers assign
 * the backing fields directly, so no setter runs before binding exists.
 */
package de.elnonix.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.InboxIconBinding
import app.databinding.setVisibleOrGone
import app.res.ColorIds
import app.res.ViewAttrs
import de.elnonix.android.kundenservice.R
import ui.MenuClickHandler

class CustomToolbar(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private lateinit var binding: InboxIconBinding

    /**
     * Setting it copies the value into countText; a null value is passed on unchanged.
     */
    var title: String? = ""
        set(value) {
            field = value
            binding.countText.text = value
        }

    /**
     * Writes the same value into both titleText and badgeText, with null turned into an empty
     * string.
     */
    var rightLabel: String? = ""
        set(value) {
            field = value
            binding.titleText.text = value.orEmpty()
            binding.badgeText.text = value.orEmpty()
        }

    /**
     * Each listener property installs its lambda on one bound view when it is assigned, and
     * replaces that view's earlier click listener. Until a value is assigned, these properties
     * attach no listener.
     */
    var leftClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.leftImage.setOnClickListener { value.invoke() }
        }
    var leftLabelClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.titleText.setOnClickListener { value.invoke() }
        }
    var rightClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.badgeText.setOnClickListener { value.invoke() }
        }
    var inboxClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.inboxIcon.setOnClickListener { value.invoke() }
        }
    var shareClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.rightImage.setOnClickListener { value.invoke() }
        }
    /**
     * Read on each click of centerImage, so it can be assigned after inflation; while it is null,
     * clicks do nothing.
     */
    var menuClickListener: MenuClickHandler? = null

    /**
     * Backing field for supportButtonVisible. It is still false when applyAttributes runs, so the
     * icon starts gone.
     */
    private var supportButtonVisibleField = false
    var supportButtonVisible: Boolean
        get() = supportButtonVisibleField
        set(value) {
            supportButtonVisibleField = value
            binding.icon.setVisibleOrGone(value)
        }

    var supportClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.icon.setOnClickListener { value.invoke() }
        }

    init {
        applyAttributes(attrs = attrs, defStyle = 0)
    }

    private fun applyAttributes(
        attrs: AttributeSet,
        defStyle: Int
    ) {
        binding = InboxIconBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val attributes = context.obtainStyledAttributes(
            attrs,
            ViewAttrs.CustomToolbar,
            defStyle,
            0
        )
        // Both calls go through the custom setters; getString returns null when the attribute is
        // absent.
        title = attributes.getString(ViewAttrs.Title)
        rightLabel = attributes.getString(ViewAttrs.RightLabel)
        // When the attributes are omitted, the back button defaults to shown and the share and
        // inbox views default to gone.
        binding.leftImage.setVisibleOrGone(
            attributes.getBoolean(
                ViewAttrs.ShowBack,
                true
            )
        )
        binding.rightImage.setVisibleOrGone(
            attributes.getBoolean(
                ViewAttrs.ShowShare,
                false
            )
        )
        binding.inboxIcon.setVisibleOrGone(
            attributes.getBoolean(
                ViewAttrs.ShowInbox,
                false
            )
        )
        val showSort = attributes.getBoolean(ViewAttrs.ShowSort, false)
        binding.centerImage.setVisibleOrGone(showSort)
        // The sort click handler is installed only at inflation and only when the attribute
        // enables sorting.
        if (showSort) {
            binding.centerImage.setOnClickListener {
                menuClickListener?.onMenuClicked(it)
            }
        }
        binding.icon.setVisibleOrGone(supportButtonVisible)
        // Recycled only after the last read; the TypedArray must not be used afterwards.
        attributes.recycle()
    }

    fun setInboxEnabled(enabled: Boolean) {
        binding.inboxIcon.isEnabled = enabled
    }

    /**
     * Highlighting both enables badgeText and switches its colour, so a label that is not
     * highlighted is disabled and does not deliver clicks to rightClickListener.
     */
    fun setRightLabelHighlighted(isHighlighted: Boolean) {
        binding.badgeText.isEnabled = isHighlighted
        binding.badgeText.setTextColor(
            ContextCompat.getColor(
                context,
                if (isHighlighted) ColorIds.highlight else ColorIds.normal
            )
        )
    }


    /**
     * A null label leaves both views untouched. Otherwise both text views get the label, badgeText
     * is hidden but keeps its space in the layout, and titleText is shown.
     */
    fun setLabelText(label: String?) {
        label?.let {
            binding.titleText.text = label
            with(binding.badgeText) {
                text = label
                isInvisible = true
            }
            with(binding.titleText) {
                isVisible = true
            }
        }
    }

    /**
     * Shows the toolbar's progress indicator while [loading] is true; the buttons stay as they are
     * (see [setButtonsEnabled]).
     */
    fun setLoading(loading: Boolean) {
        // Looked up by id rather than through the binding; if no such view is in the hierarchy,
        // the call does nothing.
        findViewById<View>(R.id.toolbarProgress)?.setVisibleOrGone(loading)
    }

    /**
     * Enables or disables every button of the toolbar (back, labels, phone, sort, share, inbox) at
     * once, for example while a request runs.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        listOf(
            binding.leftImage, binding.titleText, binding.badgeText, binding.icon,
            binding.centerImage, binding.rightImage, binding.inboxIcon
        ).forEach { it.isEnabled = enabled }
    }

    fun setLeftButtonVisible(visible: Boolean) {
        binding.leftImage.setVisibleOrGone(visible)
    }

    fun setInboxVisible(visible: Boolean) {
        binding.inboxIcon.setVisibleOrGone(visible)
    }

    fun setInboxCount(count: Int) {
        binding.inboxIcon.numMessages = count
    }

    fun setShareVisible(visible: Boolean) {
        binding.rightImage.setVisibleOrGone(visible)
    }

    fun setPhoneButtonVisible(visible: Boolean) {
        binding.icon.setVisibleOrGone(visible)
    }

}
