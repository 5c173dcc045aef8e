/*
 * Describes the fields read for a page of inbox documents, as an Apollo compiled selection tree.
 * The path runs from me into a fragment matched only for Individual, then to inbox with its unread
 * count, then to documents paged by the limit and offset variables. Each document node carries
 * date, subject, id, read date, size and url, and pageInfo carries totalCount and hasNextPage.
 * Child lists are declared before the parents that nest them, because static fields initialize in
 * textual order, and INSTANCE's getSelections returns the root.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CompiledGraphQL;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.api.model.BooleanType;
import app.api.model.DateScalar;
import app.api.model.DocumentConnectionType;
import app.api.model.DocumentObjectType;
import app.api.model.InboxType;
import app.api.model.CustomerInterfaceType;
import app.api.model.PageInfo;

/**
 * Stateless holder; all lists are static and final and are built once at class initialization.
 */
public final class InboxQuery {

    /**
     * Reading INSTANCE initializes the class, so every list below exists before getSelections is
     * called.
     */
    public static final InboxQuery INSTANCE = new InboxQuery();

    private InboxQuery() {}

    /**
     * Returns the shared root list itself, one CompiledField for me, without copying it.
     */
    public final List<CompiledSelection> getSelections() {
        return selections;
    }

    /**
     * Document fields. date, subject, readDate and size are unwrapped; id and url are wrapped in
     * CompiledNotNullType.
     */
    private static final List documentSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "date",
                            DateScalar.Companion.getType()
                    ).build(),
                    new CompiledField.Builder(
                            "subject",
                            CompiledGraphQL.CompiledStringType
                    ).build(),
                    new CompiledField.Builder(
                            "id",
                            new CompiledNotNullType(CompiledGraphQL.CompiledIDType)
                    ).build(),
                    new CompiledField.Builder(
                            "readDate",
                            DateScalar.Companion.getType()
                    ).build(),
                    new CompiledField.Builder(
                            "size",
                            CompiledGraphQL.CompiledIntType
                    ).build(),
                    new CompiledField.Builder(
                            "url",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build()
            });

    /**
     * A smaller paging set than the one in the billing query: only totalCount and hasNextPage,
     * with hasNextPage required and totalCount nullable. Offset and limit are not read back here;
     * they exist only as the variables the caller passes to documents.
     */
    private static final List pageInfoSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "totalCount",
                            CompiledGraphQL.CompiledIntType
                    ).build(),
                    new CompiledField.Builder(
                            "hasNextPage",
                            new CompiledNotNullType(BooleanType.Companion.getSchema())
                    ).build()
            });

    /**
     * "nodes" is wrapped three times, CompiledNotNullType around CompiledListType around CompiledNotNullType, unlike the lists
     * in InvoiceQuery, which lack the outer wrapper.
     */
    private static final List documentListSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "nodes",
                            new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DocumentObjectType.Companion.getType())))
                    ).selections(documentSelections).build(),
                    new CompiledField.Builder(
                            "pageInfo",
                            new CompiledNotNullType(PageInfo.Companion.getSchema())
                    ).selections(pageInfoSelections).build()
            });

    /**
     * unread is a nullable Int. documents takes limit and offset from variables of the same names,
     * so each page request changes only the variables, not this tree. The connection itself is
     * nullable, so documentListSelections applies only when it is present.
     */
    private static final List inboxSelections =
            CollectionsKt.listOf(new CompiledField[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledField.Builder(
                            "unread",
                            CompiledGraphQL.CompiledIntType
                    ).build(),
                    new CompiledField.Builder(
                            "documents",
                            DocumentConnectionType.Companion.getType()
                    ).arguments(CollectionsKt.listOf(new CompiledArgument[] {
                            new CompiledArgument.Builder(
                                    "limit",
                                    new CompiledVariable("limit")
                            ).build(),
                            new CompiledArgument.Builder(
                                    "offset",
                                    new CompiledVariable("offset")
                            ).build()
                    })).selections(documentListSelections).build()
            });

    /**
     * Holds only the nullable inbox field and no __typename, because it is the body of the
     * Individual fragment, whose parent level selects __typename.
     */
    private static final List inboxRootSelections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "inbox",
                            InboxType.Companion.getType()
                    ).selections(inboxSelections).build()
            );

    /**
     * The array type is Selection because it mixes a plain field with an CompiledFragment entry. That entry
     * matches only "Individual", so inbox fields are selected only for that type.
     */
    private static final List individualSelections =
            CollectionsKt.listOf(new CompiledSelection[] {
                    new CompiledField.Builder(
                            "__typename",
                            new CompiledNotNullType(CompiledGraphQL.CompiledStringType)
                    ).build(),
                    new CompiledFragment.Builder(
                            "Individual",
                            CollectionsKt.listOf("Individual")
                    ).selections(inboxRootSelections).build()
            });

    /**
     * me is nullable and takes no arguments here, unlike the billing query's me, which takes a
     * customer filter. When me is an Organization or any other non-Individual type, the result
     * holds only __typename and no inbox.
     */
    private static final List selections =
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            "me",
                            CustomerInterfaceType.Companion.getType()
                    ).selections(individualSelections).build()
            );
}
