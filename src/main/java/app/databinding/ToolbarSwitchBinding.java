/*
 * Abstract binding for a layout with a CustomToolbar, a SwitchCompat toggle and several text
 * views. It also declares three variables: a click listener, a checked-change listener and a
 * LockscreenViewModel. No inflate method is declared; a subclass passes the located views to the
 * constructor and implements the setters. The getters return the protected fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lockscreen.LockscreenViewModel;
import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.DecoratedTextView;

public abstract class ToolbarSwitchBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    /**
     * Typed for CompoundButton, of which SwitchCompat is a subclass.
     */
    protected CompoundButton.OnCheckedChangeListener mCheckedListener;
    protected LockscreenViewModel mViewModel;
    /**
     * Five of the nine views share DecoratedTextView, so a subclass must keep the argument order
     * exactly; a swapped pair would still compile but bind the wrong views.
     */
    protected ToolbarSwitchBinding(Object bindingComponent, View root, int localFieldCount
        , DecoratedTextView titleText
        , DecoratedTextView subtitleText
        , ConstraintLayout contentLayout
        , CustomToolbar toolbar
        , DecoratedTextView summaryText
        , TextView labelText
        , SwitchCompat toggle
        , DecoratedTextView detailText
        , DecoratedTextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.labelText = labelText;
        this.toggle = toggle;
        this.detailText = detailText;
        this.footerText = footerText;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener checkedListener);

    public abstract void setViewModel(@Nullable LockscreenViewModel viewModel);

    @NonNull
    public final DecoratedTextView titleText;
    @NonNull
    public final DecoratedTextView subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final DecoratedTextView summaryText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final DecoratedTextView footerText;
    @NonNull
    public final DecoratedTextView detailText;

    /**
     * Returns null until the field is assigned; reading it never triggers a rebind.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public CompoundButton.OnCheckedChangeListener getCheckedListener() {
        return mCheckedListener;
    }

    @Nullable
    public LockscreenViewModel getViewModel() {
        return mViewModel;
    }
}
