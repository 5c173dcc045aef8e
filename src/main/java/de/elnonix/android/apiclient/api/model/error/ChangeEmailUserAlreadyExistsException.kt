/*
 * Exception whose German default message can be replaced by any non-null string.
 */
package de.elnonix.android.apiclient.api.model.error

class ChangeEmailUserAlreadyExistsException(
        message: String = "Ein User ist bereits dabei, seinen Namen in den gewünschten Namen zu ändern"
) : Exception(message)
