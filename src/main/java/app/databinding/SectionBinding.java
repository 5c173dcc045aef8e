/*
 * Abstract base for a section layout with no views of its own. It declares header, dashboard and
 * item-list variables with abstract setters, and inflate helpers for the SECTION layout.
 */
package app.databinding;

public abstract class SectionBinding extends androidx.databinding.ViewDataBinding {

    protected app.views.AccountViewModel headerItem;
    protected de.elnonix.android.base.dashboard.CustomerVerificationViewModel dashboardModel;
    protected java.util.List items;

    public abstract void setHeader(app.views.AccountViewModel Header) ;
    public abstract void setItems(java.util.List Items) ;
    public abstract void setDashboard(de.elnonix.android.base.dashboard.CustomerVerificationViewModel Dashboard) ;
    protected SectionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static SectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds2.SECTION, root, attachToRoot, bindingComponent);
    }

    /**
     * The only getter here; the header and dashboard are read only through their protected fields.
     */
    public java.util.List getItems() {
        return items;
    }
}
