/*
 * Declares the sixteen views of a detail-info layout and six variables: two click listeners, three
 * strings and a booking options model, each with an abstract setter and a plain getter. The
 * inflate pair creates the binding for the DETAIL_INFO layout through the library. The views are
 * fixed at construction, while the variables live in protected fields that a subclass's setters
 * fill.
 */
package app.databinding;

public abstract class DetailInfoBinding extends androidx.databinding.ViewDataBinding {

    public final de.elnonix.android.base.view.DecoratedTextView primaryActionView;
    public final android.widget.TextView deactivationLabelView;
    public final android.widget.TextView deactivationDateView;
    public final android.widget.TextView endDateLabelView;
    public final android.widget.TextView endDateView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView runtimeHeaderView;
    public final android.widget.TextView oneTimeView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView startDateLabelView;
    public final android.widget.TextView startDateView;
    public final android.widget.TextView runtimeLabelView;
    public final android.widget.TextView runtimeValueView;
    public final android.widget.Button actionButton;
    public final android.widget.TextView additionalInfoView;
    public final android.widget.TextView marketingNameView;
    /**
     * Protected so a subclass's setters and executeBindings can write and read these fields; the
     * getters below return them as stored.
     */
    protected android.view.View.OnClickListener primaryClick;
    protected app.fragment.BookingOptionsViewModel model;
    protected java.lang.String headline;
    protected java.lang.String caption;
    protected android.view.View.OnClickListener secondaryClick;
    protected java.lang.String footer;

    /**
     * Each setter is left to a subclass, so the getters see only values that the subclass stored
     * in the matching field.
     */
    public abstract void setPrimaryClick(android.view.View.OnClickListener PrimaryClick) ;
    public abstract void setHeadline(java.lang.String Headline) ;
    public abstract void setCaption(java.lang.String Caption) ;
    public abstract void setSecondaryClick(android.view.View.OnClickListener SecondaryClick) ;
    public abstract void setFooter(java.lang.String Footer) ;
    public abstract void setModel(app.fragment.BookingOptionsViewModel Model) ;
    /**
     * Arguments are stored by position, not by name. descriptionView becomes primaryActionView,
     * nameView becomes deactivationLabelView, priceView becomes deactivationDateView and countView
     * becomes priceView. A subclass therefore has to pass the views in field order.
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
        // The local field count tells the library how many observed slots this binding has.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryActionView = descriptionView;
        this.deactivationLabelView = nameView;
        this.deactivationDateView = priceView;
        this.endDateLabelView = ratingView;
        this.endDateView = addressView;
        this.rootLayout = rootLayout;
        this.runtimeHeaderView = dateView;
        this.oneTimeView = statusView;
        this.priceView = countView;
        this.startDateLabelView = timeView;
        this.startDateView = categoryView;
        this.runtimeLabelView = distanceView;
        this.runtimeValueView = tagView;
        this.actionButton = actionButton;
        this.additionalInfoView = footerView;
        this.marketingNameView = headerView;
    }
    public static DetailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DetailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates DETAIL_INFO and casts the binding the library returns. With attachToRoot false,
        // the caller is left to add the root view.
        return (DetailInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds2.DETAIL_INFO, root, attachToRoot, bindingComponent);
    }

    public android.view.View.OnClickListener getPrimaryClick() {
        // Returns the last listener a subclass stored, or null before any was stored.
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
