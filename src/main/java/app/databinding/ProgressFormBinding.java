/*
 * Gives typed access to a form layout that holds input fields, labels, several progress bars, an
 * icon, a custom toolbar and two buttons. It carries bound variables: a styled message, three
 * boxed Integers (colour, icon resource, title colour), a title string, a click listener and a
 * CustomerViewModel. The constructor stores each view in a public final field and passes setup to
 * ViewDataBinding. The setters are abstract, so a subclass decides which views each variable
 * drives. The getters return the stored variables.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.customer.viewmodel.CustomerViewModel;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class ProgressFormBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout containerLayout;
    public final View divider;
    public final EditText inputField;
    public final TextView labelView;
    public final TextView hintView;
    public final ProgressBar progressBar;
    public final ImageView iconView;
    /**
     * progressBar, secondaryProgress, loadingBar and footerProgress are four separate ProgressBar
     * fields. Each one refers to its own view, set by its own constructor argument.
     */
    public final ProgressBar secondaryProgress;
    public final ConstraintLayout contentLayout;
    public final CustomToolbar toolbar;
    public final ProgressBar loadingBar;
    public final View separator;
    public final EditText secondInput;
    public final TextView valueView;
    public final TextView errorView;
    public final ProgressBar footerProgress;
    public final Button primaryButton;
    public final Button secondaryButton;
    // variables
    protected Spanned mMessage;
    /**
     * Colour, icon resource and title colour are boxed Integers; null stands apart from any real value
     * such as 0.
     */
    protected Integer mColor;
    protected Integer mIconRes;
    protected String mTitle;
    protected Integer mTitleColor;
    protected android.view.View.OnClickListener mOnClickListener;
    protected CustomerViewModel mViewModel;

    /**
     * Views are passed positionally. Arguments of the same type, such as the two EditTexts or the
     * four ProgressBars, are told apart only by their order.
     */
    protected ProgressFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout
        , View divider
        , EditText inputField
        , TextView labelView
        , TextView hintView
        , ProgressBar progressBar
        , ImageView iconView
        , ProgressBar secondaryProgress
        , ConstraintLayout contentLayout
        , CustomToolbar toolbar
        , ProgressBar loadingBar
        , View separator
        , EditText secondInput
        , TextView valueView
        , TextView errorView
        , ProgressBar footerProgress
        , Button primaryButton
        , Button secondaryButton
        ) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.inputField = inputField;
        this.labelView = labelView;
        this.hintView = hintView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.secondaryProgress = secondaryProgress;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.loadingBar = loadingBar;
        this.separator = separator;
        this.secondInput = secondInput;
        this.valueView = valueView;
        this.errorView = errorView;
        this.footerProgress = footerProgress;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setColor(Integer Color);

    public abstract void setMessage(Spanned Message);

    public abstract void setIconRes(Integer IconRes);

    public abstract void setTitleColor(Integer TitleColor);

    public abstract void setTitle(String Title);

    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);

    public abstract void setViewModel(CustomerViewModel ViewModel);
    

    /**
     * The getters return the protected fields as they stand, null until a subclass's setter stores
     * a value.
     */
    public Integer getColor() {
        return mColor;
    }

    public Spanned getMessage() {
        return mMessage;
    }

    public Integer getIconRes() {
        return mIconRes;
    }

    public Integer getTitleColor() {
        return mTitleColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public CustomerViewModel getViewModel() {
        return mViewModel;
    }
}
