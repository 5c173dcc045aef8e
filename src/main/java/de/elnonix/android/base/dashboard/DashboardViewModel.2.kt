package de.elnonix.android.base.dashboard

import account.AccountRepository
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.api.Resource
import app.api.ResultStatus
import app.res.BaseViewModel
import app.billing2.CustomerInfo
import app.billing2.InboxInfo
import app.billing2.PhoneNumbersByBillingId
import app.billing2.ProductInfo
import app.config.SessionProvider
import app.core.DevicePrefs
import kotlin.jvm.internal.FunctionAdapter
import app.res.PermissionManager
import tracking.Tracker
import widget.WidgetManager

open class DashboardViewModel(
		private val localCustomerRepository: AccountRepository,
		private val appPreferences: DevicePrefs,
		private val appConfigRepository: SessionProvider,
		private val firebaseAnalytics: Tracker,
		private val widgetManager: WidgetManager,
		private val pushNotificationHelper: PermissionManager
) : BaseViewModel() {


	private object ListExtractor : (CustomerInfo?) -> List<PhoneNumbersByBillingId>? {
		override fun invoke(cInfo: CustomerInfo?): List<PhoneNumbersByBillingId>? {
			return cInfo?.usedBillingAccounts
		}
	}

	private class ListResponseHandler(private val viewModel: DashboardViewModel) : (Resource<List<PhoneNumbersByBillingId>>) -> Unit {

		override fun invoke(response: Resource<List<PhoneNumbersByBillingId>>) {
			// Statuses other than SUCCESS and ERROR leave every state untouched.
			when (response.status) {
				ResultStatus.SUCCESS -> {
					// a missing list counts as pending, just like a non-empty one
					response.data?.size.let {
						if(it == 0)
							viewModel.paymentPending.value = false
						else {
							// Exactly one billing account also publishes that entry as
							// productOptionsState; two or more only mark payment as pending.
							if (it == 1) viewModel.productOptionsState.value = response.data?.firstOrNull()
							viewModel.paymentPending.value = true
						}
					}
				}
				ResultStatus.ERROR -> {
					// An error clears the pending flag so a failed load never shows a payment as
					// outstanding.
					viewModel.error.value = response.exception
					viewModel.paymentPending.value = false
				}
			}
		}

	}

	private class ValueResponseHandler(private val viewModel: DashboardViewModel) : (Resource<String>) -> Unit {

		override fun invoke(response: Resource<String>) {
			when (response.status) {
				ResultStatus.SUCCESS -> {
					viewModel.extensionUrlState.value = response.data
				}
				ResultStatus.ERROR -> {
					viewModel.error.value = response.exception
				}
			}
		}
	}

	private class VersionResponseHandler(private val viewModel: DashboardViewModel) : (Resource<InboxInfo>) -> Unit {

		override fun invoke(response: Resource<InboxInfo>) {
			when (response.status) {
				ResultStatus.SUCCESS -> {
					viewModel.pendingCancellations.value = response.data?.unread
				}
				ResultStatus.ERROR -> {
					viewModel.error.value = response.exception
				}
			}
		}
	}


	private object SafeListExtractor : (CustomerInfo?) -> List<ProductInfo> {
		override fun invoke(cInfo: CustomerInfo?): List<ProductInfo> {
			return cInfo?.uniqueProducts ?: emptyList()
		}
	}

	private object NameListExtractor : (CustomerInfo?) -> List<String?> {
		override fun invoke(cInfo: CustomerInfo?): List<String?> {
			// A null customer or null product list yields an empty list; names keep product order
			// and may contain nulls.
			val products = cInfo?.uniqueProducts ?: return emptyList()
			val itemListNames = ArrayList<String?>(products.size)
			for (productInfo in products) {
				itemListNames.add(productInfo.phoneNumber)
			}
			return itemListNames
		}
	}

	private object CountExtractor : (CustomerInfo?) -> Int {
		override fun invoke(cInfo: CustomerInfo?): Int {
			// Zero when the customer or its product list is null.
			return cInfo?.uniqueProducts?.size ?: 0
		}
	}

	private object NoOpBooleanHandlerOne : (Boolean) -> Unit {
		override fun invoke(p1: Boolean) {
		}
	}

	private object NoOpBooleanHandlerTwo : (Boolean) -> Unit {
		override fun invoke(p1: Boolean) {
		}
	}

	private suspend fun loadCustomer(reload: Boolean, billingId: String?) {
		// Without reload this always loads; with reload it loads only while productMediator has no
		// value yet.
		if (reload && productMediator.value == null || !reload) {
			try {
				if (billingId != null) {
					loadCustomerInfo(billingId)
				} else {
					// With no billingId the first payment account is used; a null or empty account
					// list loads nothing.
					paymentAccounts.value?.let { billingAccounts ->

						billingAccounts.firstOrNull()?.let { first ->
							loadCustomerInfo(first.billingId)
						}
					}
				}
			} catch (exception: Exception) {
				// Failures from loading are published on error instead of propagating out of the
				// coroutine.
				error.value = exception
			}
		}
	}

	private class ItemSelectedHandler(private val productMediator: MediatorLiveData<ProductInfo>,
														private val viewModel: DashboardViewModel) : (ProductInfo) -> Unit {
		override fun invoke(product: ProductInfo) {
			// The selected product itself is not used; only the mediator is refreshed.
			viewModel.updateProductMediator(productMediator)
		}
	}

	/**
	 * Equality follows the wrapped function, so a new wrapper around the same function matches one
	 * already registered.
	 */
	private class FunctionObserver<T>(private val _function: (T) -> Unit) : Observer<T>, FunctionAdapter {

		override fun getFunctionDelegate(): Function<*> = _function

		override fun onChanged(t: T) {
			_function(t)
		}

		// observers wrapping the same function are considered equal
		override fun equals(other: Any?): Boolean {
			if (other is Observer<*>) {
				if (other is FunctionAdapter) {
					// Only another Observer that is also a FunctionAdapter can be equal.
					return getFunctionDelegate() == other.functionDelegate
				}
			}
			return false
		}

		override fun hashCode(): Int {
			return getFunctionDelegate().hashCode()
		}
	}
}
