/*
 * Base for a layout holding a tab strip and a ViewPager2 inside a ConstraintLayout, with two
 * bindable variables: a DebugMenuViewModel and a DebugMenuActivity. Subclasses supply the setters,
 * and the getters return the protected fields, which stay null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.DebugMenuViewModel;

import de.elnonix.android.base.DebugMenuActivity;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;


    protected DebugMenuViewModel viewModel;
    protected DebugMenuActivity activity;


    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the three
     * views are kept as public final fields for direct access.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , TabLayout tabLayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable DebugMenuViewModel viewModel);
    public abstract void setActivity(@Nullable DebugMenuActivity activity);

    @Nullable
    public DebugMenuViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public DebugMenuActivity getActivity() {
        return activity;
    }
}
