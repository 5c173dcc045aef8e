/*
 * Binds an address form layout to an AddressViewModel, a click listener and an enabled flag, and
 * pushes their values into the form's views. Each setter and each observed LiveData sets its own
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Bit 0x80 means a full refresh and is part of
 * every mask, so invalidateAll redraws everything. The view model's four LiveData are observed
 * under local field ids 0 to 3, and clicks on three views reach the view model through onClick by
 * source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.billing2.Address;
import app.billing2.PostalInformation;
import app.res.ColorIds;
import app.res.IntConstants;
import app.res.ViewIds;
import de.elnonix.android.base.account.address.AddressViewModel;

import app.binding.TextBindingAdapter;

import app.databinding.ActionClickListener;

public class AddressFormBinding3 extends AddressFormBinding2 implements ActionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two id-only views fixed slots 10 and 11 in the bindings array, so mapBindings
     * fills them even though they carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final TextView actionTextView;
    private final ImageView photoView;

    private final TextView secondActionTextView;

    private final android.view.View.OnClickListener onSecondClickListener;
    private final android.view.View.OnClickListener onThirdClickListener;
    private final android.view.View.OnClickListener onFirstClickListener;

    /**
     * Bits of pending changes: 0x1 saveEnabled, 0x2 subtitleLive, 0x4 canSubmitLive and 0x8
     * residentialAddressLive (local fields 0 to 3), 0x10 the click listener, 0x20 the enabled
     * flag, 0x40 the view model and 0x80 a full refresh; -1 starts with every bit dirty.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.formTitle, 10);
        sViewsWithIds.put(ViewIds.addressCaption, 11);
    }


    public AddressFormBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into a 12-slot array, putting tagged views at
        // their tag indexes and the two id-only views at 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private  AddressFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching the four
        // updateLiveDataRegistration ids used in executeBindings.
        super(bindingComponent, root, 4
            ,(TextView) bindings[10]
            ,(ConstraintLayout) bindings[3]
            ,(ConstraintLayout) bindings[0]
            ,(TextView) bindings[1]
            ,(EditText) bindings[8]
            ,(android.widget.Button) bindings[9]
            ,(TextView) bindings[11]
            ,(TextView) bindings[6]
            ,(TextView) bindings[5]
            );
        // Each bound view's inflation tag is cleared once its slot has been read, and setRootTag
        // then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        this.photoView = (ImageView) bindings[2];
        this.photoView.setTag(null);
        this.actionTextView = (TextView) bindings[4];
        this.actionTextView.setTag(null);
        this.secondActionTextView = (TextView) bindings[7];
        this.secondActionTextView.setTag(null);
        this.submitButton.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        this.onSecondClickListener = new ActionClickListener(this, 2);
        this.onThirdClickListener = new ActionClickListener(this, 3);
        this.onFirstClickListener = new ActionClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings fills every view and registers
        // all four LiveData observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, not all bits; every mask in executeBindings
                // includes 0x80, so this still recomputes every view.
                dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each onDataChange handler turns a change in one observed LiveData into its dirty bit. Only a
     * change reported for IntConstants.all counts, and returning true tells the base binding that
     * a rebind is needed.
     */
    private boolean onDataChange3(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onDataChange2(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onDataChange1(androidx.lifecycle.LiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 is the saveEnabled MediatorLiveData; its bit 0x1 drives only the submit button's
     * visibility.
     */
    private boolean onDataChange0(androidx.lifecycle.MediatorLiveData data, int fieldId) {
        if (fieldId == IntConstants.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 3 must stay in step with those calls; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onDataChange0((androidx.lifecycle.MediatorLiveData) object, fieldId);
        case 1 :
            return onDataChange1((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onDataChange2((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onDataChange3((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener clickListener) {
        // Stores the value, marks its bit, notifies observers of this binding's property and then
        // schedules a rebind; setEnabled (0x20) and setAddress (0x40) follow the same order.
        this.mOnClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IntConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean isEnabled) {
        this.mEnabled = isEnabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IntConstants.enabled);
        super.requestRebind();
    }

    @Override
    public void setAddress(de.elnonix.android.base.account.address.AddressViewModel address) {
        // Bit 0x40 is in each LiveData mask, so a new view model makes executeBindings fetch all
        // four LiveData again and move their observers to the new instances.
        this.mAddress = address;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(IntConstants.address);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Ids 1 and 2 both go back to the overview and 3 confirms the address. Without a view
        // model the click does nothing. Each branch reads the field once into a local, so the null
        // check and the call see the same object.
        if (sourceId == 1) {
            AddressViewModel address = mAddress;
            if (((address) != (null))) {
                address.goBackToOverview();
            }
        }
        else if (sourceId == 2) {
            AddressViewModel address = mAddress;
            if (((address) != (null))) {
                address.goBackToOverview();
            }
        }
        else if (sourceId == 3) {
            AddressViewModel address = mAddress;
            if (((address) != (null))) {
                address.confirmAddress();
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs while views update
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mOnClickListener;
        java.lang.Boolean isEnabled = mEnabled;
        de.elnonix.android.base.account.address.AddressViewModel address = mAddress;
        androidx.lifecycle.LiveData dataAddressSaveEnabledMediator = null;
        androidx.lifecycle.LiveData dataAddressSubtitleLive = null;
        androidx.lifecycle.LiveData dataAddressCanSubmitLive = null;
        androidx.lifecycle.LiveData addressResidentialAddressLive = null;
        java.lang.Boolean addressSaveEnabledMediatorGetValue = null;
        java.lang.Boolean addressCanSubmitLiveGetValue = null;
        app.billing2.PostalInformation postalInformation = null;
        app.billing2.Address residentialAddress = null;
        java.lang.String addressTitle = null;
        java.lang.String subtitle = null;
        java.lang.String addressAdditional = null;
        java.lang.String street = null;
        java.lang.String houseNumber = null;
        java.lang.String city = null;
        java.lang.String postalCode = null;
        java.lang.String cityAndPostalCode = null;
        java.lang.String streetAndHouseNumber = null;
        boolean enabledGetValue = false;
        boolean addressIsEnabled = false;
        boolean dataAddressCanSubmitLiveSafeUnboxAddressCanSubmitLiveGetValue = false;
        boolean dataAddressSafeUnboxAddressGetValue = false;
        // 0x90 is the click listener or a full refresh; 0xa0 is the enabled flag or a full
        // refresh.
        long dirtyFlagsAndcC0 = (dirtyFlags) & 0x90L;
        long dirtyFlagsAndcA0 = (dirtyFlags) & 0xa0L;
        // A null isEnabled unboxes to false. With true, secondActionTextView, labelView and
        // hintView show and actionTextView is gone; with false or null it is the other way round.
        if (dirtyFlagsAndcA0 != 0) {

                // read isEnabled.safeUnbox
                dataAddressCanSubmitLiveSafeUnboxAddressCanSubmitLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
                // read !isEnabled.safeUnbox()
                dataAddressSafeUnboxAddressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!dataAddressCanSubmitLiveSafeUnboxAddressCanSubmitLiveGetValue);
        }
        // 0xcf is the union of the four LiveData masks, so the view model block is skipped when
        // only the listener or the enabled flag changed.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (address != null) {
                        // read address.saveEnabledMediator
                        dataAddressSaveEnabledMediator = address.getSaveEnabled();
                    }
                // Registration runs even when the LiveData is null, so the old observer is dropped
                // once the view model goes away; id 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, dataAddressSaveEnabledMediator);

                if (dataAddressSaveEnabledMediator != null) {
                    addressSaveEnabledMediatorGetValue = (java.lang.Boolean) dataAddressSaveEnabledMediator.getValue();
                }
                // A missing value unboxes to false, which hides the submit button below.
                enabledGetValue = ViewDataBinding.safeUnbox(addressSaveEnabledMediatorGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (address != null) {
                        // read address.subtitleLive
                        dataAddressSubtitleLive = address.getSubtitleLive();
                    }
                updateLiveDataRegistration(1, dataAddressSubtitleLive);

                if (dataAddressSubtitleLive != null) {
                    subtitle = (java.lang.String) dataAddressSubtitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (address != null) {
                        // read address.canSubmitLive
                        dataAddressCanSubmitLive = address.getCanSubmitLive();
                    }
                updateLiveDataRegistration(2, dataAddressCanSubmitLive);

                if (dataAddressCanSubmitLive != null) {
                    addressCanSubmitLiveGetValue = (java.lang.Boolean) dataAddressCanSubmitLive.getValue();
                }
                // A null canSubmit value becomes false and disables the submit button.
                addressIsEnabled = ViewDataBinding.safeUnbox(addressCanSubmitLiveGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (address != null) {
                        // read address.residentialAddressLive
                        addressResidentialAddressLive = address.getResidentialAddressLive();
                    }
                updateLiveDataRegistration(3, addressResidentialAddressLive);

                if (addressResidentialAddressLive != null) {
                    postalInformation = (app.billing2.PostalInformation) addressResidentialAddressLive.getValue();
                }

                // Without postal information, or without its address, every part stays null and
                // both joined lines come out empty. For example, street Main St with no house
                // number gives Main St once the trailing space is trimmed.
                if (postalInformation != null) {
                    addressTitle = postalInformation.getDisplayName();
                    residentialAddress = postalInformation.getAddress();
                }

                if (residentialAddress != null) {
                    houseNumber = residentialAddress.getHouseNumber();
                    street = residentialAddress.getStreet();
                    postalCode = residentialAddress.getPostalCode();
                    city = residentialAddress.getCity();
                    addressAdditional = residentialAddress.getAdditionalInfo();
                }
                // street + " " + houseNumber, null parts left out
                streetAndHouseNumber = ((street != null ? street : "") + " " + (houseNumber != null ? houseNumber : "")).trim();
                // city + " " + postalCode, null parts left out
                cityAndPostalCode = ((city != null ? city : "") + " " + (postalCode != null ? postalCode : "")).trim();
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // Corner styling and click wiring depend on no bound value, so they run only on a
                // full refresh such as the first pass.
                ViewBindingsKt.setRoundedCorners(rootLayout, getColorFromResource(rootLayout, ColorIds.colorPrimary), null);
                ViewBindingsKt.setRoundedCorners(inputField, getColorFromResource(inputField, ColorIds.colorPrimary), null);
                actionTextView.setOnClickListener(onFirstClickListener);
                secondActionTextView.setOnClickListener(onSecondClickListener);
                submitButton.setOnClickListener(onThirdClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // The display name goes to subtitleView and the additional info to inputField; the
                // city and postal code line goes to labelView and the street and house number line
                // to hintView.
                TextBindingAdapter.setText(this.subtitleView, addressTitle);
                TextBindingAdapter.setText(this.inputField, addressAdditional);
                TextBindingAdapter.setText(this.labelView, cityAndPostalCode);
                TextBindingAdapter.setText(this.hintView, streetAndHouseNumber);
        }
        if (dirtyFlagsAndcC0 != 0) {

                // The externally supplied listener goes straight to the photo view; a null
                // listener removes its click handling.
                this.photoView.setOnClickListener(clickListener);
        }
        if (dirtyFlagsAndcA0 != 0) {

                ViewBindingsKt.setVisibleOrGone(this.actionTextView, dataAddressSafeUnboxAddressGetValue);
                ViewBindingsKt.setVisibleOrGone(this.secondActionTextView, dataAddressCanSubmitLiveSafeUnboxAddressCanSubmitLiveGetValue);
                ViewBindingsKt.setVisibleOrGone(this.labelView, dataAddressCanSubmitLiveSafeUnboxAddressCanSubmitLiveGetValue);
                ViewBindingsKt.setVisibleOrGone(this.hintView, dataAddressCanSubmitLiveSafeUnboxAddressCanSubmitLiveGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The subtitle LiveData supplies the submit button's text.
                TextBindingAdapter.setText(this.submitButton, subtitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                submitButton.setEnabled(addressIsEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // saveEnabled controls whether the submit button is shown, while canSubmit above
                // controls whether it can be pressed.
                ViewBindingsKt.setVisibleOrGone(this.submitButton, enabledGetValue);
        }
    }
}
