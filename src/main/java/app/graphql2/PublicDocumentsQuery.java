package app.graphql2;

import java.util.List;

import app.api.model.DocumentReferenceType;
import app.api.model.PublicDocumentsType;
import app.api.model.StringScalar;
import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.graphql.api.ArgumentDefinition;
import app.graphql.api.FieldDefinition;
import app.graphql.api.FieldDefinition.Builder;
import app.graphql.api.TypeModifiers;
import app.graphql.api.VariableReference;
import app.tuples.Tuples;

/**
 * Selection tree publicDocuments → documents(input) → type, contentType, url. No customer or user
 * field is involved.
 */
public final class PublicDocumentsQuery {

    public static final PublicDocumentsQuery INSTANCE = new PublicDocumentsQuery();
    private static final List documentSelections;
    private static final List publicDocumentsSelections;
    private static final List rootSelections;

    private PublicDocumentsQuery() {}

    static {
        // All four document fields are non-null.
        documentSelections = CollectionUtils.listOf(new FieldDefinition[]{
                new Builder(
                "__typename",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "type",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "contentType",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "url",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build()});
        publicDocumentsSelections = CollectionUtils.listOf(new FieldDefinition[]{
                new Builder(
                "__typename",
                TypeModifiers.nonNull(StringScalar.companion.getType()))
                .build(),
                new Builder(
                "documents",
                TypeModifiers.list(TypeModifiers.nonNull(DocumentReferenceType.companion.getType())))
                .arguments(CollectionUtils.singletonList(new ArgumentDefinition.Builder(
                "input",
                MapUtils.singletonMap(Tuples.pair(
                "documentTypes",
                new VariableReference("documentTypes"))))
                .build()))
                .selections(documentSelections)
                .build()});
        // publicDocuments is non-null and takes no arguments.
        rootSelections = CollectionUtils.singletonList(new Builder(
                "publicDocuments",
                TypeModifiers.nonNull(PublicDocumentsType.companion.getType()))
                .selections(publicDocumentsSelections)
                .build());
    }

    /**
     * Returns the same list object on every call.
     */
    public final List getSelections() {
        return rootSelections;
    }
}
