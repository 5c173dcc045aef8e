/*
 * Declares the abstract binding for LayoutIds2.layoutInboxIcon. It exposes eight views (four
 * images, two text views, a badge text and an InboxIconView) and declares no bound variables, so
 * it has no setters or getters. Both inflate overloads go through ViewDataBinding.inflateInternal
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;
import de.elnonix.android.base.view.InboxIconView;

public abstract class InboxIconBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView badgeText;
    public final TextView countText;
    public final ImageView icon;
    public final TextView titleText;
    public final ImageView centerImage;
    public final InboxIconView inboxIcon;

    /**
     * Passes the default binding component.
     */
    public static InboxIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InboxIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The attachToRoot flag and component are passed through unchanged. The cast throws
        // ClassCastException if the binding created for this layout is not an InboxIconBinding.
        return (InboxIconBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.layoutInboxIcon, root, attachToRoot, component);
    }

    /**
     * The four ImageView and three TextView parameters are matched purely by position, so the
     * caller's argument order must match this list.
     */
    protected InboxIconBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView icon, TextView badgeText, InboxIconView inboxIcon, ImageView leftImage, ImageView rightImage, ImageView centerImage, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.badgeText = badgeText;
        this.inboxIcon = inboxIcon;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerImage = centerImage;
        this.countText = countText;
    }

}
