/*
 * Binds a title string and a checked flag to a row of a linear layout, an image view and a label.
 * setTitle marks bit 0x1, setChecked marks bit 0x2, and invalidateAll marks bit 0x4.
 * executeBindings updates the label for 0x1 or 0x4 and the image visibility for 0x2 or 0x4.
 * Nothing is observed, so only the setters and invalidateAll cause rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.res.IntConstants;

public class IconTextBinding extends FlaggedTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView labelView;

    public IconTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the layout, 1 is the image, 2 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class; all three views are kept in private fields below.
        super(bindingComponent, root, 0
        );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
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
        synchronized (this) {
            // 0x4 is included in both masks used in executeBindings, so a full refresh redraws the
            // icon and the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.checked);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The title change is announced under the label property id.
        notifyPropertyChanged(IntConstants.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String title = this.title;
        java.lang.Boolean checked = this.checked;
        // Stays false when the checked bit is clear. The visibility update is then skipped as
        // well, so this default is not applied.
        boolean checkedBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null Boolean unboxes to false, so the image is passed false until
            // setChecked(true).
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingsKt.setVisibleOrInvisible(this.imageView, checkedBoolean);
        }
        // For example, after setTitle alone the mask is 0x1: the 0x6 checks fail and the icon is
        // left alone, while 0x5 matches and the label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.labelView, title);
        }
    }
}
