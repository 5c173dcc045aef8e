/*
 * Exposes the views of the contract extension layout as public final fields, plus seven bound
 * variables: a contract view model, four display strings (name, date, status, price), and separate
 * listeners for delete and edit clicks. The constructor receives every view positionally and
 * stores it, then passes the binding component, root and observed-field count to ViewDataBinding.
 * The setters are abstract, so a subclass supplies the code that pushes values into the views. The
 * static inflate overloads create an instance from the contract extension layout id through
 * ViewDataBinding.inflateInternal. The getters read back the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.contractextension.ContractExtensionViewModel;
import de.elnonix.android.base.view.DecoratedTextView;

public abstract class ContractExtensionBinding4 extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button actionButton;
    public final TextView priceView;
    public final TextView amountView;
    /**
     * DecoratedTextView fields hold that project view type directly, so callers can use its own
     * API without casting.
     */
    public final DecoratedTextView detailsView;
    public final DecoratedTextView infoView;
    public final TextView statusView;
    public final TextView noteView;
    public final SwitchCompat switchView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView feeView;
    public final TextView taxView;
    public final TextView totalView;
    public final TextView discountView;
    public final TextView shippingView;
    public final DecoratedTextView editView;
    public final DecoratedTextView conditionsView;
    public final DecoratedTextView noticeView;
    public final TextView commentView;
    public final TextView referenceView;
    public final TextView accountView;
    public final LinearLayout optionsLayout;
    public final TextView extraView;
    public final TextView extraDetailView;
    public final LinearLayout contactLayout;
    public final TextView contactView;
    public final LinearLayout addressLayout;
    public final View dividerView;
    public final TextView ibanView;
    public final LinearLayout bankLayout;
    public final TextView bankView;
    // variables
    protected android.view.View.OnClickListener mOnDeleteClickListener;
    protected ContractExtensionViewModel mContract;
    /**
     * The four string variables are stored exactly as given and read null until their setters run.
     */
    protected String mName;
    protected String mDate;
    protected String mStatus;
    protected android.view.View.OnClickListener mOnEditClickListener;
    protected String mPrice;

    /**
     * Views arrive by position. Where neighbouring parameters share a type, a caller that swaps
     * two of them compiles fine but binds each field to the wrong view.
     */
    protected ContractExtensionBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , Button actionButton
        , TextView priceView
        , TextView amountView
        , DecoratedTextView detailsView
        , DecoratedTextView infoView
        , TextView statusView
        , TextView noteView
        , SwitchCompat switchView
        , TextView dateView
        , TextView timeView
        , TextView feeView
        , TextView taxView
        , TextView totalView
        , TextView discountView
        , TextView shippingView
        , DecoratedTextView cancellationView
        , DecoratedTextView conditionsView
        , DecoratedTextView noticeView
        , TextView commentView
        , TextView referenceView
        , TextView accountView
        , LinearLayout optionsLayout
        , TextView extraView
        , TextView extraDetailView
        , LinearLayout contactLayout
        , TextView contactView
        , LinearLayout addressLayout
        , View dividerView
        , TextView ibanView
        , LinearLayout bankLayout
        , TextView bankView
        ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.priceView = priceView;
        this.amountView = amountView;
        this.detailsView = detailsView;
        this.infoView = infoView;
        this.statusView = statusView;
        this.noteView = noteView;
        this.switchView = switchView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.feeView = feeView;
        this.taxView = taxView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.shippingView = shippingView;
        // The value passed as cancellationView is stored in editView. Code that reads editView
        // gets whatever view the caller put in that constructor slot.
        this.editView = cancellationView;
        this.conditionsView = conditionsView;
        this.noticeView = noticeView;
        this.commentView = commentView;
        this.referenceView = referenceView;
        this.accountView = accountView;
        this.optionsLayout = optionsLayout;
        this.extraView = extraView;
        this.extraDetailView = extraDetailView;
        this.contactLayout = contactLayout;
        this.contactView = contactView;
        this.addressLayout = addressLayout;
        this.dividerView = dividerView;
        this.ibanView = ibanView;
        this.bankLayout = bankLayout;
        this.bankView = bankView;
    }

    public abstract void setOnDeleteClickListener(android.view.View.OnClickListener OnDeleteClickListener);

    public abstract void setContract(ContractExtensionViewModel Contract);

    public abstract void setName(String Name);

    public abstract void setDate(String Date);

    public abstract void setOnEditClickListener(android.view.View.OnClickListener OnEditClickListener);

    public abstract void setStatus(String Status);

    public abstract void setPrice(String Price);
        /**
         * Uses the default binding component.
         */
        public static ContractExtensionBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * attachToRoot follows LayoutInflater rules: when true the layout is added to root. The
         * cast fails with ClassCastException if the layout id maps to another binding type.
         */
        public static ContractExtensionBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                Object bindingComponent) {
            return (ContractExtensionBinding4) ViewDataBinding.inflateInternal(inflater, LayoutIds2.layoutContractExtension,
                root, attachToRoot, bindingComponent);
        }
    

    /**
     * Each getter returns its protected field unchanged. The fields stay null until a subclass's
     * setter stores a value.
     */
    public android.view.View.OnClickListener getOnDeleteClickListener() {
        return mOnDeleteClickListener;
    }

    public ContractExtensionViewModel getContract() {
        return mContract;
    }

    public String getName() {
        return mName;
    }

    public String getDate() {
        return mDate;
    }

    public android.view.View.OnClickListener getOnEditClickListener() {
        return mOnEditClickListener;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getPrice() {
        return mPrice;
    }
}
