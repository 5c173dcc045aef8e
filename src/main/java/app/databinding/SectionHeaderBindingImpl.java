/*
 * Concrete InfoBinding for a header layout made of a LinearLayout and one TextView, binding the
 * phone number of a ProductInfo into the text. Bit 0x1 marks a new info value and 0x2 a full
 * invalidation. setInfo sets its bit and requests a rebind, and executeBindings clears the flags
 * and updates only what the bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing2.ProductInfo;
import app.res.IntConstants;
import app.res.ColorIds;
import app.binding.TextBindingAdapter;

public class SectionHeaderBindingImpl extends InfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView titleText;
    private  long mDirtyFlags = -0x1L;

    public SectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are found by their binding tags, so VIEWS_WITH_IDS is null and two slots
        // suffice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes no view references to InfoBinding, since these two views are private to this
        // class.
        super(bindingComponent, root, 0);

        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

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
            // 0x2 alone triggers the rounded background, and it also matches the 0x3 mask, so the
            // title is refreshed too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setInfo(@Nullable ProductInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfo info = mInfo;
        java.lang.String infoPhoneNumber = null;

        // Example: setInfo(null) sets 0x1; 0x1 & 0x3 is non-zero, so titleText is set to null, and
        // 0x1 & 0x2 is zero, so the background is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    infoPhoneNumber = info.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingsKt.setRoundedCorners(this.headerLayout, ViewDataBinding.getColorFromResource(headerLayout, ColorIds.cardBackground), null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.titleText, infoPhoneNumber);
        }
    }
}
