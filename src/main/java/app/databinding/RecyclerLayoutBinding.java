/*
 * Binds a layout with a root ConstraintLayout and a RecyclerView. It observes nothing and binds no
 * variables, so executeBindings just clears the flags. The RecyclerView is located by its id at
 * index 1 and passed to RecyclerListBinding, while the root at index 0 is found by tag and kept
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class RecyclerLayoutBinding extends RecyclerListBinding  {

    private static final ViewDataBinding.IncludedLayouts sDefaultBindingData = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the cast on rawData[1] in the private constructor.
        sViewsWithIds.put(ViewIds.recyclerList, 1);
    }
    
    private  final ConstraintLayout constraintLayout;

    private long dirtyFlags = -1L;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sDefaultBindingData, sViewsWithIds));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] rawData) {
        // Zero local field slots because no LiveData or observable is registered.
        super(bindingComponent, view, 0, (RecyclerView) rawData[1]);

        this.constraintLayout = (ConstraintLayout) rawData[0];
        this.constraintLayout.setTag((String) null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending full rebind until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
