/*
 * Drives a toolbar and a ViewPager2 screen from a SepaBankViewModel. It shows the model's title
 * LiveData in the toolbar and uses its loading LiveData to choose between the progress bar and the
 * pager. Dirty bits in mDirtyFlags: 0x1 title value changed, 0x2 loading value changed, 0x4 click
 * listener set, 0x8 bank account set, 0x10 full invalidate. LiveData changes reach the binding
 * through onFieldChange, which sets the matching bit. executeBindings re-registers the LiveData
 * observers and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.res.IntConstants;
import de.elnonix.android.base.account.bank.SepaBankViewModel;
import de.elnonix.android.base.view.CustomToolbar;

public class ToolbarPagerBinding2 extends BankToolbarBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1L marks everything dirty until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ToolbarPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout in slot 0, the toolbar in 1, the progress bar in 2 and the
        // pager in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 holds the title LiveData and slot 1 holds the loading
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[3]
            , (CustomToolbar) bindings[1]
            );
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.pager.setTag(null);
        this.toolbar.setTag(null);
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
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so one full invalidate refreshes
                // all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the title LiveData, so the object arriving here is
                // cast to MediatorLiveData.
                return onChangeTitle((androidx.lifecycle.MediatorLiveData)object, fieldId);
            case 1 :
                return onChangeLoadingData((androidx.lifecycle.MutableLiveData)object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MediatorLiveData Title, int fieldId) {
        switch (fieldId) {
            // Only a change reported for all properties marks the title dirty and returns true.
            // Any other field id returns false.
            case IntConstants.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.MutableLiveData LoadingData, int fieldId) {
        switch (fieldId) {
            case IntConstants.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setBankAccount(SepaBankViewModel BankAccount) {
        this.bankAccount = BankAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener1 = this.clickListener;
        SepaBankViewModel bankAccount = this.bankAccount;
        boolean dataValue = false;
        String titleValue = null;
        boolean notLoading;

        // 0x1b combines the title, loading, bank account and invalidate bits. A listener-only
        // change (0x4) skips reading the model.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData title = null;

                if (bankAccount != null) {
                    // read bankAccount.getTitle()
                    title = bankAccount.getTitle();
                }
                // Moves the slot-0 observer to the current title LiveData, dropping the previous
                // one. A null title leaves the slot unobserved.
                updateLiveDataRegistration(0, title);


                if (title != null) {
                    // read bankAccount.getTitle().getValue()
                    titleValue = (String) title.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData loadingData = null;

                if (bankAccount != null) {
                    // read bankAccount.getLoading()
                    loadingData = bankAccount.getLoading();
                }
                // Example: with the loading value true, dataValue becomes true, so the progress
                // bar shows and the pager is gone. A null bank account or a null value unboxes to
                // false, which shows the pager.
                updateLiveDataRegistration(1, loadingData);


                // read ViewDataBinding.safeUnbox(bankAccount.getLoading().getValue())
                dataValue = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);


                // read !dataValue
                notLoading = ViewDataBinding.safeUnbox(!dataValue);
            } else {
                // notLoading is set only for Java's definite assignment. The views that read it
                // are updated only under mask 0x1a, where it was computed.
                notLoading = false;
            }
        } else {
            notLoading = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.progressBar, dataValue);
            ViewBindingsKt.setVisibleOrGone(this.pager, notLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setTitle(titleValue);
        }
        // 0x14 is the click-listener bit or a full invalidate. The toolbar gets the listener, and
        // null for the other four BindingAdapters.bindToolbar arguments.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.bindToolbar(this.toolbar, clickListener1, null, null, null, null);
        }
    }
}
