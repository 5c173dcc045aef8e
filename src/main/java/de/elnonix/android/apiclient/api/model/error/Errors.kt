/*
 * Classifies exceptions that must stop further API calls.
 */
package de.elnonix.android.apiclient.api.model.error

/**
 * True only when the receiver is a MaintenanceException.
 */
fun Exception.isMaintenanceException(): Boolean {
    return when (this) {
        is MaintenanceException -> true
        else -> false
    }
}

/**
 * Only ForbiddenUserCustomerServiceException returns true; every other type returns false.
 */
fun Exception.requiresImmediateLogout(): Boolean {
    return when (this) {
        is ForbiddenUserCustomerServiceException -> true
        else -> false
    }
}

/**
 * True if either check above holds.
 */
val Exception.cancelsAPICAll: Boolean get() = isMaintenanceException() || requiresImmediateLogout()
