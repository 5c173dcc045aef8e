/*
 * Abstract binding base that keeps the badge TextView handed in by a subclass and passes
 * everything else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding
        extends ViewDataBinding {
    public final TextView mBadge;

    protected BadgeBinding(Object bindingComponent, View root, int localFieldCount, TextView badge) {
        super(bindingComponent, root, localFieldCount);
        mBadge = badge;
    }
}
