/*
 * Each property is read eagerly when the instance is built. A later configuration change, such as
 * a new locale, is therefore not reflected until a new instance is made from a fresh Context.
 * Construction needs a Context whose resources hold every referenced id.
 */
package app.address.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.StringIds

/**
 * Holds the accent color and strings resolved once from the given [Context].
 */
class AddressResources(context: Context) {

    val accentColor = ContextCompat.getColor(context, ColorIds.accent)
    val salutation = context.getString(StringIds.salutation)
    val saveNewAddressLabel = context.getString(StringIds.saveNewAddressLabel)
    val newBillingAddressLabel = context.getString(StringIds.newBillingAddressLabel)
    val doneButtonLabel = context.getString(StringIds.doneButtonLabel)
    val addressUnknown = context.getString(StringIds.addressUnknown)
    val changeGeneralError = context.getString(StringIds.changeGeneralError)
    val changeAddressScreenTitle = context.getString(StringIds.changeAddressScreenTitle)
    val archiveAddressScreenTitle = context.getString(StringIds.archiveAddressScreenTitle)
}
