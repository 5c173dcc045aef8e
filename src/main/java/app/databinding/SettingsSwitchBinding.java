/*
 * Holds the views of a notification settings screen with two switches and four decorated texts. It
 * also holds the view model and click listener, which a concrete subclass stores through the
 * abstract setters; only the click listener has a getter. Constructor arguments are assigned by
 * position, so a subclass must pass them in the declared order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lockscreen.NotificationSettingsViewModel;
import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.DecoratedTextView;

public abstract class SettingsSwitchBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read in its executeBindings; it has no getter
     * here.
     */
    protected NotificationSettingsViewModel switchViewModel;
    protected View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    public final CustomToolbar toolbar;
    public final DecoratedTextView firstText;
    public final DecoratedTextView secondText;
    public final SwitchCompat firstSwitch;
    public final DecoratedTextView thirdText;
    public final DecoratedTextView fourthText;
    public final SwitchCompat secondSwitch;

    protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CustomToolbar toolbar, DecoratedTextView firstText, DecoratedTextView secondText, SwitchCompat firstSwitch, DecoratedTextView thirdText, DecoratedTextView fourthText, SwitchCompat secondSwitch) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstSwitch = firstSwitch;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondSwitch = secondSwitch;
    }
    

        public abstract void setClickListener(View.OnClickListener ClickListener);


        public abstract void setViewModel(NotificationSettingsViewModel ViewModel);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
