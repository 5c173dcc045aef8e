/*
 * Stores the owner as a view tag under ViewTags.savedStateOwner.
 */
package app.savedstate

import android.view.View

fun View.setOwner(owner: SavedStateOwner) {
    setTag(ViewTags.savedStateOwner, owner)
}
