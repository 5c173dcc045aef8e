/*
 * Models an error body from the server as a throwable exception. Every field defaults to null, so
 * a body with only some of these keys still decodes.
 */
package de.elnonix.android.apiclient.cucina

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The message property overrides Throwable.message, so a decoded message shows when the exception
 * is caught. The error_description key maps to errorDescription.
 */
@Serializable
data class CucinaException(
    val requestId: String? = null,
    val code: Int? = null,
    val developerMessage: String? = null,
    val status: Int? = null,
    override val message: String? = null,
    val extensionCode: String? = null,
    val alphaCode: String? = null,
    val error: String? = null,
    @SerialName("error_description")
    val errorDescription: String? = null,
    val attempts: String? = null,
    val until: String? = null
) : Exception()
