/*
 * Runs GraphQL queries and mutations against the currently selected server through an Apollo
 * client that has a memory-then-SQLite normalized cache and an OkHttp stack carrying auth,
 * user-agent and API-key interceptors. Public query and mutation calls first check connectivity,
 * then ask the auth session to refresh the access token, then launch the request on the IO
 * dispatcher and deliver every outcome as a Resource through a callback. GraphQL errors are mapped
 * to exceptions, and one primary error is chosen from them. Some of them are reported back to the
 * server through a logging mutation. The client is rebuilt whenever the server configuration
 * changes, and locally stored JSON logs can be read or deleted.
 */
package app.network

import android.content.Context
import android.util.Log
import app.api.AuthSession
import app.api.ErrorMapper
import app.api.Resource
import app.graphql.CustomerQuery
import app.graphql.DeactivateUserAccountMutation
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.LogToAPIMutation
import app.graphql.SelectProductOptionMutation
import app.graphql.PasswordChangeMutation
import app.graphql.ChangeCommunicationTypeMutation
import app.graphql.ReserveTerminationMutation
import app.graphql.ConfirmUsernameMutation
import app.graphql.DeselectExtensionDetailMutation
import app.graphql.DeselectProductOptionMutation
import app.graphql.SetBillingAddressMutation
import app.graphql.SetBillingEmailMutation
import app.graphql.SetChangeNoticeStatusMutation
import app.graphql.SetContactEmailMutation
import app.graphql.SetDefaultBillingAddressMutation
import app.graphql.SetMnpExportPermissionMutation
import app.graphql.SetResidentialAddressMutation
import app.graphql.SetUserNameMutation
import app.graphql.SubmitProductOptionsChangeMutation
import app.graphql.UncachedMutation
import app.api.model.DateScalar
import app.api.model.CustomType
import app.api.model.LogLevel
import app.logging.ApolloLog
import app.network.IsoDateAdapter
import app.network.LocalDateAdapter
import app.network.NetworkChecker
import app.network.ServerConfigProvider
import app.network.AuthHeaderInterceptor
import app.network.UserAgentInterceptor
import app.network.ApiKeyInterceptor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.CacheMissException
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.doNotStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import de.elnonix.android.apiclient.api.model.error.EmptyResponseException
import de.elnonix.android.apiclient.api.model.error.ForbiddenUserCustomerServiceException
import de.elnonix.android.apiclient.api.model.error.ForbiddenUserException
import de.elnonix.android.apiclient.api.model.error.InvalidRefreshTokenException
import de.elnonix.android.apiclient.api.model.error.NoNetworkException
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException
import de.elnonix.android.apiclient.api.model.error.cancelsAPICAll
import de.elnonix.android.apiclient.api.model.error.isMaintenanceException
import de.elnonix.android.apiclient.api.model.error.requiresImmediateLogout
import de.elnonix.android.apiclient.cucina.statusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

class GraphqlApiClient(private val context: Context, private val authHeaderInterceptor: AuthHeaderInterceptor, private val userAgentInterceptor: UserAgentInterceptor, serverConfigProvider: ServerConfigProvider, private val oAuthRepository: AuthSession, private val errorConverter: ErrorMapper, private val xapiKeyInterceptor: ApiKeyInterceptor, private val networkInterfaceProvider: NetworkChecker) {
    private var apolloClient: ApolloClient
    private val gson: Gson = Gson()
    /**
     * The in-memory layer is capped at 10485760 bytes (10 MiB) and falls through to a SQLite
     * database file named customercache. The parent directory is created first so that opening the
     * database file does not fail.
     */
    private val apolloCache = (MemoryCacheFactory(10485760).chain(SqlNormalizedCacheFactory("jdbc:sqlite:" + context.getDatabasePath("customercache").apply { parentFile?.mkdirs() }.path)))

