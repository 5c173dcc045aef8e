/*
 * Shows a password change screen whose three text fields are checked again on every edit, and
 * sends them to the view model when confirm is pressed. The activity forwards input to the bound
 * view model and reacts to two streams it exposes: a success signal that shows a toast and closes
 * the screen, and an error stream whose messages are shown. Cancel routes to the normal back
 * navigation. The window is marked secure on both pause and resume.
 */
package de.elnonix.android.base.account.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.core.NonNullObserver
import app.databinding.LoginBinding
import app.auth.LoginViewModel
import app.res.AuthActivity
import app.res.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : AuthActivity() {

    private lateinit var binding: LoginBinding

    override val sessionState: LoginViewModel by viewModel()

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        binding.setOnCancelClickListener(View.OnClickListener(this::handleBackClick))
        binding.setOnConfirmClickListener(View.OnClickListener(this::handleSubmitClick))

        binding.viewModel = sessionState
        binding.lifecycleOwner = this

        // The non-null assertion throws at creation if the layout has no view with this id.
        mainView = findViewById(R.id.viewLowY)!!
        // Watchers are added after the binding exists, because each one reads all three fields
        // through it.
        addTextWatchers()

        // Any non-null emission counts as success; the emitted value itself is never read, so the
        // toast and finish follow whatever it holds.
        sessionState.passwordChanged().observe(this, NonNullObserver { passwordChanged ->
            Toast.makeText(this, getString(R.string.change_password_success), Toast.LENGTH_LONG).show()
            finish()
        })

        // A null error, or an error whose message is null, is ignored and shows nothing.
        sessionState.errors().observe(this, Observer {
            it?.let {
                it.message?.let { msg ->  showMessage(msg)}

            }
        })

        // The screen opens with focus on this view rather than on the first password field.
        binding.messageText.requestFocus()
    }

    override fun onPause() {
        // The secure flag stays set while the screen is paused and is set again on every
        // resume, so it also holds when the recent apps preview is taken.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        tracker.trackScreen("user_password", "user_password")
        // Keep the password fields out of screenshots and the recent apps preview
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleSubmitClick(view: View) {
        // The fields are passed in the same order the watchers pass them to validateInput:
        // password, email, then input field.
        sessionState.changePassword(this, binding.passwordField.text.toString(), binding.emailField.text.toString(), binding.inputField.text.toString())
    }

    private fun addTextWatchers() {
        // text watchers
        binding.passwordField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sessionState.validateInput(binding.passwordField.text.toString(),  binding.emailField.text.toString(), binding.inputField.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sessionState.validateInput(binding.passwordField.text.toString(),  binding.emailField.text.toString(), binding.inputField.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sessionState.validateInput(binding.passwordField.text.toString(),  binding.emailField.text.toString(), binding.inputField.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
