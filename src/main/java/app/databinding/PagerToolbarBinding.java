/*
 * Declares the progress bar, container, ViewPager2 and toolbar of a paged toolbar screen, plus its
 * click-listener and AddressViewModel variables. The class has no inflate method and is abstract,
 * so instances exist only through a subclass constructor. That subclass implements both setters,
 * and the getters return the values they stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.elnonix.android.base.account.address.AddressViewModel;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class PagerToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final CustomToolbar toolbar;
    // variables
        protected View.OnClickListener clickListener;
        protected AddressViewModel address;

    protected PagerToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar ProgressBar
        , ConstraintLayout Container
        , ViewPager2 Pager
        , CustomToolbar Toolbar
        ) {
        // Stores the four views the subclass passes; localFieldCount sizes the base class's
        // observer slots.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = ProgressBar;
        this.container = Container;
        this.pager = Pager;
        this.toolbar = Toolbar;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setAddress(@Nullable AddressViewModel Address);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public AddressViewModel getAddress() {
        return address;
    }
}
