package base

import android.app.Application

/**
 * Base of the app's Application class (KundenserviceApp), which sets up the libraries in onCreate.
 */
abstract class BaseApplication : Application()
