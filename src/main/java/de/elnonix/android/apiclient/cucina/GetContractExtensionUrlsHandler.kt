package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ContractExtensionUrlQuery

/**
 * Handler for the response of [CucinaCustomerRepository.getContractExtensionUrls].
 *
 * @param callback The callback for the response data.
 */
internal class GetContractExtensionUrlsHandler
/**
 * Default constructor for [GetContractExtensionUrlsHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<List<Pair<String?, String?>>>) -> Unit) : (Resource<ContractExtensionUrlQuery.Data>) -> Unit {

    // Only SUCCESS and ERROR are forwarded; other statuses end without a callback.
    override fun invoke(result: Resource<ContractExtensionUrlQuery.Data>) {
        when (result.status) {
            // Maps each product to (id, landing page url); either may be null, and a missing chain
            // gives an empty list, not an error.
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data?.me?.onCustomer?.customerProducts?.map { customerProduct ->
                Pair(customerProduct.id, customerProduct.extensionInfo?.selfcarePortalLandingPage?.url)
            } ?: emptyList()))
            // Replaces a null exception with a bare Exception.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
