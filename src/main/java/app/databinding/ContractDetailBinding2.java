/*
 * Binds a tariff detail screen to a ContractExtensionViewModel. The view model's selected-item
 * LiveData supplies a TariffItem whose strings and flags fill dozens of text views and toggle
 * their visibility, and its app-config StateFlow supplies the legal reference text. Setters and
 * observer callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of the bits and refreshes just the view groups whose inputs changed, and the same
 * pass applies the rounded card corners and the info-sheet click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.TextBindingAdapter;
import androidx.lifecycle.LiveData;

import app.billing2.TariffItem;
import kotlin.Pair;
import app.config.AppConfig;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.ViewIds;

import de.elnonix.android.base.contractextension.ContractExtensionViewModel;
import de.elnonix.android.base.view.DecoratedTextView;

import kotlinx.coroutines.flow.StateFlow;

public class ContractDetailBinding2 extends DetailBinding2 {
    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * slots 45 through 66; the lower slots are filled from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    private final ScrollView scrollView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor ends with invalidateAll, which replaces this value with 0x10.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.speedSectionTitle, 45);
        viewsWithIds.put(ViewIds.downloadSpeedLabel, 46);
        viewsWithIds.put(ViewIds.uploadSpeedLabel, 47);
        viewsWithIds.put(ViewIds.speedDivider, 48);
        viewsWithIds.put(ViewIds.throttlingDivider, 49);
        viewsWithIds.put(ViewIds.throttlingStartLabel, 50);
        viewsWithIds.put(ViewIds.tariffTitle, 51);
        viewsWithIds.put(ViewIds.operatorLabel, 52);
        viewsWithIds.put(ViewIds.radioStandardLabel, 53);
        viewsWithIds.put(ViewIds.priceLabel, 54);
        viewsWithIds.put(ViewIds.runtimeLabel, 55);
        viewsWithIds.put(ViewIds.dataFlatrateTitle, 56);
        viewsWithIds.put(ViewIds.rateDivider, 57);
        viewsWithIds.put(ViewIds.smsDivider, 58);
        viewsWithIds.put(ViewIds.internRateLabel, 59);
        viewsWithIds.put(ViewIds.externRateLabel, 60);
        viewsWithIds.put(ViewIds.timingLabel, 61);
        viewsWithIds.put(ViewIds.propertiesDivider, 62);
        viewsWithIds.put(ViewIds.priceDivider, 63);
        viewsWithIds.put(ViewIds.smsRateLabel, 64);
        viewsWithIds.put(ViewIds.externSmsLabel, 65);
        viewsWithIds.put(ViewIds.legalReferenceTitle, 66);
    }

    /**
     * mapBindings walks the inflated view tree once and returns a 67-element array, indexed 0 to
     * 66, which the private constructor unpacks.
     */
    public ContractDetailBinding2(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 67, includes, viewsWithIds));
    }

    private ContractDetailBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 holds the selected-item LiveData
        // and slot 1 the app-config StateFlow. The array entries are cast and passed in the order
        // of the DetailBinding2 constructor's parameters, so reordering either side pairs views
        // with the wrong fields.
        super(component, view, 2,
                (TextView) bindings[51],
                (TextView) bindings[18],
                (TextView) bindings[24],
                (TextView) bindings[56],
                (TextView) bindings[23],
                (TextView) bindings[14],
                (View) bindings[48],
                (View) bindings[49],
                (TextView) bindings[60],
                (TextView) bindings[31],
                (TextView) bindings[65],
                (TextView) bindings[39],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (View) bindings[7],
                (TextView) bindings[15],
                (ImageView) bindings[16],
                (TextView) bindings[44],
                (TextView) bindings[43],
                (TextView) bindings[52],
                (TextView) bindings[19],
                (TextView) bindings[54],
                (TextView) bindings[21],
                (TextView) bindings[33],
                (TextView) bindings[45],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[46],
                (TextView) bindings[12],
                (TextView) bindings[59],
                (TextView) bindings[30],
                (TextView) bindings[64],
                (TextView) bindings[38],
                (DecoratedTextView) bindings[42],
                (TextView) bindings[55],
                (TextView) bindings[22],
                (TextView) bindings[66],
                (TextView) bindings[41],
                (TextView) bindings[40],
                (TextView) bindings[47],
                (TextView) bindings[13],
                (TextView) bindings[34],
                (ImageView) bindings[35],
                (View) bindings[62],
                (View) bindings[63],
                (TextView) bindings[2],
                (TextView) bindings[26],
                (ImageView) bindings[27],
                (View) bindings[57],
                (View) bindings[58],
                (TextView) bindings[25],
                (TextView) bindings[50],
                (TextView) bindings[17],
                (TextView) bindings[53],
                (TextView) bindings[20],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[61],
                (TextView) bindings[32]);
        this.dirtyFlags = -1;
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.maxDownloadSpeedText.setTag(null);
        this.bottomLabel1.setTag(null);
        this.dataTiming2Text.setTag(null);
        this.topLabel1.setTag(null);
        this.externRateText.setTag(null);
        this.externSmsText.setTag(null);
        this.freeMinutesGroup.setTag(null);
        this.freeMinutesText.setTag(null);
        this.freeSmsGroup.setTag(null);
        this.freeSmsText.setTag(null);
        this.topLabel2.setTag(null);
        this.tariffNameText.setTag(null);
        this.bottomLabel2.setTag(null);
        this.dataFlatrateLabel.setTag(null);
        this.dataFlatrateValue.setTag(null);
        this.legalReferenceText.setTag(null);
        this.topLabel3.setTag(null);
        this.maxDownloadSpeedThrottledText.setTag(null);
        this.maxUploadSpeedThrottledText.setTag(null);
        // The root ScrollView, slot 0, is kept in this class because the parent constructor takes
        // no parameter for it.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.topLabel4.setTag(null);
        this.priceAfterMonthText.setTag(null);
        this.priceText.setTag(null);
        this.discountedPriceText.setTag(null);
        this.operatorNameText.setTag(null);
        this.internRateText.setTag(null);
        this.smsRateText.setTag(null);
        this.infoSheetButton.setTag(null);
        this.radioStandard2Text.setTag(null);
        this.bottomLabel3.setTag(null);
        this.topLabel5.setTag(null);
        this.runtimeText.setTag(null);
        this.topLabel6.setTag(null);
        this.smsFlatrateLabel.setTag(null);
        this.smsFlatrateValue.setTag(null);
        this.telephoneFlatrateLabel.setTag(null);
        this.telephoneFlatrateValue.setTag(null);
        this.topLabel7.setTag(null);
        this.throttlingStartText.setTag(null);
        this.maxUploadSpeedText.setTag(null);
        this.firstPropertyText.setTag(null);
        this.secondPropertyText.setTag(null);
        this.thirdPropertyText.setTag(null);
        this.fourthPropertyText.setTag(null);
        this.timingText.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for changes to local field 1. Only a whole-value change (IntConstants.all) marks bit
     * 0x2 and returns true to request a rebind; any other field id is ignored.
     */
    private boolean onChangeContractState(StateFlow stateLiveData, int index) {
        switch (index) {
            case IntConstants.all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart for local field 0: a whole-value change of the selected item marks bit 0x1, so
     * the next pass rereads the TariffItem.
     */
    private boolean onChangeContractData(LiveData liveData, int index) {
        switch (index) {
            case IntConstants.all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContractData((LiveData) object, fieldId);
            case 1 :
                return onChangeContractState((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOnItemClickListener(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setContractHandler(ContractExtensionViewModel contractHandler) {
        this.contractHandler = contractHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener mClickHandler = this.clickHandler;
        ContractExtensionViewModel mContractHandler = this.contractHandler;

        boolean freeMinutesVisible = false;
        boolean thirdPropertyVisible = false;
        boolean infoSheetVisible = false;
        boolean secondPropertyVisible = false;
        boolean firstPropertyVisible = false;
        boolean freeSmsVisible = false;
        boolean fourthPropertyVisible = false;
        boolean priceChangeVisible = false;
        boolean smsFlatrate = false;
        boolean telephoneFlatrate = false;
        boolean dataFlatrate = false;
        String legalReference = null;
        String fourthProperty = null;
        String discountedPriceEur = null;
        String internRatePerMinute = null;
        String smsRatePerMessage = null;
        String thirdProperty = null;
        String freeSmsCount = null;
        String runtime = null;
        String maxUploadSpeed = null;
        String externRatePerMinute = null;
        String tariffName = null;
        String operatorName = null;
        String secondProperty = null;
        String throttlingStart = null;
        String priceAfterMonth = null;
        String firstProperty = null;
        String radioStandard2 = null;
        String timing = null;
        String maxDownloadSpeedThrottled = null;
        String priceEur = null;
        String externRatePerSms = null;
        String freeMinutesCount = null;
        String maxDownloadSpeed = null;
        String maxUploadSpeedThrottled = null;
        String dataTiming2 = null;

        // 0x1: selected item, 0x2: app config, 0x8: view model, 0x10: initial bind
        if ((dirtyFlags & 0x1bL) != 0) {
            // Mask 0x19 covers the selected item, the view model and the initial bind. For
            // example, after setContractHandler the flags are 0x8, and 0x8 & 0x19 is 0x8, so this
            // block runs; a pure app-config change (0x2) skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData selectedItem = null;
                TariffItem item = null;
                String freeSms = null;
                String smsRate = null;
                String price = null;
                String discountedPrice = null;
                String externRate = null;
                String smsExternRate = null;
                String freeMinutes = null;
                String internRate = null;
                Pair priceChange = null;
                Integer priceChangeMonth = null;

                if (mContractHandler != null) {
                    selectedItem = mContractHandler.getSelectedItem();
                }
                // Registers the current LiveData as local field 0 so its later changes reach
                // onChangeContractData. Doing this on every pass keeps the observer on the
                // handler's current LiveData after the handler is replaced.
                updateLiveDataRegistration(0, selectedItem);

                if (selectedItem != null) {
                    // getValue reads the current value without waiting, and the cast requires the
                    // LiveData to hold a TariffItem.
                    item = (TariffItem) selectedItem.getValue();
                }

                if (item != null) {
                    runtime = item.getRuntimeAndCancellationInfo();
                    secondPropertyVisible = item.getHasAtLeastTwoProperties();
                    maxUploadSpeed = item.getMaxUploadSpeed();
                    freeMinutesVisible = item.getHasFreeMinutes();
                    smsFlatrate = item.getSmsFlatrate();
                    thirdPropertyVisible = item.getHasAtLeastThreeProperties();
                    freeSms = item.getFreeSms();
                    smsRate = item.getSmsNetworkInternRate();
                    thirdProperty = item.getThirdProperty();
                    priceChange = item.getPriceChange();
                    infoSheetVisible = item.getHasProductInfoSheet();
                    fourthPropertyVisible = item.getHasMoreThanTwoProperties();
                    tariffName = item.getTariffName();
                    maxDownloadSpeed = item.getMaxDownloadSpeed();
                    price = item.getPrice();
                    fourthProperty = item.getFourthProperty();
                    maxUploadSpeedThrottled = item.getMaxUploadSpeedThrottled();
                    dataTiming2 = item.getDataTiming();
                    telephoneFlatrate = item.getTelephoneFlatrate();
                    firstPropertyVisible = item.getHasTariffProperties();
                    operatorName = item.getOperatorName();
                    secondProperty = item.getSecondProperty();
                    discountedPrice = item.getDiscountedPrice();
                    dataFlatrate = item.getDataFlatrate();
                    radioStandard2 = item.getRadioStandard();
                    throttlingStart = item.getThrottlingStart();
                    externRate = item.getVoiceNetworkExternRate();
                    smsExternRate = item.getSmsNetworkExternRate();
                    freeMinutes = item.getFreeMinutes();
                    internRate = item.getVoiceNetworkInternRate();
                    priceChangeVisible = item.getHasPriceChange();
                    freeSmsVisible = item.getHasFreeSms();
                    timing = item.getTiming();
                    maxDownloadSpeedThrottled = item.getMaxDownloadSpeedThrottled();
                    firstProperty = item.getFirstProperty();
                }
                // Units are appended by string concatenation: a price of "9.99" becomes "9.99
                // EUR", and a free-SMS value of "100" becomes "100 SMS".
                freeSmsCount = freeSms + " SMS";
                smsRatePerMessage = smsRate + " \u20ac/SMS";
                priceEur = price + " EUR";
                discountedPriceEur = discountedPrice + " EUR";
                externRatePerMinute = externRate + " \u20ac/Min";
                externRatePerSms = smsExternRate + " \u20ac/SMS";
                freeMinutesCount = freeMinutes + " Minuten";
                internRatePerMinute = internRate + " \u20ac/Min";

                if (priceChange != null) {
                    // The first element of the price-change pair is read as the month number; the
                    // second element is not used here.
                    priceChangeMonth = (Integer) priceChange.getFirst();
                }
                // For example, a month of 3 yields "nach dem 3. Monat".
                priceAfterMonth = "nach dem " + priceChangeMonth + ". Monat";
            }

            // Mask 0x1a covers the app config, the view model and the initial bind, so a change to
            // the selected item alone (0x1) leaves the legal reference untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow appConfigFlow = null;
                AppConfig appConfig = null;
                AppConfig.TariffExtension tariffExtension = null;

                if (mContractHandler != null) {
                    appConfigFlow = mContractHandler.getAppConfig();
                }
                // The StateFlow is registered through the Kotlin helper rather than
                // updateLiveDataRegistration, as local field 1, so its updates reach
                // onChangeContractState.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, appConfigFlow);

                if (appConfigFlow != null) {
                    appConfig = (AppConfig) appConfigFlow.getValue();
                }

                if (appConfig != null) {
                    tariffExtension = appConfig.getTariffExtension();
                }

                // Each link in the handler, flow, config and extension chain may be null, and any
                // null link leaves legalReference null.
                if (tariffExtension != null) {
                    legalReference = tariffExtension.getLegalReference();
                }
            }
        }

        // Applies everything read from the TariffItem. This mask matches the read block above, so
        // the locals have been filled whenever they are written to views.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.maxDownloadSpeedText, maxDownloadSpeed);
            TextBindingAdapter.setText(this.dataTiming2Text, dataTiming2);
            TextBindingAdapter.setText(this.externRateText, externRatePerMinute);
            TextBindingAdapter.setText(this.externSmsText, externRatePerSms);
            // The group and its text follow the same flag, so the text is never shown while its
            // group is hidden.
            ViewBindingsKt.setVisibleOrGone(this.freeMinutesGroup, freeMinutesVisible);
            TextBindingAdapter.setText(this.freeMinutesText, freeMinutesCount);
            ViewBindingsKt.setVisibleOrGone(this.freeMinutesText, freeMinutesVisible);
            ViewBindingsKt.setVisibleOrGone(this.freeSmsGroup, freeSmsVisible);
            TextBindingAdapter.setText(this.freeSmsText, freeSmsCount);
            ViewBindingsKt.setVisibleOrGone(this.freeSmsText, freeSmsVisible);
            TextBindingAdapter.setText(this.tariffNameText, tariffName);
            ViewBindingsKt.setVisibleOrGone(this.dataFlatrateLabel, dataFlatrate);
            ViewBindingsKt.setVisibleOrGone(this.dataFlatrateValue, dataFlatrate);
            TextBindingAdapter.setText(this.maxDownloadSpeedThrottledText, maxDownloadSpeedThrottled);
            TextBindingAdapter.setText(this.maxUploadSpeedThrottledText, maxUploadSpeedThrottled);
            TextBindingAdapter.setText(this.priceAfterMonthText, priceAfterMonth);
            // The price and the "after month" text appear only when the item reports a price
            // change, whereas discountedPriceText always receives its text.
            ViewBindingsKt.setVisibleOrGone(this.priceAfterMonthText, priceChangeVisible);
            TextBindingAdapter.setText(this.priceText, priceEur);
            ViewBindingsKt.setVisibleOrGone(this.priceText, priceChangeVisible);
            TextBindingAdapter.setText(this.discountedPriceText, discountedPriceEur);
            TextBindingAdapter.setText(this.operatorNameText, operatorName);
            TextBindingAdapter.setText(this.internRateText, internRatePerMinute);
            TextBindingAdapter.setText(this.smsRateText, smsRatePerMessage);
            ViewBindingsKt.setVisibleOrGone(this.infoSheetButton, infoSheetVisible);
            TextBindingAdapter.setText(this.radioStandard2Text, radioStandard2);
            TextBindingAdapter.setText(this.runtimeText, runtime);
            ViewBindingsKt.setVisibleOrGone(this.smsFlatrateLabel, smsFlatrate);
            ViewBindingsKt.setVisibleOrGone(this.smsFlatrateValue, smsFlatrate);
            ViewBindingsKt.setVisibleOrGone(this.telephoneFlatrateLabel, telephoneFlatrate);
            ViewBindingsKt.setVisibleOrGone(this.telephoneFlatrateValue, telephoneFlatrate);
            TextBindingAdapter.setText(this.throttlingStartText, throttlingStart);
            TextBindingAdapter.setText(this.maxUploadSpeedText, maxUploadSpeed);
            // Each property text follows its own flag: the first needs getHasTariffProperties, the
            // second getHasAtLeastTwoProperties, the third getHasAtLeastThreeProperties and the
            // fourth getHasMoreThanTwoProperties.
            ViewBindingsKt.setVisibleOrGone(this.firstPropertyText, firstPropertyVisible);
            TextBindingAdapter.setText(this.firstPropertyText, firstProperty);
            ViewBindingsKt.setVisibleOrGone(this.secondPropertyText, secondPropertyVisible);
            TextBindingAdapter.setText(this.secondPropertyText, secondProperty);
            ViewBindingsKt.setVisibleOrGone(this.thirdPropertyText, thirdPropertyVisible);
            TextBindingAdapter.setText(this.thirdPropertyText, thirdProperty);
            ViewBindingsKt.setVisibleOrGone(this.fourthPropertyText, fourthPropertyVisible);
            TextBindingAdapter.setText(this.fourthPropertyText, fourthProperty);
            TextBindingAdapter.setText(this.timingText, timing);
        }

        // Bit 0x10 is set only by invalidateAll, so rounded card backgrounds are applied on the
        // first bind and after a full invalidation, never on data changes. Each call resolves the
        // cardBackground color against the view itself and passes "top" or "bottom" for the edge
        // being styled.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingsKt.setRoundedCorners(this.bottomLabel1, ViewDataBinding.getColorFromResource(this.bottomLabel1, ColorIds.cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.topLabel1, ViewDataBinding.getColorFromResource(this.topLabel1, ColorIds.cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.externSmsText, ViewDataBinding.getColorFromResource(this.externSmsText, ColorIds.cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.topLabel2, ViewDataBinding.getColorFromResource(this.topLabel2, ColorIds.cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.bottomLabel2, ViewDataBinding.getColorFromResource(this.bottomLabel2, ColorIds.cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.legalReferenceText, ViewDataBinding.getColorFromResource(this.legalReferenceText, ColorIds.cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.topLabel3, ViewDataBinding.getColorFromResource(this.topLabel3, ColorIds.cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.topLabel4, ViewDataBinding.getColorFromResource(this.topLabel4, ColorIds.cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.bottomLabel3, ViewDataBinding.getColorFromResource(this.bottomLabel3, ColorIds.cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.topLabel5, ViewDataBinding.getColorFromResource(this.topLabel5, ColorIds.cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.runtimeText, ViewDataBinding.getColorFromResource(this.runtimeText, ColorIds.cardBackground), "bottom");
            ViewBindingsKt.setRoundedCorners(this.topLabel6, ViewDataBinding.getColorFromResource(this.topLabel6, ColorIds.cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.topLabel7, ViewDataBinding.getColorFromResource(this.topLabel7, ColorIds.cardBackground), "top");
            ViewBindingsKt.setRoundedCorners(this.timingText, ViewDataBinding.getColorFromResource(this.timingText, ColorIds.cardBackground), "bottom");
        }

        // This write sits outside the read block but uses the same 0x1a mask as the read, so
        // legalReference has always been computed in this pass when it is used.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.legalReferenceText, legalReference);
        }

        // 0x4: click listener changed, 0x10: initial bind
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is the value of clickHandler read at the start of the pass; a null
            // value is passed straight to setOnClickListener.
            this.infoSheetButton.setOnClickListener(mClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
