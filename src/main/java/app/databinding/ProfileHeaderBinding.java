/*
 * Abstract binding that holds an icon and a title view, with factories that inflate the profile
 * header layout. inflate supplies the default component. Both factories inflate with no parent and
 * without attaching, so the caller adds the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

public abstract class ProfileHeaderBinding
        extends ViewDataBinding {
    public final ImageView mIcon;
    public final TextView mTitle;

    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        mIcon = icon;
        mTitle = title;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, LayoutInflater does not resolve the XML root's layout params against
        // any container.
        return (ProfileHeaderBinding) inflateInternal(inflater, LayoutIds2.profileHeader, null, false, bindingComponent);
    }
}
