/*
 * Binds a two-text layout: two bound strings and a ContractDetails view model, whose setters a
 * subclass implements, alongside the container and its two TextViews. The getters return what
 * those setters stored. inflate creates the text-pair layout and returns this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.res.LayoutIds2;

public abstract class TextPairBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    /**
     * Both strings are nullable and remain null until their setters run.
     */
    protected String firstText;

    @NonNull
    public final TextView firstTextView;
    protected String secondText;
    @NonNull
    public final TextView secondTextView;

    protected ContractDetails viewModel;

    /**
     * The container comes first, then the first and second TextViews; a subclass must pass them in
     * that order.
     */
    protected TextPairBinding3(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    @NonNull
    public static TextPairBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer) {
        // Uses DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextPairBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer, @Nullable Object dataBindingComponent) {
        // The cast holds because the text-pair layout's binding class extends this one.
        return (TextPairBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds2.textPair, container, attachToContainer, dataBindingComponent);
    }

    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setViewModel(@Nullable ContractDetails contractDetails);

    public abstract void setSecondText(@Nullable String secondText);

    @Nullable
    public String getFirstText() {
        return firstText;
    }

    @Nullable
    public ContractDetails getViewModel() {
        return viewModel;
    }

    @Nullable
    public String getSecondText() {
        return secondText;
    }
}
