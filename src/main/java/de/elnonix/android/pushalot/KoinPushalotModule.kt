package de.elnonix.android.pushalot

import cb.b_2

/**
 * Both singletons get the application context, and the repository also receives the shared
 * PushalotPreferences instance.
 */
val koinPushalotModule = b_2.b{

    single { PushalotPreferences(ja.b_2.a(this)) }

    single<PushalotRepository> { PushalotRepositoryImpl(get(), ja.b_2.a(this)) }

}
