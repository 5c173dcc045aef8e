package app.store

import app.migration.c_2

/**
 * Has no effect on either the driver or the schema argument.
 */
fun verify(driver: c_2, schema: c_2.b_2) {
    // No schema checks are performed.
}
