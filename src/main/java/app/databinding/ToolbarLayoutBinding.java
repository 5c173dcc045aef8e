/*
 * Abstract base binding holding a constraint layout, a linear layout and a custom toolbar. It also
 * declares two variables, a ContractCallback and a click listener, whose setters a subclass
 * implements and whose getters return the stored values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.ContractCallback;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.LinearLayout linearLayout;
    public final de.elnonix.android.base.view.CustomToolbar toolbar;
    /**
     * Typed as ContractCallback, though the field and setter are named account.
     */
    protected ContractCallback account;
    protected View.OnClickListener clickListener;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int fieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.LinearLayout linearLayout, de.elnonix.android.base.view.CustomToolbar toolbar) {
        super(_bindingComponent, _root, fieldCount);
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

    public abstract void setAccount(ContractCallback Account);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public ContractCallback getAccount() {
        return account;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
