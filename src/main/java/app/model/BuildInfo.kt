/*
 * environmentName is the only way to read the private constant, so every caller gets the same
 * fixed string.
 */
package app.model

/**
 * Facts about this build that the remote config is matched against.
 */
class BuildInfo {
    companion object {
        /** The release build talks to the "prod" server configuration (ServerConfigProvider). */
        private const val ENVIRONMENT = "prod"

        fun environmentName(): String = ENVIRONMENT
    }
}
