/*
 * Returns one constant filter string, fixed in the constructor and never changed afterwards.
 */
package de.elnonix.android.apiclient.cucina;

public final class CustomerFilterProvider {
    private final String filter;

    public CustomerFilterProvider() {
        filter = "mdAppCustomers";
    }

    public final String getCustomerFilter() {
        return filter;
    }
}
