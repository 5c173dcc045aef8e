/*
 * Binds a layout whose root is a single TextView and gives it a rounded background in the
 * labelBackground color. Nothing is observed, so the only bind work is this one-time styling after
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ColorIds;

public class LabelBinding extends SimpleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final TextView label;
    private long dirtyFlags = -1;

    public LabelBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewsWithIds));
    }

    private LabelBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields, so no observer is ever registered and onFieldChange always returns
        // false.
        super(component, view, 0);
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 comes only from invalidateAll. The edge argument is null here, unlike the "top"
        // and "bottom" passed for the tariff cards.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingsKt.setRoundedCorners(label, ViewDataBinding.getColorFromResource(label, ColorIds.labelBackground), null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
