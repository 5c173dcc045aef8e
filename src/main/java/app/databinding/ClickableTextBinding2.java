/*
 * Implements the binding for a layout with a message text and one action button. The setters for
 * label and viewModel each OR a bit into dirtyFlags, notify the property change and request a
 * rebind. executeBindings then applies only the parts marked dirty. A click on the button reaches
 * onClick through an ActionClickListener with callback id 1, and onClick calls the current
 * viewModel function. Every read and write of dirtyFlags happens inside a block synchronized on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IntConstants;
import kotlin.jvm.functions.Function1;
import app.databinding.ActionClickListener;
import app.binding.TextBindingAdapter;
import kotlin.Unit;

public class ClickableTextBinding2 extends BaseFormBinding implements ActionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIncludes = null;

    /**
     * Bit 1 means viewModel was set, bit 2 means label was set and bit 4 means a full
     * invalidation. The -1 start value is replaced by 4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    private final OnClickListener clickListener;

    public ClickableTextBinding2(DataBindingComponent bindingComponent, View root) {
        // There are three slots. Index 0 is the root ConstraintLayout, 1 is the message TextView
        // and 2 is the action button, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }

    private ClickableTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
        // Clears the tag on each mapped view once mapBindings has located it.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.setRootTag(root);
        // The listener is built once and reused. It is attached to the button only when bit 4 is
        // dirty, that is after invalidateAll.
        this.clickListener = new ActionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change
        // notification can mark this binding dirty.
        return false;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(IntConstants.label);
        super.requestRebind();
    }

    @Override
    public void setViewModel(Function1 viewModel) {
        // Bit 1 is set, but executeBindings updates no view for it. onClick reads this.viewModel
        // at click time, so a replaced function takes effect on the next click without any
        // rebinding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The field is copied to a local so the null check and the call see the same object. With
        // no view model the click does nothing. The callbackId is not consulted, the argument 1 is
        // boxed to an Integer, and the returned Unit is discarded.
        Function1 viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if (hasViewModel) {
            Unit result = (Unit) viewModel.invoke(1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 6 is bits 2 and 4. After setLabel alone, dirtyFlags is 2, so the listener step is
        // skipped and only the message text is rewritten.
        long labelDirty = dirtyFlags & 6L;
        String label = this.label;
        if ((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

        if (labelDirty != 0L) {
            TextBindingAdapter.setText(this.messageView, label);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are dropped. Bit 4 alone still
            // triggers both the listener and the label steps.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
