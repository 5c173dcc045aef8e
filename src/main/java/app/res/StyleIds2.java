/*
 * A single style resource id kept as an int literal.
 */
package app.res;

public abstract class StyleIds2 {
  public static final int styleId2 = 2131623936;
}
