/*
 * Holds references to the shop-finder screen's views and to a ShopFinderActivity variable. The
 * views are a toolbar, a search view, a map container, two floating action buttons, a marker icon
 * and several text views. A subclass implements setActivity and writes the protected field that
 * getActivity returns. No inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.elnonix.android.base.dashboard.ShopFinderActivity;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class ShopFinderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    /**
     * null until the subclass's setActivity runs, so getActivity may return null.
     */
    protected ShopFinderActivity activity;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FloatingActionButton listFab;
    @NonNull
    public final FloatingActionButton locateFab;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final ImageView markerIcon;
    @NonNull
    public final TextView openingText;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView statusText;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Views arrive in layout order: root layout, toolbar, the locate then list buttons, map
     * container, icon, search view, then six TextViews assigned statusText through emptyText; a
     * subclass must keep this order.
     */
    protected ShopFinderBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CustomToolbar toolbar, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FrameLayout frameLayout, ImageView imageView, SearchView searchView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.toolbar = toolbar;
        this.locateFab = floatingActionButton;
        this.listFab = floatingActionButton2;
        this.mapContainer = frameLayout;
        this.markerIcon = imageView;
        this.searchView = searchView;
        this.statusText = textView;
        this.hintText = textView2;
        this.addressText = textView3;
        this.distanceText = textView4;
        this.openingText = textView5;
        this.emptyText = textView6;
    }

    public abstract void setActivity(@Nullable ShopFinderActivity shopFinderActivity);

    /**
     * Returns the field as last written, with no default.
     */
    @Nullable
    public ShopFinderActivity getActivity() {
        return activity;
    }
}
