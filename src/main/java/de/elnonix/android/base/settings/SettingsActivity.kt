/*
 * Binds the settings layout to NotificationSettingsViewModel and reacts to its two streams: a
 * result that needs permission starts the notification permission request, and an error shows a
 * generic message. The permission outcome goes back to the view model, and each resume revalidates
 * and syncs the view model before the screen is tracked.
 */
package de.elnonix.android.base.settings

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsSwitchBinding
import app.lockscreen.NotificationSettingsViewModel
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.StringIds
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings screen (activity_settings): push messages on and off (the customer's "process"
 * channel), prefilling the login on and off, and the way to the app-lock screen.
 */
class SettingsActivity : AuthActivity() {

    private val viewModel: NotificationSettingsViewModel by viewModel()
    override val sessionState: NotificationSettingsViewModel get() = viewModel

    /** Asked for when push messages are switched on and the system has not allowed them yet. */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) sessionState.toggleCallback(true) else sessionState.sync()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SettingsSwitchBinding>(this, LayoutIds2.ACTIVITY_SETTINGS)
        binding.lifecycleOwner = this
        binding.setViewModel(sessionState)
        binding.setClickListener(View.OnClickListener { onBackPressed() })
        binding.fourthText.setOnClickListener { startActivity(Intent(this, AppLockActivity::class.java)) }
        setMainView(binding.rootLayout)

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so on older
        // versions a result asking for it starts nothing.
        sessionState.results.observe(this) { result ->
            if (result.permissionRequired && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Every error gives the same text; the error's own content is not shown.
        sessionState.errors.observe(this) { showMessage(getString(StringIds.errorUnknown)) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the switches are checked again after the user returns from
        // another screen or from the permission dialog.
        sessionState.disableIfInvalid()
        sessionState.sync()
        tracker.trackScreen("Einstellungen", "Einstellungen")
    }
}
