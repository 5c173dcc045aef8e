package app.graphql.adapter

import app.graphql.TrackLastLoginMutation

public object ReportEventDataAdapter : h1.b_2<TrackLastLoginMutation.User> {

    /**
     * Indices match the when branches in b; reordering or inserting a name here shifts which
     * reader branch handles each field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "reportEvent")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): TrackLastLoginMutation.User {
        var _typename: String? = null
        var reportEvent: TrackLastLoginMutation.ReportEvent? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // A missing reportEvent stays null; a present one is wrapped as nullable around
                // the object adapter.
                1 -> reportEvent = h1.d_2.b(h1.d_2.d(ReportEventAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if the response lacked __typename.
        return TrackLastLoginMutation.User(
                typename = _typename!!,
                reportEvent = reportEvent
        )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: TrackLastLoginMutation.User) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("reportEvent")
        h1.d_2.b(h1.d_2.d(ReportEventAdapter, false)).a(writer, customScalarAdapters, value.reportEvent)
    }
}
