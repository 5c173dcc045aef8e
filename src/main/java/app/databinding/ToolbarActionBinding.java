/*
 * Declares the action button, toolbar, progress bar and message view shared by toolbar-with-action
 * layouts, together with the view model, title and two listener variables. ButtonToolbarBinding
 * extends this class, passing binding slots 7, 1, 2 and 4 in constructor order, and implements the
 * four setters that fill the protected fields. The getters return the stored values. There is no
 * inflate method, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.ui.CustomerViewModel;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class ToolbarActionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageView;
    // variables
        protected CustomerViewModel viewModel;
        /**
         * ButtonToolbarBinding binds actionListener to actionButton, navigateListener to the
         * toolbar and title to messageView.
         */
        protected View.OnClickListener actionListener;
        protected String title;
        protected View.OnClickListener navigateListener;

    protected ToolbarActionBinding(Object bindingComponent, View root, int localFieldCount
        , Button ActionButton
        , CustomToolbar Toolbar
        , ProgressBar ProgressBar
        , TextView MessageView
        ) {
        // localFieldCount sizes the observer slots, and ButtonToolbarBinding passes 1 for its
        // loading LiveData.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = ActionButton;
        this.toolbar = Toolbar;
        this.progressBar = ProgressBar;
        this.messageView = MessageView;
    }

    public abstract void setViewModel(@Nullable CustomerViewModel ViewModel);
    public abstract void setActionListener(@Nullable View.OnClickListener ActionListener);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setNavigateListener(@Nullable View.OnClickListener NavigateListener);

    @Nullable
    public CustomerViewModel getViewModel() {
        // Returns the stored view model, or null until a subclass setter stores one.
        return viewModel;
    }

    @Nullable
    public View.OnClickListener getActionListener() {
        return actionListener;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public View.OnClickListener getNavigateListener() {
        return navigateListener;
    }
}
