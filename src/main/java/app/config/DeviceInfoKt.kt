/*
 * Exposes environmentName() as a label() extension on BuildInfo's companion.
 */
package app.config

import app.model.BuildInfo

fun BuildInfo.Companion.label(): String = environmentName()
