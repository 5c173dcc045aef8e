/*
 * Splits a cities and streets query response into a pair of lists, cities first and streets
 * second, for the callback.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.CitiesAndStreetsQuery

internal class PairResultCallback(
    private val callback: (Resource<*>) -> Unit,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // Each list falls back to empty on its own, so a response with only cities still
                // delivers them next to an empty street list.
                val cities = (response.data as CitiesAndStreetsQuery.Data?)
                    ?.validation
                    ?.cities ?: emptyList()
                val streets = (response.data as CitiesAndStreetsQuery.Data?)
                    ?.validation
                    ?.streets ?: emptyList()
                callback.invoke(Resource.success(Pair(cities, streets)))
            }

            // A failed request without an exception still produces an error result, using a bare
            // Exception.
            ResultStatus.ERROR -> callback.invoke(
                Resource.error(
                    response.exception ?: Exception(),
                )
            )

            else -> {}
        }
    }
}
