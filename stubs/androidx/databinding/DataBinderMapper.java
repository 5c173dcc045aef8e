/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served).
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the binding of a layout from its inflated views; one mapper per module. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                                  int layoutId);

    /** The layout id of a "layout/name" tag, or 0; the app's mappers do not map names back. */
    public int getLayoutId(String tag) {
        // Fixed 0 here and null below in this stub; the library declares both abstract for
        // generated mappers.
        return 0;
    }

    /** The name of a BR id, or null; the app's mappers do not name their ids. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
