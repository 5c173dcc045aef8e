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

/**
 * Base for the detail layout. It exposes every view with an ID as a final field and holds the two
 * variables the layout binds.
 */
public abstract class DetailBinding2 extends ViewDataBinding {
  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public final TextView textF;

  public final View viewG;

  public final View viewH;

  public final TextView textI;

  public final TextView textJ;

  public final TextView textK;

  public final TextView textL;

  public final TextView textM;

  public final TextView textN;

  public final TextView textO;

  public final TextView textP;

  public final TextView textQ;

  public final TextView textR;

  public final View viewS;

  public final TextView textT;

  public final ImageView imageU;

  public final TextView textV;

  public final TextView textW;

  public final TextView textX;

  public final TextView textY;

  public final TextView textZ;

  public final TextView textLowA0;

  public final TextView textLowB0;

  public final TextView textLowC0;

  public final TextView textLowD0;

  public final TextView textLowE0;

  public final TextView textLowF0;

  public final TextView textLowG0;

  public final TextView textLowH0;

  public final TextView textLowI0;

  public final TextView textLowJ0;

  public final TextView textLowK0;

  public final TextView textLowL0;

  public final DecoratedTextView decoratedTextLowM0;

  public final TextView textLowN0;

  public final TextView textLowO0;

  public final TextView textLowP0;

  public final TextView textLowQ0;

  public final TextView textLowR0;

  public final TextView textLowS0;

  public final TextView textLowT0;

  public final TextView textLowU0;

  public final ImageView imageLowV0;

  public final View viewLowW0;

  public final View viewLowX0;

  public final TextView textLowY0;

  public final TextView textLowZ0;

  public final ImageView imageA0;

  public final View viewB0;

  public final View viewC0;

  public final TextView textD0;

  public final TextView textE0;

  public final TextView textF0;

  public final TextView textG0;

  public final TextView textH0;

  public final TextView textI0;

  public final TextView textJ0;

  public final TextView textK0;

  public final TextView textL0;

  public final TextView textM0;

  public final TextView textN0;

  /**
   * Set through setContractHandler. Subclasses read it when binding.
   */
  protected ContractExtensionViewModel contractHandler;

  /**
   * Set through setOnItemClickListener. Subclasses read it when binding.
   */
  protected View.OnClickListener clickHandler;

  /**
   * Each argument must be the view at the matching position in the inflated layout. Reordering
   * parameters or fields mismatches views without any compile error wherever the types agree.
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
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.viewG = viewG;
    this.viewH = viewH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.textM = textM;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
    this.viewS = viewS;
    this.textT = textT;
    this.imageU = imageU;
    this.textV = textV;
    this.textW = textW;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
    this.textLowA0 = textLowA0;
    this.textLowB0 = textLowB0;
    this.textLowC0 = textLowC0;
    this.textLowD0 = textLowD0;
    this.textLowE0 = textLowE0;
    this.textLowF0 = textLowF0;
    this.textLowG0 = textLowG0;
    this.textLowH0 = textLowH0;
    this.textLowI0 = textLowI0;
    this.textLowJ0 = textLowJ0;
    this.textLowK0 = textLowK0;
    this.textLowL0 = textLowL0;
    this.decoratedTextLowM0 = decoratedTextLowM0;
    this.textLowN0 = textLowN0;
    this.textLowO0 = textLowO0;
    this.textLowP0 = textLowP0;
    this.textLowQ0 = textLowQ0;
    this.textLowR0 = textLowR0;
    this.textLowS0 = textLowS0;
    this.textLowT0 = textLowT0;
    this.textLowU0 = textLowU0;
    this.imageLowV0 = imageLowV0;
    this.viewLowW0 = viewLowW0;
    this.viewLowX0 = viewLowX0;
    this.textLowY0 = textLowY0;
    this.textLowZ0 = textLowZ0;
    this.imageA0 = imageA0;
    this.viewB0 = viewB0;
    this.viewC0 = viewC0;
    this.textD0 = textD0;
    this.textE0 = textE0;
    this.textF0 = textF0;
    this.textG0 = textG0;
    this.textH0 = textH0;
    this.textI0 = textI0;
    this.textJ0 = textJ0;
    this.textK0 = textK0;
    this.textL0 = textL0;
    this.textM0 = textM0;
    this.textN0 = textN0;
  }

  public abstract void setOnItemClickListener(View.OnClickListener clickHandler);

  public abstract void setContractHandler(ContractExtensionViewModel contractHandler);

  /**
   * Inflates with no binding component, after the static f_2.d() call.
   */
  public static DetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The result is cast to DetailBinding2. This holds only when the layout ID maps to a subclass of
   * this type.
   */
  public static DetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ((DetailBinding2)inflateInternal(inflater, LayoutIds2.detailLayout, root, attachToRoot, bindingComponent));
  }

    public ContractExtensionViewModel getContractHandler() {
        return contractHandler;
    }
}
