/*
 * Inflates a toolbar with a tab strip and two arrow buttons into this FrameLayout. Each of the
 * three label properties rebuilds the whole strip with exactly three tabs. The view listens to tab
 * selection itself and passes the chosen position to one of three lambdas. Because the setters use
 * binding, the init block inflates it before applying the XML attributes.
 */
package de.elnonix.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import app.res.ViewAttrs
import app.databinding.TabsBinding
import app.databinding.setVisibleOrGone

class TabbedToolbar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), TabLayout.OnTabSelectedListener {

    private lateinit var binding: TabsBinding

    /**
     * Each assignment removes every tab and adds three again, even when a label is null.
     */
    var tab1Label: String? = ""
        set(value) {
            field = value
            refreshTabs()
        }
    var tab2Label: String? = null
        set(value) {
            field = value
            refreshTabs()
        }
    var tab3Label: String? = null
        set(value) {
            field = value
            refreshTabs()
        }
    var leftClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.arrowLeft.setOnClickListener { value.invoke() }
        }
    var shareClickListener: () -> Unit = {}
        set(value) {
            field = value
            binding.arrowRight.setOnClickListener { value.invoke() }
        }

    /**
     * Read when a tab is selected, so they can be assigned at any time; reselecting the current
     * tab does not call them.
     */
    var onFirstTabClicked: () -> Unit = {}
    var onSecondTabClicked: () -> Unit = {}
    var onThirdTabClicked: () -> Unit = {}

    init {
        applyAttributes(attrs = attrs, defStyle = 0)
    }

    private fun applyAttributes(
        attrs: AttributeSet,
        defStyle: Int
    ) {
        binding = TabsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val attributes = context.obtainStyledAttributes(
            attrs,
            ViewAttrs.TabbedToolbar,
            defStyle,
            0
        )
        // Three setter calls, so the strip is rebuilt three times during inflation.
        tab1Label = attributes.getString(ViewAttrs.Tab1Label)
        tab2Label = attributes.getString(ViewAttrs.Tab2Label)
        tab3Label = attributes.getString(ViewAttrs.Tab3Label)
        binding.arrowRight.setVisibleOrGone(
            attributes.getBoolean(
                ViewAttrs.TabbedShowShare,
                false
            )
        )
        attributes.recycle()

        // Registered after the labels are applied, so the tab rebuilds during inflation happen
        // before this view listens.
        binding.tabs.addOnTabSelectedListener(this)
    }

    private fun refreshTabs() {
        binding.tabs.apply {
            removeAllTabs()
            addTab(newTab().setText(tab1Label))
            addTab(newTab().setText(tab2Label))
            addTab(newTab().setText(tab3Label))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Finds the tab's position by comparing it with the tabs at indices 0 to 2. A null tab, or one
     * at any other index, is ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val selectedListener = when (tab) {
            binding.tabs.getTabAt(0) -> onFirstTabClicked
            binding.tabs.getTabAt(1) -> onSecondTabClicked
            binding.tabs.getTabAt(2) -> onThirdTabClicked
            else -> return
        }
        selectedListener.let {  it.invoke() }
    }

}
