package de.elnonix.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lockcore.LockType
import lockcore.PinPreferences

/**
 * Handles the business logic of the pin lock screen. It stores the entered pin, switches between the two modes, compares the entered pins,
 * provides functionality to reset the view and notifies the view with LiveData objects,
 * If something changes or has to be updated.
 */
class PinViewModel(private val pinLength: Int, private val sessionId: Int, private val prefs: PinPreferences) {
    private val _pinText = MutableLiveData<String>()
    private val _phase = MutableLiveData<PinStep>()
    private val _result = MutableLiveData<Boolean>()
    private var firstPin = ""

    /** Unlocking instead of setting: a complete pin is checked against the stored one. */
    var unlock = false

    enum class PinStep { ENTER, REPEAT }

    init {
        _pinText.setValue("")
        _phase.setValue(PinStep.ENTER)
    }
    val pinText: LiveData<String>
        get() = _pinText
    val phase: LiveData<PinStep>
        get() = _phase
    val result: LiveData<Boolean>
        get() = _result

    /**
     * A key of -1 removes the last digit, and any other key is appended as is. Digits past
     * pinLength are ignored, so the pin never grows beyond it.
     */
    fun onKeyPressed(key: Int) {
        when (_phase.value) {
            PinStep.ENTER -> {
                var pin = _pinText.value ?: ""
                pin = when {
                    key == -1 -> if (pin.isNotEmpty()) pin.dropLast(1) else pin
                    pin.length < pinLength -> pin + key
                    else -> pin
                }
                // Unlocking reports whether the pin is the stored one and starts over.
                if (unlock && pin.length == pinLength) {
                    _result.postValue(pin == prefs.getPin())
                    reset()
                    return
                }
                // When the first pin is complete it is stored and the display is cleared, so the
                // repeat step starts from an empty pin.
                if (pin.length == pinLength) {
                    firstPin = pin
                    _phase.postValue(PinStep.REPEAT)
                    _pinText.postValue("")
                } else {
                    _pinText.postValue(pin)
                }
            }
            PinStep.REPEAT -> {
                var pin = _pinText.value ?: ""
                pin = when {
                    key == -1 -> if (pin.isNotEmpty()) pin.dropLast(1) else pin
                    pin.length < pinLength -> pin + key
                    else -> pin
                }
                if (pin.length == pinLength) {
                    // Only a matching second entry writes the lock type, pin and session ids. A
                    // mismatch reports false and goes back to ENTER with both pins cleared.
                    if (pin == firstPin) {
                        _pinText.postValue(pin)
                        prefs.setLockType(LockType.PIN_LOCK.ordinal)
                        prefs.setPin(firstPin)
                        prefs.setSessionId(sessionId)
                        prefs.setLastSessionId(sessionId)
                        _result.postValue(true)
                    } else {
                        // The result is posted before reset(), so observers see the failure and
                        // then the cleared ENTER state.
                        _result.postValue(false)
                        reset()
                    }
                } else {
                    _pinText.postValue(pin)
                }
            }
            else -> return
        }
    }

    fun reset() {
        firstPin = ""
        _pinText.postValue("")
        _phase.postValue(PinStep.ENTER)
    }
}
