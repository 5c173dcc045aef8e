/*
 * Exposes the "MarketingText" ObjectType as the companion's type, built once when the companion is
 * first used.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "MarketingText", a marketing text of an offering; the compiled selections name it as a field type.
 */
public abstract class MarketingTextType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("MarketingText").build()
  }
}
