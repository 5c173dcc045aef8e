package app.util

import app.api.Resource

/**
 * What a repository call hands its result to.
 */
typealias Callback = (Resource<*>) -> Unit
