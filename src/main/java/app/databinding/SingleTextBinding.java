/*
 * Binds a layout whose only view is one TextView and declares a protected title variable; no
 * setter or getter exists here for that title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    // views
    public final TextView textView;
    // variables
    protected String mTitle;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    }
