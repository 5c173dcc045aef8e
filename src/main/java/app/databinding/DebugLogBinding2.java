/*
 * Binds the debug-log detail screen: a toolbar whose back action calls the bound
 * DebugLogDetailedActivity, plus a root layout and a log text view. The back listener is created
 * once in the constructor and put on the toolbar in the first binding pass. A click reads the
 * current activity when it happens, so swapping the activity needs no toolbar rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionClickListener;
import app.res.IntConstants;

import de.elnonix.android.base.DebugLogDetailedActivity;
import de.elnonix.android.base.view.CustomToolbar;

public class DebugLogBinding2 extends DebugLogBinding implements app.databinding.ActionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts noLoggerBinding;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        noLoggerBinding = null;
        sparseIntArray = new SparseIntArray();
        // The log text view carries no binding tag, so it is found by id and placed in slot 2 of
        // the mapped array.
        sparseIntArray.put(app.res.ViewIds.logText, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final OnClickListener backClickListener;

    public DebugLogBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, noLoggerBinding, sparseIntArray));
    }

    private DebugLogBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed slots, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (CustomToolbar) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[2]);
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The id 1 is handed back to onClick; with a single listener onClick does not inspect it.
        this.backClickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and the only one executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.DebugLogBinding
    public void setActivity(@Nullable DebugLogDetailedActivity debugLogDetailedActivity) {
        this.activity = debugLogDetailedActivity;
        synchronized (this) {
            // Bit 1 triggers a pass that changes nothing on screen, because the click path reads
            // the activity field directly.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(IntConstants.debugLogActivity);
        super.requestRebind();
    }

    @Override // app.databinding.ActionClickListener.ClickHandler
    public final void onClick(int i, View view) {
        DebugLogDetailedActivity debugLogDetailedActivity = this.activity;
        // A null activity makes the back click do nothing.
        if (debugLogDetailedActivity != null) {
            debugLogDetailedActivity.onNavigationClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2) != 0) {
            // Runs only on the first pass or after invalidateAll, since the listener object never
            // changes.
            BindingAdapters.bindToolbar(this.toolbar, this.backClickListener, null, null, null, null);
        }
    }
}
