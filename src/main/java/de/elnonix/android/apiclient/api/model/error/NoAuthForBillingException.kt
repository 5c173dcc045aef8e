package de.elnonix.android.apiclient.api.model.error

/**
 * Denial of data request because of missing billing authorization of user.
 */
class NoAuthForBillingException(
        message: String = ""
) : Exception(message)
