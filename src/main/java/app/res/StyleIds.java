/*
 * Holds a single style resource id as a fixed int.
 */
package app.res;

public abstract class StyleIds {
  public static final int styleId = 2131951959;
}
