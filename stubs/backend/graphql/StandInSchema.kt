// Stands in for the customer GraphQL backend's resolvers: schema.graphqls wired to the data of data.json, read by one
// generic data fetcher (map keys, id references, argument filters, paging) and changed by the mutation families.
package backend.graphql

import graphql.GraphQL
import graphql.GraphQLError
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerParameters
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.CoercingParseValueException
import graphql.schema.DataFetcher
import graphql.schema.DataFetcherFactory
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLList
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLTypeUtil
import graphql.schema.TypeResolver
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.InterfaceWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnionWiringEnvironment
import graphql.schema.idl.WiringFactory
import graphql.language.StringValue
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CompletableFuture

/** An error the backend answers with: the message the app matches and `extensions.status`. */
class StandInError(val status: Int, override val message: String) : RuntimeException(message)

/** What one request works on: the signed-in customer's data, the shared data and the server's base URL. */
class RequestContext(val customer: MutableMap<String, Any?>, val shared: MutableMap<String, Any?>, val baseUrl: String) {
    /** Every object of the customer's data that has an id, so `{"$ref": id}` entries can be followed. */
    val byId: Map<String, Any?> by lazy { HashMap<String, Any?>().also { index(customer, it) } }

    private fun index(value: Any?, into: MutableMap<String, Any?>) {
        when (value) {
            is Map<*, *> -> {
                (value["id"] as? String)?.let { if (value["__typename"] != null || value["name"] != null) into.putIfAbsent(it, value) }
                value.values.forEach { index(it, into) }
            }
            is List<*> -> value.forEach { index(it, into) }
        }
    }

    fun deref(value: Any?): Any? =
        if (value is Map<*, *> && value.size == 1 && value["\$ref"] != null) byId[value["\$ref"]] else value
}

/**
 * Builds the executable schema. Object fields read the key of the same name from the parent map; a `{"$ref": id}`
 * entry stands for the customer's object with that id; a `{"$by": arg, key: value}` map is looked up by the value of
 * argument `arg`; list fields are narrowed by the arguments in [FILTERS]; a value holding `nodes` is paged by
 * `offset`/`limit`. Abstract types resolve by the `__typename` key. Fields of the four mutation types, of Validation
 * and the inbox (which needs the customer's consent) go to [StandInMutations].
 */
object StandInSchema {
    /** Filter argument -> key (dotted path) of the list elements it is compared with. */
    private val FILTERS = mapOf(
        "id" to "id", "categories" to "category", "forTypes" to "name", "invoiceId" to "invoiceId",
        "customerProductId" to "customerProductId", "documentTypes" to "documentType", "city" to "address.city",
        "postalCode" to "address.postalCode", "type" to "type.name", "tags" to "tags", "reference" to "reference"
    )
    private val MUTATION_TYPES = setOf("UserMutations", "CustomerMutations", "CustomerProductMutations", "ClientMutations")

    fun build(schemaFile: File): GraphQL {
        val registry = SchemaParser().parse(schemaFile)
        val byTypename = TypeResolver { env ->
            env.schema.getObjectType((env.getObject<Any?>() as Map<*, *>)["__typename"] as String)
        }
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(dateScalar("DateTime", full = true))
            .scalar(dateScalar("Date", full = false))
            .scalar(GraphQLScalarType.newScalar().name("Upload").coercing(PassThrough).build())
            .wiringFactory(object : WiringFactory {
                override fun providesTypeResolver(environment: InterfaceWiringEnvironment) = true
                override fun getTypeResolver(environment: InterfaceWiringEnvironment) = byTypename
                override fun providesTypeResolver(environment: UnionWiringEnvironment) = true
                override fun getTypeResolver(environment: UnionWiringEnvironment) = byTypename
                override fun providesDataFetcherFactory(environment: FieldWiringEnvironment) = true
                override fun <T : Any?> getDataFetcherFactory(environment: FieldWiringEnvironment): DataFetcherFactory<T> {
                    val parent = environment.parentType.name
                    val fetcher: DataFetcher<Any?> = when {
                        parent in MUTATION_TYPES -> DataFetcher { StandInMutations.run(parent, it) }
                        parent == "Validation" -> DataFetcher { StandInMutations.validation(it) }
                        parent == "Individual" && environment.fieldDefinition.name == "inbox" ->
                            DataFetcher { StandInMutations.inbox(it) }
                        else -> DataFetcher { fetch(it) }
                    }
                    @Suppress("UNCHECKED_CAST")
                    return DataFetcherFactory { fetcher as DataFetcher<T> }
                }
            })
            .build()
        val schema = SchemaGenerator().makeExecutableSchema(registry, wiring)
        return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(ErrorHandler).build()
    }

