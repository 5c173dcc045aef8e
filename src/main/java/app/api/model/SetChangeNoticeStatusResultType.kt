/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL SetChangeNoticeStatusResult object
 * type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class SetChangeNoticeStatusResultType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("SetChangeNoticeStatusResult").build()
  }
}
