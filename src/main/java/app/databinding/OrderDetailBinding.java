/*
 * Binds one tariff entry to a card of texts, icons and a button. setViewModel supplies a
 * TariffItem whose getters fill the texts and choose which rows are visible, and three setters
 * supply click listeners for the action button, the title text and the product info sheet link.
 * Each setter sets its own dirty bit (0x1 for the item, 0x2 to 0x8 for the listeners) and requests
 * a rebind, and invalidateAll sets 0x10, the full-rebind bit. executeBindings snapshots and clears
 * the bits, reads every item getter when 0x1 or 0x10 is set, then pushes values to views in groups
 * whose masks pair one variable's bit with 0x10. No LiveData is observed, so item changes show up
 * after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.TextBindingAdapter;

import app.billing2.TariffItem;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.StringIds;
import app.res.ViewIds;

import de.elnonix.android.base.view.DecoratedTextView;

public class OrderDetailBinding extends DetailItemBinding  {

    @Nullable
    private static final IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The views with ids orderText1 and orderText2 land in slots 20 and 21 and are handed to
        // the superclass without being bound here.
        viewIdMap.put(ViewIds.orderText1, 20);
        viewIdMap.put(ViewIds.orderText2, 21);
    }
    // bit set of the variables whose bindings still have to be run
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: 0 is the root layout, 1 to 19 are the bound views, and 20 and 21 are
        // the id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, bindingInfo, viewIdMap));
    }
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to mark dirty.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (DecoratedTextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (DecoratedTextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[14]
            , (ImageView) bindings[13]
            , (TextView) bindings[16]
            , (ImageView) bindings[15]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceLabel.setTag(null);
        this.priceUnit.setTag(null);
        this.priceNote.setTag(null);
        this.priceHint.setTag(null);
        this.priceValue.setTag(null);
        this.discountedPriceText.setTag(null);
        this.productInfoSheetLink.setTag(null);
        this.recommendationBadge.setTag(null);
        this.tariffNameView.setTag(null);
        this.firstPropertyText.setTag(null);
        this.firstPropertyLabel.setTag(null);
        this.secondPropertyText.setTag(null);
        this.secondPropertyIcon.setTag(null);
        this.thirdPropertyText.setTag(null);
        this.thirdPropertyIcon.setTag(null);
        this.fourthPropertyText.setTag(null);
        this.fourthPropertyIcon.setTag(null);
        setRootTag(root);
        // Sets 0x10 and schedules the first pass, which applies corner styling and, with a null
        // item, hides the price and property rows.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setFirstClickListener(@Nullable View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x12, which rebinds just the action button's listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.firstClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TariffItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x11, which reruns the whole item block, texts and visibilities
            // together.
            dirtyFlags |= 0x1L;
        }
        // The notification uses the tariffItem id rather than a view-model id.
        notifyPropertyChanged(IntConstants.tariffItem);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x14, the title text's listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.secondClickListener);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(@Nullable View.OnClickListener ThirdClickListener) {
        this.thirdClickListener = ThirdClickListener;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x18, the product info sheet link's listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.thirdClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during the pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TariffItem viewModel = this.viewModel;
        View.OnClickListener firstClickListener = this.firstClickListener;
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        // Locals start as null and false, so with a null item the texts below bind as null and
        // every row and badge as gone.
        String priceText = null;
        boolean viewModelHasPrice = false;
        String viewModelGetDiscountedPrice = null;
        boolean viewModelHasSecondProperty = false;
        boolean viewModelHasTariffProperties = false;
        String viewModelGetSecondProperty = null;
        String viewModelGetThirdProperty = null;
        boolean viewModelHasFourthProperty = false;
        boolean viewModelHasProductInfoSheet = false;
        String viewModelGetFourthProperty = null;
        String viewModelGetTariffName = null;
        boolean viewModelIsRecommendation = false;
        boolean viewModelHasThirdProperty = false;
        String viewModelGetPrice = null;
        String viewModelGetFirstProperty = null;

        if ((dirtyFlags & 0x11L) != 0) {


                // All fourteen getters are read in one place, so the view updates below work from
                // one snapshot of the item.
                if (viewModel != null) {
                    viewModelHasPrice = viewModel.getHasPrice();
                    viewModelGetDiscountedPrice = viewModel.getDiscountedPrice();
                    viewModelHasSecondProperty = viewModel.getHasAtLeastTwoProperties();
                    viewModelHasTariffProperties = viewModel.getHasTariffProperties();
                    viewModelGetSecondProperty = viewModel.getSecondProperty();
                    viewModelGetThirdProperty = viewModel.getThirdProperty();
                    viewModelHasFourthProperty = viewModel.getHasMoreThanTwoProperties();
                    viewModelHasProductInfoSheet = viewModel.getHasProductInfoSheet();
                    viewModelGetFourthProperty = viewModel.getFourthProperty();
                    viewModelGetTariffName = viewModel.getTariffName();
                    viewModelIsRecommendation = viewModel.isRecommendation();
                    viewModelHasThirdProperty = viewModel.getHasAtLeastThreeProperties();
                    viewModelGetPrice = viewModel.getPrice();
                    viewModelGetFirstProperty = viewModel.getFirstProperty();
                }

        // the price is inserted into the price format resource
        priceText = String.format(priceValue.getResources().getString(StringIds.priceFormat), viewModelGetPrice);
        }
        // Mask 0x12 is the action button's listener bit or a full rebind; a null listener removes
        // the button's click handler.
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionButton.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The root gets rounded corners on every corner (null position) and the recommendation
            // badge on its top-left only, each with its own color resource; both run just on a
            // full rebind.
            ViewBindingsKt.setRoundedCorners(this.rootLayout, getColorFromResource(this.rootLayout, ColorIds.cornerColor), null);
            ViewBindingsKt.setRoundedCorners(this.recommendationBadge, getColorFromResource(this.recommendationBadge, ColorIds.topLeftCornerColor), "topLeft");
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleText.setOnClickListener(secondClickListener);
        }
        // Price label, unit, note, hint and value share the hasPrice flag. Example: an item with
        // hasTariffProperties true and getHasAtLeastTwoProperties false shows the first property
        // text and label but hides the second property's text and icon.
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.priceLabel, viewModelHasPrice);
            ViewBindingsKt.setVisibleOrGone(this.priceUnit, viewModelHasPrice);
            ViewBindingsKt.setVisibleOrGone(this.priceNote, viewModelHasPrice);
            ViewBindingsKt.setVisibleOrGone(this.priceHint, viewModelHasPrice);
            TextBindingAdapter.setText(this.priceValue, priceText);
            ViewBindingsKt.setVisibleOrGone(this.priceValue, viewModelHasPrice);
            TextBindingAdapter.setText(this.discountedPriceText, viewModelGetDiscountedPrice);
            ViewBindingsKt.setVisibleOrGone(this.productInfoSheetLink, viewModelHasProductInfoSheet);
            ViewBindingsKt.setVisibleOrGone(this.recommendationBadge, viewModelIsRecommendation);
            TextBindingAdapter.setText(this.tariffNameView, viewModelGetTariffName);
            TextBindingAdapter.setText(this.firstPropertyText, viewModelGetFirstProperty);
            ViewBindingsKt.setVisibleOrGone(this.firstPropertyText, viewModelHasTariffProperties);
            ViewBindingsKt.setVisibleOrGone(this.firstPropertyLabel, viewModelHasTariffProperties);
            TextBindingAdapter.setText(this.secondPropertyText, viewModelGetSecondProperty);
            ViewBindingsKt.setVisibleOrGone(this.secondPropertyText, viewModelHasSecondProperty);
            ViewBindingsKt.setVisibleOrGone(this.secondPropertyIcon, viewModelHasSecondProperty);
            TextBindingAdapter.setText(this.thirdPropertyText, viewModelGetThirdProperty);
            ViewBindingsKt.setVisibleOrGone(this.thirdPropertyText, viewModelHasThirdProperty);
            ViewBindingsKt.setVisibleOrGone(this.thirdPropertyIcon, viewModelHasThirdProperty);
            TextBindingAdapter.setText(this.fourthPropertyText, viewModelGetFourthProperty);
            ViewBindingsKt.setVisibleOrGone(this.fourthPropertyText, viewModelHasFourthProperty);
            ViewBindingsKt.setVisibleOrGone(this.fourthPropertyIcon, viewModelHasFourthProperty);
        }
        // The info sheet link gets its listener even while hidden; its visibility is handled
        // separately in the item block.
        if ((dirtyFlags & 0x18L) != 0) {

            this.productInfoSheetLink.setOnClickListener(thirdClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits, which loses nothing because 0x10 is part of
            // every mask executeBindings tests.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
