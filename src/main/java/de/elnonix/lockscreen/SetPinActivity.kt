/*
 * Builds the PIN screen from its data binding and wires the keypad, the dot row and the close
 * button to a PinViewModel made for this screen. Key presses go to viewModel.onKeyPressed. The
 * view model's pinText sets how many dots are filled, and its result closes the screen when it
 * reports true. The unlock flag read from the intent decides whether closing ends only this screen
 * or also the screens below it in the task.
 */
package de.elnonix.lockscreen

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.res.LayoutIds
import databinding.PinScreenBinding
import lockcore.PinPreferences

/**
 * The PIN screen (activity_set_pin_lock): the PIN is typed on the [customviews.KeyboardView]
 * and shown as filled dots, then typed again. A match stores the PIN lock through [PinViewModel]
 * and closes the screen with RESULT_OK; a mismatch starts over. With [EXTRA_UNLOCK] it is the lock
 * screen instead: the stored PIN closes it, a wrong one starts over, back closes the app.
 */
class SetPinActivity : AppCompatActivity() {

    private lateinit var viewModel: PinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PinScreenBinding>(this, LayoutIds.activitySetPinLock)
        binding.lifecycleOwner = this
        val unlock = intent.getBooleanExtra(EXTRA_UNLOCK, false)
        // The session id is 0 when the intent carries none.
        viewModel = PinViewModel(PIN_LENGTH, intent.getIntExtra(EXTRA_SESSION_ID, 0), PinPreferences(this))
        viewModel.unlock = unlock
        binding.setViewModel(viewModel)
        binding.setClickListener(View.OnClickListener { if (unlock) finishAffinity() else finish() })
        // finishAffinity ends this screen and the ones beneath it, so back cannot return to the
        // screen that was locked.
        if (unlock) onBackPressedDispatcher.addCallback(this) { finishAffinity() }
        binding.pinDotView.numDots = PIN_LENGTH
        binding.keyboardView.onNumberKeyPressedListener = viewModel::onKeyPressed
        viewModel.pinText.observe(this) { binding.pinDotView.setNumDotsFilled(it.length) }
        viewModel.result.observe(this) { matched ->
            if (matched) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        const val PIN_LENGTH = 4
        const val EXTRA_SESSION_ID = "de.elnonix.lockscreen.EXTRA_SESSION_ID"
        const val EXTRA_UNLOCK = "de.elnonix.lockscreen.EXTRA_UNLOCK"
    }
}
