/*
 * Binds the notification settings switches to a NotificationSettingsViewModel. The first switch
 * follows the enabled-state LiveData and the second follows the toggle-result MediatorLiveData.
 * Each switch gets its matching change callback from the view model, and the toolbar gets the
 * caller's click listener. Setters and LiveData callbacks only set dirtyFlags bits and request a
 * rebind, and executeBindings reads and clears them. Bits: 1 enabled state, 2 toggle result, 4
 * click listener, 8 view model, 16 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.binding.SwitchBinder;
import kotlin.jvm.functions.Function1;
import app.lockscreen.NotificationSettingsViewModel;
import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.DecoratedTextView;

public class SwitchSettingsBinding extends SettingsSwitchBinding  {

    private static final ViewDataBinding.IncludedLayouts sDefaultBindingData = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four text views are found by id at indices 4 to 7; indices 0 to 3 (the root, the
        // toolbar and the two switches) are found through layout tags.
        sViewsWithIds.put(ViewIds.firstSettingText, 4);
        sViewsWithIds.put(ViewIds.thirdSettingText, 5);
        sViewsWithIds.put(ViewIds.fourthSettingText, 6);
        sViewsWithIds.put(ViewIds.secondSettingText, 7);
    }
    

    private long dirtyFlags = -1L;

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sDefaultBindingData, sViewsWithIds));
    }

    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] rawData) {
        // Two local field slots for the two observed LiveData objects. Arguments are taken by
        // index, not in order: 4 is firstText, 7 secondText, 5 thirdText and 6 fourthText, while
        // the switch at 3 becomes firstSwitch and the one at 2 becomes secondSwitch.
        super(
            bindingComponent,
        view,
              2
            
            
            , (ConstraintLayout) rawData[0],
            (CustomToolbar) rawData[1],
            (DecoratedTextView) rawData[4],
            (DecoratedTextView) rawData[7],
            (SwitchCompat) rawData[3],
            (DecoratedTextView) rawData[5],
            (DecoratedTextView) rawData[6],
            (SwitchCompat) rawData[2]
        );

        this.rootLayout.setTag((String) null);
        this.toolbar.setTag((String) null);
        this.firstSwitch.setTag((String) null);
        this.secondSwitch.setTag((String) null);

        setRootTag(view);

        invalidateAll();
    }

    private boolean onEnabledChanged(LiveData liveData, int fieldId) {
        // A whole-object change of the enabled-state LiveData sets bit 1, which rebinds only the
        // first switch's checked state.
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= (long) 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds a MediatorLiveData, so this handler takes that type rather than LiveData.
     */
    private boolean onToggleResultChanged(MediatorLiveData toggleResult, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= (long) 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            return onEnabledChanged((LiveData) object, fieldId);
            case 1:
            return onToggleResultChanged((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Sets bit 4, which executeBindings uses only for the toolbar.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= (long) 4L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationSettingsViewModel ViewModel) {
        // Sets bit 8, which is in every view-model mask, so both callbacks and both observed slots
        // are re-read from the new object.
        this.switchViewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= (long) 8L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean enabledValue = false;
        NotificationSettingsViewModel viewModel = this.switchViewModel;
        View.OnClickListener clickListener = this.clickListener;

        Function1 callback = null;
        Function1 listener = null;
        LiveData viewModelEnabled = null;
        Boolean viewModelToggleResultValue = null;
        LiveData viewModelToggleResult = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelToggleResultValue = false;

        if ((dirtyFlags & 0b11011) != 0) {
            // Callbacks are re-read only when the view model changes or on a full rebind
            // (0b11000); LiveData updates leave the attached callbacks as they are.
            if ((dirtyFlags & 0b11000) != 0) {
                if (viewModel != null) {
                    listener = viewModel.getToggleListener();
                }

                if (viewModel != null) {
                    callback = viewModel.getToggleCallback();
                }
            }
            if ((dirtyFlags & 0b11001) != 0) {

                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabledState();
                }
                updateLiveDataRegistration(0, viewModelEnabled);


                Boolean viewModelEnabledValue = null;
                if (viewModelEnabled != null) {
                    viewModelEnabledValue = (Boolean) viewModelEnabled.getValue();
                }
                // A null value, or no view model at all, unboxes to false, so the first switch is
                // then bound unchecked.
                enabledValue = ViewDataBinding.safeUnbox(viewModelEnabledValue);
            }
            if ((dirtyFlags & 0b11010) != 0) {
                if (viewModel != null) {
                    viewModelToggleResult = viewModel.getToggleResult();
                }
                // Slot 1 observes the toggle result; its updates arrive through
                // onToggleResultChanged and set bit 2.
                updateLiveDataRegistration(1, viewModelToggleResult);

                if (viewModelToggleResult != null) {
                    viewModelToggleResultValue = (Boolean) viewModelToggleResult.getValue();
                }
                androidDatabindingViewDataBindingSafeUnboxViewModelToggleResultValue = ViewDataBinding.safeUnbox(viewModelToggleResultValue);
            }
        }
        if ((dirtyFlags & 0b10100) != 0) {
            BindingAdapters.bindToolbar(this.toolbar, clickListener, null, null, null, null);
        }
        // On a full rebind the first switch gets its checked state before its callback is
        // attached, whereas the second switch gets its callback first and its state afterwards.
        if ((dirtyFlags & 0b11001) != 0) {
            SwitchBinder.setChecked(this.firstSwitch, enabledValue);
        }
        if ((dirtyFlags & 0b11000) != 0) {
            ViewBindingsKt.setOnCheckedChanged(this.firstSwitch, listener);
            ViewBindingsKt.setOnCheckedChanged(this.secondSwitch, callback);
        }
        if ((dirtyFlags & 0b11010) != 0) {
            SwitchBinder.setChecked(this.secondSwitch, androidDatabindingViewDataBindingSafeUnboxViewModelToggleResultValue);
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
            // Bit 16 falls in every mask, so the next pass re-reads both LiveData values, both
            // callbacks and the toolbar listener.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
}
