/*
 * Applies fixed rounded-corner backgrounds to a two-text layout. The first text is rounded at the
 * bottom and the second at the top, both in the surface color, and the root ConstraintLayout uses
 * the background color. Nothing is observed and no variable is bound, so the styling is applied
 * only on the pass after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ColorIds;

public class TextPairLayoutBinding extends TextPairBinding2  {

    private static final ViewDataBinding.IncludedLayouts sDefaultBindingData = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; mapBindings finds all three through their layout tags.
        sViewsWithIds = null;
    }
    
    private  final ConstraintLayout constraintLayout;

    private long dirtyFlags = -1L;

    public TextPairLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sDefaultBindingData, sViewsWithIds));
    }

    private TextPairLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] rawData) {
        // Index 2 becomes firstText and index 1 becomes secondText, the reverse of their tag
        // order; the root sits at index 0.
        super(bindingComponent, view, 0, (TextView) rawData[2], (TextView) rawData[1]);

        this.firstText.setTag((String) null);
        this.secondText.setTag((String) null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so this block runs on the first pass and after each
        // later invalidateAll.
        if ((dirtyFlags & 0b1) != 0) {
            ViewBindingsKt.setRoundedCorners(this.firstText, ViewDataBinding.getColorFromResource(this.firstText, ColorIds.colorSurface), "bottom");
            ViewBindingsKt.setRoundedCorners(this.secondText, ViewDataBinding.getColorFromResource(this.secondText, ColorIds.colorSurface), "top");
            ViewBindingsKt.setRoundedCorners(this.constraintLayout, ViewDataBinding.getColorFromResource(this.constraintLayout, ColorIds.colorBackground), null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
