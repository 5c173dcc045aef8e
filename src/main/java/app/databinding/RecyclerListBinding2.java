/*
 * Binding for a layout whose only mapped view, the root, is a RecyclerView, with no variables and
 * no observed values. The constructor maps the view, clears its tag and schedules a pass, and each
 * pass merely resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding2 extends RecyclerFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    private long pendingFlags = -1L;

    public RecyclerListBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // One slot, holding the root RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includedLayouts, sparseIntArray));
    }

    private RecyclerListBinding2(DataBindingComponent component, View view, Object[] objArr) {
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on inputs; clearing the flag is the whole pass.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
