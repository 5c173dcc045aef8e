/*
 * Binds the dashboard state screen to a CustomerVerificationViewModel: it keeps its own views plus
 * three included layouts and toggles which of them show from the view model's LiveData values.
 * Setters and LiveData callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings
 * later snapshots those bits, re-reads and re-observes just the LiveData whose bits are set, and
 * applies visibility, spinner and label updates. The included bindings share this binding's
 * lifecycle owner and invalidation and run their own bindings at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.res.ColorIds;
import app.res.IntConstants;

import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;

import java.util.List;

public class DashboardStateBinding extends DashboardBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // Thirteen view slots in total; the three layouts included under slot 3 land in slots 10,
        // 11 and 12 of the array that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(3, new String[]{"maintenance_box", "empty_state", "no_network_state"}, new int[]{10, 11, 12}, new int[]{app.res.LayoutIds2.maintenanceBox, app.res.LayoutIds2.emptyState, app.res.LayoutIds2.noNetworkState});
        // No extra views are mapped by id, so only tagged views and the includes fill the array.
        sparseIntArray = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 32768.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollContainer;
    @NonNull
    private final FrameLayout stateLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView emptyStateText;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final Spinner spinner;

    public DashboardStateBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree once and returns the 13 slots that the private
        // constructor unpacks by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, includedLayouts, sparseIntArray));
    }

    private DashboardStateBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 12 passed up is the number of observed slots, matching cases 0 to 11 in
        // onFieldChange.
        super(component, view, 12, (LinearLayout) objArr[3], (LinearLayout) objArr[9], (LinearLayout) objArr[8], (ProgressBar) objArr[1], (SimpleBinding) objArr[11], (DashboardButtonBinding) objArr[12], (BaseFormBinding) objArr[10]);
        this.statesContainer.setTag(null);
        this.roundedLayout.setTag(null);
        this.selectionLayout.setTag(null);
        this.progressBar.setTag(null);
        // The three included bindings are attached as contained bindings of this one.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.noNetworkState);
        setContainedBinding(this.maintenanceBox);
        this.stateLayout = (FrameLayout) objArr[0];
        this.stateLayout.setTag(null);
        this.scrollContainer = (NestedScrollView) objArr[2];
        this.scrollContainer.setTag(null);
        this.contentLayout = (LinearLayout) objArr[4];
        this.contentLayout.setTag(null);
        this.emptyStateText = (TextView) objArr[5];
        this.emptyStateText.setTag(null);
        this.bottomLayout = (LinearLayout) objArr[6];
        this.bottomLayout.setTag(null);
        this.spinner = (Spinner) objArr[7];
        this.spinner.setTag(null);
        setRootTag(view);
        // Schedules the first pass with the full-rebind bit, so every view is set once before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock that setters and callbacks also use; the included
        // bindings are asked only after the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.maintenanceBox.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return this.noNetworkState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone selects every branch in
            // executeBindings: every mask tested there contains 32768.
            this.dirtyFlags = 32768L;
        }
        this.maintenanceBox.invalidateAll();
        this.emptyState.invalidateAll();
        this.noNetworkState.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange handler here reacts only to the whole-object change id IntConstants.all, sets
     * its own bit and returns true so the base class schedules a rebind; any other id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelFlags(SimpleBinding bannerView, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            // Bits 1, 2 and 256 mark changes in the included bindings; no mask in executeBindings
            // tests them, so their only effect is a pass that ends by running those bindings.
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeMaintenanceFlags(DashboardButtonBinding invoiceBinding, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNoNetworkFlags(BaseFormBinding emptyStateViewModel, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDeviceLiveData(LiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeFooterLiveData(LiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeLoadingLiveData(LiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeErrorLiveData(LiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeEmptyStateFlag(androidx.lifecycle.MediatorLiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSpinnerLiveData(LiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeNetworkLiveData(LiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeRefreshFlag(androidx.lifecycle.MediatorLiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeBannerFlag(androidx.lifecycle.MediatorLiveData liveData, int i) {
        if (i != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Case numbers are the slots given to updateLiveDataRegistration in executeBindings; for
        // example slot 6 holds getLoading(), so a new loading value arrives here as case 6 and
        // sets bit 64.
        switch (i) {
            case 0:
                return onChangeMaintenanceFlags((DashboardButtonBinding) obj, i2);
            case 1:
                return onChangeNoNetworkFlags((BaseFormBinding) obj, i2);
            case 2:
                return onChangeNetworkLiveData((LiveData) obj, i2);
            case 3:
                return onChangeBannerFlag((androidx.lifecycle.MediatorLiveData) obj, i2);
            case 4:
                return onChangeSpinnerLiveData((LiveData) obj, i2);
            case 5:
                return onChangeEmptyStateFlag((androidx.lifecycle.MediatorLiveData) obj, i2);
            case 6:
                return onChangeLoadingLiveData((LiveData) obj, i2);
            case 7:
                return onChangeErrorLiveData((LiveData) obj, i2);
            case 8:
                return onChangeViewModelFlags((SimpleBinding) obj, i2);
            case 9:
                return onChangeDeviceLiveData((LiveData) obj, i2);
            case 10:
                return onChangeRefreshFlag((androidx.lifecycle.MediatorLiveData) obj, i2);
            case 11:
                return onChangeFooterLiveData((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties the LiveData observers of the included layouts to the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.maintenanceBox.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.noNetworkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setActivity(@Nullable DashboardActivity dashboardActivity) {
        // Bit 4096 is tested only by activityChanged, so a new activity is just re-sent to the
        // no-network layout and nothing else is re-read.
        this.dashboardActivity = dashboardActivity;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(IntConstants.dashboardActivity);
        super.requestRebind();
    }

    @Override
    public void setItemSelectedListener(@Nullable OnItemSelectedListener onItemSelectedListener) {
        // Bit 8192 falls in both the outer LiveData mask and the spinner mask, so a new listener
        // re-reads the selected index and item list before the spinner is reset.
        this.itemSelectedListener = onItemSelectedListener;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(IntConstants.itemSelectedListener);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CustomerVerificationViewModel customerVerificationViewModel) {
        // Bit 16384 is part of every view-model mask, so a new view model re-observes all of its
        // LiveData; with null, each slot is registered with null and every flag unboxes to false.
        this.dashboardListener = customerVerificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(IntConstants.dashboardModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Inputs are read once into locals so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        DashboardActivity dashboardActivity = this.dashboardActivity;
        OnItemSelectedListener onItemSelectedListener = this.itemSelectedListener;
        CustomerVerificationViewModel customerVerificationViewModel = this.dashboardListener;
        // Each bit marks one changed input; bit 32768 stands for a full rebind.
        boolean activityChanged = (dirty & 36864) != 0;
        // 59904 is 32768 + 16384 + 8192 + 2048 + 512: full rebind, new view model, new selection
        // listener, and the two LiveData bits for the names and the selected index.
        boolean spinnerChanged = (dirty & 59904) != 0;
        // Given a value up front because, inside the outer branch, the no-network step is its only
        // assignment and may be skipped.
        boolean noNetworkVisible = false;
        boolean maintenanceVisible;
        boolean emptyStateVisible;
        boolean selectionVisible;
        boolean selectionHidden;
        boolean contentVisible;
        boolean loading;
        boolean notLoading;
        String errorMessage;
        int selectedPosition;
        List list;
        // 61180 is 32768 + 16384 plus bits 4, 8, 16, 32, 64, 128, 512, 1024, 2048 and 8192, so any
        // view-model input or the selection listener enters this branch.
        if ((dirty & 61180) != 0) {
            // Each inner mask is 49152 (full rebind plus view model) plus one LiveData bit; here
            // 49156 adds bit 4, the observer in slot 2.
            if ((dirty & 49156) != 0) {
                LiveData liveData = customerVerificationViewModel != null ? customerVerificationViewModel.isMaintenanceVisible() : null;
                updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a missing view model, missing LiveData or null value into false.
                maintenanceVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                maintenanceVisible = false;
            }
            if ((dirty & 49160) != 0) {
                LiveData liveData = customerVerificationViewModel != null ? customerVerificationViewModel.getShowEmptyState() : null;
                updateLiveDataRegistration(3, liveData);
                emptyStateVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                emptyStateVisible = false;
            }
            if ((dirty & 49168) != 0) {
                LiveData liveData = customerVerificationViewModel != null ? customerVerificationViewModel.getHasMultipleProducts() : null;
                updateLiveDataRegistration(4, liveData);
                selectionVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // selectionHidden is the negation, so whenever this step runs, emptyStateText
                // shows exactly when the selection and bottom layouts are hidden.
                selectionHidden = ViewDataBinding.safeUnbox(!selectionVisible);
            } else {
                selectionVisible = false;
                selectionHidden = false;
            }
            if ((dirty & 49184) != 0) {
                LiveData liveData = customerVerificationViewModel != null ? customerVerificationViewModel.getShowContent() : null;
                updateLiveDataRegistration(5, liveData);
                contentVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                contentVisible = false;
            }
            if ((dirty & 49216) != 0) {
                LiveData liveData = customerVerificationViewModel != null ? customerVerificationViewModel.getLoading() : null;
                updateLiveDataRegistration(6, liveData);
                loading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // The progress bar and scroll container always get opposite visibility; a null
                // loading value gives false, so the bar is gone and the scroll container shows.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirty & 49280) != 0) {
                LiveData liveData = customerVerificationViewModel != null ? customerVerificationViewModel.getError() : null;
                updateLiveDataRegistration(7, liveData);
                // The error value is cast to Exception; its message, possibly null, becomes the
                // maintenance box label below.
                Throwable error = liveData != null ? (Exception) liveData.getValue() : null;
                errorMessage = error != null ? error.getMessage() : null;
            } else {
                errorMessage = null;
            }
            if (spinnerChanged) {
                LiveData positionLiveData;
                LiveData itemsLiveData;
                if (customerVerificationViewModel != null) {
                    positionLiveData = customerVerificationViewModel.getSelectedProductIndex();
                    itemsLiveData = customerVerificationViewModel.getContractNames();
                } else {
                    itemsLiveData = null;
                    positionLiveData = null;
                }
                // Both spinner sources are re-registered together whenever any spinner bit is set,
                // so a change in either the index or the names refreshes both.
                updateLiveDataRegistration(9, positionLiveData);
                updateLiveDataRegistration(11, itemsLiveData);
                Integer position = positionLiveData != null ? (Integer) positionLiveData.getValue() : null;
                list = itemsLiveData != null ? (List) itemsLiveData.getValue() : null;
                // A null index unboxes to 0, selecting the first item.
                selectedPosition = ViewDataBinding.safeUnbox(position);
            } else {
                selectedPosition = 0;
                list = null;
            }
            // 50176 is 49152 + 1024, the observer in slot 10.
            if ((dirty & 50176) != 0) {
                LiveData liveData = customerVerificationViewModel != null ? customerVerificationViewModel.isNoNetworkVisible() : null;
                updateLiveDataRegistration(10, liveData);
                noNetworkVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
        } else {
            // Reached only when none of the 61180 bits is set; every later step that reads these
            // defaults has a mask inside 61180, so none of them runs in that case.
            loading = false;
            notLoading = false;
            noNetworkVisible = false;
            maintenanceVisible = false;
            selectionVisible = false;
            selectionHidden = false;
            emptyStateVisible = false;
            contentVisible = false;
            selectedPosition = 0;
            errorMessage = null;
            list = null;
        }
        // Rounded corners depend on no input, so they are applied only on a full rebind.
        if ((dirty & 32768) != 0) {
            LinearLayout linearLayout = this.roundedLayout;
            ViewBindingsKt.setRoundedCorners(linearLayout, ViewDataBinding.getColorFromResource(linearLayout, ColorIds.roundedBackground), "bottom");
        }
        if ((dirty & 49168) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.selectionLayout, selectionVisible);
            ViewBindingsKt.setVisibleOrGone(this.emptyStateText, selectionHidden);
            ViewBindingsKt.setVisibleOrGone(this.bottomLayout, selectionVisible);
        }
        if ((dirty & 49216) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.progressBar, loading);
            ViewBindingsKt.setVisibleOrGone(this.scrollContainer, notLoading);
        }
        if ((dirty & 49160) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.emptyState.getRoot(), emptyStateVisible);
        }
        if (activityChanged) {
            this.noNetworkState.setActivity(dashboardActivity);
        }
        if ((dirty & 50176) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.noNetworkState.getRoot(), noNetworkVisible);
        }
        if ((dirty & 49280) != 0) {
            this.maintenanceBox.setLabel(errorMessage);
        }
        if ((dirty & 49156) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.maintenanceBox.getRoot(), maintenanceVisible);
        }
        if ((dirty & 49184) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.contentLayout, contentVisible);
        }
        // list is null here when the view model or its names LiveData is missing.
        if (spinnerChanged) {
            ListBindingsKt.setSpinnerItems(this.spinner, list, selectedPosition, onItemSelectedListener);
        }
        // Included bindings run last so the label and activity set above take effect in this same
        // pass.
        executeBindingsOn(this.maintenanceBox);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.noNetworkState);
    }
}
