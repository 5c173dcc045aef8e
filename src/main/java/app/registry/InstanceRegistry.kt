package app.registry

import app.core.ServiceLocator
import kotlin.reflect.KClass

class InstanceRegistry(private val koin: ServiceLocator) {
    /**
     * Keyed by class, so the cache holds at most one instance per type.
     */
    private val cache = HashMap<KClass<*>, Any>()
}
