/*
 * Pairs an optional ReferenceKey with an optional string value, either of which may be absent.
 */
package app.api.model

import com.apollographql.apollo3.api.Optional

data class ReferenceValue(
  val key: Optional<ReferenceKey?>,
  val value: Optional<String?>
)
