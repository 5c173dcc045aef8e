/*
 * Implements the binding for a layout with a toolbar, a recycler view and four text views, driven
 * by a BillingViewModel and several click listeners. Each setter records its input as a bit in
 * dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, re-reads three
 * LiveData values, registers them as local fields 0 to 2, and updates only the views whose inputs
 * changed. A later LiveData change comes back through onFieldChange as its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingViewModel;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.StringIds;
import app.res.ViewIds;
import ui.MenuClickHandler;
import de.elnonix.android.base.view.CustomToolbar;

import app.binding.TextBindingAdapter;

public class ToolbarListBinding extends BaseListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views listed here are found by id rather than by binding tag; the recycler view lands in
     * slot 6.
     */
    private static final SparseIntArray sparseIncludes = new SparseIntArray();

    /**
     * Bits 1, 2 and 4 mean the LiveData in local field 0, 1 or 2 changed. Bit 8 is the back
     * listener, 16 is setAddClickListener, 32 is setRetryClickListener, 64 is the item view model
     * and 128 is the item adapter. Bit 256 means a full invalidation.
     */
    private long dirtyFlags = -1L;
    private final TextView dateText;
    private final TextView titleText;
    private final TextView priceText;
    private final TextView descriptionText;

    static {
        sparseIncludes.put(ViewIds.recyclerView, 6);
    }

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the content layout, 1 the toolbar, 2 to 5 the four text
        // views, and 6 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseIncludes));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData registrations in executeBindings.
        super(bindingComponent, root, 3, (LinearLayout) bindings[0], (CustomToolbar) bindings[1], (RecyclerView) bindings[6]);
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only a whole-object change (IntConstants.all) marks the field dirty, here bit 4. Any other
     * field id is reported as unhandled. The two methods below follow the same pattern with bits 2
     * and 1.
     */
    private boolean onChangeStatus(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;

        }
    }

    private boolean onChangeSubtitle(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 is has-items, 1 is
        // product name and 2 is billing item. Each case casts the object to LiveData.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((LiveData) object, fieldId);
            case 1:
                return this.onChangeSubtitle((LiveData) object, fieldId);
            case 2:
                return this.onChangeStatus((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setBackClickListener(OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(IntConstants.backClickListener);
        super.requestRebind();
    }

    @Override
    public void setAddClickListener(OnClickListener addClickListener) {
        // The value goes into retryClickListener under bit 16. retryDirty tests that bit, and
        // executeBindings then attaches the listener to descriptionText.
        this.retryClickListener = addClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(IntConstants.addClickListener);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(OnClickListener retryClickListener) {
        // The value goes into addClickListener under bit 32. addDirty tests that bit before the
        // listener is attached to priceText.
        this.addClickListener = retryClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(IntConstants.retryClickListener);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(MenuClickHandler itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(IntConstants.itemViewModel);
        super.requestRebind();
    }

    @Override
    public void setItemAdapter(BillingViewModel pagerAdapter) {
        // Bit 128 is part of all three LiveData masks (385, 386 and 388). A new adapter therefore
        // has every LiveData looked up again on it and re-registered.
        this.itemAdapter = pagerAdapter;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(IntConstants.pagerAdapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every mask includes 256, so a full invalidation redoes each step. For example, 264 is
        // 256 plus 8, and 391 is 256 + 128 + 4 + 2 + 1.
        long backDirty = dirtyFlags & 264L;
        long retryDirty = dirtyFlags & 272L;
        long addDirty = dirtyFlags & 288L;
        long menuDirty = dirtyFlags & 320L;
        long viewModelDirty = dirtyFlags & 391L;
        OnClickListener backClickListener = this.backClickListener;
        OnClickListener retryClickListener = this.retryClickListener;
        OnClickListener addClickListener = this.addClickListener;
        MenuClickHandler itemViewModel = this.itemViewModel;
        BillingViewModel billingViewModel = this.itemAdapter;
        boolean hasItems = false;
        String status = null;
        String date;
        String titleLabel;
        // If this block is skipped, date and titleLabel stay null. Their views are written only
        // under masks that are subsets of 391, though, so those nulls are never applied.
        if (viewModelDirty != 0L) {
            titleLabel = null;
            if ((dirtyFlags & 385L) != 0L) {
                LiveData hasItemsLiveData;
                if (billingViewModel != null) {
                    hasItemsLiveData = billingViewModel.getHasItemsLiveData();
                } else {
                    hasItemsLiveData = null;
                }

                // Registering under id 0 replaces the LiveData that field 0 observed before.
                // safeUnbox turns a null value into false.
                this.updateLiveDataRegistration(0, hasItemsLiveData);
                hasItems = ViewDataBinding.safeUnbox(hasItemsLiveData != null ? (Boolean) hasItemsLiveData.getValue() : null);
            }

            if ((dirtyFlags & 386L) != 0L) {
                LiveData productNameLiveData;
                if (billingViewModel != null) {
                    productNameLiveData = billingViewModel.getProductNameLiveData();
                } else {
                    productNameLiveData = null;
                }

                this.updateLiveDataRegistration(1, productNameLiveData);
                if (productNameLiveData != null) {
                    date = (String) productNameLiveData.getValue();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }

            if ((dirtyFlags & 388L) != 0L) {
                LiveData billingItemLiveData;
                if (billingViewModel != null) {
                    billingItemLiveData = billingViewModel.getBillingItemLiveData();
                } else {
                    billingItemLiveData = null;
                }

                this.updateLiveDataRegistration(2, billingItemLiveData);
                if (billingItemLiveData != null) {
                    // status stays null when the view model, its LiveData or its value is absent.
                    status = (String) billingItemLiveData.getValue();
                }

                // Java concatenation renders a null status as the word null. A status of "A" gives
                // the labelPrefix string, a space, then A.
                titleLabel = this.titleText.getResources().getString(StringIds.labelPrefix) + " " + status;
            }
        } else {
            date = null;
            titleLabel = null;
        }

        if (menuDirty != 0L) {
            this.toolbar.setMenuClickListener(itemViewModel);
        }

        if (backDirty != 0L) {
            // Only the back listener is passed; the remaining four arguments are null.
            BindingAdapters.bindToolbar(this.toolbar, backClickListener, null, null, null, null);
        }

        if ((dirtyFlags & 386L) != 0L) {
            TextBindingAdapter.setText(this.dateText, date);
        }

        if ((dirtyFlags & 388L) != 0L) {
            TextBindingAdapter.setText(this.titleText, titleLabel);
        }

        // This step runs only on a full invalidation. titleText gets colorPrimary with rounded top
        // corners, and priceText and descriptionText get it with rounded bottom corners.
        if ((dirtyFlags & 256L) != 0L) {
            TextView view = this.titleText;
            int colorId = ColorIds.colorPrimary;
            ViewBindingsKt.setRoundedCorners(titleText, ViewDataBinding.getColorFromResource(view, colorId), "top");

            view = this.priceText;
            ViewBindingsKt.setRoundedCorners(priceText, ViewDataBinding.getColorFromResource(view, colorId), "bottom");

            view = this.descriptionText;
            ViewBindingsKt.setRoundedCorners(descriptionText, ViewDataBinding.getColorFromResource(view, colorId), "bottom");
        }

        if (addDirty != 0L) {
            this.priceText.setOnClickListener(addClickListener);
        }

        if ((dirtyFlags & 385L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(descriptionText, hasItems);
        }

        if (retryDirty != 0L) {
            this.descriptionText.setOnClickListener(retryClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 256 instead of ORing, which is enough because every step's mask
            // includes 256.
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }
}
