/*
 * Wraps the caller's callback for the inbox documents query. Success data becomes the mapper's
 * inbox model, and an error passes on its exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.InboxDocumentsQuery

/**
 * Maps one page of inbox documents to InboxInfo.
 */
internal class ModelMappingCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Other statuses never reach the callback.
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapInbox(response.data as InboxDocumentsQuery.Data?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
