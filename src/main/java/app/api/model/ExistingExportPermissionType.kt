/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL ExistingExportPermission object type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

abstract class ExistingExportPermissionType {
  companion object {
    val type: ObjectType =
            ObjectType.Builder("ExistingExportPermission").build()
  }
}
