/*
 * Binds a shop finder screen's toolbar, two floating action buttons and a marker icon to methods
 * of a ShopFinderActivity. setActivity, reached directly or through setVariable, stores the
 * activity, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When either bit is
 * set, executeBindings points four reusable listener objects at the current activity and attaches
 * them, and each listener forwards its click to one activity method. With a null activity the
 * listeners are not touched, and null is passed to the buttons, the icon and the toolbar helper
 * instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.IntConstants;
import app.res.ViewIds;

import de.elnonix.android.base.dashboard.ShopFinderActivity;
import de.elnonix.android.base.view.CustomToolbar;

public class ShopFinderBinding2 extends ShopFinderBinding  {

    @Nullable
    private static final IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views with these ids fill slots 5 to 13: the fragment container, search view and content
        // layout, then six TextViews, all passed to the superclass without any binding here.
        viewIdMap.put(ViewIds.fragmentContainer, 5);
        viewIdMap.put(ViewIds.searchView, 6);
        viewIdMap.put(ViewIds.contentLayout, 7);
        viewIdMap.put(ViewIds.shopText1, 8);
        viewIdMap.put(ViewIds.shopText2, 9);
        viewIdMap.put(ViewIds.shopText3, 10);
        viewIdMap.put(ViewIds.shopText4, 11);
        viewIdMap.put(ViewIds.shopText5, 12);
        viewIdMap.put(ViewIds.shopText6, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners are created once and rebound to the current activity
    @Nullable
    private BackClickListener backListener;
    @Nullable
    private GpsClickListener gpsListener;
    @Nullable
    private SwapClickListener swapListener;
    @Nullable
    private CloseClickListener closeListener;
    private long dirtyFlags = -1L;

    public ShopFinderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: 0 is the root layout, and 1 to 4 are the toolbar, the two action
        // buttons and the marker icon, which get listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, bindingInfo, viewIdMap));
    }
    private ShopFinderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (CustomToolbar) bindings[1]
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[2]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[4]
            , (SearchView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.toolbar.setTag(null);
        this.locateFab.setTag(null);
        this.listFab.setTag(null);
        this.markerIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The activity id is the one accepted; the cast throws ClassCastException if a
        // non-activity object comes with that id, and any other id returns false, telling the
        // caller the variable was not set.
        boolean variableSet = true;
        if (IntConstants.activity == variableId) {
            setActivity((ShopFinderActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ShopFinderActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x1 is one half of mask 0x3, so a new activity rebinds all four listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopFinderActivity activity = this.activity;
        GpsClickListener activityOnGpsClick = null;
        BackClickListener activityOnBack = null;
        CloseClickListener activityOnCloseClicked = null;
        SwapClickListener activitySwapFragments = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an activity the four locals stay null and the stored listener objects keep
            // their previous target.
            if(activity != null) {
                    // read activity::onGpsClick
                    activityOnGpsClick = ((gpsListener == null) ? (gpsListener = new GpsClickListener()) : gpsListener).setValue(activity);
                    // read activity::onBack
                    activityOnBack = ((backListener == null) ? (backListener = new BackClickListener()) : backListener).setValue(activity);
                    // read activity::onCloseClicked
                    activityOnCloseClicked = ((closeListener == null) ? (closeListener = new CloseClickListener()) : closeListener).setValue(activity);
                    // read activity::swapFragments
                    activitySwapFragments = ((swapListener == null) ? (swapListener = new SwapClickListener()) : swapListener).setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back listener goes to the toolbar helper with its other four arguments null; the
            // GPS listener goes to locateFab, the swap listener to listFab and the close listener
            // to markerIcon.
            BindingAdapters.bindToolbar(this.toolbar, activityOnBack, null, null, null, null);
            this.locateFab.setOnClickListener(activityOnGpsClick);
            this.listFab.setOnClickListener(activitySwapFragments);
            this.markerIcon.setOnClickListener(activityOnCloseClicked);
        }
    }
    /**
     * Holds the activity most recently set and forwards clicks to onGpsClick. setValue returns the
     * listener itself for a non-null activity and null otherwise, so the view is handed this
     * object when it has a target.
     */
    public static class GpsClickListener implements View.OnClickListener{
        private ShopFinderActivity value;
        public GpsClickListener setValue(ShopFinderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Views receive this listener after setValue with a non-null activity, so value is set
            // when a click arrives.
            this.value.onGpsClick(view);
        }
    }
    /**
     * Same pattern as GpsClickListener, forwarding to onBack; executeBindings hands it to the
     * toolbar helper.
     */
    public static class BackClickListener implements View.OnClickListener{
        private ShopFinderActivity value;
        public BackClickListener setValue(ShopFinderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBack(view);
        }
    }
    /**
     * Same pattern, forwarding to onCloseClicked from the marker icon.
     */
    public static class CloseClickListener implements View.OnClickListener{
        private ShopFinderActivity value;
        public CloseClickListener setValue(ShopFinderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClicked(view);
        }
    }
    /**
     * Same pattern, forwarding to swapFragments from listFab.
     */
    public static class SwapClickListener implements View.OnClickListener{
        private ShopFinderActivity value;
        public SwapClickListener setValue(ShopFinderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.swapFragments(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x3, so a full rebind re-attaches every listener even when
            // the activity is unchanged.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
