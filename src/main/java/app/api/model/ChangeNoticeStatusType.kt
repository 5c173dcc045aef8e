package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "SetChangeNoticeStatusResult", the result type of setChangeNoticeStatus; the compiled selections name it as a field type.
 */
public abstract class ChangeNoticeStatusType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SetChangeNoticeStatusResult").build()
  }
}
