/*
 * Defines a GraphQL mutation that sends a log entry (message, stack and level) to the server's
 * client.log field. serializeVariables writes the three properties as variables, and adapter()
 * parses the reply into Data.
 */
package app.graphql

import app.api.model.LogLevel
import app.api.model.MutationType
import app.graphql.adapter.ClientWrapperAdapter
import app.graphql.adapter.LogEntryInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LogToAPIMutation(
    val message: String,
    val stack: String,
    val logLevel: LogLevel,
) : Mutation<LogToAPIMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "LogToAPI"

  override fun id(): String = "a451928903afc339490f3ee8ed7a6f75074cf7c55e5507ff62f6b0381106ab49"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives the whole mutation, and the names it writes must match $message, $stack
    // and $logLevel in OPERATION_DOCUMENT.
    LogEntryInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ClientWrapperAdapter.obj()

    /**
     * The selections come from ClientLogQuery, under a root field "data" typed as MutationType.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(app.graphql2.ClientLogQuery.INSTANCE.getSelections()).build()

    data class Data(val client: Client) : Mutation.Data

  data class Client(
      val __typename: String,
      val log: Boolean?)

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation LogToAPI(${'$'}message: String!, ${'$'}stack: String!, ${'$'}logLevel: LogLevel!) { client { __typename log(level: ${'$'}logLevel, message: ${'$'}message, stack: ${'$'}stack) } }"
  }
}
