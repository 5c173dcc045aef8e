/*
 * Binds a toolbar screen to a view model's loading LiveData, a title string and two click
 * listeners. The screen has an action button, a progress bar, a row of buttons and three text
 * views. Setters each set one bit and request a rebind. The loading LiveData is the only observed
 * value; it lives in local field slot 0 and sets bit 0x1 when it changes. executeBindings takes
 * and clears the bits and updates only the views tied to them. Bit 0x20 stands for a full refresh,
 * which also styles the text views.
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

import app.binding.TextBindingAdapter;
import app.res.IntConstants;
import app.res.BaseViewModel;
import app.res.ColorIds;
import customer.ui.CustomerViewModel;
import de.elnonix.android.base.view.CustomToolbar;

public class ButtonToolbarBinding extends ToolbarActionBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is located by id, so all eight slots come from binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * buttonRow is given the inverse of the loading value. Together with rootLayout and the two
     * text views, it fills slots that the base class does not expose.
     */
    private final LinearLayout buttonRow;
    private final TextView titleView;
    private final TextView subtitleView;

    public ButtonToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ButtonToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves one slot, for loading. Slots 7, 1, 2 and 4 go, in that
        // order, to the base class's actionButton, toolbar, progressBar and messageView.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (CustomToolbar) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonRow = (LinearLayout) bindings[3];
        this.buttonRow.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // A full refresh at construction: 0x20 is part of every mask in executeBindings, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Four ids are accepted. The viewModel value must be a CustomerViewModel or the cast
        // throws, and any other id returns false.
        boolean variableSet = true;
        if (IntConstants.navigateListener == variableId) {
            setNavigateListener((View.OnClickListener) variable);
        }
        else if (IntConstants.actionListener == variableId) {
            setActionListener((View.OnClickListener) variable);
        }
        else if (IntConstants.title == variableId) {
            setTitle((String) variable);
        }
        else if (IntConstants.viewModel == variableId) {
            setViewModel((CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservedChange0((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is viewModel.loading. A catch-all change sets 0x1, which both 0x31 masks pick up.
     */
    private boolean onObservedChange0(androidx.lifecycle.MutableLiveData observed, int fieldId) {
        if (fieldId == IntConstants._all) {
                 synchronized(this) {
                         this.mDirtyFlags |= 0x1L;
                 }
                 return true;
        }
            return false;
    }

    @Override
    public void setNavigateListener(@Nullable View.OnClickListener NavigateListener) {
        this.navigateListener = NavigateListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.navigateListener);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable View.OnClickListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.actionListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // The title is written to messageView under mask 0x28; it is not passed to the toolbar.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CustomerViewModel ViewModel) {
        // Bit 0x10 is in the 0x31 mask, so a new view model re-reads loading and moves the slot 0
        // observer to its LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        View.OnClickListener navigateListener = this.navigateListener;
        View.OnClickListener actionListener = this.actionListener;
        String title = this.title;
        // The field is read as BaseViewModel here, and only getLoading is used from it.
        BaseViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingGetValue = null;
        LiveData viewModelLoading = null;
        boolean viewModelLoadingGetValueInvViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // Example: if loading holds true, progressBar gets true and buttonRow gets false. If the
        // view model, its LiveData or the value is null, loading unboxes to false, so progressBar
        // gets false and buttonRow gets true.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                viewModelLoadingGetValueInvViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The action listener is set directly on the button whenever it changes or on a full
            // refresh; passing null removes the click listener.
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            app.databinding.BindingAdapters.bindToolbar(this.toolbar, navigateListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The two views always receive opposite values, so exactly one of progressBar and
            // buttonRow is given true.
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            app.databinding.ViewBindingsKt.setVisibleOrGone(this.buttonRow, viewModelLoadingGetValueInvViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            int textPrimary = ColorIds.textPrimary;
            app.databinding.ViewBindingsKt.setRoundedCorners(this.titleView, getColorFromResource(this.titleView, textPrimary), null);
            app.databinding.ViewBindingsKt.setRoundedCorners(this.subtitleView, getColorFromResource(this.subtitleView, textPrimary), null);
            // messageView takes the textSecondary color, while the title and subtitle views use
            // textPrimary.
            app.databinding.ViewBindingsKt.setRoundedCorners(this.messageView, getColorFromResource(this.messageView, ColorIds.textSecondary), null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // On a full refresh the title text is written after the styling above, through
            // TextBindingAdapter.setText.
            TextBindingAdapter.setText(this.messageView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): navigateListener
        flag 2 (0x4L): actionListener
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
