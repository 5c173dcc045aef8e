/*
 * Binds one contract inbox row from two inputs: an InboxItem that supplies the date, subject and
 * unseen flag, and a ContractDetails whose label is passed as the corner shape for the row's
 * background. Setters only mark a dirty bit and request a rebind, and executeBindings snapshots
 * the bits and updates the item views and the background independently, so changing one input
 * leaves the other's views alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.ViewIds;
import app.billing2.ContractDetails;
import app.billing2.InboxItem;

public class ContractItemBinding extends ItemDocumentBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding expression, so it is located through this map at slot
        // 4 and passed to the superclass.
        sViewsWithIds.put(ViewIds.iconView, 4);
    }
    /**
     * Bits are 0x1 for the document, 0x2 for the order item and 0x4 for a full rebind, which
     * invalidateAll sets and every mask below includes.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ContractItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContractItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.titleView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleView.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDocument(app.billing2.ContractDetails Document) {
        // Bit 0x1 reaches only the root's background.
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.document);
        super.requestRebind();
    }
    @Override
    public void setOrderItem(app.billing2.InboxItem Item) {
        // Bit 0x2 refreshes both texts, their bold state and the arrow.
        this.mOrderItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractDetails Document = this.mDocument;
        InboxItem OrderItem = this.mOrderItem;
        long documentFlags = dirtyFlags & 0x5L;
        java.lang.String date = null;
        // The label is read only when the document bit or full-rebind bit is set; a missing
        // document gives a null shape.
        java.lang.String backgroundShape = documentFlags != 0L && Document != null ? Document.getLabel() : null;
        long itemFlags = dirtyFlags & 0x6L;
        boolean unseen;
        java.lang.String subject;
        // A missing item clears both texts and passes false for unseen, so neither text is bold
        // and the arrow's visibility flag is false.
        if (itemFlags != 0L && OrderItem != null) {
            subject = OrderItem.getSubject();
            date = OrderItem.getDate();
            unseen = OrderItem.getUnseen();
        } else {
            unseen = false;
            subject = null;
        }
        // batch finished
        if (itemFlags != 0L) {
                // titleView shows the date and subtitleView the subject; unseen drives bold on
                // both and the arrow's visibility.
                TextBindingAdapter.setText(this.titleView, date);
                ViewBindingsKt.setBold(this.titleView, unseen);
                TextBindingAdapter.setText(this.subtitleView, subject);
                ViewBindingsKt.setBold(this.subtitleView, unseen);
                ViewBindingsKt.setVisibleOrInvisible(this.arrowIcon, unseen);
        }
        if (documentFlags != 0L) {
                ViewBindingsKt.setRoundedCorners(this.mRoot, ViewDataBinding.getColorFromResource(this.mRoot, ColorIds.cardBackground), backgroundShape);
        }
    }
}
