/*
 * Matches deep links against a prefix built from two string resources. A match switches the shared
 * session state to the MYDATA tab. The contract-extension click looks up the contract among the
 * customer's unique products and launches the extension screen for a result with its id, the
 * customer name and the phone number.
 */
package de.elnonix.android.base.dashboard

import android.content.Intent
import app.res.StringIds
import de.elnonix.android.base.contractextension.ContractExtensionActivity

/**
 * The dashboard the app starts after login: DashboardActivity2's tabs plus the deep link of the
 * number porting pages (mnpUriScheme://mnpUriHost, which opens the "my data" tab where number
 * porting starts) and the contract extension of a contract.
 */
class DashboardActivity : DashboardActivity2() {

    override fun isDeepLinkHandled(data: String?): Boolean {
        val mnpLink = getString(StringIds.mnpUriScheme) + "://" + getString(StringIds.mnpUriHost)
        // This is a prefix test, so any path or query after the host also matches; null never
        // matches.
        return data != null && data.startsWith(mnpLink)
    }

    override fun openDeepLink(data: String?) {
        if (isDeepLinkHandled(data)) {
            // Links that do not match are ignored here.
            sessionState.setSelectedTab(DashboardTab.MYDATA.ordinal)
        }
    }

    override fun contractExtensionClicked(contractId: String?) {
        // With no loaded customer, or no product with this id, nothing is launched; a null
        // contractId only matches a product whose id is null.
        val product = sessionState.customer.value?.uniqueProducts?.find { it.id == contractId } ?: return
        val intent = Intent(this, ContractExtensionActivity::class.java).apply {
            putExtra(ContractExtensionActivity.INTENT_EXTRA_PRODUCT_ID, product.id)
            putExtra(ContractExtensionActivity.INTENT_EXTRA_CUSTOMER_NAME, sessionState.customer.value?.name)
            putExtra(ContractExtensionActivity.INTENT_EXTRA_PHONE_NUMBER, product.phoneNumber)
        }
        // Launched for a result through AuthActivity's launchForResult.
        launchForResult(intent)
    }
}
