/*
 * Describes, as a tree of Apollo compiled selections, the fields one GraphQL operation reads: the
 * me field, its residentialAddress, and that address's salutation, names, organization, street,
 * house number, postal code, city, country code and extra info. The tree is built bottom-up in
 * static fields, each nested list being passed to its parent field's selections(), and the root
 * list is exposed through INSTANCE's getSelections. Each nested level also selects __typename as a
 * non-null string, so the concrete type of each returned object can be told apart.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.AddressType;
import app.api.model.CustomerInterfaceType;
import app.api.model.SalutationType;

/**
 * Holds no instance state; all data lives in static final lists built once during class
 * initialization.
 */
public final class AccountAddressQuery {

    /**
     * The constructor touches no field, so creating INSTANCE before the lists is harmless. Reading
     * INSTANCE triggers class initialization, which finishes building every list below before the
     * caller gets the instance.
     */
    public static final AccountAddressQuery INSTANCE = new AccountAddressQuery();

    /**
     * Private, so code outside the class reaches the selections only through INSTANCE.
     */
    private AccountAddressQuery() {}

    /**
     * Returns the root list itself, not a copy, so every caller shares one tree; the raw List
     * field holds one CompiledField, for me.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * Salutation, names, organization fields and additionalInfo are unwrapped. Street,
     * houseNumber, postalCode, city and countryCode are wrapped in CompiledNotNullType.
     */
    private static final List addressSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "salutation",
                            SalutationType.Companion.getEnumType()
                    ).build(),
                    new CompiledField.Builder(
                            "firstName",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "lastName",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "organizationName",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "organizationAppendix",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "street",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "houseNumber",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "postalCode",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "city",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "countryCode",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "additionalInfo",
                            CompiledGraphQL.CompiledStringType
                    ).build()
            });

    /**
     * Must stay below addressSelections, because static fields initialize in textual order and
     * Java rejects a simple-name reference to a static field declared further down.
     * residentialAddress carries no CompiledNotNullType, so a null address is valid data at this
     * level. addressSelections is then applied only when an address is present.
     */
    private static final List residentialAddressSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "residentialAddress",
                            AddressType.Companion.getType()
                    ).selections(addressSelections).build()
            });

    /**
     * The root "me" field is unwrapped, unlike most other roots here, which use CompiledNotNullType.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "me",
                            CustomerInterfaceType.Companion.getType()
                    ).selections(residentialAddressSelections).build()
            );
}
