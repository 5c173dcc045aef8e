/*
 * Abstract binding base for a detail layout: it exposes sixty-six views as public final fields and
 * declares two bindable variables, a ContractExtensionViewModel and a click listener, whose
 * setters are left abstract for a concrete subclass. The constructor takes the views in a fixed
 * positional order and stores each in one field. The inflate overloads build
 * LayoutIds2.detailLayout and return the binding tied to it. Callers inflate first and then set
 * the variables on the returned object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

import de.elnonix.android.base.contractextension.ContractExtensionViewModel;
import de.elnonix.android.base.view.DecoratedTextView;

public abstract class DetailBinding2 extends ViewDataBinding {
  public final TextView textA;

  public final TextView maxDownloadSpeedText;

  public final TextView bottomLabel1;

  public final TextView textD;

  public final TextView dataTiming2Text;

  public final TextView topLabel1;

  /**
   * viewG and viewH are typed as plain View, so only View methods are available on them without a
   * cast; the same holds for bottomLabel2, viewLowW0, viewLowX0, viewB0 and viewC0.
   */
  public final View viewG;

  public final View viewH;

  public final TextView textI;

  public final TextView externRateText;

  public final TextView textK;

  public final TextView externSmsText;

  public final TextView freeMinutesGroup;

  public final TextView freeMinutesText;

  public final TextView freeSmsGroup;

  public final TextView freeSmsText;

  public final TextView topLabel2;

  public final TextView tariffNameText;

  public final View bottomLabel2;

  public final TextView dataFlatrateLabel;

  /**
   * dataFlatrateValue, smsFlatrateLabel and telephoneFlatrateValue are ImageViews, so TextView
   * setters do not apply to them even though the fields around them are TextViews.
   */
  public final ImageView dataFlatrateValue;

  public final TextView legalReferenceText;

  public final TextView topLabel3;

  public final TextView textX;

  public final TextView maxDownloadSpeedThrottledText;

  public final TextView textZ;

  public final TextView maxUploadSpeedThrottledText;

  public final TextView topLabel4;

  public final TextView textLowC0;

  public final TextView priceAfterMonthText;

  public final TextView priceText;

  public final TextView discountedPriceText;

  public final TextView textLowG0;

  public final TextView operatorNameText;

  public final TextView textLowI0;

  public final TextView internRateText;

  public final TextView textLowK0;

  public final TextView smsRateText;

  /**
   * infoSheetButton is the only DecoratedTextView field; it is filled from the decoratedTextLowM0
   * parameter.
   */
  public final DecoratedTextView infoSheetButton;

  public final TextView textLowN0;

  public final TextView radioStandard2Text;

  public final TextView textLowP0;

  public final TextView bottomLabel3;

  public final TextView topLabel5;

  public final TextView textLowS0;

  public final TextView runtimeText;

  public final TextView topLabel6;

  public final ImageView smsFlatrateLabel;

  public final View viewLowW0;

  public final View viewLowX0;

  public final TextView smsFlatrateValue;

  public final TextView telephoneFlatrateLabel;

  public final ImageView telephoneFlatrateValue;

  public final View viewB0;

  public final View viewC0;

  public final TextView topLabel7;

  public final TextView textE0;

  public final TextView throttlingStartText;

  public final TextView textG0;

  public final TextView maxUploadSpeedText;

  public final TextView firstPropertyText;

  public final TextView secondPropertyText;

  public final TextView thirdPropertyText;

  public final TextView fourthPropertyText;

  public final TextView textM0;

  public final TextView timingText;

  /**
   * Protected, so subclasses in any package can write it; getContractHandler reads it, and it
   * stays null until something stores a value.
   */
  protected ContractExtensionViewModel contractHandler;

  /**
   * setOnItemClickListener takes a parameter of this same name and type; unlike contractHandler,
   * this field has no getter here.
   */
  protected View.OnClickListener clickHandler;

  /**
   * Each parameter is stored in the field at the same position, so textB lands in
   * maxDownloadSpeedText and decoratedTextLowM0 in infoSheetButton. Because most parameters share
   * the TextView type, passing two of them in swapped order still compiles and wires views to the
   * wrong fields. localFieldCount goes to ViewDataBinding, which uses it to size its table of
   * observed sources.
   */
  protected DetailBinding2(Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textA,
      TextView textB,
      TextView textC,
      TextView textD,
      TextView textE,
      TextView textF,
      View viewG,
      View viewH,
      TextView textI,
      TextView textJ,
      TextView textK,
      TextView textL,
      TextView textM,
      TextView textN,
      TextView textO,
      TextView textP,
      TextView textQ,
      TextView textR,
      View viewS,
      TextView textT,
      ImageView imageU,
      TextView textV,
      TextView textW,
      TextView textX,
      TextView textY,
      TextView textZ,
      TextView textLowA0,
      TextView textLowB0,
      TextView textLowC0,
      TextView textLowD0,
      TextView textLowE0,
      TextView textLowF0,
      TextView textLowG0,
      TextView textLowH0,
      TextView textLowI0,
      TextView textLowJ0,
      TextView textLowK0,
      TextView textLowL0,
      DecoratedTextView decoratedTextLowM0,
      TextView textLowN0,
      TextView textLowO0,
      TextView textLowP0,
      TextView textLowQ0,
      TextView textLowR0,
      TextView textLowS0,
      TextView textLowT0,
      TextView textLowU0,
      ImageView imageLowV0,
      View viewLowW0,
      View viewLowX0,
      TextView textLowY0,
      TextView textLowZ0,
      ImageView imageA0,
      View viewB0,
      View viewC0,
      TextView textD0,
      TextView textE0,
      TextView textF0,
      TextView textG0,
      TextView textH0,
      TextView textI0,
      TextView textJ0,
      TextView textK0,
      TextView textL0,
      TextView textM0,
      TextView textN0) {
    super(bindingComponent, root, localFieldCount);
    this.textA = textA;
    this.maxDownloadSpeedText = textB;
    this.bottomLabel1 = textC;
    this.textD = textD;
    this.dataTiming2Text = textE;
    this.topLabel1 = textF;
    this.viewG = viewG;
    this.viewH = viewH;
    this.textI = textI;
    this.externRateText = textJ;
    this.textK = textK;
    this.externSmsText = textL;
    this.freeMinutesGroup = textM;
    this.freeMinutesText = textN;
    this.freeSmsGroup = textO;
    this.freeSmsText = textP;
    this.topLabel2 = textQ;
    this.tariffNameText = textR;
    this.bottomLabel2 = viewS;
    this.dataFlatrateLabel = textT;
    this.dataFlatrateValue = imageU;
    this.legalReferenceText = textV;
    this.topLabel3 = textW;
    this.textX = textX;
    this.maxDownloadSpeedThrottledText = textY;
    this.textZ = textZ;
    this.maxUploadSpeedThrottledText = textLowA0;
    this.topLabel4 = textLowB0;
    this.textLowC0 = textLowC0;
    this.priceAfterMonthText = textLowD0;
    this.priceText = textLowE0;
    this.discountedPriceText = textLowF0;
    this.textLowG0 = textLowG0;
    this.operatorNameText = textLowH0;
    this.textLowI0 = textLowI0;
    this.internRateText = textLowJ0;
    this.textLowK0 = textLowK0;
    this.smsRateText = textLowL0;
    this.infoSheetButton = decoratedTextLowM0;
    this.textLowN0 = textLowN0;
    this.radioStandard2Text = textLowO0;
    this.textLowP0 = textLowP0;
    this.bottomLabel3 = textLowQ0;
    this.topLabel5 = textLowR0;
    this.textLowS0 = textLowS0;
    this.runtimeText = textLowT0;
    this.topLabel6 = textLowU0;
    this.smsFlatrateLabel = imageLowV0;
    this.viewLowW0 = viewLowW0;
    this.viewLowX0 = viewLowX0;
    this.smsFlatrateValue = textLowY0;
    this.telephoneFlatrateLabel = textLowZ0;
    this.telephoneFlatrateValue = imageA0;
    this.viewB0 = viewB0;
    this.viewC0 = viewC0;
    this.topLabel7 = textD0;
    this.textE0 = textE0;
    this.throttlingStartText = textF0;
    this.textG0 = textG0;
    this.maxUploadSpeedText = textH0;
    this.firstPropertyText = textI0;
    this.secondPropertyText = textJ0;
    this.thirdPropertyText = textK0;
    this.fourthPropertyText = textL0;
    this.textM0 = textM0;
    this.timingText = textN0;
  }

  /**
   * Abstract; the concrete binding decides how the listener reaches the views.
   */
  public abstract void setOnItemClickListener(View.OnClickListener clickHandler);

  /**
   * Abstract; getContractHandler returns the contractHandler field, so an implementation must
   * store the argument there for the getter to see it.
   */
  public abstract void setContractHandler(ContractExtensionViewModel contractHandler);

  /**
   * Inflates with the default binding component.
   */
  public static DetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes whatever default DataBindingComponent was registered with DataBindingUtil, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. The cast throws
    // ClassCastException if LayoutIds2.detailLayout is bound to a class that is not a
    // DetailBinding2.
    return ((DetailBinding2)inflateInternal(inflater, LayoutIds2.detailLayout, root, attachToRoot, bindingComponent));
  }

    /**
     * Returns the last stored handler, or null if none was stored.
     */
    public ContractExtensionViewModel getContractHandler() {
        return contractHandler;
    }
}
