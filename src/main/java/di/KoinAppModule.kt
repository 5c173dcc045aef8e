/*
 * Declares one shared AppLifecycleCallbacks, whose LogoutService is taken from the graph by get().
 */
package di

import org.koin.dsl.module

/**
 * The Application-level Koin declarations, loaded first by KundenserviceApp.
 */
val koinAppModule = module {
    single { AppLifecycleCallbacks(get()) }
}
