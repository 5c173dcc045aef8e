package app.res;

/**
 * Holds a single fixed layout id. It is a compile-time constant, so callers must be recompiled if
 * it changes.
 */
public abstract class LayoutIds {
  public static final int layoutId = 2131361861;
}
