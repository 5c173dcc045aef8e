package reco.model

import kotlinx.serialization.Serializable

/**
 * The build environment a remote config entry is meant for (for example "prod"); an entry whose
 * predicate names no environment applies to every environment.
 */
@Serializable
@JvmInline
value class Environment(val value: String)

/**
 * Compares case-insensitively; a null environment places no constraint.
 */
fun String.matches(environment: Environment?): Boolean =
    environment == null || equals(environment.value, ignoreCase = true)
