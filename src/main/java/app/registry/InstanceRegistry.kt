/*
 * Holds a Koin container and an empty per-class instance cache map.
 */
package app.registry

import org.koin.core.Koin
import kotlin.reflect.KClass

class InstanceRegistry(private val koin: Koin) {
    private val cache = HashMap<KClass<*>, Any>()
}
