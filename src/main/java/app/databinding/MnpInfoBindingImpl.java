/*
 * Binds eight variables and three LiveData values from a CustomerViewModel onto the MNP info
 * screen. A long of dirty bits tracks what changed: 0x1, 0x2 and 0x4 are the saveEnabled, loading
 * and customer info LiveData, 0x8 to 0x400 belong to most setters, and 0x1000 is a full
 * invalidation. Setters and LiveData callbacks only set bits and request a rebind. executeBindings
 * takes the bits, re-reads the LiveData and re-registers observers when the view model or that
 * LiveData changed, then updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import customer.ui.CustomerViewModel;
import de.elnonix.android.base.mnp.MNPInfoActivity;
import de.elnonix.android.base.view.CustomToolbar;

import app.billing2.CustomerDetails;
import app.billing2.CustomerInfo;
import app.res.IntConstants;
import app.res.ColorIds;
import app.res.ViewIds;
import app.binding.TextBindingAdapter;

public class MnpInfoBindingImpl extends MnpInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // messageText is the only view found by its id; slot 12 is the last of the thirteen
        // mapBindings slots.
        VIEWS_WITH_IDS.put(ViewIds.messageText, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout secondaryLayout;
    @NonNull
    private final TextView firstNameLabel;
    @NonNull
    private final TextView headingLabel;
    @NonNull
    private final TextView messageLabel;
    @NonNull
    private final TextView secondaryLabel;
    /**
     * Cached listener reused across rebinds, so a new activity only replaces its target instead of
     * allocating a new object.
     */
    @Nullable
    private MnpOptClickListener mActivityPojoButtonClickListenerAndroidViewViewOnClickListener;

    // Forwards clicks on the action button to the activity's MNP opt screen
    public static class MnpOptClickListener implements View.OnClickListener{
        private MNPInfoActivity value;
        /**
         * Returns null for a null activity, which the caller then installs as the button's
         * listener and so clears it; otherwise returns this.
         */
        public MnpOptClickListener withActivity(MNPInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this instance was installed, because withActivity returns
            // null rather than this for a null activity.
            this.value.startMNPOptScreen(arg0);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1000.
     */
    private  long mDirtyFlags = -0x1L;
    public MnpInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private MnpInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // localFieldCount 3 gives the three LiveData slots that onFieldChange cases 0, 1 and 2
        // handle.
        super(bindingComponent, root, 3, (CustomToolbar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[2]
            , (Button) bindings[11]
            , (TextView) bindings[4]
            );

        // Clears the binding tags that mapBindings used to find these views; messageText is
        // skipped because it was found by id.
        this.toolbar.setTag(null);
        this.footerText.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[3];
        this.secondaryLayout.setTag(null);
        this.firstNameLabel = (TextView) bindings[6];
        this.firstNameLabel.setTag(null);
        this.headingLabel = (TextView) bindings[9];
        this.headingLabel.setTag(null);
        this.messageLabel = (TextView) bindings[8];
        this.messageLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[7];
        this.secondaryLabel.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);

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
            // 0x1000 is part of every mask in executeBindings, so a full invalidation refreshes
            // each view, including the rounded corners that no other bit re-applies.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable MNPInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x200 drives only the action button's click listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(IntConstants.message);
        super.requestRebind();
    }
    @Override
    public void setFooter(@Nullable java.lang.String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(IntConstants.footer);
        super.requestRebind();
    }
    @Override
    public void setNavigationListener(@Nullable View.OnClickListener NavigationListener) {
        this.mNavigationListener = NavigationListener;
        synchronized(this) {
            // Bit 0x8 drives only the bindToolbar call, which receives this listener followed by
            // four nulls.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.navigationListener);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable View.OnClickListener ActionListener) {
        this.mActionListener = ActionListener;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(IntConstants.subtitle);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IntConstants.heading);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in the masks for all three LiveData, so a new view model re-reads and
            // re-registers each of them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // saveEnabled, 1 loading, 2 customer info.
        switch (localFieldId) {
            case 0 :
                return onChangeSelection((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding request a rebind; false for any other field id leaves
     * the binding untouched.
     */
    private boolean onChangeSelection(androidx.lifecycle.MediatorLiveData ViewModelSelection, int fieldId) {
        // A LiveData change always reports IntConstants._all, so any change marks its own dirty bit.
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData value, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> ViewModelSelection = null;
        boolean viewModelSelectionBoolean = false;
        java.lang.String customerFirstName = null;
        View.OnClickListener navigationListener = mNavigationListener;
        java.lang.String heading = mHeading;
        java.lang.String subtitle = mSubtitle;
        java.lang.String footer = mFooter;
        java.lang.String message = mMessage;
        CustomerViewModel viewModel = mViewModel;
        MnpOptClickListener activityPojoButtonClickListenerAndroidViewViewOnClickListener = null;
        LiveData<java.lang.Boolean> ViewModelLoadingState = null;
        boolean viewModelLoadingStateBooleanNot = false;
        LiveData<CustomerInfo> ViewModelLiveData = null;
        CustomerInfo viewModelLiveDataData = null;
        CustomerDetails viewModelLiveDataDataCustomerDetails = null;
        java.lang.String customerLastName = null;
        boolean viewModelLoadingStateBoolean = false;
        MNPInfoActivity activity = mActivity;

        // 0x1407 gathers the three LiveData bits, the view model bit and full invalidation;
        // without any of them no LiveData is read. Example: a loading change alone gives flags
        // 0x2, so only the 0x1402 branch runs.
        if ((dirtyFlags & 0x1407L) != 0) {


            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        ViewModelSelection = viewModel.getSaveEnabled();
                    }
                    // Registers the current LiveData under slot 0 so its changes return through
                    // onFieldChange; passing null when the view model is null drops the earlier
                    // observer.
                    updateLiveDataRegistration(0, ViewModelSelection);

                    // safeUnbox turns a null LiveData or a null value into false, so the action
                    // button stays hidden until saveEnabled holds true.
                    viewModelSelectionBoolean = ViewDataBinding.safeUnbox(ViewModelSelection != null ? ViewModelSelection.getValue() : null);
            }

            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        ViewModelLoadingState = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, ViewModelLoadingState);

                    // A null loading value counts as not loading.
                    viewModelLoadingStateBoolean = ViewDataBinding.safeUnbox(ViewModelLoadingState != null ? ViewModelLoadingState.getValue() : null);

                    viewModelLoadingStateBooleanNot = ViewDataBinding.safeUnbox(!viewModelLoadingStateBoolean);
            }

            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        ViewModelLiveData = viewModel.getCustomerInfo();
                    }
                    updateLiveDataRegistration(2, ViewModelLiveData);

                    // Any null in the chain from LiveData to details leaves both names null, and
                    // both labels are then set to null.
                    if (ViewModelLiveData != null) {
                        viewModelLiveDataData = ViewModelLiveData.getValue();
                    }

                    if (viewModelLiveDataData != null) {
                        viewModelLiveDataDataCustomerDetails = viewModelLiveDataData.getDetails();
                    }

                    if (viewModelLiveDataDataCustomerDetails != null) {
                        customerFirstName = viewModelLiveDataDataCustomerDetails.getFirstname();
                        customerLastName = viewModelLiveDataDataCustomerDetails.getLastName();
                    }
            }
        }

        if ((dirtyFlags & 0x1008L) != 0) {

            BindingAdapters.bindToolbar(this.toolbar, navigationListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

                // With a null activity the local listener stays null, so the button's click
                // listener is cleared at the later 0x1200 step.
                if ((activity) != null) {
                    if (mActivityPojoButtonClickListenerAndroidViewViewOnClickListener == null) {
                        mActivityPojoButtonClickListenerAndroidViewViewOnClickListener = new MnpOptClickListener();
                    }
                    activityPojoButtonClickListenerAndroidViewViewOnClickListener = mActivityPojoButtonClickListenerAndroidViewViewOnClickListener.withActivity(activity);
                }

        }
        if ((dirtyFlags & 0x1080L) != 0) {

            TextBindingAdapter.setText(this.footerText, footer);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Colors come from resources, so these are set only on full invalidation; the third
            // argument is always null here.
            ViewBindingsKt.setRoundedCorners(this.contentLayout, ViewDataBinding.getColorFromResource(contentLayout, ColorIds.contentBackground), null);
            ViewBindingsKt.setRoundedCorners(this.subtitleText, ViewDataBinding.getColorFromResource(subtitleText, ColorIds.cardBackground), null);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The two calls get opposite booleans, so the progress bar and the secondary layout
            // are toggled against each other by the loading value.
            ViewBindingsKt.setVisibleOrGone(this.progressBar, viewModelLoadingStateBoolean);
            ViewBindingsKt.setVisibleOrGone(this.secondaryLayout, viewModelLoadingStateBooleanNot);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            TextBindingAdapter.setText(this.firstNameLabel, customerFirstName);
            TextBindingAdapter.setText(this.secondaryLabel, customerLastName);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // The message string is shown in messageLabel; the public messageText view is not
            // written by executeBindings.
            TextBindingAdapter.setText(this.messageLabel, message);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            TextBindingAdapter.setText(this.headingLabel, heading);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Visibility follows saveEnabled, while the click listener below follows bit 0x200;
            // the two are set under separate masks.
            ViewBindingsKt.setVisibleOrGone(this.actionButton, viewModelSelectionBoolean);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.actionButton.setOnClickListener(activityPojoButtonClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
