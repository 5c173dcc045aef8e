/*
 * Binding base for a login-style screen. It keeps the toolbar, scroll view, progress bar, two text
 * views and three edit texts as public final fields, and holds the cancel and confirm listeners
 * and the LoginViewModel in protected fields. Writing those variables is left to abstract setters
 * in a subclass, and the getters just return the protected fields, which are null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.view.CustomToolbar;

import app.auth.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    protected View.OnClickListener mOnCancelClickListener;
    protected View.OnClickListener mOnConfirmClickListener;
    protected LoginViewModel mViewModel;
    public final EditText emailField;
    public final EditText inputField;
    public final TextView linkText;
    public final TextView messageText;
    public final EditText passwordField;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final CustomToolbar toolbar;

    /**
     * The view arguments come in a different order from the field declarations (messageText,
     * progressBar, inputField, scrollView, toolbar, emailField, passwordField, linkText), so a
     * caller must match this parameter list rather than the field list.
     */
    protected LoginBinding(Object bindingComponent, View view, int localFieldCount, TextView messageText, ProgressBar progressBar, EditText inputField, ScrollView scrollView, CustomToolbar customToolbar, EditText emailField, EditText passwordField, TextView linkText) {
        super(bindingComponent, view, localFieldCount);
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.inputField = inputField;
        this.scrollView = scrollView;
        this.toolbar = customToolbar;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.linkText = linkText;
    }

    public abstract void setOnCancelClickListener(View.OnClickListener onCancelClickListener);

    public abstract void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener);

    public abstract void setViewModel(LoginViewModel viewModel);

    public View.OnClickListener getOnCancelClickListener() {
        return mOnCancelClickListener;
    }

    public View.OnClickListener getOnConfirmClickListener() {
        return mOnConfirmClickListener;
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
