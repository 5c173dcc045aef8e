package db

import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

/**
 * Keyed by KClass; the map returned by KoinPlatformTools.safeHashMap holds one computed name per
 * class.
 */
private val cache: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

/**
 * Gets cached type name or computes and caches it
 */
fun KClass<*>.getCachedName(): String {
    return cache[this] ?: computeName()
}

/**
 * Always recomputes and overwrites the cached entry, even when one already exists.
 */
fun KClass<*>.computeName(): String {
    val name = KoinPlatformTools.getClassName(this)
    cache[this] = name
    return name
}
