/*
 * Abstract binding base for the bar layout. It keeps final references to the root layout, action
 * button, label and toolbar that a concrete subclass passes in. It also holds the ToolbarTemplate
 * field that subclasses assign in setTemplate and that getTemplate reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.view.CustomToolbar;
import login.ToolbarTemplate;

public abstract class ConfirmBarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Button button;
    public final TextView label;
    public final CustomToolbar toolbar;
    /**
     * Written only by subclass implementations of setTemplate; null until one of them runs.
     */
    protected ToolbarTemplate mTemplate;

    protected ConfirmBarBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                ConstraintLayout layout,
                                Button actionButton,
                                TextView labelView,
                                CustomToolbar toolbarView) {
        super(bindingComponent, root, localFieldCount);
        rootLayout = layout;
        button = actionButton;
        label = labelView;
        toolbar = toolbarView;
    }

    public abstract void setTemplate(ToolbarTemplate template);

    public ToolbarTemplate getTemplate() {
        return mTemplate;
    }
}
