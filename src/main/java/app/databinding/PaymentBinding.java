/*
 * Concrete binding that ties a CustomerViewModel's contact email and login email to two inputs,
 * each with its own spinner, save button and validity flag, plus swipe-to-refresh, a toolbar, a
 * message label and an icon. Setters and LiveData callbacks only record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * the view model's LiveData, re-registers observers for the nine local fields and updates just the
 * views whose bits are set. Button clicks come back through onClick with source id 1 or 2 and call
 * the matching save method.
 */
package app.databinding;

import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.customer.viewmodel.CustomerViewModel;
import app.res.IntConstants;
import app.res.ColorIds;
import app.res.ViewIds;
import app.databinding.ActionClickListener;

import de.elnonix.android.base.view.CustomToolbar;

import app.binding.TextBindingAdapter;

public class PaymentBinding extends ProgressFormBinding implements ActionClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have IDs but no binding expressions. mapBindings stores them at indices 17
     * to 19 of the 20-slot array, which the private constructor casts to a ConstraintLayout and
     * two plain Views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 17);
        sViewsWithIds.put(ViewIds.dividerView, 18);
        sViewsWithIds.put(ViewIds.spacerView, 19);
    }
    /**
     * Bit set of pending changes. Bits 0x1 to 0x100 follow the nine LiveData local fields in
     * onFieldChange order. Bits 0x200 to 0x4000 cover the listener, colour, message, title colour,
     * icon and title variables. Bit 0x8000 is the view model and 0x10000 a full rebind. The field
     * starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 0x10000
     * before any binding runs.
     */
    private long dirtyFlags = -1;

    /**
     * The views at array indices 3 and 4 are kept in private fields here. executeBindings uses
     * swipeRefresh for the refresh callback and state, and nestedScroll for the loading swap.
     */
    private final SwipeRefreshLayout swipeRefresh;
    private final NestedScrollView nestedScroll;
    /**
     * Click handlers created once in the constructor. executeBindings attaches them to the buttons
     * only during a full rebind.
     */
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerOne;

    public PaymentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 20-slot array, indices 0 to 19,
        // which the private constructor unpacks by position.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives 9 as its local field count, one per LiveData id 0 to 8 handled
        // by onFieldChange, plus the views in its own parameter order. Changing an array index
        // here puts a view into the wrong field or makes the cast fail.
        super(bindingComponent, view, 9, (ConstraintLayout) bindings[0], (View) bindings[19], (EditText) bindings[13], (TextView) bindings[14], (TextView) bindings[10], (ProgressBar) bindings[16], (ImageView) bindings[11], (ProgressBar) bindings[12], (ConstraintLayout) bindings[17], (CustomToolbar) bindings[1], (ProgressBar) bindings[2], (View) bindings[18], (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (ProgressBar) bindings[9], (Button) bindings[15], (Button) bindings[8]);
        // Clears the tags the layout carried so mapBindings could find each bound view.
        this.containerLayout.setTag(null);
        this.inputField.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.progressBar.setTag(null);
        this.iconView.setTag(null);
        this.secondaryProgress.setTag(null);
        this.toolbar.setTag(null);
        this.loadingBar.setTag(null);
        this.secondInput.setTag(null);
        this.valueView.setTag(null);
        this.errorView.setTag(null);
        this.footerProgress.setTag(null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.swipeRefresh = swipeRefreshLayout;
        swipeRefreshLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[4];
        this.nestedScroll = nestedScrollView;
        nestedScrollView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Ids 2 and 1 match the two branches in onClick. Which button gets which listener is
        // decided in executeBindings.
        this.clickListenerTwo = new ActionClickListener(this, 2);
        this.clickListenerOne = new ActionClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which performs the
        // one-time setup under bit 0x10000.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-rebind bit, means executeBindings still has
            // work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10000 is part of every mask executeBindings tests, so
            // this single bit forces every view update, re-registers all LiveData and reruns the
            // one-time setup, which makes any bits it overwrites redundant.
            this.dirtyFlags = 65536L;
        }
        requestRebind();
    }

    /**
     * Each onChange handler reacts only to field id IntConstants.all. It sets its own dirty bit
     * and returns true so the base class schedules a rebind. Any other field id returns false and
     * changes nothing. Contact-email saving maps to bit 0x1.
     */
    private boolean onChangeInputLoading(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is the login-email status loading flag, which swaps iconView and secondaryProgress.
     */
    private boolean onChangeIconLoading(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is the overall loading flag, which swaps loadingBar and nestedScroll.
     */
    private boolean onChangeContentLoading(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is login-email saving, which drives secondInput, footerProgress and secondaryButton.
     */
    private boolean onChangeSecondInputLoading(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x10 and 0x20 carry the login email text and its validity.
     */
    private boolean onChangeSecondInputText(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryButtonEnabled(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x40 and 0x80 carry the contact email text and its validity.
     */
    private boolean onChangeInputText(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryButtonEnabled(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 carries the swipe-refresh state.
     */
    private boolean onChangeRefreshing(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings,
        // so cases 0 to 8 must stay in step with those calls. Unknown ids return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInputLoading((LiveData) object, fieldId);
            case 1:
                return onChangeIconLoading((LiveData) object, fieldId);
            case 2:
                return onChangeContentLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeSecondInputLoading((LiveData) object, fieldId);
            case 4:
                return onChangeSecondInputText((LiveData) object, fieldId);
            case 5:
                return onChangeSecondaryButtonEnabled((LiveData) object, fieldId);
            case 6:
                return onChangeInputText((LiveData) object, fieldId);
            case 7:
                return onChangePrimaryButtonEnabled((LiveData) object, fieldId);
            case 8:
                return onChangeRefreshing((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setColor(Integer color) {
        // Each setter stores the value first, then sets its bit under the lock, notifies the
        // property and requests a rebind, so executeBindings sees the new value together with its
        // bit. Colour uses bit 0x400 and becomes labelView's text colour.
        this.mColor = color;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(IntConstants.color);
        super.requestRebind();
    }

    @Override
    public void setMessage(Spanned spanned) {
        // Bit 0x800; the message is written into labelView.
        this.mMessage = spanned;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(IntConstants.message);
        super.requestRebind();
    }

    @Override
    public void setIconRes(Integer iconRes) {
        // executeBindings reads mIconRes under bit 0x2000 to pick the iconView image.
        this.mIconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(IntConstants.iconRes);
        super.requestRebind();
    }

    @Override
    public void setTitleColor(Integer titleColor) {
        // executeBindings reads mTitleColor under bit 0x1000 as the text colour of valueView.
        this.mTitleColor = titleColor;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(IntConstants.iconResValue);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Bit 0x4000; executeBindings writes the title into valueView.
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(IntConstants.title);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Bit 0x200; only the toolbar binding reads this listener.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(IntConstants.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CustomerViewModel customerViewModel) {
        // Bit 0x8000 appears in every LiveData mask (0x18001 to 0x18100) and in 0x18000. A new
        // view model therefore makes executeBindings re-read all nine LiveData, move the observers
        // onto the new ones, and re-fetch the text watchers and the refresh callback.
        this.mViewModel = customerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source id 1 saves the login email and id 2 saves the contact email. Other ids and a null
        // view model do nothing, so a click before setViewModel is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CustomerViewModel customerViewModel = this.mViewModel;
                boolean hasViewModel = customerViewModel != null;
                if (hasViewModel) {
                    customerViewModel.saveContactEmail();
                }
            }
        } else {
            CustomerViewModel customerViewModel = this.mViewModel;
            boolean hasViewModel = customerViewModel != null;
            if (hasViewModel) {
                customerViewModel.saveLoginEmail();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock. Anything set while this pass runs
            // lands in the fresh dirtyFlags, and its setter's requestRebind brings another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads each variable once into a local so the whole pass works from one consistent set of
        // values.
        View.OnClickListener onClickListener = this.mOnClickListener;
        Integer labelColor = this.mColor;
        Spanned message = this.mMessage;
        Integer titleColor = this.mTitleColor;
        Integer iconRes = this.mIconRes;
        String title = this.mTitle;
        CustomerViewModel customerViewModel = this.mViewModel;
        // safeUnbox turns a null Integer into 0. Unboxing happens only when a bit that uses the
        // value is set; otherwise the 0 is never read. Example: setIconRes(null) sets 0x2000,
        // 0x2000 & 0x12000 is non-zero, so iconResValue becomes 0 and that 0 goes to
        // setImageOrHide.
        int labelColorValue = (flags & 0x10400L) != 0L ? ViewDataBinding.safeUnbox(labelColor) : 0;
        int titleColorValue = (flags & 0x11000L) != 0L ? ViewDataBinding.safeUnbox(titleColor) : 0;
        int iconResValue = (flags & 0x12000L) != 0L ? ViewDataBinding.safeUnbox(iconRes) : 0;
        boolean primaryButtonEnabled;
        boolean refreshing;
        boolean iconIdle;
        boolean inputLoading;
        boolean inputIdle;
        boolean contentLoading;
        boolean contentIdle;
        boolean secondInputLoading;
        String secondInputText;
        boolean secondaryButtonEnabled;
        TextWatcher inputWatcher;
        String inputText;
        kotlin.jvm.functions.Function0<kotlin.Unit> refreshListener;
        TextWatcher secondInputWatcher;
        boolean iconLoading;
        boolean secondInputIdle;
        // 0x181ff covers the nine LiveData bits, the view-model bit and the full-rebind bit. If
        // none is set, every derived value takes its default and the view updates that read them
        // are skipped as well.
        if ((flags & 0x181ffL) != 0L) {
            if ((flags & 0x18001L) != 0L) {
                // With no view model this LiveData is null, so inputLoading is false and inputIdle
                // is true: the contact input stays enabled and primaryButton's visibility gets
                // true.
                LiveData<Boolean> inputLoadingData = customerViewModel != null ? customerViewModel.getContactEmailSaving() : null;
                // Observes this LiveData in slot 0, replacing the observer on any earlier one;
                // passing null clears the slot. Its changes come back through onFieldChange case
                // 0.
                updateLiveDataRegistration(0, inputLoadingData);
                inputLoading = ViewDataBinding.safeUnbox(inputLoadingData != null ? (Boolean) inputLoadingData.getValue() : null);
                inputIdle = ViewDataBinding.safeUnbox(!inputLoading);
            } else {
                inputLoading = false;
                inputIdle = false;
            }
            if ((flags & 0x18002L) != 0L) {
                // Slots 1 to 8 follow the same pattern, each with its own bit, and fall back to
                // false or null when that bit is clear.
                LiveData<Boolean> iconLoadingData = customerViewModel != null ? customerViewModel.getLoginEmailStatusLoading() : null;
                updateLiveDataRegistration(1, iconLoadingData);
                iconLoading = ViewDataBinding.safeUnbox(iconLoadingData != null ? (Boolean) iconLoadingData.getValue() : null);
                iconIdle = ViewDataBinding.safeUnbox(!iconLoading);
            } else {
                iconLoading = false;
                iconIdle = false;
            }
            if ((flags & 0x18004L) != 0L) {
                LiveData<Boolean> contentLoadingData = customerViewModel != null ? customerViewModel.getLoading() : null;
                updateLiveDataRegistration(2, contentLoadingData);
                contentLoading = ViewDataBinding.safeUnbox(contentLoadingData != null ? (Boolean) contentLoadingData.getValue() : null);
                contentIdle = ViewDataBinding.safeUnbox(!contentLoading);
            } else {
                contentLoading = false;
                contentIdle = false;
            }
            if ((flags & 0x18008L) != 0L) {
                LiveData<Boolean> secondInputLoadingData = customerViewModel != null ? customerViewModel.getLoginEmailSaving() : null;
                updateLiveDataRegistration(3, secondInputLoadingData);
                secondInputLoading = ViewDataBinding.safeUnbox(secondInputLoadingData != null ? (Boolean) secondInputLoadingData.getValue() : null);
                secondInputIdle = ViewDataBinding.safeUnbox(!secondInputLoading);
            } else {
                secondInputLoading = false;
                secondInputIdle = false;
            }
            if ((flags & 0x18010L) != 0L) {
                LiveData<String> secondInputTextData = customerViewModel != null ? customerViewModel.getLoginEmail() : null;
                updateLiveDataRegistration(4, secondInputTextData);
                secondInputText = secondInputTextData != null ? (String) secondInputTextData.getValue() : null;
            } else {
                secondInputText = null;
            }
            if ((flags & 0x18020L) != 0L) {
                LiveData<Boolean> secondaryButtonEnabledData = customerViewModel != null ? customerViewModel.getLoginEmailValid() : null;
                updateLiveDataRegistration(5, secondaryButtonEnabledData);
                secondaryButtonEnabled = ViewDataBinding.safeUnbox(secondaryButtonEnabledData != null ? (Boolean) secondaryButtonEnabledData.getValue() : null);
            } else {
                secondaryButtonEnabled = false;
            }
            if ((flags & 0x18040L) != 0L) {
                LiveData<String> inputTextData = customerViewModel != null ? customerViewModel.getContactEmail() : null;
                updateLiveDataRegistration(6, inputTextData);
                inputText = inputTextData != null ? (String) inputTextData.getValue() : null;
            } else {
                inputText = null;
            }
            // The watchers and the refresh callback are plain values, not LiveData, so they are
            // fetched only when the view model changes or on a full rebind, never when a single
            // LiveData fires.
            if ((flags & 0x18000L) != 0L && customerViewModel != null) {
                secondInputWatcher = customerViewModel.getLoginEmailWatcher();
                refreshListener = customerViewModel.getOnRefresh();
                inputWatcher = customerViewModel.getContactEmailWatcher();
            } else {
                secondInputWatcher = null;
                refreshListener = null;
                inputWatcher = null;
            }
            if ((flags & 0x18080L) != 0L) {
                LiveData<Boolean> primaryButtonEnabledData = customerViewModel != null ? customerViewModel.getContactEmailValid() : null;
                updateLiveDataRegistration(7, primaryButtonEnabledData);
                primaryButtonEnabled = ViewDataBinding.safeUnbox(primaryButtonEnabledData != null ? (Boolean) primaryButtonEnabledData.getValue() : null);
            } else {
                primaryButtonEnabled = false;
            }
            if ((flags & 0x18100L) != 0L) {
                LiveData<Boolean> refreshingData = customerViewModel != null ? customerViewModel.getRefreshing() : null;
                updateLiveDataRegistration(8, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            secondInputWatcher = null;
            inputText = null;
            refreshListener = null;
            secondInputText = null;
            inputLoading = false;
            iconIdle = false;
            iconLoading = false;
            inputIdle = false;
            contentLoading = false;
            contentIdle = false;
            secondInputIdle = false;
            secondInputLoading = false;
            refreshing = false;
            primaryButtonEnabled = false;
            secondaryButtonEnabled = false;
            inputWatcher = null;
        }
        // Each block below runs only when a bit behind its values is set. For example, a change to
        // bit 0x40 alone updates just the contact input's text.
        if ((flags & 0x18001L) != 0L) {
            // While the contact email saves, the input is disabled, and progressBar and
            // primaryButton receive opposite values from the same flag.
            this.inputField.setEnabled(inputIdle);
            ViewBindingsKt.setVisibleOrGone(this.progressBar, inputLoading);
            ViewBindingsKt.setVisibleOrInvisible(this.primaryButton, inputIdle);
        }
        if ((flags & 0x18040L) != 0L) {
            TextBindingAdapter.setText(this.inputField, inputText);
        }
        // Runs on every view-model change, so the watchers of each new view model are handed to
        // the same EditTexts again.
        if ((flags & 0x18000L) != 0L) {
            ViewBindingsKt.addTextWatcher(this.inputField, inputWatcher);
            ViewBindingsKt.addTextWatcher(this.secondInput, secondInputWatcher);
            ViewBindingsKt.setOnRefresh(this.swipeRefresh, refreshListener);
        }
        // Bit 0x10000 is set only by invalidateAll, so this block runs once per full rebind. It
        // styles the four fields with the colorBase colour and attaches the click listeners.
        if ((flags & 0x10000L) != 0L) {
            int colorBase = ColorIds.colorBase;
            ViewBindingsKt.setRoundedCorners(this.inputField, ViewDataBinding.getColorFromResource(this.inputField, colorBase), "bottom");
            ViewBindingsKt.setRoundedCorners(this.hintView, ViewDataBinding.getColorFromResource(this.hintView, colorBase), "top");
            ViewBindingsKt.setRoundedCorners(this.secondInput, ViewDataBinding.getColorFromResource(this.secondInput, colorBase), "bottom");
            ViewBindingsKt.setRoundedCorners(this.errorView, ViewDataBinding.getColorFromResource(this.errorView, colorBase), "top");
            // clickListenerTwo carries id 2, so the primary button reaches saveContactEmail
            // and the secondary button reaches saveLoginEmail.
            this.primaryButton.setOnClickListener(this.clickListenerTwo);
            this.secondaryButton.setOnClickListener(this.clickListenerOne);
        }
        if ((flags & 0x10800L) != 0L) {
            TextBindingAdapter.setText(this.labelView, message);
        }
        if ((flags & 0x10400L) != 0L) {
            this.labelView.setTextColor(labelColorValue);
        }
        if ((flags & 0x12000L) != 0L) {
            ViewBindingsKt.setImageOrHide(this.iconView, iconResValue);
        }
        // iconView and secondaryProgress receive opposite values from the same LiveData, so they
        // swap while the login-email status loads.
        if ((flags & 0x18002L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.iconView, iconIdle);
            ViewBindingsKt.setVisibleOrGone(this.secondaryProgress, iconLoading);
        }
        if ((flags & 0x10200L) != 0L) {
            BindingAdapters.bindToolbar(this.toolbar, onClickListener, null, null, null, null);
        }
        // loadingBar and nestedScroll swap the same way on the overall loading flag. With no view
        // model, contentIdle is true and nestedScroll gets true.
        if ((flags & 0x18004L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.loadingBar, contentLoading);
            ViewBindingsKt.setVisibleOrGone(this.nestedScroll, contentIdle);
        }
        // The login-email counterpart of the contact section, driving secondInput, footerProgress
        // and secondaryButton.
        if ((flags & 0x18008L) != 0L) {
            this.secondInput.setEnabled(secondInputIdle);
            ViewBindingsKt.setVisibleOrGone(this.footerProgress, secondInputLoading);
            ViewBindingsKt.setVisibleOrInvisible(this.secondaryButton, secondInputIdle);
        }
        if ((flags & 0x18010L) != 0L) {
            TextBindingAdapter.setText(this.secondInput, secondInputText);
        }
        if ((flags & 0x14000L) != 0L) {
            TextBindingAdapter.setText(this.valueView, title);
        }
        if ((flags & 0x11000L) != 0L) {
            this.valueView.setTextColor(titleColorValue);
        }
        // Bit 0x100 sets swipeRefresh's refreshing state. It stays false while there is no view
        // model.
        if ((flags & 0x18100L) != 0L) {
            ViewBindingsKt.setRefreshingState(this.swipeRefresh, refreshing);
        }
        // Enabled state comes from the validity flags, separate from the visibility set under bits
        // 0x1 and 0x8. A button can therefore be visible yet disabled while its email is invalid.
        if ((flags & 0x18080L) != 0L) {
            this.primaryButton.setEnabled(primaryButtonEnabled);
        }
        if ((flags & 0x18020L) != 0L) {
            this.secondaryButton.setEnabled(secondaryButtonEnabled);
        }
    }
}
