package de.elnonix.android.base.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.AccountRepository
import app.api.Resource
import app.api.ResultStatus
import app.billing2.ProductInfo
import app.config.SessionProvider
import app.core.DevicePrefs
import core.Event
import tracking.Tracker
import widget.WidgetManager
import app.res.PermissionManager
import kotlinx.coroutines.launch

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

	fun submitVerificationCode(verificationCode: String) {
		viewModelScope.launch {
			// The result pair carries a success flag and an optional token.
			localCustomerRepository.confirmEmailAddress(verificationCode) { response: Resource<Pair<Boolean, String?>> ->
				when (response.status) {
					ResultStatus.SUCCESS -> {
						// A false or missing flag is reported as a bare Exception; a true flag
						// with a null token emits nothing.
						if (response.data?.first == true) {
							val token = response.data?.second
							if (token != null) {
								mutableVerificationToken.value = Event(token)
							}
						} else {
							error.value = Exception()
						}
					}

					ResultStatus.ERROR -> {
						error.value = response.exception
					}
				}
			}
		}
	}

	fun verifyWithToken(verificationToken: String, verificationCode: String) {
		viewModelScope.launch {
			// The catch covers exceptions thrown by the call itself; failures delivered to the
			// callback arrive as ERROR.
			try {
				localCustomerRepository.confirmLoginEmailAddress(verificationToken, verificationCode) { response: Resource<Boolean> ->
					when (response.status) {
						ResultStatus.SUCCESS -> {
							// Null data emits neither success nor error.
							response.data?.let {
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
					}
				}
			} catch (exception: Exception) {
				error.value = exception
			}
		}
	}

	override fun updateBookableProductOptions(reload: Boolean) {
		// Without reload this always fetches; with reload it fetches only while customerState is
		// still empty.
		if (reload && customerState.value == null || !reload) {
			viewModelScope.launch {
				val customerInfo = localCustomerRepository.getCustomerInfo()
				val productId = customerInfo?.uniqueProducts?.let {
					// An empty or missing product list ends the launch without fetching options.
					if (it.isEmpty()) {
						return@launch
					} else {
						// A stored selection past the end is reset to 0 and saved, e.g. index 3
						// with two products becomes 0.
						if (it.size <= appPreferences.selectedProduct)
							appPreferences.selectedProduct = 0
						it[appPreferences.selectedProduct].id
					}
				} ?: return@launch
				localCustomerRepository.fetchBookableProductOptions(productId) { response: Resource<List<ProductInfo>> ->
					when (response.status) {
						ResultStatus.SUCCESS -> {
							// The fetched options replace customerState wholesale, including with
							// null data.
							customerState.value = response.data
						}
						ResultStatus.ERROR -> {
							error.value = response.exception
						}
					}
				}
			}
		}
	}
}
