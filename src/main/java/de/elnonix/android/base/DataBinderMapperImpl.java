/*
 * Maps an Android layout resource id to the data binding object for that layout, after checking
 * that the inflated root view carries the expected layout tag. A static SparseIntArray turns each
 * known layout id into a dense index from 1 to 85. getDataBinder looks the id up, rejects an
 * untagged view and hands the index to one of two switch methods that each cover fifty indices.
 * Each switch case compares the view's tag with one exact string and either constructs the binding
 * class for that layout or throws IllegalArgumentException. collectDependencies names two further
 * mappers, and the array overload only validates the first view's tag.
 */
package de.elnonix.android.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds2;

import app.databinding.AccountDetailBinding2;
import app.databinding.AccountDetailBinding3;
import app.databinding.AccountDetailsBinding;
import app.databinding.ActionBarBinding;
import app.databinding.AddressBookBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AddressFormBinding3;
import app.databinding.AddressFormBinding4;
import app.databinding.BankAccountBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ButtonToolbarBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardListBindingImpl;
import app.databinding.ClickableTextBinding2;
import app.databinding.ContactDetailsBinding;
import app.databinding.ContractActionBinding;
import app.databinding.ContractDetailBinding;
import app.databinding.ContractDetailBinding2;
import app.databinding.ContractExtensionBinding2;
import app.databinding.ContractExtensionBinding3;
import app.databinding.ContractItemBinding;
import app.databinding.ContractSelectionBinding;
import app.databinding.DashboardBalanceBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardBinding4;
import app.databinding.DashboardContentBinding;
import app.databinding.DashboardFragmentBinding;
import app.databinding.DashboardHeaderBinding;
import app.databinding.DashboardListBinding;
import app.databinding.DashboardMenuBinding;
import app.databinding.DashboardStateBinding;
import app.databinding.DebugLogBinding2;
import app.databinding.DebugMenuBinding;
import app.databinding.DecoratedTextBinding;
import app.databinding.DecoratedTextBinding2;
import app.databinding.DetailBinding3;
import app.databinding.EditFormBinding;
import app.databinding.FormBinding2;
import app.databinding.FrameTextBinding;
import app.databinding.IconLabelBinding;
import app.databinding.IconTextBinding;
import app.databinding.ImageTabsBindingImpl;
import app.databinding.InboxItemBinding;
import app.databinding.InputFormBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.LabelBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListScreenBinding;
import app.databinding.MainPagerBinding;
import app.databinding.MnpInfoBindingImpl;
import app.databinding.OffersBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailsActivityBinding;
import app.databinding.PagerLoadingBinding;
import app.databinding.PagerLoadingBinding2;
import app.databinding.PaymentBinding;
import app.databinding.PriceDetailBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.RetryBinding;
import app.databinding.SectionHeaderBindingImpl;
import app.databinding.SectionListBinding;
import app.databinding.SettingsBinding3;
import app.databinding.ShopFinderBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TabbedOrdersBinding;
import app.databinding.TabbedWebBinding;
import app.databinding.TariffDetailBinding;
import app.databinding.TextListBinding;
import app.databinding.TextPairBinding;
import app.databinding.TextPairLayoutBinding;
import app.databinding.TextValueBinding;
import app.databinding.TitleOnlyBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarPagerBinding;
import app.databinding.ToolbarPagerBinding2;
import app.databinding.ToolbarProgressBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which is asked for a binding by layout id
 * and gets back a binding or null. Instances keep no state of their own. Every lookup goes through
 * the shared static table below, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds a dense index from 1 to 85 for each supported layout id. The capacity of 85 matches the
   * number of put calls in the static block, so the array fills without regrowing.
   * SparseIntArray.get returns 0 for a key it does not hold, which is why no layout is given index
   * 0: a result of 0 means the layout has no case here.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(85);

  static {
    // Indices follow the order of the case labels in the two create methods, and each index must
    // appear in exactly one case there. If two of these LayoutIds2 constants shared a value, the
    // later put would overwrite the earlier index and the earlier layout's case could no longer be
    // reached. The table is written only in this static initializer, before any method can read
    // it.
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_APP_LOCK, 1);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_CHANGE_ADDRESS, 2);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_CHANGE_BANK_DETAILS, 3);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_CHANGE_EMAIL, 4);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_CHANGE_PASSWORD, 5);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_CONTRACT_EXTENSION, 6);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_DASHBOARD,7);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_DEACTIVATE_ACCOUNT, 8);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_DEBUG_LOG_DETAILS, 9);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_DEBUG_MENU, 10);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_INVOICE_DETAILS, 11);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_LOGIN, 12);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_MNP, 13);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_MNP_INFO, 14);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_MNP_OPT, 15);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_ONLINE_INBOX, 16);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_ORDER_DETAILS, 17);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_ORDERS, 18);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_PRODUCT_OPTIONS, 19);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_PRODUCT_SELECTION, 20);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_REGISTER, 21);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_SETTINGS, 22);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_SHOP_FINDER, 23);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_TERMINATE_CONTRACT, 24);
    layoutIdToIndex.put(LayoutIds2.ACTIVITY_WEB_VIEW, 25);
    layoutIdToIndex.put(LayoutIds2.ADDRESS_WIZARD_ADAPTER_ITEM, 26);
    layoutIdToIndex.put(LayoutIds2.BANK_ACCOUNT_SELECTION_ITEM, 27);
    layoutIdToIndex.put(LayoutIds2.BANK_ACCOUNT_SELECTION_PRODUCTS_ITEM, 28);
    layoutIdToIndex.put(LayoutIds2.BILL_SELECTION_ITEM, 29);
    layoutIdToIndex.put(LayoutIds2.BILL_SELECTION_PHONE_NUMBER_ITEM, 30);
    layoutIdToIndex.put(LayoutIds2.COST_ITEM, 31);
    layoutIdToIndex.put(LayoutIds2.EMPTY_STATE, 32);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_ADDRESS_WIZARD, 33);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_BILL_SELECTION, 34);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_BILLS, 35);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS, 36);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_BILLING_EMAIL, 37);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_CONFIRMATION, 38);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_INFO, 39);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_SELECTION, 40);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_BANK_DETAILS_SUMMARY, 41);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_BILLING_ADDRESS, 42);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CHANGE_RESIDENTIAL_ADDRESS, 43);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CONTRACT, 44);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CONTRACT_DETAILS, 45);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_CONTRACT_SELECTION, 46);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_DEBUG_JSON_PREVIEW, 47);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_DEBUG_LOGS, 48);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_DEBUG_MAIN, 49);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_INBOX_INACTIVE, 50);
    // From index 51 on, (index - 1) / 50 equals 1, so these entries are built by
    // createBindingsSecondGroup. For example, 51 gives 50 / 50 = 1, while index 50 on the line
    // above gives 49 / 50 = 0 and stays in the first group.
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_INBOX_LIST, 51);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_MORE, 52);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_MY_DATA, 53);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_ONLINE_INBOX_TERMS, 54);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_ORDER_CONFIRMATION, 55);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_ORDER_OVERVIEW, 56);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_ORDERS_COMPLETED_LIST, 57);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_ORDERS_IN_PROGRESS_LIST, 58);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_PRODUCT_OPTION_ORDER, 59);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_PRODUCT_OPTIONS_LIST, 60);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_SHOP_FINDER_LIST, 61);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_START, 62);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_START_ACTIVE_CONTRACT, 63);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_START_INACTIVE_CONTRACT, 64);
    layoutIdToIndex.put(LayoutIds2.FRAGMENT_TARIFF_SELECTION, 65);
    layoutIdToIndex.put(LayoutIds2.INVOICE_DETAIL_ITEM, 66);
    layoutIdToIndex.put(LayoutIds2.INVOICE_ITEM, 67);
    layoutIdToIndex.put(LayoutIds2.ITEM_DATA_OPTION, 68);
    layoutIdToIndex.put(LayoutIds2.ITEM_ONLINE_INBOX, 69);
    layoutIdToIndex.put(LayoutIds2.ITEM_ORDER, 70);
    layoutIdToIndex.put(LayoutIds2.LAYOUT_MAPS_WINDOW_INFO, 71);
    layoutIdToIndex.put(LayoutIds2.LOG_LIST_ITEM, 72);
    layoutIdToIndex.put(LayoutIds2.MAINTENANCE_BOX, 73);
    layoutIdToIndex.put(LayoutIds2.NO_NETWORK_STATE, 74);
    layoutIdToIndex.put(LayoutIds2.NUMBER_HEADER, 75);
    layoutIdToIndex.put(LayoutIds2.PDF_LIST_ITEM, 76);
    layoutIdToIndex.put(LayoutIds2.PHONENUMBER_SPINNER_ITEM, 77);
    layoutIdToIndex.put(LayoutIds2.PHONENUMBER_SPINNER_ROOT_ITEM, 78);
    layoutIdToIndex.put(LayoutIds2.PRODUCT_SELECTION_ITEM, 79);
    layoutIdToIndex.put(LayoutIds2.SHOP_LIST_ITEM, 80);
    layoutIdToIndex.put(LayoutIds2.TABBAR_VIEW, 81);
    layoutIdToIndex.put(LayoutIds2.TARIFF_SELECTION_FOOTER, 82);
    layoutIdToIndex.put(LayoutIds2.TARIFF_SELECTION_ITEM, 83);
    layoutIdToIndex.put(LayoutIds2.VIEW_CUSTOM_TOOLBAR, 84);
    // Index 85 is the highest in use. A new layout takes index 86 and a case in
    // createBindingsSecondGroup. Once indices pass 100, (index - 1) / 50 reaches 2, and
    // getDataBinder has no branch for that value, so such a layout gets null unless that method
    // also gains a branch for 2.
    layoutIdToIndex.put(LayoutIds2.VIEW_TABBED_TOOLBAR, 85);
  }

  /**
   * Lists the other mappers whose layouts are not in this table: the library's base adapters
   * mapper and the lockscreen package's mapper. The data binding library combines these with this
   * mapper, so a layout id that maps to 0 here may still get a binding from one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A new list with new mapper instances is
    // built on every call, so changing a returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.elnonix.lockscreen.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout. The path runs from layout id to dense index
   * through the table, then a tag presence check, then selection of the group method by (index -
   * 1) / 50, whose switch checks the exact tag string and constructs the binding. An unknown
   * layout id returns null without touching view, so a null view fails, with a
   * NullPointerException on getTag, only when the id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Ids missing from the table come back as 0. Every stored index is at least 1, so the test
    // below separates known layouts from unknown ones.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group methods compare the same object that
      // the null check saw.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot match any expected string. It is rejected here
      // with a plain RuntimeException before dispatch, unlike a wrong non-null tag, which the
      // group methods reject with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 indices per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: index 50 gives (50 - 1) / 50 = 0 and lands here. Index 51 gives 50 / 50 =
      // 1 and goes to the second group, and index 85 gives 84 / 50 = 1. Integer division
      // truncates, so index 1 gives 0 / 50 = 0 and also lands here.
      if (methodIndex == 0) {
        return createBindingsFirstGroup(bindingComponent, view,localizedLayoutId, tag);
      }
      // Indices 51 to 100 reach this branch. Only 51 to 85 are in the table, and the second
      // group's switch returns null for any other value.
      if (methodIndex == 1) {
        return createBindingsSecondGroup(bindingComponent, view,localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id. It is also reached for a known index whose methodIndex is
    // neither 0 nor 1, which the current table never produces, since its highest index is 85.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case accepts only the one tag string for its layout and then
   * constructs the binding with the given component and view. Any other tag, including the string
   * of a different layout, throws IllegalArgumentException naming the expected layout and the
   * received tag. Case numbers must equal the indices stored in the table, because the switch is
   * keyed on that index and not on the resource id.
   */
  private final ViewDataBinding createBindingsFirstGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Keyed on the dense index rather than the resource id, so the labels run without gaps from 1
    // to 50.
    switch(localizedLayoutId) {
      // Each case body is its own braced block and ends in a return or a throw, so no case falls
      // through into the next one.
      case 1: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // comparison and reaches the exception below instead of causing a ClassCastException.
        if ("layout/activity_app_lock_0".equals(tag)) {
          return new AccountDetailBinding3(bindingComponent, view);
        }
        // The tag is concatenated into the message, so the exception text shows the tag actually
        // found, through its toString.
        throw new IllegalArgumentException("The tag for activity_app_lock is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ToolbarPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_change_bank_details_0".equals(tag)) {
          return new ToolbarPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_bank_details is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new PaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new EditFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_contract_extension_0".equals(tag)) {
          return new PagerLoadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_extension is invalid. Received: " + tag);
      }
      // The binding class a layout gets is whatever its case constructs. Class names here need not
      // resemble the layout name, so the case body, not the naming, decides the binding for each
      // layout.
      case 7: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new MainPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_deactivate_account_0".equals(tag)) {
          return new SettingsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivate_account is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_debug_log_details_0".equals(tag)) {
          return new DebugLogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_log_details is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_debug_menu_0".equals(tag)) {
          return new DebugMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_menu is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_invoice_details_0".equals(tag)) {
          return new ToolbarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ProfileSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_mnp_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mnp is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_mnp_info_0".equals(tag)) {
          return new MnpInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mnp_info is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_mnp_opt_0".equals(tag)) {
          return new ButtonToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mnp_opt is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_online_inbox_0".equals(tag)) {
          return new ToolbarProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_inbox is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new OrderDetailsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_orders_0".equals(tag)) {
          return new TabbedOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_product_options_0".equals(tag)) {
          return new PagerLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_options is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_product_selection_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_selection is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SwitchSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_shop_finder_0".equals(tag)) {
          return new ShopFinderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_finder is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_terminate_contract_0".equals(tag)) {
          return new DetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminate_contract is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new TabbedWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/address_wizard_adapter_item_0".equals(tag)) {
          return new ItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_wizard_adapter_item is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/bank_account_selection_item_0".equals(tag)) {
          return new CardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bank_account_selection_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/bank_account_selection_products_item_0".equals(tag)) {
          return new TitleOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bank_account_selection_products_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/bill_selection_item_0".equals(tag)) {
          return new TextListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_selection_item is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/bill_selection_phone_number_item_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_selection_phone_number_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/cost_item_0".equals(tag)) {
          return new TextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cost_item is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/empty_state_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_address_wizard_0".equals(tag)) {
          return new AddressBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_wizard is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_bill_selection_0".equals(tag)) {
          return new DashboardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_selection is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_bills_0".equals(tag)) {
          return new DashboardStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_change_bank_details_0".equals(tag)) {
          return new FormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bank_details is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_change_bank_details_billing_email_0".equals(tag)) {
          return new InputFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bank_details_billing_email is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_change_bank_details_confirmation_0".equals(tag)) {
          return new BankAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bank_details_confirmation is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_change_bank_details_info_0".equals(tag)) {
          return new AccountDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bank_details_info is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_change_bank_details_selection_0".equals(tag)) {
          return new DashboardBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bank_details_selection is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_change_bank_details_summary_0".equals(tag)) {
          return new AccountDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bank_details_summary is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_change_billing_address_0".equals(tag)) {
          return new AddressFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_billing_address is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_change_residential_address_0".equals(tag)) {
          return new AddressFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_residential_address is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_contract_0".equals(tag)) {
          return new DashboardBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_contract_details_0".equals(tag)) {
          return new ContractDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_details is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_contract_selection_0".equals(tag)) {
          return new SectionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_selection is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_debug_json_preview_0".equals(tag)) {
          return new FrameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_json_preview is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_debug_logs_0".equals(tag)) {
          return new RecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_logs is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_debug_main_0".equals(tag)) {
          return new ButtonPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_main is invalid. Received: " + tag);
      }
      // Last index of the first group: (50 - 1) / 50 = 0. A case for index 51 or above placed in
      // this switch would never run, because getDataBinder sends those indices to the second
      // group.
      case 50: {
        if ("layout/fragment_inbox_inactive_0".equals(tag)) {
          return new ContractActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_inactive is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches no case. getDataBinder never causes that for
    // indices 1 to 50 in the current table.
    return null;
  }

  /**
   * Follows the same pattern as the first group for indices 51 to 85. An exact tag match
   * constructs the binding, and any other non-null tag throws IllegalArgumentException. Indices 86
   * to 100 would also be routed here by getDataBinder and fall through to null, because they have
   * no case.
   */
  private final ViewDataBinding createBindingsSecondGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group. Its index, 51, is the smallest value for which (index - 1) / 50
      // equals 1.
      case 51: {
        if ("layout/fragment_inbox_list_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new DashboardMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_my_data_0".equals(tag)) {
          return new DashboardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_data is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_online_inbox_terms_0".equals(tag)) {
          return new DecoratedTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_inbox_terms is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_order_confirmation_0".equals(tag)) {
          return new ContractExtensionBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_order_overview_0".equals(tag)) {
          return new ContractDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_overview is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_orders_completed_list_0".equals(tag)) {
          return new ListScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_completed_list is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_orders_in_progress_list_0".equals(tag)) {
          return new RefreshListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_in_progress_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_product_option_order_0".equals(tag)) {
          return new TariffDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_option_order is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_product_options_list_0".equals(tag)) {
          return new RecyclerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_options_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_shop_finder_list_0".equals(tag)) {
          return new RecyclerListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_finder_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new DashboardFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_start_active_contract_0".equals(tag)) {
          return new DashboardContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_active_contract is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_start_inactive_contract_0".equals(tag)) {
          return new OffersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_inactive_contract is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_tariff_selection_0".equals(tag)) {
          return new ContractExtensionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tariff_selection is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/invoice_detail_item_0".equals(tag)) {
          return new DashboardHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invoice_detail_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/invoice_item_0".equals(tag)) {
          return new ContactDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_data_option_0".equals(tag)) {
          return new PriceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_data_option is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_online_inbox_0".equals(tag)) {
          return new ContractItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online_inbox is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/layout_maps_window_info_0".equals(tag)) {
          return new CardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_maps_window_info is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/log_list_item_0".equals(tag)) {
          return new ListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for log_list_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/maintenance_box_0".equals(tag)) {
          return new ClickableTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_box is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/no_network_state_0".equals(tag)) {
          return new RetryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_network_state is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/number_header_0".equals(tag)) {
          return new SectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_header is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/pdf_list_item_0".equals(tag)) {
          return new DecoratedTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pdf_list_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/phonenumber_spinner_item_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phonenumber_spinner_item is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/phonenumber_spinner_root_item_0".equals(tag)) {
          return new TextValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phonenumber_spinner_root_item is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/product_selection_item_0".equals(tag)) {
          return new ContractSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_selection_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/shop_list_item_0".equals(tag)) {
          return new AddressFormBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/tabbar_view_0".equals(tag)) {
          return new IconLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tabbar_view is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/tariff_selection_footer_0".equals(tag)) {
          return new TextPairLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tariff_selection_footer is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/tariff_selection_item_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tariff_selection_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/view_custom_toolbar_0".equals(tag)) {
          return new InboxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_toolbar is invalid. Received: " + tag);
      }
      // Index 85 is the last one in the table, so it is the last case. The switch has no default,
      // and control leaves it by a return, by a throw, or by matching no label.
      case 85: {
        if ("layout/view_tabbed_toolbar_0".equals(tag)) {
          return new ImageTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tabbed_toolbar is invalid. Received: " + tag);
      }
    }
    // Returned for an index with no case label, such as 86 to 100 if such indices were ever routed
    // here.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for an unknown layout id, and it checks only that the first view has a tag. No group
   * method is called, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on an empty
    // array. A null first element in a non-empty array is not checked here and fails at getTag if
    // the layout is known.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of the 85 in the
    // table.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining elements of the array are never read.
      final Object tag = views[0].getTag();
      // Throws the same RuntimeException as the single-view overload, so a known layout with an
      // untagged first root fails here too.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whatever the layout and tag.
    return null;
  }
}
