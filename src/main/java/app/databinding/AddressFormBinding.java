/*
 * Binds an address form layout to an AddressViewModel and to plain variables: names, email, phone,
 * an enabled flag and two click listeners. Setters and LiveData change callbacks only mark what
 * changed as bits in dirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * recomputes only the values whose inputs changed and writes them into the views. Eight LiveData
 * read from the account are observed under local field ids 0 to 7, and those ids pick the handler
 * in onFieldChange. Three ActionClickListener instances route taps into onClick, which calls the
 * current account.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import app.binding.TextBindingAdapter;

import app.billing2.Address;
import app.billing2.PostalInformation;
import app.res.IntConstants;
import app.res.ColorIds;
import app.res.ViewIds;

import app.databinding.ActionClickListener;

import kotlin.jvm.functions.Function1;

import de.elnonix.android.base.account.address.AddressViewModel;
import de.elnonix.android.base.view.DecoratedTextView;

/**
 * The view fields written here without being declared here, such as rootLayout and cancelButton,
 * come from FormBinding. Implementing ClickHandler is what lets the three ActionClickListener
 * instances call onClick.
 */
public class AddressFormBinding extends FormBinding implements ActionClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * These two views are found by id instead of by binding tag. mapBindings puts headerLayout at
   * index 17 and headerText at index 18 of the bindings array, and the private constructor passes
   * both on to FormBinding.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(ViewIds.headerLayout, 17);
    VIEWS_WITH_IDS.put(ViewIds.headerText, 18);
  }

  /**
   * Views in the layout that FormBinding has no field for are kept in these four fields.
   */
  @NonNull
  private final TextView titleView2;

  @NonNull
  private final TextView saveButton2;

  @NonNull
  private final TextView cancelView;

  @NonNull
  private final TextView labelView;

  /**
   * Built once in the constructor with ids 1, 2 and 3, matching the cases in onClick, and attached
   * only during a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  /**
   * Bits 0x1 to 0x80 mark the eight observed LiveData, 0x100 to 0x8000 the settable variables, and
   * 0x10000 a full rebind. The start value -1 has every bit set, so hasPendingBindings is true
   * until the constructor's invalidateAll replaces it.
   */
  private long dirtyFlags = -1;

  public AddressFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the number of views in the layout, and the casts in the private constructor index the
    // resulting array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
  }

  private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observed local fields, matching slots 0 to 7 of
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 8, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (Button) bindings[15], (EditText) bindings[14], (EditText) bindings[7], (EditText) bindings[8], (ConstraintLayout) bindings[17], (Button) bindings[16], (SwitchCompat) bindings[3], (DecoratedTextView) bindings[2], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[11]
        );
    // Clearing each tag removes the marker mapBindings used to find the view, once the view has
    // been found.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.button.setTag(null);
    this.firstNameEdit.setTag(null);
    this.lastNameEdit.setTag(null);
    this.emailEdit.setTag(null);
    this.titleView2 = (TextView) bindings[1];
    this.titleView2.setTag(null);
    this.saveButton2 = (TextView) bindings[10];
    this.saveButton2.setTag(null);
    this.cancelView = (TextView) bindings[13];
    this.cancelView.setTag(null);
    this.labelView = (TextView) bindings[4];
    this.labelView.setTag(null);
    this.cancelButton.setTag(null);
    this.toggleSwitch.setTag(null);
    this.descriptionView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    this.hintView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    this.mCallback11 = new ActionClickListener(this, 1);
    this.mCallback12 = new ActionClickListener(this, 2);
    this.mCallback13 = new ActionClickListener(this, 3);

    // Schedules the first bind, which runs every block of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of OR-ing. Every mask tested in executeBindings contains 0x10000, so
      // the bit alone reruns every block and earlier bits add nothing.
      dirtyFlags = 0x10000L;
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
   * localFieldId is the slot a LiveData was registered under in executeBindings. A true result
   * means a bit was marked dirty. A slot outside 0 to 7 returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onAccountChanged((MutableLiveData) object, fieldId);
      }
      case 1: {
        return onSaveEnabledChanged((MediatorLiveData) object, fieldId);
      }
      case 2: {
        return onSubtitleChanged((LiveData<java.lang.String>) object, fieldId);
      }
      case 3: {
        return onSelectedCustomerChanged((LiveData<PostalInformation>) object, fieldId);
      }
      case 4: {
        return onCanSubmitChanged((LiveData<java.lang.Boolean>) object, fieldId);
      }
      case 5: {
        return onNextEnabledMediatorChanged((MediatorLiveData) object, fieldId);
      }
      case 6: {
        return onNextEnabledLiveChanged((LiveData<java.lang.Boolean>) object, fieldId);
      }
      case 7: {
        return onBillingEnabledChanged((MediatorLiveData) object, fieldId);
      }
    }
    return false;
  }
  /**
   * Each handler below reacts only when fieldId equals _all, and then marks only its own bit. For
   * example, a new loading value sets 0x1, which reruns just the blocks whose masks contain 0x1,
   * namely 0x140ff, 0x14001 and the footer update.
   */
  private boolean onAccountChanged(MutableLiveData Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSaveEnabledChanged(MediatorLiveData Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(LiveData<java.lang.String> Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSelectedCustomerChanged(LiveData<PostalInformation> Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onCanSubmitChanged(LiveData<java.lang.Boolean> Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onNextEnabledMediatorChanged(MediatorLiveData Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onNextEnabledLiveChanged(LiveData<java.lang.Boolean> Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onBillingEnabledChanged(MediatorLiveData Object, int fieldId) {
    if (fieldId == IntConstants._all) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each setter stores its value, marks its own bit, notifies observers of that property and
   * requests a rebind. The views change later in executeBindings, not inside the setter.
   */
  @Override
  public void setLeftClickListener(@Nullable View.OnClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(IntConstants.leftClickListener);
    super.requestRebind();
  }
  @Override
  public void setFirstName(@Nullable java.lang.String firstName) {
    this.firstName = firstName;
    synchronized(this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(IntConstants.firstName);
    super.requestRebind();
  }
  @Override
  public void setLastName(@Nullable java.lang.String lastName) {
    this.lastName = lastName;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(IntConstants.lastName);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable java.lang.Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(IntConstants.enabled);
    super.requestRebind();
  }
  @Override
  public void setEmail(@Nullable java.lang.String email) {
    this.email = email;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(IntConstants.email);
    super.requestRebind();
  }
  @Override
  public void setPhone(@Nullable java.lang.String phone) {
    this.phone = phone;
    synchronized(this) {
      dirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(IntConstants.phone);
    super.requestRebind();
  }

  @Override
  public void setRightClickListener(@Nullable View.OnClickListener rightClickListener) {
    this.rightClickListener = rightClickListener;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(IntConstants.rightClickListener);
    super.requestRebind();
  }

  /**
   * The account goes into the address field, which onClick and executeBindings read. Its bit
   * 0x4000 is in every account-derived mask, so a new account re-fetches and re-registers all
   * eight LiveData, replacing the observers of the previous account.
   */
  @Override
  public void setAccount(@Nullable AddressViewModel account) {
    this.address = account;
    synchronized(this) {
      dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(IntConstants.account);
    super.requestRebind();
  }

  /**
   * Reads the account at click time; with no account a click does nothing. Ids 1 and 2 both call
   * goBackToOverview (start the new-address wizard), id 3 calls confirmAddress.
   */
  @Override
  public final void onClick(final int sourceId, final View callbackArg1) {
    final AddressViewModel account = this.address;
    switch(sourceId) {
      case 1: {
        boolean accountNotNull = false;
        accountNotNull = (account) != (null);
        if (accountNotNull) {
          account.goBackToOverview();
        }
        break;
      }
      case 2: {
        boolean accountNotNull = false;
        accountNotNull = (account) != (null);
        if (accountNotNull) {
          account.goBackToOverview();
        }
        break;
      }
      case 3: {
        boolean accountNotNull = false;
        accountNotNull = (account) != (null);
        if (accountNotNull) {
          account.confirmAddress();
        }
        break;
      }
    }
  }
  /**
   * Runs every block whose mask shares a bit with the dirty snapshot. Each view-writing block
   * tests the same mask as the block that computed its value, so a local left at its default
   * because its block was skipped never reaches a view.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock. A change that arrives during binding
    // therefore sets a fresh bit for the next pass instead of being wiped by this one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Variables are copied into locals once, so every block of this pass sees the same values.
    android.view.View.OnClickListener rightClickListener = this.rightClickListener;
    java.lang.Boolean enabled = this.enabled;
    java.lang.String email = this.email;
    android.view.View.OnClickListener leftClickListener = this.leftClickListener;
    java.lang.String lastName = this.lastName;
    java.lang.String firstName = this.firstName;
    AddressViewModel account = this.address;
    java.lang.String phone = this.phone;
    boolean enabledValue = false;
    boolean notEnabled = false;
    boolean notLoading = false;
    boolean submitVisible = false;
    java.lang.String submitText = null;
    java.lang.String additionalInfo = null;
    java.lang.String zipCodeAndCity = null;
    java.lang.String streetAndHouseNumber = null;
    Function1 checkedChangeCallback = null;
    boolean submitEnabled = false;
    boolean addressLayoutVisible = false;
    boolean addressLayoutHidden = false;
    boolean editing = false;
    boolean notEditing = false;
    SpannableString infoText = null;

    // each bit of dirtyFlags marks a changed variable or an observed LiveData of the account
    if ((dirtyFlags & 0x10200L) != 0) {

        // safeUnbox turns a null enabled into false, which makes notEnabled true.
        enabledValue = ViewDataBinding.safeUnbox(enabled);
        notEnabled = ViewDataBinding.safeUnbox(!enabledValue);
    }
    // This outer test passes on a full rebind, on a new account, or when any of the eight LiveData
    // bits is set.
    if ((dirtyFlags & 0x140ffL) != 0) {
      if ((dirtyFlags & 0x14001L) != 0) {
        LiveData accountLoading = null;
        if (account != null) {
          accountLoading = account.getLoading();
        }
        // Registering under slot 0 makes later value changes return through onFieldChange case 0.
        // With no account, null is passed, which drops the observer of any earlier LiveData in
        // that slot.
        updateLiveDataRegistration(0, accountLoading);
        // A missing LiveData or a null value unboxes to false, so notLoading is then true.
        notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(accountLoading != null ? (java.lang.Boolean) accountLoading.getValue() : null));
      }
      if ((dirtyFlags & 0x14002L) != 0) {
        LiveData accountSubmitVisible = null;
        if (account != null) {
          accountSubmitVisible = account.getSaveEnabled();
        }
        updateLiveDataRegistration(1, accountSubmitVisible);
        submitVisible = ViewDataBinding.safeUnbox(accountSubmitVisible != null ? (java.lang.Boolean) accountSubmitVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x14004L) != 0) {
        LiveData accountSubmitText = null;
        if (account != null) {
          accountSubmitText = account.getSubtitleLive();
        }
        updateLiveDataRegistration(2, accountSubmitText);
        if (accountSubmitText != null) {
          // submitText stays null when there is no LiveData or when its value is null.
          submitText = (java.lang.String) accountSubmitText.getValue();
        }
      }
      if ((dirtyFlags & 0x14008L) != 0) {
        LiveData accountPostalInformation = null;
        if (account != null) {
          accountPostalInformation = account.getSelectedCustomerLive();
        }
        updateLiveDataRegistration(3, accountPostalInformation);
        // A null at any step leaves all five address parts null, and both joined lines then become
        // the empty string.
        PostalInformation postalInformation = null;
        if (accountPostalInformation != null) {
          postalInformation = (PostalInformation) accountPostalInformation.getValue();
        }
        Address address = null;
        if (postalInformation != null) {
          address = postalInformation.getAddress();
        }
        java.lang.String street = null;
        java.lang.String zipCode = null;
        java.lang.String city = null;
        java.lang.String houseNumber = null;
        if (address != null) {
          street = address.getStreet();
          zipCode = address.getPostalCode();
          city = address.getCity();
          additionalInfo = address.getAdditionalInfo();
          houseNumber = address.getHouseNumber();
        }
        // Null parts are left out, for example a missing house number gives the street alone.
        streetAndHouseNumber = ((street != null ? street : "") + " " + (houseNumber != null ? houseNumber : "")).trim();
        // The postal line follows the same rule. For example, zip code 12345 with no city gives
        // "12345 ", which trims to "12345".
        zipCodeAndCity = ((zipCode != null ? zipCode : "") + " " + (city != null ? city : "")).trim();
      }
      if ((dirtyFlags & 0x14000L) != 0 && account != null) {
        // This callback is only fetched, not observed, so it is refreshed only on a full rebind or
        // a new account. With no account it stays null, and null is passed to the switch.
        checkedChangeCallback = account.getOnFormChanged();
      }
      if ((dirtyFlags & 0x14010L) != 0) {
        LiveData accountSubmitEnabled = null;
        if (account != null) {
          accountSubmitEnabled = account.getCanSubmitLive();
        }
        updateLiveDataRegistration(4, accountSubmitEnabled);
        submitEnabled = ViewDataBinding.safeUnbox(accountSubmitEnabled != null ? (java.lang.Boolean) accountSubmitEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x14020L) != 0) {
        LiveData accountAddressLayoutVisible = null;
        if (account != null) {
          accountAddressLayoutVisible = account.getNextEnabledMediator();
        }
        updateLiveDataRegistration(5, accountAddressLayoutVisible);
        // addressLayoutHidden is always the inverse, so a null value gives visible false and
        // hidden true.
        addressLayoutVisible = ViewDataBinding.safeUnbox(accountAddressLayoutVisible != null ? (java.lang.Boolean) accountAddressLayoutVisible.getValue() : null);
        addressLayoutHidden = ViewDataBinding.safeUnbox(!addressLayoutVisible);
      }
      if ((dirtyFlags & 0x14040L) != 0) {
        LiveData accountEditing = null;
        if (account != null) {
          accountEditing = account.getNextEnabledLive();
        }
        updateLiveDataRegistration(6, accountEditing);
        // editing and notEditing are complementary, and both are false or true together only
        // never.
        editing = ViewDataBinding.safeUnbox(accountEditing != null ? (java.lang.Boolean) accountEditing.getValue() : null);
        notEditing = ViewDataBinding.safeUnbox(!editing);
      }
      if ((dirtyFlags & 0x14080L) != 0) {
        LiveData accountInfoText = null;
        if (account != null) {
          accountInfoText = account.getBillingEnabledMediator();
        }
        updateLiveDataRegistration(7, accountInfoText);
        if (accountInfoText != null) {
          // The value must be a SpannableString or null; any other type throws ClassCastException
          // at this cast.
          infoText = (SpannableString) accountInfoText.getValue();
        }
      }
    }
    // rootLayout and labelView are passed opposite flags, so exactly one of them receives true.
    if ((dirtyFlags & 0x14020L) != 0) {
        ViewBindingsKt.setVisibleOrGone(this.rootLayout, addressLayoutVisible);
        ViewBindingsKt.setVisibleOrGone(this.labelView, addressLayoutHidden);
    }
    // Runs only on a full rebind. None of these calls depends on a variable, so the backgrounds
    // and the three ActionClickListener instances are applied at the first bind and again after
    // invalidateAll.
    if ((dirtyFlags & 0x10000L) != 0) {
        int background = ColorIds.background;
        ViewBindingsKt.setRoundedCorners(this.contentLayout, getColorFromResource(this.contentLayout, background), null);
        ViewBindingsKt.setRoundedCorners(this.firstNameEdit, getColorFromResource(this.firstNameEdit, background), null);
        ViewBindingsKt.setRoundedCorners(this.emailEdit, getColorFromResource(this.emailEdit, background), "bottom");
        this.saveButton2.setOnClickListener(mCallback11);
        this.cancelView.setOnClickListener(mCallback12);
        this.cancelButton.setOnClickListener(mCallback13);
        ViewBindingsKt.setRoundedCorners(this.subtitleView, getColorFromResource(this.subtitleView, background), "top");
    }
    // The footer follows notLoading and is updated only when loading, the account or a full rebind
    // changed.
    if ((dirtyFlags & 0x14001L) != 0) {
        ViewBindingsKt.setVisibleOrGone(this.footerLayout, notLoading);
    }
    // The left listener is reattached only when setLeftClickListener was called or on a full
    // rebind.
    if ((dirtyFlags & 0x10800L) != 0) {
        this.button.setOnClickListener(leftClickListener);
    }
    // editing is passed to button and titleView2, and its inverse to toggleSwitch and
    // descriptionView.
    if ((dirtyFlags & 0x14040L) != 0) {
        ViewBindingsKt.setVisibleOrGone(this.button, editing);
        ViewBindingsKt.setVisibleOrGone(this.titleView2, editing);
        ViewBindingsKt.setVisibleOrGone(this.toggleSwitch, notEditing);
        ViewBindingsKt.setVisibleOrGone(this.descriptionView, notEditing);
    }
    if ((dirtyFlags & 0x14008L) != 0) {
        TextBindingAdapter.setText(this.firstNameEdit, additionalInfo);
        TextBindingAdapter.setText(this.valueView, zipCodeAndCity);
        TextBindingAdapter.setText(this.hintView, streetAndHouseNumber);
    }
    if ((dirtyFlags & 0x12000L) != 0) {
        this.lastNameEdit.setHint(firstName);
    }
    if ((dirtyFlags & 0x11000L) != 0) {
        TextBindingAdapter.setText(this.lastNameEdit, lastName);
    }
    if ((dirtyFlags & 0x10400L) != 0) {
        this.emailEdit.setHint(email);
    }
    if ((dirtyFlags & 0x18000L) != 0) {
        TextBindingAdapter.setText(this.emailEdit, phone);
    }
    // saveButton2 receives the inverse of enabled, and cancelView, valueView and hintView receive
    // enabled itself.
    if ((dirtyFlags & 0x10200L) != 0) {
        ViewBindingsKt.setVisibleOrGone(this.saveButton2, notEnabled);
        ViewBindingsKt.setVisibleOrGone(this.cancelView, enabledValue);
        ViewBindingsKt.setVisibleOrGone(this.valueView, enabledValue);
        ViewBindingsKt.setVisibleOrGone(this.hintView, enabledValue);
    }
    // cancelButton takes its enabled state, text and visibility from three separate LiveData, and
    // each of the three blocks here updates only when its own bit is set.
    if ((dirtyFlags & 0x14010L) != 0) {
        this.cancelButton.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x14004L) != 0) {
        TextBindingAdapter.setText(this.cancelButton, submitText);
    }
    if ((dirtyFlags & 0x14002L) != 0) {
        ViewBindingsKt.setVisibleOrGone(this.cancelButton, submitVisible);
    }
    // A null callback is passed when there is no account.
    if ((dirtyFlags & 0x14000L) != 0) {
        ViewBindingsKt.setOnCheckedChanged(this.toggleSwitch, checkedChangeCallback);
    }
    // subtitleView takes its listener from the right-click variable and its text from the
    // spannable LiveData value, in two independent blocks.
    if ((dirtyFlags & 0x10100L) != 0) {
        this.subtitleView.setOnClickListener(rightClickListener);
    }
    if ((dirtyFlags & 0x14080L) != 0) {
        TextBindingAdapter.setText(this.subtitleView, infoText);
    }
  }
}
