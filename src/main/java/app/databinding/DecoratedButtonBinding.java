/*
 * Declares an abstract binding for a button layout. It holds a progress bar, two buttons, an
 * image, a DecoratedTextView and two text views, and carries three variables: a title string, a
 * LoginActivityBase state and a ButtonViewModel. The setters are abstract and the getters return
 * the protected fields, which nothing in this class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import login.ButtonViewModel;
import de.elnonix.android.base.view.DecoratedTextView;

import login.LoginActivityBase;

public abstract class DecoratedButtonBinding extends ViewDataBinding {

    public final TextView text;
    protected String mTitle;
    protected LoginActivityBase mState;
    public final Button secondaryButton;
    public final ProgressBar progressBar;
    public final DecoratedTextView decoratedText;
    public final Button button;
    protected ButtonViewModel viewModel;
    public final ImageView imageView;
    public final TextView label;

    public abstract void setState(LoginActivityBase state);

    public abstract void setTitle(String title);

    public abstract void setViewModel(ButtonViewModel viewModel);

    /**
     * Views are matched by position, and the two Button arguments share a type, as do the two
     * TextView arguments. Swapping button with secondaryButton, or label with text, still compiles
     * but binds the wrong views.
     */
    protected DecoratedButtonBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, Button button, TextView label, DecoratedTextView decoratedText, ImageView imageView, TextView text, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.button = button;
        this.label = label;
        this.decoratedText = decoratedText;
        this.imageView = imageView;
        this.text = text;
        this.secondaryButton = secondaryButton;
    }

    public LoginActivityBase getState() {
        return mState;
    }

    public String getTitle() {
        return mTitle;
    }

    public ButtonViewModel getViewModel() {
        return viewModel;
    }
}
