/*
 * Stand-in for androidx.viewbinding.ViewBindings (androidx.viewbinding:viewbinding, not served): the
 * lookup the consent screens' view bindings call.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among the direct and deeper children of a root view. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The child view with the given id, or null; the root itself is not matched. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        final int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
