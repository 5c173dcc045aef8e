/*
 * Exposes the views of a tariff detail item: price texts, two DecoratedTextViews, a badge and four
 * property rows that each pair an ImageView with a TextView. It also carries a TariffItem and
 * three click listeners as bound variables. A subclass implements the setters and stores into the
 * protected fields the getters read back, and the inflate overloads create the detail-item layout
 * and return this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing2.TariffItem;

import de.elnonix.android.base.view.DecoratedTextView;

public abstract class DetailItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView tariffNameView;
    @NonNull
    public final TextView priceHint;
    @NonNull
    public final DecoratedTextView productInfoSheetLink;
    @NonNull
    public final TextView priceUnit;
    @NonNull
    public final TextView recommendationBadge;
    /**
     * An ImageView, assigned from the icon argument of the first property row and paired with
     * firstPropertyText.
     */
    @NonNull
    public final ImageView firstPropertyLabel;
    @NonNull
    public final TextView secondPropertyText;
    @NonNull
    public final ImageView fourthPropertyIcon;
    @NonNull
    public final TextView firstPropertyText;
    @NonNull
    public final TextView priceNote;
    @NonNull
    public final TextView priceLabel;
    /**
     * The three listeners are independent fields; each stays null until its own setter runs, and
     * nothing in this class attaches them to a view.
     */
    protected OnClickListener firstClickListener;
    @NonNull
    public final TextView discountedPriceText;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final ImageView secondPropertyIcon;
    @NonNull
    public final TextView thirdPropertyText;
    protected OnClickListener secondClickListener;
    @NonNull
    public final ImageView thirdPropertyIcon;
    @NonNull
    public final TextView fourthPropertyText;
    protected OnClickListener thirdClickListener;
    @NonNull
    public final TextView smsText;
    @NonNull
    public final DecoratedTextView titleText;

    @NonNull
    public final TextView priceValue;

    /**
     * Set only through the subclass's setViewModel; null until then.
     */
    protected TariffItem viewModel;

    /**
     * Twenty-one views arrive in layout order, which is not the field order above; a subclass must
     * pass them in exactly this sequence, for example with the two DecoratedTextViews as the 2nd
     * and 11th view arguments.
     */
    protected DetailItemBinding(Object obj, View view, int i, Button button, DecoratedTextView decoratedTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, DecoratedTextView decoratedTextView2, TextView textView9, TextView textView10, TextView textView11, ImageView imageView, TextView textView12, ImageView imageView2, TextView textView13, ImageView imageView3, TextView textView14, ImageView imageView4) {
        super(obj, view, i);
        this.actionButton = button;
        this.titleText = decoratedTextView;
        this.priceLabel = textView;
        this.priceUnit = textView2;
        this.priceNote = textView3;
        this.priceHint = textView4;
        this.priceValue = textView5;
        this.smsText = textView6;
        this.speedText = textView7;
        this.discountedPriceText = textView8;
        this.productInfoSheetLink = decoratedTextView2;
        this.recommendationBadge = textView9;
        this.tariffNameView = textView10;
        // From here the property rows alternate text then icon, four times, so each ImageView
        // belongs to the TextView just before it.
        this.firstPropertyText = textView11;
        this.firstPropertyLabel = imageView;
        this.secondPropertyText = textView12;
        this.secondPropertyIcon = imageView2;
        this.thirdPropertyText = textView13;
        this.thirdPropertyIcon = imageView3;
        this.fourthPropertyText = textView14;
        this.fourthPropertyIcon = imageView4;
    }

    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer) {
        // Uses DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer, @Nullable Object dataBindingComponent) {
        // The cast holds because the detail-item layout's binding class extends this one.
        return (DetailItemBinding) ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds2.detailItem, container, attachToContainer, dataBindingComponent);
    }

    public abstract void setFirstClickListener(@Nullable OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable TariffItem tariffItem);

    public abstract void setSecondClickListener(@Nullable OnClickListener onClickListener);

    public abstract void setThirdClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getFirstClickListener() {
        return firstClickListener;
    }

    @Nullable
    public TariffItem getViewModel() {
        return viewModel;
    }

    @Nullable
    public OnClickListener getSecondClickListener() {
        return secondClickListener;
    }

    @Nullable
    public OnClickListener getThirdClickListener() {
        return thirdClickListener;
    }
}
