/*
 * Binds push preferences and the repository as Koin singletons, the repository receiving that same
 * preferences instance.
 */
package de.elnonix.android.pushalot

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val koinPushalotModule = module {

    single { PushalotPreferences(androidContext()) }

    single<PushalotRepository> { PushalotRepositoryImpl(get(), androidContext()) }

}
