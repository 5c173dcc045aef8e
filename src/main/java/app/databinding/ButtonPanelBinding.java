/*
 * Wires four buttons in a ConstraintLayout to two models: each button gets an ActionClickListener
 * carrying an id, and onClick routes that id to a method on the first or second model. The
 * listeners are attached once, when invalidateAll marks a full rebind, and they read the model
 * fields at click time, so swapping a model through its setter needs no rebinding of the buttons.
 * Setters and invalidateAll set bits in dirtyFlags under the instance lock, and executeBindings
 * takes and clears those bits before touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.ActionClickListener;
import app.res.ChoiceModel;
import app.res.DebugMenuViewModel;
import app.res.IntConstants;

public class ButtonPanelBinding extends ChoiceButtonsBinding implements ActionClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with just
     * the full-rebind bit 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener buttonListener3;
    private final View.OnClickListener buttonListener4;
    private final View.OnClickListener buttonListener1;
    private final View.OnClickListener buttonListener2;

    public ButtonPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves five view slots from root and hands the array to the private constructor, which
        // casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindingInfo, viewIdMap));
    }
    private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: this binding watches no LiveData, which is why
        // onFieldChange returns false. Slot 0 is the root layout, and slots 3, 1, 4, 2 fill the
        // superclass button parameters in that order.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[2]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The id given here is the bindingId that onClick switches on; for example, listener 3
        // ends in secondModel.onThirdClick.
        buttonListener3 = new ActionClickListener(this, 3);
        buttonListener4 = new ActionClickListener(this, 4);
        buttonListener1 = new ActionClickListener(this, 1);
        buttonListener2 = new ActionClickListener(this, 2);
        // Resets the flags to 0x4 and requests the first binding pass, which attaches the four
        // listeners.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setSecondModel(@Nullable ChoiceModel secondModel) {
        this.secondModel = secondModel;
        synchronized(this) {
            // Bit 0x1 marks secondModel, but executeBindings does not test it, because clicks read
            // this.secondModel directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.secondModel);
        super.requestRebind();
    }
    @Override
    public void setFirstModel(@Nullable DebugMenuViewModel firstModel) {
        this.firstModel = firstModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IntConstants.firstModel);
        super.requestRebind();
    }
    @Override
    public final void onClick(int bindingId, View bindingItem) {
        switch(bindingId) {
            case 3: {
                ChoiceModel secondModel = this.secondModel;
                boolean secondModelNotNull = (secondModel) != (null);
                if (secondModelNotNull) {


                    secondModel.onThirdClick();
                }
            }
            break;
            case 1: {
                DebugMenuViewModel firstModel = this.firstModel;
                boolean firstModelNotNull = (firstModel) != (null);
                if (firstModelNotNull) {


                    firstModel.onFirstClick();
                }
            }
            break;
            case 4: {
                ChoiceModel secondModel = this.secondModel;
                boolean secondModelNotNull = (secondModel) != (null);
                if (secondModelNotNull) {


                    secondModel.onFourthClick();
                }
            }
            break;
            case 2: {
                DebugMenuViewModel firstModel = this.firstModel;
                boolean firstModelNotNull = (firstModel) != (null);
                if (firstModelNotNull) {


                    firstModel.onSecondClick();
                }
            }
            break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit triggers work here. The mapping is crosswise: firstButton gets
        // id 3 and thirdButton id 4, both routed to secondModel, while secondButton and
        // fourthButton carry ids 1 and 2 and go to firstModel.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstButton.setOnClickListener(buttonListener3);
            this.secondButton.setOnClickListener(buttonListener1);
            this.thirdButton.setOnClickListener(buttonListener4);
            this.fourthButton.setOnClickListener(buttonListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears it, including model bits
            // that executeBindings ignores.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops earlier model bits, which loses nothing since no
            // view update depends on them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
