package de.elnonix.consent.domain

import android.os.Parcel
import de.elnonix.consent.tcf.Vendor
import kotlinx.parcelize.Parceler

/** Allows [Vendor.Id] to be parcelized (stored in a bundle). */
internal object VendorIdParceler : Parceler<Vendor.Id> {
    /**
     * Reads one int, matching the single int written below; both sides must keep the same format.
     */
    override fun create(parcel: Parcel) = Vendor.Id(parcel.readInt())

    override fun Vendor.Id.write(parcel: Parcel, flags: Int) = parcel.writeInt(value)
}
