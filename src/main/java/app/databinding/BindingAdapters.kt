/*
 * Binding adapters that copy click listeners from layout attributes onto the app's toolbars and
 * let a configurator set up a TabLayout's tabs. The toolbars take Kotlin lambdas, so each
 * View.OnClickListener is wrapped in a lambda that calls it with the toolbar as its view, or in
 * MenuClick for the menu button. With requireAll = false every attribute is optional, and data
 * binding passes null for any that a layout leaves out.
 */
@file:JvmName("BindingAdapters")

package app.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import de.elnonix.android.base.view.CustomToolbar
import de.elnonix.android.base.view.TabbedToolbar
import ui.MenuClickHandler

/**
 * Toolbar bindings
 */

/**
 * Wires the click listeners a layout gives its [CustomToolbar]. Only the listeners given are set:
 * a null one leaves what the screen set in code (for example the dashboard's inbox click) in
 * place. Each listener is called with the toolbar as its view.
 */
@BindingAdapter(
    value = ["leftClick", "rightClick", "menuClick", "supportClick", "shareClick"],
    requireAll = false
)
fun bindToolbar(
    toolbar: CustomToolbar,
    leftClick: View.OnClickListener?,
    rightClick: View.OnClickListener?,
    menuClick: View.OnClickListener?,
    supportClick: View.OnClickListener?,
    shareClick: View.OnClickListener?
) {
    leftClick?.let { toolbar.leftClickListener = { it.onClick(toolbar) } }
    rightClick?.let { toolbar.rightClickListener = { it.onClick(toolbar) } }
    // The menu button takes a MenuClickHandler object, so MenuClick adapts the listener. Unlike
    // the others, it passes on the view the handler receives instead of the toolbar.
    menuClick?.let { toolbar.menuClickListener = MenuClick(it) }
    supportClick?.let { toolbar.supportClickListener = { it.onClick(toolbar) } }
    shareClick?.let { toolbar.shareClickListener = { it.onClick(toolbar) } }
}

/**
 * Passes the tap on the toolbar's menu button on to a layout's click listener.
 */
private class MenuClick(private val listener: View.OnClickListener) : MenuClickHandler {
    override fun onMenuClicked(view: View) = listener.onClick(view)
}

/**
 * Wires a [TabbedToolbar]: the back and share buttons and the three tabs. As with [bindToolbar],
 * only the listeners given are set.
 */
@BindingAdapter(
    value = ["leftClick", "secondTabClick", "shareClick", "thirdTabClick", "firstTabClick"],
    requireAll = false
)
fun bindTabbedToolbarClicks(
    toolbar: TabbedToolbar,
    leftClick: View.OnClickListener?,
    secondTabClick: View.OnClickListener?,
    shareClick: View.OnClickListener?,
    thirdTabClick: View.OnClickListener?,
    firstTabClick: View.OnClickListener?
) {
    leftClick?.let { toolbar.leftClickListener = { it.onClick(toolbar) } }
    shareClick?.let { toolbar.shareClickListener = { it.onClick(toolbar) } }
    // Each tab listener replaces any lambda set on that tab before; a null attribute leaves the
    // existing one in place.
    firstTabClick?.let { toolbar.onFirstTabClicked = { it.onClick(toolbar) } }
    secondTabClick?.let { toolbar.onSecondTabClicked = { it.onClick(toolbar) } }
    thirdTabClick?.let { toolbar.onThirdTabClicked = { it.onClick(toolbar) } }
}

/**
 * Tab bindings
 */

/**
 * Lets [configurator] set up each tab the layout holds at bind time; null changes nothing.
 */
@BindingAdapter("tabConfigurator")
fun setTabConfigurator(tabLayout: TabLayout, configurator: TabConfigurator?) {
    if (configurator == null) return
    // Only the tabs present at bind time are configured; tabs added later never reach the
    // configurator.
    for (index in 0 until tabLayout.tabCount) {
        // getTabAt can return null, and such a tab is skipped; each tab is configured with the
        // TabLayout's context.
        tabLayout.getTabAt(index)?.let { configurator.configureTab(tabLayout.context, it) }
    }
}
