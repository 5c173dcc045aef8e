/*
 * Binds the lock settings layout to LockscreenViewModel and, for every choice, writes the lock
 * type straight into LockControllerImpl's preferences and then refreshes LogoutService. Three
 * inputs lead there: the biometric switch, the PIN link, whose outcome comes back as an activity
 * result, and the remove link. The view model's biometric state is read again on every resume.
 */
package de.elnonix.android.base.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarSwitchBinding
import app.lockscreen.LockscreenViewModel
import app.res.AuthActivity
import app.res.LayoutIds2
import app.security.LockControllerImpl
import app.security.LockType
import app.security.LogoutService
import de.elnonix.lockscreen.SetPinActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app-lock screen (activity_app_lock), opened from the settings: the lock in force (none or a
 * PIN, set on [SetPinActivity] or removed here), and unlocking with biometrics on or off where the
 * device has them enrolled. The choice is stored where LockControllerImpl reads it.
 */
class AppLockActivity : AuthActivity() {

    private val viewModel: LockscreenViewModel by viewModel()
    /**
     * Handed to AuthActivity through the override, and the same instance is bound to the layout.
     */
    override val sessionState: LockscreenViewModel get() = viewModel
    private val lockService: LogoutService by inject()

    /** A PIN repeated alike on the set-PIN screen puts the PIN lock in force. */
    private val setPin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) storeLockType(LockType.PIN_LOCK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarSwitchBinding>(this, LayoutIds2.ACTIVITY_APP_LOCK)
        binding.lifecycleOwner = this
        binding.setViewModel(sessionState)
        binding.setClickListener(View.OnClickListener { onBackPressed() })
        // The comparison skips the write when the switch only mirrors the stored type, as when its
        // state is set from code; switching on stores BIOMETRIC and switching off stores NONE,
        // whatever lock was in force before.
        binding.setCheckedListener(CompoundButton.OnCheckedChangeListener { _, checked ->
            if (checked != (lockService.lockType() == LockType.BIOMETRIC)) {
                storeLockType(if (checked) LockType.BIOMETRIC else LockType.NONE)
            }
        })
        binding.footerText.setOnClickListener { setPin.launch(Intent(this, SetPinActivity::class.java)) }
        binding.detailText.setOnClickListener { storeLockType(LockType.NONE) }
        setMainView(binding.contentLayout)
    }

    override fun onResume() {
        super.onResume()
        sessionState.refreshBiometric()
    }

    /**
     * Stores the enum's ordinal, so the order of LockType's constants is part of the stored value;
     * apply() updates the in-memory preferences at once, before refresh runs, and writes to disk
     * later.
     */
    private fun storeLockType(type: LockType) {
        getSharedPreferences(LockControllerImpl.PREFS, MODE_PRIVATE).edit()
            .putInt(LockControllerImpl.KEY_LOCK_TYPE, type.ordinal).apply()
        lockService.refresh()
    }
}
