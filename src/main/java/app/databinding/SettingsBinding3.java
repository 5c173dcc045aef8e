/*
 * Binds the account deactivation screen to an AccountDeactivationViewModel. The title shows a
 * prefix string followed by the customer, the button and progress bar follow the loading state,
 * and a button click calls markSaved. Two LiveData values are observed, slot 0 for the customer
 * and slot 1 for loading. Setters and LiveData callbacks only set dirtyFlags bits and request a
 * rebind, and executeBindings reads them to choose which views to update. Bits: 1 customer, 2
 * loading, 4 click listener, 8 view model, 16 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.TextBindingAdapter;
import app.databinding.ActionClickListener;
import app.customer.AccountDeactivationViewModel;
import app.res.IntConstants;
import app.res.ColorIds;
import app.res.StringIds;
import app.res.ViewIds;
import de.elnonix.android.base.view.CheckTextView;
import de.elnonix.android.base.view.CustomToolbar;

public class SettingsBinding3 extends FilterSheetBinding implements ActionClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sDefaultBindingData = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The info text and four check views are found by id at indices 6 to 10; indices 0 to 5
        // are found through layout tags.
        sViewsWithIds.put(ViewIds.infoText, 6);
        sViewsWithIds.put(ViewIds.firstCheck, 7);
        sViewsWithIds.put(ViewIds.secondCheck, 8);
        sViewsWithIds.put(ViewIds.thirdCheck, 9);
        sViewsWithIds.put(ViewIds.fourthCheck, 10);
    }
    
    private  final ScrollView scrollView;
    private  final ProgressBar progressBar;
    /**
     * Button handler that routes clicks to onClick with source id 1; it is separate from
     * mClickListener, which the caller supplies for the toolbar.
     */
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public SettingsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sDefaultBindingData, sViewsWithIds));
    }

    private SettingsBinding3(DataBindingComponent bindingComponent, View view, Object[] rawData) {
        // Two local field slots, for the customer and loading LiveData; the other arguments are
        // picked from rawData by index and must stay in the superclass's parameter order.
        super(
            bindingComponent,
        view,
              2
            
            
            , (Button) rawData[4],
            (TextView) rawData[3],
            (TextView) rawData[2],
            (TextView) rawData[6],
            (CheckTextView) rawData[7],
            (CheckTextView) rawData[8],
            (CheckTextView) rawData[9],
            (CheckTextView) rawData[10],
            (CustomToolbar) rawData[1]
        );

        this.mButton.setTag((String) null);
        this.summaryView.setTag((String) null);
        this.titleView.setTag((String) null);
        this.scrollView = (ScrollView) rawData[0];
        this.scrollView.setTag((String) null);
        this.progressBar = (ProgressBar) rawData[5];
        this.progressBar.setTag((String) null);
        this.mToolbar.setTag((String) null);

        setRootTag(view);

        // Created once per binding but attached to the button only on a full rebind (bit 16).
        this.clickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field slot 1 carries a MutableLiveData, which is why the cast in onFieldChange differs from slot 0.
     */
    private boolean onEnabledChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= (long) 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCustomerChanged(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= (long) 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            return onCustomerChanged((LiveData) object, fieldId);
            case 1:
            return onEnabledChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Sets bit 4, which executeBindings uses only to rebind the toolbar with this listener.
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= (long) 4L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setFilter(AccountDeactivationViewModel ViewModel) {
        // Sets bit 8, which is in both LiveData masks, so the next pass re-registers both observed
        // slots against the new object.
        this.mViewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= (long) 8L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        AccountDeactivationViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.markSaved();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean enabledValue = false;
        String stringPrefixTitleValue = null;
        boolean notEnabledValue = false;
        View.OnClickListener clickListener = this.mClickListener;
        AccountDeactivationViewModel viewModel = this.mViewModel;

        String viewModelCustomerValue = null;
        Boolean viewModelEnabledValue = null;
        LiveData viewModelSaveEnabled = null;
        boolean viewModelCustomerValueNotNull = false;
        LiveData viewModelCustomer = null;

        // 0b11011 is the union of the title mask 0b11001 and the loading mask 0b11010, so a
        // click-listener-only change (bit 4) skips every LiveData read.
        if ((dirtyFlags & 0b11011) != 0) {
            if ((dirtyFlags & 0b11001) != 0) {

                if (viewModel != null) {
                    viewModelCustomer = viewModel.getCustomer();
                }
                updateLiveDataRegistration(0, viewModelCustomer);

                if (viewModelCustomer != null) {
                    viewModelCustomerValue = (String) viewModelCustomer.getValue();
                }

                viewModelCustomerValueNotNull = viewModelCustomerValue != null;
                if ((dirtyFlags & 0b11001) != 0) {
                    if (viewModelCustomerValueNotNull) {
                        dirtyFlags |= 0b1000000;
                    } else {
                        dirtyFlags |= 0b100000;
                    }
                }
            }

            if ((dirtyFlags & 0b11010) != 0) {
                if (viewModel != null) {
                    // The loading LiveData goes into slot 1; its Boolean value, unboxed to false
                    // when null, drives the visibility pair below.
                    viewModelSaveEnabled = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelSaveEnabled);

                if (viewModelSaveEnabled != null) {
                    viewModelEnabledValue = (Boolean) viewModelSaveEnabled.getValue();
                }
                enabledValue = ViewDataBinding.safeUnbox(viewModelEnabledValue);
                // notEnabledValue is the negation of the loading flag. The button gets the
                // negation and the progress bar gets the flag, so a null value is treated as not
                // loading.
                notEnabledValue = ViewDataBinding.safeUnbox(!enabledValue);
            }
        }
        if ((dirtyFlags & 0b11001) != 0) {
            // A null customer becomes a single space, so the title is then the prefix string
            // followed by two spaces; with a customer it is the prefix, one space and the name.
            String customerNullPrefixSpaceCustomer = viewModelCustomerValueNotNull ? viewModelCustomerValue : " ";
            stringPrefixTitleValue = this.titleView.getResources().getString(StringIds.prefixTitle) + " " + customerNullPrefixSpaceCustomer;
        }
        if ((dirtyFlags & 0b11010) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.mButton, notEnabledValue);
            ViewBindingsKt.setVisibleOrGone(this.progressBar, enabledValue);
        }
        // Bit 16 is set only by invalidateAll, so the click handler and the rounded-corner
        // backgrounds are applied once per full rebind, not on data changes.
        if ((dirtyFlags & 0b10000) != 0) {
            this.mButton.setOnClickListener(this.clickListener);
            ViewBindingsKt.setRoundedCorners(this.summaryView, ViewDataBinding.getColorFromResource(this.summaryView, ColorIds.colorSurface), "top");
            ViewBindingsKt.setRoundedCorners(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, ColorIds.colorDivider), null);
        }
        if ((dirtyFlags & 0b11001) != 0) {
            TextBindingAdapter.setText(this.titleView, stringPrefixTitleValue);
        }
        if ((dirtyFlags & 0b10100) != 0) {
            // The toolbar gets the caller's listener, not the internal one that calls markSaved.
            BindingAdapters.bindToolbar(this.mToolbar, clickListener, null, null, null, null);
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
            // Replaces all bits with 16, which falls in every mask in executeBindings, so the next
            // pass rebinds every view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
}
