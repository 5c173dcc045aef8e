/*
 * Concrete LoginBinding for a form with password inputs that keeps the toolbar, progress bar and
 * help link text in step with a LoginViewModel and two click listeners. Each setter and each
 * observed source sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock and updates only the views whose inputs changed.
 * Three observed sources use local slots: the app-config StateFlow at 0, the loading LiveData at 1
 * and the confirm-highlight LiveData at 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.config.AppConfig;
import kotlinx.coroutines.flow.StateFlow;
import app.auth.LoginViewModel;
import app.res.IntConstants;
import app.res.ViewIds;

import de.elnonix.android.base.view.CustomToolbar;

public class EditFormBinding extends LoginBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 app config, 2 loading, 4 highlight, 8 cancel listener, 16 confirm listener, 32 view
     * model, 64 full invalidation. The -1 start value is replaced by 64 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        // Slots 4 to 7 are found by view id through this map; slots 0 to 3 are found by tag in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.descriptionText, 4);
        sViewsWithIds.put(ViewIds.passwordInput, 5);
        sViewsWithIds.put(ViewIds.newPasswordInput, 6);
        sViewsWithIds.put(ViewIds.repeatPasswordInput, 7);
    }

    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root ScrollView, 1 to 3 hold the toolbar, link text and progress
        // bar, and 4 to 7 hold the description text and the three password inputs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView)bindings[4], (ProgressBar)bindings[3], (EditText)bindings[7], (ScrollView)bindings[0], (CustomToolbar)bindings[1], (EditText)bindings[6], (EditText)bindings[5], (TextView)bindings[2]);
        // Only the tag-located views have their tags cleared; the id-located slots 4 to 7 are left
        // alone.
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        this.linkText.setTag(null);
        this.setRootTag(root);
        // Marks every bit, so the first executeBindings fills all bound views.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeStateLiveData((StateFlow) object, fieldId);
            case 1:
                return this.onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeHighlightLiveData((androidx.lifecycle.MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStateLiveData(StateFlow stateLiveData, int fieldId) {
        // Only a whole-value change (fieldId IntConstants.all) marks the binding dirty; other
        // property notifications return false and are ignored.
        if(fieldId != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeHighlightLiveData(androidx.lifecycle.MediatorLiveData highlightLiveData, int fieldId) {
        if(fieldId != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData loadingLiveData, int fieldId) {
        if(fieldId != IntConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        // Each setter stores the value, sets its bit under the lock, notifies property observers
        // and requests a rebind; the views change only on the next executeBindings.
        this.mOnCancelClickListener = onCancelClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(IntConstants.onCancelClickListener);
        super.requestRebind();
    }

    @Override
    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.mOnConfirmClickListener = onConfirmClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(IntConstants.onConfirmClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Because the flags are read and zeroed under the lock, a change that arrives during the
        // pass sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean booleanHighlightLiveData = false;
        View.OnClickListener onCancelClickListener = this.mOnCancelClickListener;
        String appConfigLinkText = null;
        LoginViewModel viewModel = this.mViewModel;
        View.OnClickListener onConfirmClickListener = this.mOnConfirmClickListener;
        boolean booleanLoadingLiveData = false;
        // 0x67 covers the three sources, the view model and full invalidation; a change to a
        // listener alone (8 or 16) skips every view-model read.
        if((0x67L & mDirtyFlags) != 0L) {
            // 0x61 = config 1, view model 32 or full 64. A null view model, StateFlow or config
            // leaves the link text null.
            if(((mDirtyFlags & 0x61L) != 0L)) {
                StateFlow stateLiveData = null;
                if(viewModel != null) {
                    stateLiveData = viewModel.getAppConfig();
                }
                // Points slot 0 at the current StateFlow, so its later emissions reach
                // onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateLiveData);
                AppConfig appConfig = null;
                if(stateLiveData != null) {
                    appConfig = (AppConfig)stateLiveData.getValue();
                }
                if(appConfig != null) {
                    appConfigLinkText = appConfig.getChangePasswordHelpText();
                }
            }
            if(((mDirtyFlags & 0x62L) != 0L)) {
                LiveData loadingLiveData = null;
                if(viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, loadingLiveData);
                Boolean isLoading = null;
                if(loadingLiveData != null) {
                    isLoading = (Boolean)loadingLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value passes false on.
                booleanLoadingLiveData = ViewDataBinding.safeUnbox(isLoading);
            }
            if(((mDirtyFlags & 0x64L) != 0L)) {
                LiveData highlightLiveData = null;
                if(viewModel != null) {
                    highlightLiveData = viewModel.getConfirmHighlighted();
                }
                updateLiveDataRegistration(2, highlightLiveData);
                Boolean isHighlighted = null;
                if(highlightLiveData != null) {
                    isHighlighted = (Boolean)highlightLiveData.getValue();
                }
                booleanHighlightLiveData = ViewDataBinding.safeUnbox(isHighlighted);
            }
        }
        // Example: the loading LiveData emits, bit 2 is set, and the next pass matches 0x62 but
        // not 0x61, 0x64 or 0x58, so only the progress bar is updated.
        if((mDirtyFlags & 0x62L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(progressBar, booleanLoadingLiveData);
        }
        if((mDirtyFlags & 0x64L) != 0L) {
            toolbar.setRightLabelHighlighted(booleanHighlightLiveData);
        }
        // 0x58 = cancel 8, confirm 16 or full 64; both listeners are passed together whichever one
        // changed.
        if((mDirtyFlags & 0x58L) != 0L) {
            BindingAdapters.bindToolbar(toolbar, onCancelClickListener, onConfirmClickListener, null, null, null);
        }
        if((mDirtyFlags & 0x61L) != 0L) {
            TextBindingAdapter.setText(linkText, appConfigLinkText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because bit 64 alone is included in every
            // mask in executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
