/*
 * Declares an abstract binding for a contract termination screen. It holds ten views, among them a
 * custom toolbar and a progress bar, and eleven bindable variables for the activity, contract
 * data, dates, reason, note and three click listeners. It declares no inflate helper of its own.
 * Values come in through eleven abstract setters, and nine getters read the stored fields back.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.customer.CardViewModel;

import de.elnonix.android.base.account.termination.TerminateContractActivity;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class TerminateContractBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ConstraintLayout mainLayout;
  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final ProgressBar errorProgressBar;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView serviceTimesText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final CustomToolbar toolbar;
  /**
   * Each bindable field starts null and is protected, so only subclasses and this package can
   * assign it.
   */
  @Bindable
  protected TerminateContractActivity terminateActivity;
  @Bindable
  protected String contractNumber;
  @Bindable
  protected String terminationDate;
  @Bindable
  protected String contractEndDate;
  @Bindable
  protected View.OnClickListener negativeClickListener;
  @Bindable
  protected View.OnClickListener positiveClickListener;
  @Bindable
  protected View.OnClickListener closeClickListener;
  @Bindable
  protected Spanned terminationNote;
  @Bindable
  protected String reasonText;
  /**
   * reasonId is a boxed Integer, so null is possible alongside any id value.
   */
  @Bindable
  protected Integer reasonId;
  @Bindable
  protected CardViewModel contract;

  /**
   * Parameter names differ from the fields they fill: progressBar goes to errorProgressBar,
   * titleText to noteText, messageText to serviceTimesText and buttonText to infoText. Only the
   * position of each argument matters.
   */
  protected TerminateContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ConstraintLayout mainLayout, ConstraintLayout footerLayout,
      ProgressBar progressBar, TextView titleText, TextView messageText, TextView dateText,
      TextView buttonText, TextView hintText, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.mainLayout = mainLayout;
    this.footerLayout = footerLayout;
    this.errorProgressBar = progressBar;
    this.noteText = titleText;
    this.serviceTimesText = messageText;
    this.dateText = dateText;
    this.infoText = buttonText;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  /**
   * Each setter accepts null; the concrete binding decides which field and which views a value
   * affects.
   */
  public abstract void setActivity(@Nullable TerminateContractActivity Activity);

  public abstract void setReasonId(@Nullable Integer Id);

  public abstract void setContractNumber(@Nullable String Number);

  public abstract void setTerminationDate(@Nullable String Date);

  public abstract void setContractStatus(@Nullable String Status);

  /**
   * There are three separate listeners, so the positive, negative and close actions can each be
   * replaced or cleared on their own.
   */
  public abstract void setPositiveClickListener(@Nullable View.OnClickListener Listener);

  public abstract void setNegativeClickListener(@Nullable View.OnClickListener Listener);

  public abstract void setCloseClickListener(@Nullable View.OnClickListener Listener);

  public abstract void setTerminationNote(@Nullable Spanned Note);

  public abstract void setReasonText(@Nullable String Text);

  public abstract void setContract(@Nullable CardViewModel Model);

    /**
     * Getters return the protected fields unchanged and may return null.
     */
    @Nullable
    public Integer getReasonId() {
        return reasonId;
    }

    @Nullable
    public String getContractNumber() {
        return contractNumber;
    }

    @Nullable
    public String getTerminationDate() {
        return terminationDate;
    }

    @Nullable
    public View.OnClickListener getPositiveClickListener() {
        return positiveClickListener;
    }

    @Nullable
    public View.OnClickListener getNegativeClickListener() {
        return negativeClickListener;
    }

    @Nullable
    public View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }

    /**
     * Because the note is a Spanned, any styling spans the caller attached are kept.
     */
    @Nullable
    public Spanned getTerminationNote() {
        return terminationNote;
    }

    @Nullable
    public String getReasonText() {
        return reasonText;
    }

    @Nullable
    public CardViewModel getContract() {
        return contract;
    }
}