    private val cacheKeyResolver: CacheKeyGenerator = object : CacheKeyGenerator {
        override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
            // Objects that lack a string id or __typename get null here, so Apollo falls back to a
            // path-based key. For example, {__typename: "Customer", id: "42"} becomes
            // CacheKey("Customer", "42").
            val id = obj["id"] as? String ?: return null
            val type = obj["__typename"] as? String ?: return null
            return CacheKey(type, id)
        }
    }

    private val fieldIdResolver = object : CacheKeyResolver() {
        // Lets a field taking an id argument be read straight from the cache under the key built
        // from its leaf type name. This matches the keys produced above, so an object fetched by
        // one query can satisfy another.
        override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? {
            val cacheKeyType = field.type.leafType().name
            val id = field.resolveArgument("id", variables) as? String ?: return null
            return CacheKey(cacheKeyType, id)
        }

        override fun listOfCacheKeysForField(field: CompiledField, variables: Executable.Variables): List<CacheKey>? {
            val cacheKeyType = field.type.leafType().name
            // Each element is cast to String, so a list holding a non-string id throws instead of
            // returning null.
            val idList = field.resolveArgument("ids", variables) as? List<*> ?: return null
            return idList.map { id -> CacheKey(cacheKeyType, id as String) }
        }
    }

    private suspend fun handleErrorResponse(error:Error,
                                                        operation: Mutation<*>){
        // Only errors that pass the filter are logged remotely, with their extensions serialized
        // to JSON as the detail text.
        if(operation.shouldReportError(error)){
            logError(error.message, gson.toJson(error.extensions))
        }
    }

    private fun Operation<*>.shouldReportError(error: Error): Boolean{
        val code = error.statusCode()
        // Skips a specific consent message text, codes 400 and 401, 404 only for
        // SelectProductOptionMutation, and any code of 500 or more. For example, a 403 is reported
        // but a 503 is not.
        return !(
                error.message.contains("Fehlende Kundenzustimmung zur Nutzung des Onlinepostfachs.") ||
                    code == 400 || code == 401 ||
                    (code==404 && this is SelectProductOptionMutation) ||
                    code>=500
                )
    }

    private suspend fun handleException(exception: Exception){
        // The stack frames are joined with the platform line separator to form the detail text
        // sent with the log.
        if(shouldReportException(exception)) logError(exception.message, exception.stackTrace.joinToString(separator = System.lineSeparator()))
    }

    private fun shouldReportException(exception: Exception) = exception !is InvalidRefreshTokenException

    private suspend fun logError(message: String?, errors: String, level: LogLevel = LogLevel.WARNING){
        // Sent through executeNetworkQuery with an empty callback. Callers skip reporting for
        // LogToAPIMutation itself, so a failed log call does not trigger another log call.
        LogToAPIMutation(message ?: "NO_MESSAGE", errors, level).executeNetworkQuery {/*NoOp*/}
    }

    /**
     * Expects a non-empty list, because first() throws when nothing matches and the list is empty.
     */
    private fun selectPrimaryError(graphQlErrors: List<Exception>) : Exception {
        // errors that require an immediate logout first
        return graphQlErrors.firstOrNull { it.requiresImmediateLogout() }
        // then maintenance errors
            ?: graphQlErrors.firstOrNull { it.isMaintenanceException() }
            // otherwise the first error
            ?: graphQlErrors.first()
    }

    private fun initHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Only the modern TLS spec is allowed, with no cleartext spec, so OkHttp refuses plain
        // http server URLs.
        builder.connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
        builder.addInterceptor(authHeaderInterceptor)
        builder.addInterceptor(userAgentInterceptor)
        builder.addInterceptor(xapiKeyInterceptor)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    private fun initApolloClient(url: String): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(url)
            .normalizedCache(apolloCache, cacheKeyResolver, fieldIdResolver)
            .okHttpClient(initHttpClient())
            .addCustomScalarAdapter(CustomType.type, IsoDateAdapter())
            .addCustomScalarAdapter(DateScalar.type, LocalDateAdapter())
            .build()
    }

    private fun List<Error>.convertErrors() : Exception =
        selectPrimaryError(this.map {
            // Each error goes to the error mapper, and then selectPrimaryError reduces the mapped
            // exceptions to one.
            onResponseError(it)
            errorConverter.parseGraphQLError(it)
        })

    private fun onResponseError(error: Error) {
    }

    private fun <D : Operation.Data>logEvent(event: ApolloResponse<D>, name: String?) {
    }

    init {
        // The first client is built from the currently selected server.
        apolloClient = initApolloClient(serverConfigProvider.selectServer().url)

        // Later server switches replace the client, so any request that starts afterwards uses the
        // new URL, while calls already launched keep the client they captured.
        serverConfigProvider.addListener { serverConfiguration ->
            apolloClient = initApolloClient(serverConfiguration.url)
        }
    }

    // mutations whose responses are not written to the cache
    private fun <T : Mutation<*>> T.isNonCacheable() =
        (this is PasswordChangeMutation ||
            this is SetDefaultBillingAddressMutation ||
            this is ChangeCommunicationTypeMutation ||
            this is SetMnpExportPermissionMutation ||
            this is DeselectProductOptionMutation ||
            this is SubmitProductOptionsChangeMutation ||
            this is ReserveTerminationMutation ||
            this is SetResidentialAddressMutation ||
            this is SetBillingAddressMutation ||
            this is SetUserNameMutation ||
            this is SetContactEmailMutation ||
            this is SetBillingEmailMutation ||
            this is ConfirmUsernameMutation ||
            this is DeselectExtensionDetailMutation ||
            this is SetChangeNoticeStatusMutation ||
            this is UncachedMutation) &&
            this !is DeactivateUserAccountMutation

    // queries whose responses are not written to the cache
    private fun <Q : Operation<*>> Q.isQueryOnly() =
        this is GetBillingAccountPaymentMethodsQuery

    /**
     * Offline fallback that reads only the normalized cache and never touches the network.
     */
    private suspend fun <Q : Query<S>, S : Query.Data> Q.loadFromCache(
        onCompleted: (Resource<S>) -> Unit
        ) {
        try {
       // CacheOnly throws CacheMissException when any requested field is absent from the cache.
       val result: ApolloResponse<S> = apolloClient.query(this).fetchPolicy(FetchPolicy.CacheOnly).execute()

            val data = result.data

            onCompleted(
                if(data != null){
                    Resource.success(data)
                }else{
                    Resource.error(EmptyResponseException())
                }
            )
        } catch (e: Exception) {
            // A cache miss becomes UnknownErrorException while online, and NoNetworkException
            // otherwise. Any other exception is passed on unchanged.
            val exception : Exception = when(e){
                is CacheMissException -> if(networkInterfaceProvider.isOnline()){
                    UnknownErrorException()
                }else {
                    NoNetworkException()
                }
                else -> e
            }
            onCompleted(Resource.error(exception))

        }
    }

    private suspend fun <Q : Query<S>, S : Query.Data> Q.fetchWithTokenRefresh(
        onCompleted: (Resource<S>) -> Unit,
        fetchPolicy: FetchPolicy
    ){
        // The first lambda runs once the token is usable and launches the request. The second
        // turns the failure value into an error Resource, wrapping it in an Exception when it is
        // not one.
        oAuthRepository.refreshAccessTokenIfNecessary({
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // doNotStore is set for queries listed by isQueryOnly, so their responses are
                    // not written to the cache. With CacheAndNetwork the flow can emit a cached
                    // response and then a network response, so onCompleted may run more than once.
                    apolloClient.query(this@fetchWithTokenRefresh).fetchPolicy(fetchPolicy).doNotStore(isQueryOnly())
                        .toFlow()
                        .collect { response ->

                            val error : Exception? = response.errors
                                ?.convertErrors()
                                ?.let {
                                    // A ForbiddenUserException on CustomerQuery with no me object
                                    // in the data is narrowed to
                                    // ForbiddenUserCustomerServiceException. In every other case
                                    // the mapped error is kept as it is.
                                    when (it) {
                                        is ForbiddenUserException -> if(this@fetchWithTokenRefresh is CustomerQuery && (response.data as CustomerQuery.Data?)?.me == null) ForbiddenUserCustomerServiceException() else null
                                        else -> null
                                    } ?: it
                                }
                            // Errors whose cancelsAPICAll flag is not true do not stop delivery. A
                            // response carrying both such an error and data still yields success
                            // with that data.
                            if(error?.cancelsAPICAll != true){
                                logEvent(response, "RESPONSE")

                                val data : S? = response.data
                                onCompleted(
                                    if(data != null){
                                        Resource.success(data)
                                    }else{
                                        Resource.error(EmptyResponseException())
                                    }
                                )
                            }else {
                                onCompleted(Resource.error(error))
                            }
                        }
                } catch (e: Exception) {
                    // Failures thrown while collecting are delivered as error Resources.
                    // ApolloExceptions go through the error mapper's wrapError first.
                    onCompleted(
                        Resource.error(
                            when(e){
                                is ApolloException -> errorConverter.wrapError(e)
                                else -> e
                            }
                        )
                    )
                }
            }
        }, {
        onCompleted(Resource.error(it as? Exception ?: Exception(it)))
        })
    }

    suspend fun <D : Mutation.Data> Mutation<D>.executeNetworkQuery(
        onCompleted: (Resource<D>) -> Unit
    ) {
        // Mutations fail fast when offline and never fall back to the cache.
        if(!networkInterfaceProvider.isOnline()){
            onCompleted(
                Resource.error(NoNetworkException()
            ))
            return
        }

        oAuthRepository.refreshAccessTokenIfNecessary({
            CoroutineScope(Dispatchers.IO).launch {
                val response = try {
                    // Responses of the mutations listed by isNonCacheable are not written into the
                    // normalized cache.
                    apolloClient.mutation(this@executeNetworkQuery).doNotStore(isNonCacheable())
                            .execute()
                } catch (e: ApolloException) {
                    // Network exceptions are not reported. Other Apollo exceptions are reported
                    // unless the failing call is the logging mutation itself. Both cases still end
                    // in a wrapped error Resource.
                    when (e) {
                        is ApolloNetworkException -> { }
                        else -> if (this@executeNetworkQuery !is LogToAPIMutation) handleException(e)
                    }
                    onCompleted(
                        Resource.error(
                            errorConverter.wrapError(e)
                        )
                    )
                    return@launch
                }

                // Every GraphQL error is written to logcat, and each one that passes
                // shouldReportError is also reported remotely.
                response.errors
                    ?.forEach {
                        onResponseError(it)
                        Log.w(GraphqlApiClient::class.java.simpleName, "Error in GraphQL Response: $it)")
                        if (this@executeNetworkQuery !is LogToAPIMutation) handleErrorResponse(it, this@executeNetworkQuery)
                    }

                val errors = response.errors
                // Success is returned only when the errors list is null and data is present. A
                // null errors list with null data gives EmptyResponseException.
                if (errors == null) {
                    if (response.data != null) {
                        logEvent(response, "AUTH")
                        onCompleted(Resource.success(response.data))
                    } else {
                        onCompleted(Resource.error(EmptyResponseException()))
                    }
                    return@launch
                }
                // Unlike queries, any errors list makes the mutation fail, even when data came
                // back.
                onCompleted(Resource.error(errors.convertErrors()))
            }
        }, {
            onCompleted(Resource.error(it as? Exception ?: Exception(it)))
        })
    }

    suspend fun <Q : Query<S>, S : Query.Data> Q.queryCacheThenNetwork(
        onCompleted: (Resource<S>) -> Unit
    ) {
        // Online requests emit the cached response, when one exists, and then the network
        // response.
        if(networkInterfaceProvider.isOnline()) fetchWithTokenRefresh(onCompleted, FetchPolicy.CacheAndNetwork)
        else {
            // Offline, the callback first receives NoNetworkException and then the cache result,
            // so callers see two calls.
            onCompleted(Resource.error(NoNetworkException()))
            loadFromCache(onCompleted)
        }
    }

    suspend fun <Q : Query<S>, S : Query.Data> Q.queryNetworkOnly(
        onCompleted: (Resource<S>) -> Unit
    ) {
        // Online requests bypass cached data for reading, although the response is still stored
        // unless isQueryOnly applies.
        if(networkInterfaceProvider.isOnline()) fetchWithTokenRefresh(onCompleted, FetchPolicy.NetworkOnly)
        else {
            onCompleted(Resource.error(NoNetworkException()))
            loadFromCache(onCompleted)
        }
    }

    fun clearCache(){
        // Clears the store of the client that is current now, which after a server switch is the
        // rebuilt one.
        apolloClient.apolloStore.clearAll()
    }

    fun clearLogs() {
        // The files are deleted first, because deleting a directory succeeds only once it is
        // empty.
        File(context.cacheDir.path + "/logs/").walk().forEach {
            if (it.isFile) it.delete()
        }

        File(context.cacheDir.path + "/logs/").delete()
    }

    fun readLogs() : List<ApolloLog> {
        val logs: MutableList<ApolloLog> = mutableListOf()
        val logDir = File(context.cacheDir.path + "/logs/")
        // walk visits the directory itself as well as its contents. Only regular files are parsed,
        // and each one must hold a single JSON-encoded ApolloLog.
        logDir.walk().forEach {
            if (it.isFile) {
                val log = Gson().fromJson(it.readText(), ApolloLog::class.java)
                logs.add(log)
            }
        }

        return logs
    }

    companion object
}
