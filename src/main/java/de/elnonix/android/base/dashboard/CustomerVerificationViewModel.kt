/*
 * Adds two-step e-mail verification and a fetch of the selected product's bookable options to the
 * dashboard view model. submitVerificationCode turns a code into a token that is published once
 * through verificationToken. verifyWithToken then sends that token with a code and publishes
 * success through verificationSuccess. Failed or negative results from either step go to the
 * parent's error live data.
 */
package de.elnonix.android.base.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.AccountRepository
import app.api.Resource
import app.api.ResultStatus
import app.billing2.ProductOptionsCart
import app.config.SessionProvider
import app.core.DevicePrefs
import app.core.Event
import app.tracking.Tracker
import app.widget.WidgetManager
import app.res.PermissionManager
import kotlinx.coroutines.launch

/**
 * The dashboard's view model as Koin builds it: the dashboard state plus the e-mail verification by
 * code or token and the bookable options of the selected contract.
 */
class CustomerVerificationViewModel(
		private val localCustomerRepository: AccountRepository,
		private val appPreferences: DevicePrefs,
		appConfigRepository: SessionProvider,
		firebaseAnalytics: Tracker,
		widgetManager: WidgetManager,
		pushNotificationHelper: PermissionManager
) : DashboardViewModel(localCustomerRepository, appPreferences, appConfigRepository, firebaseAnalytics, widgetManager, pushNotificationHelper) {

	private val mutableVerificationSuccess = MutableLiveData<Event<Boolean>>()
	val verificationSuccess: LiveData<Event<Boolean>> = mutableVerificationSuccess

	private val mutableVerificationToken = MutableLiveData<Event<String>>()
	val verificationToken: LiveData<Event<String>> = mutableVerificationToken

	/**
	 * The SUCCESS data must be a Pair whose first is true and whose second is the token string. A
	 * false first posts a bare Exception. A true first without a String second posts nothing.
	 */
	fun submitVerificationCode(verificationCode: String) {
		viewModelScope.launch {
			localCustomerRepository.confirmEmailAddress(verificationCode) { response: Resource<*> ->
				val result = response.data as? Pair<*, *>
				when (response.status) {
					ResultStatus.SUCCESS -> {
						if (result?.first == true) {
							val token = result.second as? String
							if (token != null) {
								mutableVerificationToken.value = Event(token)
							}
						} else {
							error.value = Exception()
						}
					}

					// Statuses other than SUCCESS and ERROR are ignored.
					ResultStatus.ERROR -> {
						error.value = response.exception
					}

					else -> {}
				}
			}
		}
	}

	/**
	 * Only a Boolean true reaches verificationSuccess. False becomes a bare Exception, and
	 * non-Boolean data posts nothing. Exceptions thrown by the repository call itself are caught
	 * and sent to error as well.
	 */
	fun verifyWithToken(verificationToken: String, verificationCode: String) {
		viewModelScope.launch {
			try {
				localCustomerRepository.confirmLoginEmailAddress(verificationToken, verificationCode) { response: Resource<*> ->
					when (response.status) {
						ResultStatus.SUCCESS -> {
							(response.data as? Boolean)?.let {
								if (it) {
									mutableVerificationSuccess.value = Event(it)
								} else {
									error.value = Exception()
								}
							}
						}

						ResultStatus.ERROR -> {
							error.value = response.exception
						}

						else -> {}
					}
				}
			} catch (exception: Exception) {
				error.value = exception
			}
		}
	}

	override fun updateBookableProductOptions(reload: Boolean) {
		// Without reload this always fetches; with reload it fetches only while no options are
		// held yet.
		if (reload && bookableProductOptions.value == null || !reload) {
			viewModelScope.launch {
				val customerInfo = customer.value
				// A null customer, a null product list or an empty list ends the coroutine without
				// fetching.
				val productId = customerInfo?.uniqueProducts?.let {
					if (it.isEmpty()) {
						return@launch
					} else {
						// Example: with 2 products and selectedProduct 3, the stored index is
						// reset to 0, so the first product's id is fetched.
						if (it.size <= appPreferences.selectedProduct)
							appPreferences.selectedProduct = 0
						it[appPreferences.selectedProduct].id
					}
				} ?: return@launch
				localCustomerRepository.fetchBookableProductOptions(productId) { response: Resource<*> ->
					when (response.status) {
						ResultStatus.SUCCESS -> {
							// The fetched options replace the held ones wholesale, including with
							// null data.
							bookableProductOptions.postValue(response.data as? ProductOptionsCart)
						}
						// Fetch failures share the same error live data as the verification steps.
						ResultStatus.ERROR -> {
							error.postValue(response.exception)
						}

						else -> {}
					}
				}
			}
		}
	}
}