    private fun fetch(env: DataFetchingEnvironment): Any? {
        val context = env.graphQlContext.get<RequestContext>(RequestContext::class.java)
        val parent = env.getSource<Any?>() as? Map<*, *> ?: return null
        val name = env.field.name
        var value = context.deref(parent[name])
        val args = flatten(env.arguments)
        if (value is Map<*, *> && value["\$by"] is String) {
            val key = args[value["\$by"]]?.toString()
            value = value[key] ?: throw StandInError(404, "Nicht gefunden: $name ${value["\$by"]}=$key")
        }
        if (value is Map<*, *> && value["nodes"] is List<*>) {
            val nodes = filter(context, value["nodes"] as List<*>, args)
            val offset = (args["offset"] as? Number)?.toInt() ?: 0
            val limit = (args["limit"] as? Number)?.toInt() ?: nodes.size
            val page = nodes.drop(offset).take(limit)
            return HashMap(value).apply {
                put("nodes", page)
                put("pageInfo", mapOf("offset" to offset, "limit" to limit, "totalCount" to nodes.size,
                    "hasNextPage" to (offset + page.size < nodes.size)))
            }
        }
        if (value is List<*>) {
            val list = filter(context, value, args)
            if (GraphQLTypeUtil.unwrapNonNull(env.fieldType) is GraphQLList) return list
            return list.firstOrNull() ?: throw StandInError(404, "Nicht gefunden: $name $args")
        }
        return value
    }

    private fun flatten(args: Map<String, Any?>): Map<String, Any?> =
        args.flatMap { (k, v) -> if (v is Map<*, *>) v.entries.map { it.key.toString() to it.value } else listOf(k to v) }.toMap()

    private fun filter(context: RequestContext, list: List<*>, args: Map<String, Any?>): List<Any?> {
        var result: List<Any?> = list.map { context.deref(it) }
        for ((arg, path) in FILTERS) {
            val wanted = args[arg] ?: continue
            result = result.filter { element ->
                val actual = path.split('.').fold(element) { v, key -> (v as? Map<*, *>)?.get(key) }
                when {
                    wanted is Map<*, *> -> actual == wanted
                    actual is List<*> -> actual.any { it in (wanted as List<*>).map(Any?::toString) }
                    wanted is List<*> -> actual in wanted.map(Any?::toString)
                    else -> actual == wanted.toString()
                }
            }
        }
        return result
    }

    /** Error results carry the message unchanged and `extensions.status` (500 for unexpected failures). */
    private object ErrorHandler : DataFetcherExceptionHandler {
        override fun handleException(params: DataFetcherExceptionHandlerParameters): CompletableFuture<DataFetcherExceptionHandlerResult> {
            val e = params.exception
            val status = (e as? StandInError)?.status ?: 500
            val error: GraphQLError = GraphqlErrorBuilder.newError(params.dataFetchingEnvironment)
                .message(if (e is StandInError) e.message else "INTERNAL_SERVER_ERROR: ${e.message}")
                .extensions(mapOf("status" to status))
                .build()
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build())
        }
    }

    private object PassThrough : Coercing<Any, Any> {
        @Deprecated("") override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult
        @Deprecated("") override fun parseValue(input: Any): Any = input
        @Deprecated("") override fun parseLiteral(input: Any): Any = (input as? StringValue)?.value ?: input.toString()
    }

    /** DateTime as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (UTC), Date as yyyy-MM-dd; both accept either form as input. */
    private fun dateScalar(name: String, full: Boolean) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, String> {
        @Deprecated("") override fun serialize(dataFetcherResult: Any): String = format(parse(dataFetcherResult.toString()), full)
        @Deprecated("") override fun parseValue(input: Any): Any =
            runCatching { format(parse(input.toString()), true) }.getOrElse { throw CoercingParseValueException("Kein $name: $input") }
        @Deprecated("") override fun parseLiteral(input: Any): Any =
            runCatching { format(parse((input as StringValue).value), true) }.getOrElse { throw CoercingParseLiteralException("Kein $name: $input") }
    }).build()

    private fun utc(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun parse(text: String): Date =
        if (text.length == 10) utc("yyyy-MM-dd").parse(text) else utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(text)

    fun format(date: Date, full: Boolean = true): String =
        utc(if (full) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd").format(date)
}
