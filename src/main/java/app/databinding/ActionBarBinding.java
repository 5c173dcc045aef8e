/*
 * Binds the action bar layout, where one button's clicks go to a ToolbarTemplate and the toolbar
 * and label views are only looked up, never written. setTemplate stores the template, ORs in bit 1
 * and requests a rebind. invalidateAll sets bit 2 instead. executeBindings later takes and clears
 * the flags under the lock and, when either bit is set, installs a ToolbarClickBinder on the
 * button. That binder is created once and re-pointed at each new template.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.view.CustomToolbar;
import login.ToolbarTemplate;

public class ActionBarBinding
        extends ConfirmBarBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private ActionBarBinding.ToolbarClickBinder mClickBinder;
    private long mDirtyFlags = -1L;

    static {
        // Views with ids but no binding expressions go into fixed slots of the four-entry bindings
        // array: toolbar in slot 2, label in slot 3. Slots 0 and 1 hold the root layout and the
        // button.
        VIEWS_WITH_IDS.put(ViewIds.toolbar, 2);
        VIEWS_WITH_IDS.put(ViewIds.label, 3);
    }

    public ActionBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (Button) bindings[1], (TextView) bindings[3],
                (CustomToolbar) bindings[2]);
        rootLayout.setTag(null);
        button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTemplate(ToolbarTemplate template) {
        mTemplate = template;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting the flags under the lock means a setter that runs during
            // binding marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ToolbarTemplate template = mTemplate;
        long changed = dirtyFlags & 0x3;
        ActionBarBinding.ToolbarClickBinder binder;
        if (changed != 0 && template != null) {
            ActionBarBinding.ToolbarClickBinder cached = mClickBinder;
            if (cached == null) {
                cached = new ToolbarClickBinder();
                mClickBinder = cached;
            }
            binder = cached.bind(template);
        } else {
            binder = null;
        }
        // The button is only touched when bit 1 or 2 is set; with a null template its listener is
        // set to null.
        if (changed != 0) {
            button.setOnClickListener(binder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public static class ToolbarClickBinder
            implements View.OnClickListener {
        private ToolbarTemplate mTemplate;

        public ActionBarBinding.ToolbarClickBinder bind(ToolbarTemplate template) {
            mTemplate = template;
            return template == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mTemplate.handleClick(view);
        }
    }
}
