package app.apollo

import com.apollographql.apollo3.api.http.HttpResponse

/**
 * An exception carrying an HTTP status code and headers.
 */
class ApolloHttpException constructor(
        val statusCode: Int,
        val headers: List<Any>,
        val rawResponse: HttpResponse?,
        message: String,
        cause: Throwable? = null
) : ApolloException(message, cause)
