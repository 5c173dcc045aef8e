package app.billing2

import api.model.ProductLifecycleStatusType
import app.api.model.RoleType
import app.graphql.BillingEmailStateQuery
import app.graphql.ContactEmailStateQuery
import java.util.Date

class BillingMapper {
    // Entries whose contact details lack NOTIFY come first
    class NotifyOptionComparator : Comparator<BillingEmailStateQuery.Nomination> {
        override fun compare(o1: BillingEmailStateQuery.Nomination, o2: BillingEmailStateQuery.Nomination): Int {
            // True only when details exist and none has the NOTIFY role; null details give false.
            val options1 = o1.contact.contactDetails?.map { it?.roleType }
                ?.contains(RoleType.NOTIFY)?.not()
                ?: false
            val options2 = o2.contact.contactDetails?.map { it?.roleType }
                ?.contains(RoleType.NOTIFY)?.not()
                ?: false
            // xor true inverts both flags, and false sorts before true, so entries with a true
            // flag come first.
            return compareValues(options1 xor true, options2 xor true)
        }
    }

    // Contacts with a NOTIFY detail come first
    class NotifyPresenceComparator : Comparator<ContactEmailStateQuery.Contact?> {
        override fun compare(o1: ContactEmailStateQuery.Contact?, o2: ContactEmailStateQuery.Contact?): Int {
            // A null contact or null details become an empty list, so they count as lacking
            // NOTIFY.
            val options1 = !(o1?.contactDetails?.map { it?.roleType }
                ?: emptyList())
                .contains(RoleType.NOTIFY)
            val options2 = !(o2?.contactDetails?.map { it?.roleType }
                ?: emptyList())
                .contains(RoleType.NOTIFY)
            // false sorts before true, so contacts that have a NOTIFY detail come first.
            return compareValues(options1, options2)
        }
    }

    class OptionTypeComparator : Comparator<Product> {
        override fun compare(o1: Product, o2: Product): Int {
            // Ranks statuses: ACTIVE first, then ORDERED, TERMINATING and ACTIVATION_ERROR; any
            // other status ranks 4 and sorts last.
            val type1: Int = when (o1.status) {
                ProductLifecycleStatusType.ACTIVE -> 0
                ProductLifecycleStatusType.ORDERED -> 1
                ProductLifecycleStatusType.TERMINATING -> 2
                ProductLifecycleStatusType.ACTIVATION_ERROR -> 3
                else -> 4
            }
            val type2: Int = when (o2.status) {
                ProductLifecycleStatusType.ACTIVE -> 0
                ProductLifecycleStatusType.ORDERED -> 1
                ProductLifecycleStatusType.TERMINATING -> 2
                ProductLifecycleStatusType.ACTIVATION_ERROR -> 3
                else -> 4
            }
            return compareValues(type1, type2)
        }
    }

    class DescendingValueComparator : Comparator<TimestampedEntry> {
        override fun compare(o1: TimestampedEntry, o2: TimestampedEntry): Int {
            // Arguments are swapped, so the newest timestamp sorts first.
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }

    class DescendingPriceComparator : Comparator<CreatedEntry> {
        override fun compare(o1: CreatedEntry, o2: CreatedEntry): Int {
            // Arguments are swapped, so the latest created value sorts first.
            return compareValues(o2.created, o1.created)
        }
    }

    class DescendingDateComparator : Comparator<Date> {
        override fun compare(o1: Date, o2: Date): Int {
            // Arguments are swapped, so later dates sort first.
            return compareValues(o2, o1)
        }
    }

    class AscendingRankComparator : Comparator<Period> {
        override fun compare(o1: Period, o2: Period): Int {
            // Ascending by from, so the earliest period comes first.
            return compareValues(o1.from, o2.from)
        }
    }
}
