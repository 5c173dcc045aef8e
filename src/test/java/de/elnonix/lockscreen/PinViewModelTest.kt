/*
 * Drives PinViewModel through real KeyboardView clicks. The keyboard's listener forwards each
 * digit, idles the main looper so the LiveData values update, and fills DotView with the current
 * PIN length. The test types, deletes and repeats PINs, and checks that the first four digits move
 * to the REPEAT step. A repeat that does not match goes back to ENTER and stores nothing, while a
 * matching one stores the PIN and the PIN lock type.
 */
package de.elnonix.lockscreen

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import de.elnonix.android.kundenservice.R
import de.elnonix.lockscreen.customviews.DotView
import de.elnonix.lockscreen.customviews.KeyboardView
import lockcore.LockType
import lockcore.PinPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PinPreferences(context)
    /**
     * The test types four-digit PINs, and four digits are what end an entry step.
     */
    private val viewModel = PinViewModel(4, 7, prefs)
    private val keyboard = KeyboardView(context, Robolectric.buildAttributeSet().build())
    private val dots = DotView(context, Robolectric.buildAttributeSet().build())
    /**
     * Indexed by digit, so type finds a key with it - '0': '7' - '0' = 7 gives R.id.key_7.
     */
    private val keys = listOf(R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9)

    init {
        keyboard.onNumberKeyPressedListener = {
            viewModel.onKeyPressed(it)
            shadowOf(Looper.getMainLooper()).idle()
            dots.setNumDotsFilled(viewModel.pinText.value!!.length)
        }
    }

    private fun type(pin: String) = pin.forEach { keyboard.findViewById<Button>(keys[it - '0'])!!.performClick() }

    @Test
    fun pinIsStoredOnlyWhenRepeatedAlike() {
        // "12", then delete, then "23" leaves "123": the delete key removes only the last digit.
        type("12")
        keyboard.findViewById<android.view.View>(R.id.key_delete)!!.performClick()
        type("23")
        assertEquals("123", viewModel.pinText.value)
        assertEquals(4, dots.findViewById<LinearLayout>(R.id.dot_container)!!.childCount)
        // The fourth digit completes the first entry: the phase becomes REPEAT and the entered
        // text is cleared.
        type("4")
        assertEquals(PinViewModel.PinStep.REPEAT, viewModel.phase.value)
        assertEquals("", viewModel.pinText.value)

        // "1235" differs from "1234", so the result is false, the flow goes back to ENTER and no
        // PIN is stored.
        type("1235")
        assertEquals(false, viewModel.result.value)
        assertEquals(PinViewModel.PinStep.ENTER, viewModel.phase.value)
        assertNull(prefs.getPin())

        // Eight digits are two steps: "9876" entered and then repeated alike, which stores it and
        // sets the lock type to PIN_LOCK.
        type("98769876")
        assertEquals(true, viewModel.result.value)
        assertEquals("9876", prefs.getPin())
        assertEquals(LockType.PIN_LOCK.ordinal, prefs.getLockType())
    }
}
