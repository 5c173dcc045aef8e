/*
 * Exposes the four buttons of the choice-buttons layout plus two bound variables, a
 * DebugMenuViewModel and a ChoiceModel, whose setters a subclass implements. inflate builds the
 * layout and hands back this binding, and the getters read back whatever the subclass setters
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ChoiceModel;
import app.res.DebugMenuViewModel;
import app.res.LayoutIds2;

public abstract class ChoiceButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    /**
     * Both model fields are filled only by the subclass setters and remain null until those are
     * called, so either getter may return null.
     */
    protected DebugMenuViewModel firstModel;
    protected ChoiceModel secondModel;

    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final Button thirdButton;

    /**
     * The buttons are assigned in argument order, first to fourth, so a subclass must pass them in
     * that sequence.
     */
    protected ChoiceButtonsBinding(Object obj, View view, int i, Button button, Button button2, Button button3, Button button4) {
        super(obj, view, i);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
    }

    @NonNull
    public static ChoiceButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer) {
        // Uses DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChoiceButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer, @Nullable Object dataBindingComponent) {
        // The cast relies on the choice-buttons layout producing a binding of this type.
        return (ChoiceButtonsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.choiceButtons, container, attachToContainer, dataBindingComponent);
    }

    public abstract void setSecondModel(@Nullable ChoiceModel choiceModel);

    public abstract void setFirstModel(@Nullable DebugMenuViewModel debugMenuViewModel);

    @Nullable
    public ChoiceModel getSecondModel() {
        return secondModel;
    }

    @Nullable
    public DebugMenuViewModel getFirstModel() {
        return firstModel;
    }
}
