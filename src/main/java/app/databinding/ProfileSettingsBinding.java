/*
 * Binds a login screen layout to a LoginActivityBase, a title string and a ButtonViewModel whose
 * configuration arrives as a StateFlow. Setters and the flow callback set bits in dirtyFlags (1
 * flow, 2 title, 4 activity, 8 view model, 16 full refresh) and request a rebind. executeBindings
 * then applies only the parts whose bits are set. The two buttons get ActionClickListener
 * instances built with the numbers 1 and 2 and this binding as handler, and onClick branches on
 * those numbers to call the activity. The privacy text and the image get small listener objects
 * that hold the current activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.TextBindingAdapter;
import app.config.AppConfig;
import app.res.IntConstants;
import app.res.ViewIds;
import app.databinding.ActionClickListener;
import de.elnonix.android.base.view.DecoratedTextView;
import kotlinx.coroutines.flow.StateFlow;
import login.ButtonViewModel;
import login.LoginActivityBase;

public class ProfileSettingsBinding extends DecoratedButtonBinding implements ActionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The -1 start is replaced by 16 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // These two views are located by view id rather than by binding tag. They land at indices
        // 6 and 7 and are not re-tagged in the constructor.
        viewIdMap.put(ViewIds.progressBar, 6);
        viewIdMap.put(ViewIds.footerText, 7);
    }

    /**
     * Created on the first pass with a non-null activity and reused afterwards; later passes only
     * change the activity it points to.
     */
    @Nullable
    private PrivacyPolicyClickListener privacyPolicyListener;
    private final View.OnClickListener primaryClickListener;
    private final ScrollView scrollView;
    private final View.OnClickListener secondaryClickListener;
    @Nullable
    private UserSelectorClickListener userSelectorListener;

    public ProfileSettingsBinding(DataBindingComponent sl, View root) {
        // Eight views are collected: indices 0 to 5 come from binding tags, and 6 and 7 come from
        // viewIdMap.
        this(sl, root, mapBindings(sl, root, 8, includes, viewIdMap));
    }

    private ProfileSettingsBinding(DataBindingComponent sl, View root, Object[] bindings) {
        // The 1 declares a single observed field, local id 0, used for the view model's config
        // StateFlow.
        super(sl, root, 1, (ProgressBar) bindings[6], (Button) bindings[3], (TextView) bindings[2], (DecoratedTextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[7], (Button) bindings[4]);
        this.button.setTag((Object) null);
        this.label.setTag((Object) null);
        this.decoratedText.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        setRootTag(root);
        // These must exist before invalidateAll below, since the first pass attaches them to the
        // two buttons. Being final, they are never replaced.
        this.secondaryClickListener = new ActionClickListener(this, 2);
        this.primaryClickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-value change of the flow (IntConstants._all) sets bit 1; other field ids return
     * false and cause no rebind.
     */
    private boolean onStateChanged(StateFlow liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Any local id other than 0 is unknown to this binding and is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onStateChanged((StateFlow) obj, fieldId);
    }

    @Override
    public void setState(@Nullable LoginActivityBase activity) {
        // Bit 4 makes the next pass rebind both activity-based listeners to this activity.
        this.mState = activity;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ButtonViewModel viewModel) {
        // Bit 8 makes the next pass observe the new model's config flow in place of the previous
        // registration.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int availableWidth, View leftImage) {
        LoginActivityBase activity;
        if (availableWidth != 1) {
            if (availableWidth == 2 && (activity = this.mState) != null) {
                activity.startRegistration();
            }
        } else {
            LoginActivityBase currentActivity = this.mState;
            if (currentActivity != null) {
                currentActivity.attemptAutoLogin();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        String title;
        LoginActivityBase activity;
        ButtonViewModel buttonViewModel;
        UserSelectorClickListener userSelectorClickListener = null;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.mTitle;
        activity = this.mState;
        buttonViewModel = this.viewModel;
        // Masks: 18 is title (2) plus full refresh (16), 20 is activity (4) plus 16, and 25 below
        // is flow (1), view model (8) and 16.
        long titleFlags = dirtyFlagsLocal & 18;
        PrivacyPolicyClickListener privacyPolicyClickListener = null;
        long activityFlags = dirtyFlagsLocal & 20;
        // With a null activity both listeners stay null, so the privacy text and the image have
        // their click listeners cleared.
        if (activityFlags != 0 && activity != null) {
            PrivacyPolicyClickListener privacyPolicyClickListener2 = this.privacyPolicyListener;
            if (privacyPolicyClickListener2 == null) {
                privacyPolicyClickListener2 = new PrivacyPolicyClickListener();
                this.privacyPolicyListener = privacyPolicyClickListener2;
            }
            // Stores the activity and returns the same cached instance, so repeated passes attach
            // one object rather than a new one each time.
            privacyPolicyClickListener = privacyPolicyClickListener2.bindPrivacyPolicy(activity);
            UserSelectorClickListener userSelectorClickListener2 = this.userSelectorListener;
            if (userSelectorClickListener2 == null) {
                userSelectorClickListener2 = new UserSelectorClickListener();
                this.userSelectorListener = userSelectorClickListener2;
            }
            userSelectorClickListener = userSelectorClickListener2.bindUserSelector(activity);
        }

        boolean visible = false;
        long viewModelFlags = dirtyFlagsLocal & 25;
        if (viewModelFlags != 0) {
            StateFlow buttonConfigurationLiveData = buttonViewModel != null ? buttonViewModel.getConfig() : null;
            // A null flow leaves local field 0 unobserved, and the visibility below then falls
            // back to shown.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonConfigurationLiveData);

            // Example: a null view model, config or getEndOfLife result leaves endOfLife null.
            // visible is then false, inverted to true, so the primary button stays shown.
            AppConfig appConfig = buttonConfigurationLiveData != null ? (AppConfig) buttonConfigurationLiveData.getValue() : null;
            AppConfig.EndOfLife endOfLife = appConfig != null ? appConfig.getEndOfLife() : null;

            // The primary button is hidden while end of life is enabled
            visible = endOfLife != null && endOfLife.isEnabled();
            visible = !visible;
        }
        // The handler listeners never change, so they only need attaching on a full refresh.
        if ((dirtyFlagsLocal & 16) != 0) {
            this.button.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if (viewModelFlags != 0) {
            ViewBindingsKt.setVisibleOrGone(this.button, visible);
        }
        if (titleFlags != 0) {
            TextBindingAdapter.setText(this.label, title);
        }
        if (activityFlags != 0) {
            this.decoratedText.setOnClickListener(privacyPolicyClickListener);
            this.imageView.setOnClickListener(userSelectorClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask, so it alone refreshes every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Holds whichever activity the last pass bound; a click calls showPrivacyPolicy on it with the
     * clicked view.
     */
    public static class PrivacyPolicyClickListener implements View.OnClickListener {
        private LoginActivityBase activity;

        /**
         * Returns null for a null activity; passing that to setOnClickListener clears the view's
         * listener.
         */
        public PrivacyPolicyClickListener bindPrivacyPolicy(LoginActivityBase activity) {
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.activity.showPrivacyPolicy(view);
        }
    }

    /**
     * Same pattern as PrivacyPolicyClickListener, but a click calls startUserSelectorActivity on
     * the bound activity.
     */
    public static class UserSelectorClickListener implements View.OnClickListener {
        private LoginActivityBase activity;

        public UserSelectorClickListener bindUserSelector(LoginActivityBase activity) {
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.activity.startUserSelectorActivity(view);
        }
    }
}
