/*
 * Fills a price detail card from a PriceViewModel and forwards clicks on the card back to that
 * model. mapBindings locates the views into a twelve-slot array. The constructor hands them to
 * DetailCardBinding, clears their tags and schedules a first full bind. setDetails and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads every model value in one pass, and writes text and
 * visibility. The container's click listener is attached only on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.databinding.ActionClickListener;
import app.fragment.PriceViewModel;
import app.res.IntConstants;
import app.res.ViewIds;

/**
 * Implementing ActionClickListener.Listener lets the single ActionClickListener created in the
 * constructor call back into onClick.
 */
public class PriceDetailBinding extends DetailCardBinding implements ActionClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iconImage has an id but no binding expression. This entry makes mapBindings store it in
        // slot 11, and that slot is passed as the first ImageView to the superclass.
        sViewsWithIds.put(ViewIds.iconImage, 11);
    }
    /**
     * -1L sets every bit, so the binding counts as dirty even before invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mContainer;
    private final View.OnClickListener mOnClickListener;

    public PriceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of slots mapBindings fills. Slot 0 is the root ConstraintLayout, and
        // slots 1 to 10 are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]);
        // Clears the tags that mapBindings used to locate the views, so the tags are free for
        // other use afterwards.
        this.imageRight.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.statusView.setTag(null);
        this.referenceView.setTag(null);
        this.noteView.setTag(null);
        this.totalView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new ActionClickListener(this, 1);
        // Ensures the first executeBindings both reads the view model and attaches the click
        // listener.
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
                // Assigns instead of OR-ing. Bit 0x2 alone triggers both the model block (mask
                // 0x3) and the listener block (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here observes the view model's own fields. A change inside PriceViewModel
        // appears only after setDetails or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setDetails(PriceViewModel Details) {
        this.details = Details;
        synchronized(this) {
            // Bit 0x1 means the details variable changed. It triggers the model block but not the
            // listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // The field is read once into a local, so the null check and the call always act on the
        // same object.
        PriceViewModel Details = this.details;
        boolean detailsJavaLangObjectNull = (Details) != (null);
        if (detailsJavaLangObjectNull) {
            Details.onClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during binding then
        // sets a fresh bit that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceViewModel vm = this.details;
        java.lang.String detailsName = null;
        boolean detailsNameVisible = false;
        java.lang.String stringValueOfDetailsEUR = null;
        boolean detailsStatusVisible = false;
        java.lang.String detailsPrice = null;
        boolean detailsImageVisible = false;
        java.lang.String detailsFooter = null;
        java.lang.String detailsType = null;
        boolean detailsReferenceVisible = false;
        java.lang.String detailsAmount = null;
        java.lang.String detailsTotal = null;
        boolean imageHidden = false;
        java.lang.String detailsDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every text stays null and every visibility flag stays false. The
            // image is therefore gone, and date, amount and note are shown.
            if (vm != null) {
                // read details.getName()
                detailsName = vm.getName();
                // read details.getAmount()
                detailsAmount = vm.getAmount();
                // read details.isNameVisible()
                detailsNameVisible = vm.isNameVisible();
                // read details.getType()
                detailsType = vm.getType();
                // read details.isStatusVisible()
                detailsStatusVisible = vm.isStatusVisible();
                // read details.getPrice()
                detailsPrice = vm.getPrice();
                // read details.getFooter()
                detailsFooter = vm.getFooter();
                // read details.isReferenceVisible()
                detailsReferenceVisible = vm.isReferenceVisible();
                // read details.getDate()
                detailsDate = vm.getDate();
                // read details.isImageVisible()
                detailsImageVisible = vm.isImageVisible();
                // read details.getTotal()
                detailsTotal = vm.getTotal();
            }


            // read details.getPrice() + " EUR"
            stringValueOfDetailsEUR = detailsPrice + " EUR";


            // read !details.isImageVisible()
            imageHidden = !detailsImageVisible;
        }
        // The image and the date, amount and note views are mutually exclusive. With
        // isImageVisible true, imageRight shows and the other three are gone; with false it is the
        // reverse. typeView follows isNameVisible rather than its own flag. Example: getPrice
        // "12.50" puts "12.50 EUR" into noteView.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.imageRight, detailsImageVisible);
            ViewBindingsKt.setVisibleOrGone(this.nameView, detailsNameVisible);
            TextBindingAdapter.setText(this.nameView, detailsName);
            ViewBindingsKt.setVisibleOrGone(this.typeView, detailsNameVisible);
            TextBindingAdapter.setText(this.typeView, detailsType);
            ViewBindingsKt.setVisibleOrGone(this.dateView, imageHidden);
            TextBindingAdapter.setText(this.dateView, detailsDate);
            ViewBindingsKt.setVisibleOrGone(this.amountView, imageHidden);
            TextBindingAdapter.setText(this.amountView, detailsAmount);
            ViewBindingsKt.setVisibleOrGone(this.statusView, detailsStatusVisible);
            ViewBindingsKt.setVisibleOrGone(this.referenceView, detailsReferenceVisible);
            TextBindingAdapter.setText(this.noteView, stringValueOfDetailsEUR);
            ViewBindingsKt.setVisibleOrGone(this.noteView, imageHidden);
            TextBindingAdapter.setText(this.totalView, detailsTotal);
            TextBindingAdapter.setText(this.footerView, detailsFooter);
        }
        // The listener object never changes, so it is attached only on a full invalidate (the
        // constructor's), not on each setDetails.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mContainer.setOnClickListener(mOnClickListener);
        }
    }
}
