/*
 * Singleton () -> Unit callback; calling it does nothing at all.
 */
package de.elnonix.android.base.view

object NoOpActionFour : () -> Unit {
    override fun invoke() {
    }
}
