/*
 * Built with InterfaceType.Builder rather than ObjectType, because ContactMedium is an interface
 * that concrete types such as ContactMediumEmail implement.
 */
package app.api.model

import com.apollographql.apollo3.api.InterfaceType

/**
 * Schema type descriptor for "ContactMedium", a contact medium (ContactMediumEmail); the compiled selections name it as a field type.
 */
public abstract class ContactMedium {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ContactMedium").build()
  }
}
