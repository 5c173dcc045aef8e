/*
 * Binding for a layout whose only mapped view, the root, is a RecyclerView. It declares no
 * variables and observes nothing, so a binding pass only clears the pending flag. The constructor
 * maps that single view, clears its tag and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    private long pendingFlags = -1L;

    public RecyclerBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // One slot, filled with the root RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includedLayouts, sparseIntArray));
    }

    private RecyclerBinding2(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (RecyclerView) objArr[0]);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flag lets hasPendingBindings report false afterward.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
