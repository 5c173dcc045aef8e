/*
 * Binds a pager screen to a BookingOptionsViewModel so that the view model's options-loading
 * LiveData switches between a progress bar and a ViewPager2. The presenter setter and the observer
 * callback set bits 0x2 and 0x1 in mDirtyFlags and request a rebind, and 0x4 marks a full bind
 * from invalidateAll. executeBindings reads the Boolean, re-registers the observer and toggles
 * both views.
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

import app.fragment.BookingOptionsViewModel;
import app.res.IntConstants;
import app.res.ViewIds;

import de.elnonix.android.base.view.CustomToolbar;

public class PagerLoadingBinding extends PagerScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is located by id and stored in slot 3.
        sViewsWithIds.put(ViewIds.toolbar, 3);
    }

    public PagerLoadingBinding(DataBindingComponent queue, View view) {
        // mapBindings returns four slots: 0 root layout, 1 progress bar, 2 pager and 3 toolbar.
        this(queue, view,
                ViewDataBinding.mapBindings(queue, view, 4, sIncludes, sViewsWithIds));
    }

    private PagerLoadingBinding(DataBindingComponent queue, View view, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the loading LiveData, is
        // used.
        super(queue, view, 1,
                (ConstraintLayout) bindings[0],
                (CustomToolbar) bindings[3],
                (ProgressBar) bindings[1],
                (ViewPager2) bindings[2]);
        // The -1 marks everything as pending until invalidateAll below narrows the flags to 0x4.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-value change marks bit 0x1; other field ids return false and cause no rebind.
     */
    private boolean onChangeData(LiveData param, int fieldId) {
        switch (fieldId) {
            case IntConstants.all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (IntConstants.viewModel == variableId) {
            setPresenter((BookingOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(BookingOptionsViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookingOptionsViewModel presenter = this.presenter;
        LiveData data = null;
        Boolean dataValue = null;
        boolean progressVisible = false;
        boolean pagerVisible = false;

        // Mask 0x7 covers a data change, a new presenter and a full bind, so every flag reaches
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    data = presenter.getOptionsLoading();
                }
                // Re-registers local field 0 on every pass so the observer follows the current
                // presenter's LiveData.
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    dataValue = (Boolean) data.getValue();
                }
                // safeUnbox turns a null Boolean into false. So with no presenter, or no value
                // yet, the progress bar is hidden and the pager is shown.
                progressVisible = safeUnbox(dataValue);

                // the pager is shown exactly when the progress bar is hidden
                pagerVisible = ViewDataBinding.safeUnbox(!progressVisible);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.progressBar, progressVisible);
            ViewBindingsKt.setVisibleOrGone(this.pager, pagerVisible);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x4, which still matches the 0x7 mask.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
