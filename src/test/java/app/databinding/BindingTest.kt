/*
 * Inflates real layouts in Robolectric activities, wraps each root in a generated binding class,
 * and checks when values set on the binding reach the views. Setters take effect only after the
 * main looper is idled. With a lifecycle owner, they also wait until that owner has started.
 */
package app.databinding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import de.elnonix.android.kundenservice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's bindings on their layouts: views found by tag and id, variables written on rebind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingTest {

    /** Inflates a layout as an activity's content, so its views are attached to a window. */
    private fun show(layout: Int): ViewGroup {
        // setup() takes the activity through to resumed, so the views it shows are attached to a
        // window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(layout)
        // Returns the layout's own root, which is the first child of the content frame.
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    }

    @Test
    fun phoneNumberItemShowsItsTitleAndCheckMarkOnceRebound() {
        val root = show(R.layout.phonenumber_spinner_item)
        // The binding wraps the root already on screen, so its setters act on those views; its
        // first argument is passed as null.
        val binding = IconTextBinding(null, root)
        val icon = root.getChildAt(0) as ImageView
        val label = root.getChildAt(1) as TextView

        binding.setTitle("0171 1234567")
        binding.setChecked(true)
        // Values set on the binding appear only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0171 1234567", label.text.toString())
        assertEquals(View.VISIBLE, icon.visibility)

        binding.setChecked(false)
        shadowOf(Looper.getMainLooper()).idle()
        // Unchecking hides the icon as INVISIBLE, so it still takes up its space, and the title is
        // kept.
        assertEquals(View.INVISIBLE, icon.visibility)
        assertEquals("0171 1234567", label.text.toString())
    }

    @Test
    fun tabHeaderViewsAreFoundByTheirIds() {
        val root = show(R.layout.tabbar_view)
        val binding = IconLabelBinding(null, root)
        // The binding's fields must be the same view objects that carry these ids.
        assertSame(root.findViewById<ImageView>(R.id.icon), binding.mIcon)
        assertSame(root.findViewById<TextView>(R.id.title), binding.mTitle)
        assertSame(root, binding.root)
    }

    @Test
    fun bindingWaitsUntilItsLifecycleOwnerStarts() {
        // Only create() is called, so the activity is created but not yet started.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        activity.setContentView(R.layout.phonenumber_spinner_item)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val binding = IconTextBinding(null, root)
        binding.lifecycleOwner = activity
        binding.setTitle("0160 7654321")
        shadowOf(Looper.getMainLooper()).idle()
        // While the owner is not started, idling the looper still leaves the title empty.
        assertEquals("", (root.getChildAt(1) as TextView).text.toString())

        controller.start()
        // start() alone applies the pending title, without another idle.
        assertEquals("0160 7654321", (root.getChildAt(1) as TextView).text.toString())
    }
}
