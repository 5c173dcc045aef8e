/*
 * Three integer style identifiers, kept as constants for other code.
 */
package app.theme2;

public abstract class StyleIds {
    public static final int themeStyle = 2131952254;
    public static final int dialogStyle = 2131952266;
    public static final int pickerStyle = 2131952267;
}
