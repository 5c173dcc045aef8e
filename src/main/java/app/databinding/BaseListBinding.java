/*
 * Abstract base for a list layout binding. It holds the root LinearLayout and four variables
 * (click listener, items, position, item) that ListItemBinding's executeBindings reads.
 */
package app.databinding;

public abstract class BaseListBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;
    protected android.view.View.OnClickListener clickListener ;
    protected java.util.List items;
    protected java.lang.Integer position;
    protected app.views.AccountViewModel item;
    protected BaseListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
