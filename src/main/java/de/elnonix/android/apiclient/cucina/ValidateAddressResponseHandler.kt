/*
 * Wraps a callback and forwards only finished resources. Successes are rebuilt with their data,
 * and errors with their exception or a bare Exception. Every other status returns without calling
 * back.
 */
package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

class ValidateAddressResponseHandler(private val callback: (Resource<*>) -> Unit) : (Resource<*>) -> Unit {

    @Suppress("ComplexMethod")
    override fun invoke(response: Resource<*>) {

        val targetResource = when (response.status) {
            ResultStatus.SUCCESS -> {
                Resource.success(response.data)
            }
            ResultStatus.ERROR -> {
                val errorFromApi: Exception? = response.exception
                Resource.error(errorFromApi ?: Exception())
            }
            else -> return
        }

        // forward the result
        callback(targetResource)
    }

}
