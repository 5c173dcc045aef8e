/*
 * Abstract data-binding base for a pager screen layout. It holds final references to the
 * container, toolbar, progress bar and ViewPager2, which a subclass passes in through its
 * constructor, and it keeps a ContractExtensionViewModel variable that subclasses must provide a
 * setter for.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.elnonix.android.base.contractextension.ContractExtensionViewModel;
import de.elnonix.android.base.view.CustomToolbar;

public abstract class BasePagerBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final CustomToolbar toolbar;
    public final ProgressBar progressBar;
    public final ViewPager2 pager;

    protected ContractExtensionViewModel contract;

    protected BasePagerBinding(Object component, View view, int index, ConstraintLayout container, CustomToolbar toolbar, ProgressBar progressBar, ViewPager2 pager) {
        super(component, view, index);
        this.container = container;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.pager = pager;
    }

    /**
     * Only the getter is implemented here; the field is protected so that a subclass setter can
     * assign it.
     */
    public abstract void setContract(ContractExtensionViewModel param);

    public ContractExtensionViewModel getContract() {
        return contract;
    }
}
