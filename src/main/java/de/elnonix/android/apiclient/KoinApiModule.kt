/*
 * Registers Koin singletons that wire the remote API stack: configuration and header providers
 * feed the interceptors, those feed one shared GraphqlApiClient, and that client backs the
 * customer repository and the login tracker. Each single is created on first request and then
 * reused. Because get() calls are resolved lazily, a definition may use one declared further down.
 * The Auth0Repository bound as AuthSession is the single session object used by the auth header
 * provider, the GraphQL client and the customer repository.
 */
package de.elnonix.android.apiclient

import android.content.Context

import app.api.ApiService
import app.api.AuthSession
import app.api.ErrorMapper
import app.api.KeyValueStore
import app.api.LoginTracker

import app.network.ApiKeyHeaderProvider
import app.network.ApiKeyInterceptor
import app.network.AuthHeaderInterceptor
import app.network.AuthHeaderProvider
import app.network.GraphqlApiClient
import app.network.NetworkChecker
import app.network.ServerConfigProvider
import app.network.UserAgentHeaderProvider
import app.network.UserAgentInterceptor

import de.elnonix.android.apiclient.cucina.Auth0Repository
import de.elnonix.android.apiclient.cucina.CucinaCustomerRepository
import de.elnonix.android.apiclient.cucina.CucinaErrorConverter
import de.elnonix.android.apiclient.cucina.CustomerFilterProvider
import de.elnonix.android.apiclient.cucina.TrackLoginRepository

import org.koin.android.ext.koin.androidContext

val koinRemoteApiModule =
    org.koin.dsl.module {
        single<ErrorMapper> { CucinaErrorConverter() }
        // Resolves the AuthSession binding below, not Auth0Repository; that class is registered
        // only under the AuthSession type.
        single<AuthHeaderProvider> { AuthHeaderProvider(remoteOAuthRepository = get<AuthSession>()) }
        single { ApiClientKeyLoader() }
        // One ServerConfigProvider is shared by the API key header provider, the auth session and
        // the GraphQL client, so all of them read the same configuration.
        single { ServerConfigProvider(keyValueStorage = get<KeyValueStore>(), keyLoader = get<ApiClientKeyLoader>()) }
        single { ApiKeyHeaderProvider(serverConfigProvider = get<ServerConfigProvider>()) }
        single<ApiKeyInterceptor> { ApiKeyInterceptor(headerProvider = get<ApiKeyHeaderProvider>()) }
        single<AuthSession> {
            Auth0Repository(
                userAgentHeaderProvider = get<UserAgentHeaderProvider>(),
                serverConfigProvider = get<ServerConfigProvider>(),
                context = androidContext(),
                networkInterfaceProvider = get<NetworkChecker>(),
            )
        }
        single<GraphqlApiClient> {
            // The auth and user agent interceptors are built inline rather than registered, so
            // only this client holds them, while the API key interceptor is the shared single.
            GraphqlApiClient(
                context = get<Context>(),
                authHeaderInterceptor =
                    AuthHeaderInterceptor(
                        authHeaderProvider = get<AuthHeaderProvider>(),
                    ),
                userAgentInterceptor =
                    UserAgentInterceptor(
                        userAgentHeaderProvider = get<UserAgentHeaderProvider>(),
                    ),
                serverConfigProvider = get<ServerConfigProvider>(),
                oAuthRepository = get<AuthSession>(),
                errorConverter = get<ErrorMapper>(),
                xapiKeyInterceptor = get<ApiKeyInterceptor>(),
                networkInterfaceProvider = get<NetworkChecker>(),
            )
        }
        single { CustomerFilterProvider() }
        single<ApiService> {
            CucinaCustomerRepository(
                keyValueStorage = get<KeyValueStore>(),
                oAuthRepository = get<AuthSession>(),
                requestHandler = get<GraphqlApiClient>(),
                customerFilterProvider = get<CustomerFilterProvider>(),
                authHeaderProvider = get<AuthHeaderProvider>(),
                xapiKeyHeaderProvider = get<ApiKeyHeaderProvider>(),
            )
        }
        single<LoginTracker> {
            // Uses the same GraphqlApiClient as the customer repository, so both go through its
            // interceptors and session.
            TrackLoginRepository(requestHandler = get<GraphqlApiClient>())
        }
        // This definition and the next both need the Android context set when Koin starts;
        // androidContext() and get<Context>() return that same instance.
        single { UserAgentHeaderProvider(context = androidContext()) }
        single { NetworkChecker(get<Context>()) }
    }
