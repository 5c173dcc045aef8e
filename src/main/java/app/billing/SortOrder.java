/*
 * Eight orderings, covering date, amount, duration and target, each ascending or descending.
 */
package app.billing;

public enum SortOrder {
        DATE_ASCENDING, DATE_DESCENDING, AMOUNT_ASCENDING, AMOUNT_DESCENDING, DURATION_ASCENDING,
        DURATION_DESCENDING, TARGET_ASCENDING, TARGET_DESCENDING
    }
