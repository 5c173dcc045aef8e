package auth

/**
 * Builds token request parameters for OAuth2 requests.
 *
 * Notes on thread-safety:
 * - [TokenRequestBuilder] is __not__ thread safe.
 *
 */
class TokenRequestBuilder private constructor(parameters: MutableMap<String, String>) {

    /**
     * The incoming map is copied, so later changes to the caller's map do not affect the builder,
     * and the builder's changes do not affect the caller's map.
     */
    private val params: MutableMap<String, String> = parameters.toMutableMap()

    /**
     * Returns a read-only copy of the token request parameters
     */
    fun toMap(): Map<String, String> = params.toMap()

    /**
     * Puts a given parameter to the token request, or removes it if the value is null.
     *
     * @param key The parameter name.
     * @param value The value.
     */
    fun put(key: String, value: String?): TokenRequestBuilder = apply {
        // A null value removes the key. This lets an optional parameter be cleared through the
        // same call that sets it.
        value?.let {
            params[key] = it
        } ?: params.remove(key)
    }

    fun withClientId(clientId: String) = put("client_id", clientId)

    fun withGrantType(grantType: String) = put("grant_type", grantType)

    fun withRefreshToken(refreshToken: String) = put("refresh_token", refreshToken)

    /**
     * The constructor is private, so create is the only way to get a builder. With no argument,
     * create starts from an empty map.
     */
    companion object Factory {

        /**
         * Creates an instance of [TokenRequestBuilder]
         *
         * @param parameters optional initial parameters, default is an empty map
         * @return the new builder
         */
        fun create(parameters: MutableMap<String, String> = mutableMapOf()) = TokenRequestBuilder(parameters)
    }
}
