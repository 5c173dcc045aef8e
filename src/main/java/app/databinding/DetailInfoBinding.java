package app.databinding;

/**
 * Base for the detail info layout. It declares sixteen views and six variables, and a subclass
 * applies the variables.
 */
public abstract class DetailInfoBinding extends androidx.databinding.ViewDataBinding {

    public final de.elnonix.android.base.view.DecoratedTextView descriptionView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView ratingView;
    public final android.widget.TextView addressView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView dateView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView countView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView categoryView;
    public final android.widget.TextView distanceView;
    public final android.widget.TextView tagView;
    public final android.widget.Button actionButton;
    public final android.widget.TextView footerView;
    public final android.widget.TextView headerView;
    protected android.view.View.OnClickListener primaryClick;
    protected app.fragment.BookingOptionsViewModel model;
    protected java.lang.String headline;
    protected java.lang.String caption;
    protected android.view.View.OnClickListener secondaryClick;
    protected java.lang.String footer;

    public abstract void setPrimaryClick(android.view.View.OnClickListener PrimaryClick) ;
    public abstract void setHeadline(java.lang.String Headline) ;
    public abstract void setCaption(java.lang.String Caption) ;
    public abstract void setSecondaryClick(android.view.View.OnClickListener SecondaryClick) ;
    public abstract void setFooter(java.lang.String Footer) ;
    public abstract void setModel(app.fragment.BookingOptionsViewModel Model) ;
    /**
     * The views are assigned in parameter order. A subclass must pass them in exactly this order
     * from its bindings array, or the casts and fields will not match.
     */
    protected DetailInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , de.elnonix.android.base.view.DecoratedTextView descriptionView
        , android.widget.TextView nameView
        , android.widget.TextView priceView
        , android.widget.TextView ratingView
        , android.widget.TextView addressView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView dateView
        , android.widget.TextView statusView
        , android.widget.TextView countView
        , android.widget.TextView timeView
        , android.widget.TextView categoryView
        , android.widget.TextView distanceView
        , android.widget.TextView tagView
        , android.widget.Button actionButton
        , android.widget.TextView footerView
        , android.widget.TextView headerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.addressView = addressView;
        this.rootLayout = rootLayout;
        this.dateView = dateView;
        this.statusView = statusView;
        this.countView = countView;
        this.timeView = timeView;
        this.categoryView = categoryView;
        this.distanceView = distanceView;
        this.tagView = tagView;
        this.actionButton = actionButton;
        this.footerView = footerView;
        this.headerView = headerView;
    }
    public static DetailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DetailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates DETAIL_INFO. The cast requires that layout to produce a DetailInfoBinding
        // subclass.
        return (DetailInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds2.DETAIL_INFO, root, attachToRoot, bindingComponent);
    }

    public android.view.View.OnClickListener getPrimaryClick() {
        return primaryClick;
    }

    public java.lang.String getHeadline() {
        return headline;
    }

    public java.lang.String getCaption() {
        return caption;
    }

    public android.view.View.OnClickListener getSecondaryClick() {
        return secondaryClick;
    }

    public java.lang.String getFooter() {
        return footer;
    }

    public app.fragment.BookingOptionsViewModel getModel() {
        return model;
    }
}
