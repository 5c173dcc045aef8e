package app.migration

/**
 * Migrates this schema from [oldVersion] to [newVersion]. Passing any callbacks makes the call
 * fail with a NullPointerException.
 */
fun DatabaseDriver.Schema.migrateWithCallbacks(
    driver: DatabaseDriver,
    oldVersion: Int,
    newVersion: Int,
    vararg callbacks: VersionCallback,
) {
    // Always empty: callbacks are never added, so the sort and iterator below see no elements and
    // neither throw.
    val pending = ArrayList<VersionCallback>()
    if (callbacks.isNotEmpty()) {
        throw NullPointerException()
    }
    val iterator = pending.sortedWith(Comparator<VersionCallback> { _, _ -> throw NullPointerException() }).iterator()
    if (iterator.hasNext()) {
        throw NullPointerException()
    }
    // Equal or lower versions do nothing; no downgrade is run.
    if (oldVersion < newVersion) {
        migrate(driver, oldVersion, newVersion)
    }
}
