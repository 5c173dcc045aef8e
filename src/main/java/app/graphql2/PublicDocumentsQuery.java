/*
 * Compiled Apollo selections for a query under the non-null publicDocuments field that lists
 * document references of the types named in the documentTypes variable. documentSelections is
 * built first and nested in publicDocumentsSelections, which the root nests in turn. getSelections
 * returns that root.
 */
package app.graphql2;

import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

import java.util.List;

import app.api.model.DocumentReferenceType;
import app.api.model.PublicDocumentsType;

public final class PublicDocumentsQuery {

    public static final PublicDocumentsQuery INSTANCE = new PublicDocumentsQuery();
    private static final List documentSelections;
    private static final List publicDocumentsSelections;
    private static final List rootSelections;

    private PublicDocumentsQuery() {}

    static {
        // All four fields are non-null strings, so each returned document carries its type,
        // contentType and url.
        documentSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "type",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "contentType",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "url",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build()});
        // The input argument is an object literal whose documentTypes key is bound to the variable
        // of the same name. With documentTypes set to a list L, the argument sent is input:
        // {documentTypes: L}. The documents list may be null but holds no null entries.
        publicDocumentsSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(
                "__typename",
                new CompiledNotNullType(CompiledGraphQL.CompiledStringType))
                .build(),
                new CompiledField.Builder(
                "documents",
                new CompiledListType(new CompiledNotNullType(DocumentReferenceType.Companion.getType())))
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(
                "input",
                MapsKt.mapOf(TuplesKt.to(
                "documentTypes",
                new CompiledVariable("documentTypes"))))
                .build()))
                .selections(documentSelections)
                .build()});
        // publicDocuments is the only root field and takes no arguments of its own.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder(
                "publicDocuments",
                new CompiledNotNullType(PublicDocumentsType.Companion.getType()))
                .selections(publicDocumentsSelections)
                .build());
    }

    /**
     * Returns the same root list on every call.
     */
    public final List<CompiledSelection> getSelections() {
        return rootSelections;
    }
}
