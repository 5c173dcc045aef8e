/*
 * Runs shop searches through the account repository inside viewModelScope and publishes the
 * results as LiveData for the UI. Text searches fill keywordResults and location searches fill
 * nearbyResults. Failures that carry an exception go to the inherited error LiveData. Every
 * request asks only for SHOP partners.
 */
package app.res

import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.api.model.SalesPartnerType
import app.core.isDigitsOnly
import kotlinx.coroutines.launch
import app.widget.WidgetManager

class ShopViewModel(
	private val repository: AccountRepository,
	private val widgetManager: WidgetManager
) : BaseViewModel() {
	private val nearbyResults = MutableLiveData<Any?>()
	private val keywordResults = MutableLiveData<Any?>()

	private fun searchByKeyword(keyword: String) {
		viewModelScope.launch {
			repository.fetchShopsByCity(
					keyword,
					listOf(SalesPartnerType.SHOP),
					0, 10
			) {
				// Non-success results without an exception are not posted anywhere.
				when (it.status) {
					ResultStatus.SUCCESS -> keywordResults.postValue(it.data)
					else -> it.exception?.also { error.postValue(it) }
				}
			}
		}
	}

	/**
	 * Postcode results share keywordResults with city searches, so observers of getKeywordResults
	 * see whichever text search posted last.
	 */
	private fun searchByPostcode(postcode: String) {
		viewModelScope.launch {
			repository.fetchShopsByPostalCode(
					postcode,
					listOf(SalesPartnerType.SHOP),
					0, 10
			) {
				when (it.status) {
					ResultStatus.SUCCESS -> keywordResults.postValue(it.data)
					else -> it.exception?.also { error.postValue(it) }
				}
			}
		}
	}

	fun searchByLocation(long: String, lat: String) {
		viewModelScope.launch {
			// The repository takes latitude before longitude, the reverse of this method's
			// parameter order.
			repository.fetchShopsByGeolocation(
					lat,
					long,
					listOf(SalesPartnerType.SHOP),
					0, 10
			) {
				when (it.status) {
					ResultStatus.SUCCESS -> nearbyResults.postValue(it.data)
					// Only this search sends ERROR to handleError, on the main thread, with both
					// the exception and errors; other non-success statuses post the exception if
					// there is one.
					ResultStatus.ERROR -> runOnMainThread { handleError(it.exception, it.errors) }
					else -> it.exception?.also { error.postValue(it) }
				}
			}
		}
	}

	fun search(text: String) {
		// Digits-only input is treated as a postal code, anything else as a city keyword
		if (text.isDigitsOnly()) searchByPostcode(text)
		else searchByKeyword(text)
	}

	fun getNearbyResults(): LiveData<Any?> {
		return nearbyResults
	}

	fun getKeywordResults(): LiveData<Any?> {
		return keywordResults
	}
}
