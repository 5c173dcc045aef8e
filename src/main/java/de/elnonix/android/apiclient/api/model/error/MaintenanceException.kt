/*
 * Exception matched by isMaintenanceException, which makes cancelsAPICAll return true.
 */
package de.elnonix.android.apiclient.api.model.error

class MaintenanceException(
        message: String = "Service ist gerade nicht erreichbar"
) : Exception(message)
