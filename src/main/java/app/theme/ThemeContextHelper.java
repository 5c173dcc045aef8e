/*
 * Builds a themed Context for a view from its XML attributes and default style. wrapWithStyle
 * reads the themeOverlay resource through resolveStyleAttr; if one is set and the context is not
 * already a ContextThemeWrapper on that resource, it wraps the context and then layers any theme
 * from resolveThemeStyle on top. Both helpers recycle their TypedArray before returning.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeContextHelper {
    private static final int[] STYLE_ATTRS = {ThemeAttrs.themeOverlay};
    private static final int[] THEME_ATTRS = {android.R.attr.theme, ThemeAttrs.theme};

    private static int resolveThemeStyle(Context context, AttributeSet attributeSet) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, 0);
        typedArrayObtainStyledAttributes.recycle();
        // android:theme at index 0 wins; only when it is 0 is the ThemeAttrs.theme value used, so
        // a result of 0 means neither attribute is set.
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    private static int resolveStyleAttr(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId;
    }

    // Wraps the context in the resolved style unless it already carries that theme.
    public static Context wrapWithStyle(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int styleResId = resolveStyleAttr(context, attributeSet, defStyleAttr, defStyleRes);
        // Comparing theme resource ids keeps repeated calls from stacking the same overlay.
        boolean alreadyThemed = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleResId;
        if (styleResId != 0 && !alreadyThemed) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, styleResId);
            // The theme is read from the original context, not the wrapped one.
            int themeResId = resolveThemeStyle(context, attributeSet);
            if (themeResId != 0) {
                // Passing true lets the view's own theme override values the overlay already set.
                themedContext.getTheme().applyStyle(themeResId, true);
            }
            context = themedContext;
        }
        return context;
    }
}
