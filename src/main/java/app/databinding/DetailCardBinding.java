/*
 * Abstract base binding for the detail-card layout. It exposes two image views and nine text views
 * as public final fields, and holds a PriceViewModel details variable whose setter a subclass
 * implements. It is created through the static inflate helpers, which resolve the detailCard
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.PriceViewModel;
import app.res.LayoutIds2;

public abstract class DetailCardBinding extends ViewDataBinding {

    public final android.widget.ImageView firstImageView;
    public final android.widget.ImageView imageRight;
    public final android.widget.TextView nameView;
    public final android.widget.TextView typeView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView amountView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView referenceView;
    public final android.widget.TextView noteView;
    public final android.widget.TextView totalView;
    public final android.widget.TextView footerView;
    /**
     * Null until a subclass stores a model through setDetails.
     */
    protected PriceViewModel details;

    protected DetailCardBinding(Object _bindingComponent, View _root, int fieldCount, android.widget.ImageView firstImageView, android.widget.ImageView secondImageView, android.widget.TextView firstTextView, android.widget.TextView secondTextView, android.widget.TextView thirdTextView, android.widget.TextView fourthTextView, android.widget.TextView fifthTextView, android.widget.TextView sixthTextView, android.widget.TextView seventhTextView, android.widget.TextView eighthTextView, android.widget.TextView ninthTextView) {
        super(_bindingComponent, _root, fieldCount);
        // Arguments are stored strictly by position: secondImageView becomes imageRight,
        // firstTextView becomes nameView, and so on through ninthTextView, which becomes
        // footerView. A subclass must pass the views in exactly this order.
        this.firstImageView = firstImageView;
        this.imageRight = secondImageView;
        this.nameView = firstTextView;
        this.typeView = secondTextView;
        this.dateView = thirdTextView;
        this.amountView = fourthTextView;
        this.statusView = fifthTextView;
        this.referenceView = sixthTextView;
        this.noteView = seventhTextView;
        this.totalView = eighthTextView;
        this.footerView = ninthTextView;
    }

    public abstract void setDetails(PriceViewModel Details);

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component, if any, is passed on.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the detailCard layout produces a DetailCardBinding subclass.
        return (DetailCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds2.detailCard, parent, attachToParent, component);
    }

    public PriceViewModel getDetails() {
        return details;
    }
}
