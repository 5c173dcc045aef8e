/*
 * Concrete StatusItemBinding that fills an item row (icon, title, subtitle and value texts, root
 * background) from an Order, an OrderHistoryEntry and a ContractDetails, switched by two Boolean
 * fields. Setters only record dirty bits and request a rebind. executeBindings takes a snapshot of
 * the bits and adds derived bits 64 to 0x800 that record which text branch mFirstFlag selects. It
 * then reads only the model properties that branch needs. mFirstFlag chooses between Order data
 * and history-entry data, and mSecondFlag swaps visibility between the title and subtitle and the
 * value view. Nothing is observed, so changes inside the models reach the views only when a setter
 * or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing2.ContractDetails;
import app.billing2.Order;
import app.billing2.OrderHistoryEntry;
import app.binding.DimensionBindingAdapters;
import app.binding.TextBindingAdapter;
import app.core.DateUtils;
import app.res.ColorIds;
import app.res.dimen.DimenIds;
import app.res.IntConstants;
import app.res.StringIds;

import java.util.Date;

public class ItemDetailBinding extends StatusItemBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 Order, 2 mFirstFlag, 4 mSecondFlag, 8 summary, 16 history entry, 32 full
     * invalidation. Bits 64 to 0x800 are added only to the local copy inside executeBindings and
     * are never stored here.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found by tag because sViewsWithIds is null: 0 is the root layout, 1 to 3
        // are text views and 4 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding registers no observable sources.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change can trigger a rebind.
        return false;
    }

    @Override
    public void setStateViewModel(Order viewModel) {
        // The setters store the value, set their bit under the lock, notify property observers and
        // request a rebind; the views are not touched until executeBindings.
        this.mStateViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(IntConstants.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setFirstFlag(Boolean firstFlag) {
        this.mSecondFlag = firstFlag;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(IntConstants.firstFlag);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(Boolean secondFlag) {
        this.mFirstFlag = secondFlag;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(IntConstants.secondFlag);
        super.requestRebind();
    }

    @Override
    public void setSummaryViewModel(ContractDetails summaryViewModel) {
        this.mSummaryViewModel = summaryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(IntConstants.summaryViewModel);
        super.requestRebind();
    }

    @Override
    public void setDetailViewModel(OrderHistoryEntry detailViewModel) {
        this.mDetailViewModel = detailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(IntConstants.detailViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Order stateViewModel = this.mStateViewModel;
        Boolean firstFlag = this.mFirstFlag;
        Boolean secondFlag = this.mSecondFlag;
        ContractDetails summaryViewModel = this.mSummaryViewModel;
        OrderHistoryEntry detailViewModel = this.mDetailViewModel;
        boolean booleanFirstFlag;
        boolean headerVisible;
        // 0x33 = Order, mFirstFlag, history entry or full invalidation, which are the inputs of
        // the title, subtitle and value texts.
        if((mDirtyFlags & 0x33L) != 0L) {
            booleanFirstFlag = ViewDataBinding.safeUnbox(firstFlag);
            // mark which branch of the flag the dependent texts below are computed for
            if((mDirtyFlags & 0x23L) != 0L) {
                // 64 marks the false branch, where the value text needs the Order name; 128 marks
                // the true branch, where the value text comes from a string resource.
                mDirtyFlags |= booleanFirstFlag ? 128L : 64L;
            }
            if((mDirtyFlags & 0x33L) != 0L) {
                if(booleanFirstFlag) {
                    // The true branch needs the entry's status (0x200) and timestamp (0x800); the
                    // false branch needs the Order name (0x100) and creation date (0x400).
                    mDirtyFlags = mDirtyFlags | 0x200L | 0x800L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x100L | 0x400L;
                }
            }
            // The icon depends only on mFirstFlag and gets true when that flag is false or null;
            // outside mask 0x22 the value is not used.
            headerVisible = (mDirtyFlags & 0x22L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!booleanFirstFlag)) : false;
        } else {
            booleanFirstFlag = false;
            headerVisible = false;
        }
        // 0x24 = mSecondFlag or full invalidation.
        long secondFlagDirty = mDirtyFlags & 0x24L;
        boolean booleanHeaderGroup;
        boolean notHeaderGroup;
        if(secondFlagDirty != 0L) {
            booleanHeaderGroup = ViewDataBinding.safeUnbox(secondFlag);
            notHeaderGroup = ViewDataBinding.safeUnbox(!booleanHeaderGroup);
        } else {
            booleanHeaderGroup = false;
            notHeaderGroup = false;
        }
        long summaryDirty = mDirtyFlags & 0x28L;
        String summaryLabel = summaryDirty != 0L && summaryViewModel != null ? summaryViewModel.getLabel() : null;
        String creationTimestamp;
        String orderSubtitle;
        // 0x540 = creation date 0x400, Order name 0x100, or the false-branch bit 64.
        if((mDirtyFlags & 0x540L) != 0L) {
            if(((mDirtyFlags & 0x400L) != 0L)) {
                Date createdDate = null;
                if(stateViewModel != null) {
                    createdDate = stateViewModel.getCreated();
                }
                long createdMillis = 0L;
                if(createdDate != null) {
                    createdMillis = createdDate.getTime();
                }
                // A null Order or a null creation date is formatted as time 0 instead of skipping
                // the text.
                creationTimestamp = DateUtils.formatDate(createdMillis);
            } else {
                creationTimestamp = null;
            }
            // 0x140 covers both users of the name: the subtitle (0x100) and the value text (64).
            if(((mDirtyFlags & 0x140L) != 0L) && stateViewModel != null) {
                orderSubtitle = stateViewModel.getName();
            } else {
                orderSubtitle = null;
            }
        } else {
            orderSubtitle = null;
            creationTimestamp = null;
        }
        String detailStatus;
        String headerTimestamp;
        // Only reached when mFirstFlag is true, because 0x200 and 0x800 are set only in that
        // branch.
        if((0xa00L & mDirtyFlags) != 0L) {
            detailStatus = (0x200L & mDirtyFlags) != 0L && detailViewModel != null ? detailViewModel.getStatus() : null;
            if(((0x800L & mDirtyFlags) != 0L)) {
                Date headerDate = null;
                if(detailViewModel != null) {
                    headerDate = detailViewModel.getTimestamp();
                }
                long headerMillis = 0L;
                if(headerDate != null) {
                    headerMillis = headerDate.getTime();
                }
                headerTimestamp = DateUtils.formatDate(headerMillis);
            } else {
                headerTimestamp = null;
            }
        } else {
            headerTimestamp = null;
            detailStatus = null;
        }
        long valueDirty = mDirtyFlags & 0x23L;
        // Example: mFirstFlag is false and only the Order changed (bit 1). 0x23 matches, so 64,
        // 0x100 and 0x400 are set. The name and creation date are read, the value text becomes the
        // name, the title becomes the formatted date and the subtitle becomes the name.
        String valueText = valueDirty != 0L ? booleanFirstFlag ? this.valueView.getResources().getString(StringIds.detailValueText) : orderSubtitle : null;
        long textsDirty = 0x33L & mDirtyFlags;
        String titleText;
        String cardSubtitle;
        if(textsDirty != 0L) {
            // Example: mFirstFlag is true and only the history entry changed (bit 16). No 64 or
            // 128 bit is added, but 0x200 and 0x800 are, so the title shows the entry timestamp,
            // the subtitle shows its status, and the value view is left untouched because 0x23
            // does not match.
            titleText = booleanFirstFlag ? headerTimestamp : creationTimestamp;
            cardSubtitle = booleanFirstFlag ? detailStatus : orderSubtitle;
        } else {
            titleText = null;
            cardSubtitle = null;
        }
        if((mDirtyFlags & 0x22L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(iconView, headerVisible);
        }
        if(summaryDirty != 0L) {
            // The background colour and the summary label are applied to the root layout together;
            // a null summary passes a null label.
            ViewBindingsKt.setRoundedCorners(this.mboundView0, ViewDataBinding.getColorFromResource(this.mboundView0, ColorIds.background), summaryLabel);
        }
        if(secondFlagDirty != 0L) {
            // The title and subtitle are visible exactly when the value view is not, based on
            // mSecondFlag, with null counting as false.
            ViewBindingsKt.setVisibleOrGone(titleView, notHeaderGroup);
            ViewBindingsKt.setVisibleOrGone(subtitleView, notHeaderGroup);
            ViewBindingsKt.setVisibleOrGone(valueView, booleanHeaderGroup);
        }
        if(textsDirty != 0L) {
            TextBindingAdapter.setText(titleView, titleText);
            TextBindingAdapter.setText(subtitleView, cardSubtitle);
        }
        if((mDirtyFlags & 0x20L) != 0L) {
            // Padding depends on no variable, so it is set only on full invalidation.
            DimensionBindingAdapters.setPaddingStart(valueView, valueView.getResources().getDimension(DimenIds.textPadding));
            DimensionBindingAdapters.setPaddingEnd(valueView, valueView.getResources().getDimension(DimenIds.textPadding));
        }
        if(valueDirty != 0L) {
            TextBindingAdapter.setText(valueView, valueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone reaches every branch: each variable mask includes it, and the derived
            // bits 64 to 0x800 follow from the 0x33 test.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
