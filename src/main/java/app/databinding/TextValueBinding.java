/*
 * Shows a title string in a single TextView that is also the layout root. setTitle stores the
 * string, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock, and if either bit is set, writes the title through
 * TextBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.res.IntConstants;

public class TextValueBinding extends TitleBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root needs an id mapping, so mapBindings fills one slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final TextView mTextView;

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to TitleBinding because the only view, the root TextView, is kept
        // privately as mTextView.
        super(bindingComponent, root, 0
            );
        this.mTextView = (TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full bind, because executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 marks a new title. Example: setTitle("Hello") sets 0x1, and the next pass
            // writes "Hello" into mTextView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.titleId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title1 = this.title;


        // Either bit causes a write, and a null title is passed through to TextBindingAdapter as
        // it is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.mTextView, title1);
        }
    }
}
