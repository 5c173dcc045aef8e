/*
 * Holds one status change of an order with its time, and writes itself into a Parcel so Order can
 * embed entries inline.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OrderHistoryEntry(
		val status: String,
		val timestamp: Date
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrderHistoryEntry> = HistoryCreator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(status)
		out.writeSerializable(timestamp)
	}

	class HistoryCreator : Parcelable.Creator<OrderHistoryEntry> {
		override fun createFromParcel(parcel: Parcel): OrderHistoryEntry {
			// Reads status, then timestamp, matching the order in writeToParcel; a null string
			// fails the non-null assertion.
			return OrderHistoryEntry(parcel.readString()!!, parcel.readSerializable() as Date)
		}

		override fun newArray(size: Int): Array<OrderHistoryEntry?> {
			return arrayOfNulls(size)
		}
	}

	override fun toString(): String {
		return "History(status=$status, timestamp=$timestamp)"
	}

}
