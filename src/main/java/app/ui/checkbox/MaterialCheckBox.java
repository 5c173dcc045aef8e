/*
 * A checkbox whose button can be tinted from theme colors. The constructor reads an explicit
 * buttonTint and the useMaterialThemeColors flag. On attach, the theme tint is applied if the flag
 * is set and no tint is present. setUseMaterialThemeColors switches between the cached theme list
 * and no tint.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import app.res.Attrs;
import app.res.Styleables;
import app.res.Styles;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import app.theme.ThemeContextHelper;

public class MaterialCheckBox extends AppCompatCheckBox {

    private static final int defStyleRes;
    /**
     * ColorStateList uses the first spec that matches the view's state, so this order must line up
     * with the color array in getMaterialThemeColorsTintList.
     */
    private static final int[][] themeColorStates;

    private ColorStateList materialThemeTintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.checkboxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context from wrapWithStyle is passed to super, so getContext below returns it and
        // attribute lookups resolve against it.
        super(ThemeContextHelper.wrapWithStyle(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);

        Context context2 = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, attrs, Styleables.MaterialCheckBox, defStyleAttr, defStyleRes);
        if (attributes.hasValue(Styleables.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, Styleables.MaterialCheckBox_buttonTint));
        }
        // The flag is only stored here. The tint is applied later in onAttachedToWindow, and only
        // if no buttonTint was set above, so an explicit buttonTint wins.
        this.useMaterialThemeColors = attributes.getBoolean(Styleables.MaterialCheckBox_useMaterialThemeColors, false);
        // Hands the TypedArray back for reuse; it must not be read after this call.
        attributes.recycle();
    }

    // Built lazily once; one color per entry of themeColorStates.
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, Attrs.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, Attrs.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, Attrs.colorOnSurface);
            // Enabled and checked: colorControlActivated at alpha 1.0 over colorOnSurface, which
            // is that color itself when it is opaque. Enabled and unchecked: colorOnSurface at
            // 0.54 over colorSurface. Both disabled states: colorOnSurface at 0.38, so a disabled
            // box looks the same checked or not.
            this.materialThemeTintList = new ColorStateList(
                    themeColorStates,
                    new int[]{
                            MaterialColors.layer(colorOnSurface, colorControlActivated, 1.0f),
                            MaterialColors.layer(colorSurface, colorOnSurface, 0.54f),
                            MaterialColors.layer(colorSurface, colorOnSurface, 0.38f),
                            MaterialColors.layer(colorSurface, colorOnSurface, 0.38f)
                    });
        }
        return this.materialThemeTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is applied on attach only while the flag is set and CompoundButtonCompat.getButtonTintList(this) returns
        // null.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null, which also clears a tint set from buttonTint in the
        // constructor.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    static {
        defStyleRes = Styles.defaultCheckBoxStyle;
        themeColorStates = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }
}
