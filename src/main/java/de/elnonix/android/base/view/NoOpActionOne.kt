/*
 * Singleton () -> Unit callback whose invoke has an empty body.
 */
package de.elnonix.android.base.view

object NoOpActionOne : () -> Unit {
    override fun invoke() {
    }
}
