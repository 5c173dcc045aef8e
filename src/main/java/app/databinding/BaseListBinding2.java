/*
 * Abstract data-binding base for a screen with a toolbar, a content container and a scrolling
 * RecyclerView. The constructor sets those three views once as non-null final fields. The class
 * declares nullable setters for an item adapter, an item view model and retry, add and back click
 * listeners, and getters for the matching protected fields. Every setter is abstract, so storing a
 * value and triggering a rebind are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingViewModel;
import ui.MenuClickHandler;

import de.elnonix.android.base.view.CustomToolbar;

/**
 * Simple UI to display a scrollable list.
 */
public abstract class BaseListBinding2 extends ViewDataBinding {
    protected View.OnClickListener addClickListener;
    protected BillingViewModel itemAdapter;
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener retryClickListener;
    protected MenuClickHandler itemViewModel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, and the three
     * views are stored as given.
     */
    protected BaseListBinding2(final Object bindingComponent, final android.view.View root, final int localFieldCount,
            final LinearLayout contentLayout, final CustomToolbar toolbar, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setItemAdapter(@Nullable final BillingViewModel itemAdapter);

    public abstract void setItemViewModel(@Nullable final MenuClickHandler viewModel);

    public abstract void setRetryClickListener(@Nullable final android.view.View.OnClickListener listener);

    public abstract void setAddClickListener(@Nullable final android.view.View.OnClickListener listener);

    public abstract void setBackClickListener(@Nullable final android.view.View.OnClickListener listener);

    /**
     * The getters only read the protected fields; no code here assigns them, so each returns null
     * until a subclass setter stores a value.
     */
    @Nullable
    public BillingViewModel getItemAdapter() {
        return itemAdapter;
    }

    @Nullable
    public MenuClickHandler getItemViewModel() {
        return itemViewModel;
    }

    @Nullable
    public View.OnClickListener getRetryClickListener() {
        return retryClickListener;
    }

    @Nullable
    public View.OnClickListener getAddClickListener() {
        return addClickListener;
    }

    @Nullable
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
}
