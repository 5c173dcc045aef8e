/*
 * Defines an order with its status history that can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed sequence, then a history count and each entry;
 * OrderCreator reads them back in exactly that sequence, so both sides must change together.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class Order(val id: String,
                 val name: String,
                 val status: OrderStatus,
                 val created: Date,
                 val contactType: String,
                 val history: List<OrderHistoryEntry>) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Order> = OrderCreator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(name)
		// Status travels by its enum name, and valueOf on read throws if that name no longer
		// exists.
		out.writeString(status.name)
		out.writeSerializable(created)
		out.writeString(contactType)

		// The count goes first so the reader knows how many entries follow; for example, 2 is
		// written, then two entries.
		out.writeInt(history.size)
		history.forEach { it.writeToParcel(out, flags) }
	}

	class OrderCreator : Parcelable.Creator<Order> {
		override fun createFromParcel(parcel: Parcel): Order {
			val id = parcel.readString()!!
			val name = parcel.readString()!!
			val status = OrderStatus.valueOf(parcel.readString()!!)
			val created = parcel.readSerializable() as Date
			val type = parcel.readString()!!

			val historySize = parcel.readInt()
			val history = ArrayList<OrderHistoryEntry>(historySize)
			for (i in 0 until historySize) history.add(OrderHistoryEntry.CREATOR.createFromParcel(parcel))
			return Order(id, name, status, created, type, history)
		}

		override fun newArray(size: Int): Array<Order?> {
			return arrayOfNulls(size)
		}
	}
}
