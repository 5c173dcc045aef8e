package app.res.dimen;

/**
 * Dimension resource identifiers.
 */
public abstract class DimenIds {

    /**
     * Fixed resource identifiers; the three values are consecutive.
     */
    public static final int dimenIdFirst = 0x7f07009c;

    public static final int dimenIdSecond = 0x7f07009d;

    public static final int dimenIdThird = 0x7f07009e;
}
