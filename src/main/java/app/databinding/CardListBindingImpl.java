/*
 * Binds a PaymentAccount and an Integer count onto the card list layout using a bit set of dirty
 * flags: 0x1 marks the model, 0x2 the count and 0x4 a full invalidation. Each setter stores its
 * value, sets its bit and asks for a rebind. executeBindings later takes and clears the flags
 * under the object lock and updates only the views whose bits are set. The model's related
 * products go to itemList and the formatted count goes to countText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing2.PaymentAccount;
import app.res.IntConstants;
import app.res.StringIds;
import app.binding.TextBindingAdapter;

import java.util.List;

public class CardListBindingImpl extends CardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set; the constructor narrows it to 0x4 through invalidateAll so the
     * first pass binds all views.
     */
    private  long mDirtyFlags = -0x1L;
    public CardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private CardListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // mapBindings filled three slots: index 0 is the root container, 1 the count text and 2
        // the item list.
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            );

        // Clears the tags that mapBindings used to find these views.
        this.countText.setTag(null);
        this.listContainer.setTag(null);
        this.itemList.setTag(null);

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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable PaymentAccount Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.model);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.count);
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
            // Flags are cleared inside the lock, so a setter that runs during binding sets its bit
            // again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PaymentAccount model = mModel;
        List<java.lang.String> modelRelatedProducts = null;
        java.lang.Integer count = mCount;
        java.lang.String formattedCount = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves the product list null, and that null is still passed to
            // bindTextItems.
            if (model != null) {
                modelRelatedProducts = model.getRelatedProducts();
            }
        }
        // Example: after setCount(3) alone the flags are 0x2, so 0x2 & 0x6 is non-zero and the
        // count is formatted and shown, while 0x2 & 0x5 is zero and itemList is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {


            formattedCount = java.lang.String.format(countText.getResources().getString(StringIds.countFormat), count);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.countText, formattedCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ListBindingsKt.bindTextItems(this.itemList, modelRelatedProducts);
        }
    }
}
