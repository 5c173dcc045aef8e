/*
 * Wraps the caller's callback for the selectExtensionDetail mutation. It builds a
 * TariffSelectionResponse from the product id given at construction and the change notice id found
 * in the response.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.TariffSelectionResponse
import app.graphql.SelectExtensionDetailEECCMutation

/**
 * Hands on the selected extension as its product id and the id of its change notice (the EECC
 * contract summary); a missing change notice gives an empty id.
 */
internal class StringPairCallback(
    private val extensionProductId: String,
    private val callback: (Resource<*>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val detail = (response.data as SelectExtensionDetailEECCMutation.Data?)?.customerProduct?.selectExtensionDetail
                // extensionProductId comes from the constructor, not from the response, so it is
                // set even when the detail is null.
                callback.invoke(Resource.success(TariffSelectionResponse(extensionProductId, detail?.changeNotice?.id ?: "")))
            }
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
