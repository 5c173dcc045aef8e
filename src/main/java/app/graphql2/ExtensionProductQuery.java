/*
 * Describes the data fetched under customerProduct for one extension product picked by two
 * variables: its id and its change notice, with the notice's status and documents. The lists are
 * joined bottom-up through selections(). The root returned by getSelections() is selections2; the
 * field named selections is the level below it. Each list must stay declared after the lists it
 * nests, because static fields initialize in textual order.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.ChangeNoticeField;
import app.api.model.ChangeNoticeStatus;
import app.api.model.DocumentObjectType;
import app.api.model.ExtensionProduct;
import app.api.model.CustomerProductQueriesType;

/**
 * GraphQL selections rooted at customerProduct.
 */
public final class ExtensionProductQuery {

    /**
     * Shared instance, created before the lists; this works because the constructor reads none of
     * them.
     */
    public static final ExtensionProductQuery INSTANCE = new ExtensionProductQuery();

    private ExtensionProductQuery() {}

    /**
     * Get response data selections.
     */
    public final List<CompiledSelection> getSelections() {
        // Returns selections2, the customerProduct root, not the field named selections.
        return selections2;
    }

    /**
     * Fields of each document. url is non-null; name and type may be null.
     */
    private static final List documentFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
               "name",
         CompiledGraphQL.CompiledStringType)
                .build(), new CompiledField.Builder(
               "url",
         new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "type",
         CompiledGraphQL.CompiledStringType)
                .build()});

    /**
     * documents is a nullable list whose entries may also be null, and status is nullable.
     */
    private static final List changeNoticeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "id",
         new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(), new CompiledField.Builder(
               "documents",
         new CompiledListType(DocumentObjectType.Companion.getType()))
                .selections(documentFields)
                .build(), new CompiledField.Builder(
               "status",
         ChangeNoticeStatus.Companion.getType())
                .build()});

    /**
     * changeNotice is nullable, so an extension product may come back without one and
     * documentFields is then never applied.
     */
    private static final List extensionFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(), new CompiledField.Builder(
               "id",
         new CompiledNotNullType(CompiledGraphQL.CompiledIDType))
                .build(), new CompiledField.Builder(
               "changeNotice",
                ChangeNoticeField.Companion.getType())
                .selections(changeNoticeFields)
                .build()});

    /**
     * Children of customerProduct, not a root list. extensionProduct takes customerProductId and
     * extensionProductId, each resolved from the operation variable of the same name, so both
     * variables must be provided.
     */
    private static final List selections = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder(
            "__typename",
            new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
            .build(), new CompiledField.Builder(
                "extensionProduct",
                ExtensionProduct.Companion.getSchema())
                .arguments(
                    CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument.Builder(
                        "customerProductId",
                        new CompiledVariable("customerProductId"))
                        .build(), new CompiledArgument.Builder(
                           "extensionProductId",
                     new CompiledVariable("extensionProductId"))
                            .build()})
                ).selections(extensionFields)
                .build()});

    /**
     * Root: customerProduct is non-null and wraps the list above as its selections.
     */
    private static final List selections2 = CollectionsKt.listOf(
        new CompiledField.Builder(
            "customerProduct",
            new CompiledNotNullType(CustomerProductQueriesType.Companion.getType()))
                .selections(selections)
                .build());
}
