/*
 * Abstract data-binding base for the PIN layout. It holds final references to the layout's seven
 * views, which a subclass constructor passes in once, plus two bindable variables: a click
 * listener and a PinViewModel. Subclasses implement the two setters, and the getters return the
 * protected fields, which stay null until something assigns them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.elnonix.lockscreen.PinViewModel;
import de.elnonix.lockscreen.customviews.DotView;
import de.elnonix.lockscreen.customviews.KeyboardView;

public abstract class PinScreenBinding extends ViewDataBinding {

    public final ImageView backButton;

    /**
     * Stays null until a subclass setter assigns it; getClickListener returns it unchanged.
     */
    protected View.OnClickListener clickListener;

    public final ConstraintLayout pinContainer;

    public final DotView pinDotView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Read back by getViewModel; subclasses write it when the view model variable is bound.
     */
    protected PinViewModel viewModel;

    public final KeyboardView keyboardView;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches. The view arguments are stored as given, with no null checks.
     */
    protected PinScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, DotView pinDotView, TextView titleText,
                               KeyboardView keyboardView, ConstraintLayout pinContainer, ImageView backButton,
                               TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pinDotView = pinDotView;
        this.titleText = titleText;
        this.keyboardView = keyboardView;
        this.pinContainer = pinContainer;
        this.backButton = backButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(PinViewModel pinViewModel);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public PinViewModel getViewModel() {
        return viewModel;
    }
}
