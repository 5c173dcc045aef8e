/*
 * Describes a dashboard card layout as an abstract data binding. It holds eleven view fields, five
 * of which are child binding objects rather than plain views, and ten bindable variables covering
 * texts, listeners, two view models, the hosting activity and two Boolean flags. Instances come
 * from the inflate overloads for LayoutIds2.layoutDashboard7. Values then flow in through the
 * abstract setters, and the getters return what the protected fields currently hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;

import app.res.LayoutIds2;

import app.usage.widget.UsageSummaryViewModel;

public abstract class DashboardBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final LinearLayout itemsLayout;
  @NonNull
  public final TextView rootLayout;
  /**
   * These five fields hold child binding objects, so their views are reached through the child's
   * own fields, not through this class.
   */
  @NonNull
  public final DashboardBinding6 activeContract;
  @NonNull
  public final SimpleBinding emptyState;
  @NonNull
  public final DashboardBinding8 inactiveContract;
  @NonNull
  public final DashboardButtonBinding noNetworkState;
  @NonNull
  public final BaseFormBinding maintenanceBox;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView actionText;
  /**
   * Each variable starts null; visible and enabled are boxed Booleans, so null is a third state
   * next to true and false.
   */
  @Bindable
  protected CustomerVerificationViewModel dashboardItem;
  @Bindable
  protected String title;
  @Bindable
  protected String subtitle;
  @Bindable
  protected AdapterView.OnItemSelectedListener spinnerItemListener;
  @Bindable
  protected View.OnClickListener secondaryClickListener;
  @Bindable
  protected UsageSummaryViewModel viewModel;
  @Bindable
  protected DashboardActivity activity;
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected Boolean visible;
  @Bindable
  protected Boolean enabled;

  /**
   * Parameter names differ from the fields they fill: titleText goes to nameText, contentRow to
   * itemsLayout and valueText to rootLayout, and the five child bindings go to the contract, state
   * and maintenance fields. Only the position of each argument matters.
   */
  protected DashboardBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentRow, TextView valueText,
      DashboardBinding6 dataVolumeBinding, SimpleBinding dataVolumeContent,
      DashboardBinding8 tariffBinding, DashboardButtonBinding invoiceBinding,
      BaseFormBinding settingsBinding, TextView infoText, TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = titleText;
    this.itemsLayout = contentRow;
    this.rootLayout = valueText;
    this.activeContract = dataVolumeBinding;
    this.emptyState = dataVolumeContent;
    this.inactiveContract = tariffBinding;
    this.noNetworkState = invoiceBinding;
    this.maintenanceBox = settingsBinding;
    this.infoText = infoText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  @NonNull
  public static DashboardBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Casts the binding produced for LayoutIds2.layoutDashboard7; the cast holds only if that
    // layout yields this binding type.
    return (DashboardBinding7) inflateInternal(inflater, LayoutIds2.layoutDashboard7, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Nine abstract setters, each accepting null, leave it to the concrete binding to decide how a
   * value reaches the views.
   */
  public abstract void setTitle(@Nullable String Text);

  public abstract void setActivity(@Nullable DashboardActivity Activity);

  public abstract void setClickListener(@Nullable View.OnClickListener Listener);

  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener Listener);

  public abstract void setSpinnerItemListener(
      @Nullable AdapterView.OnItemSelectedListener Listener);

  public abstract void setViewModel(@Nullable UsageSummaryViewModel Model);

  public abstract void setVisible(@Nullable Boolean Visible);

  public abstract void setSubtitle(@Nullable String Text);

  public abstract void setDashboardItem(@Nullable CustomerVerificationViewModel Item);

    /**
     * Getters return the protected fields unchanged and may return null.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public DashboardActivity getActivity() {
        return activity;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    @Nullable
    public AdapterView.OnItemSelectedListener getSpinnerItemListener() {
        return spinnerItemListener;
    }

    @Nullable
    public UsageSummaryViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public CustomerVerificationViewModel getDashboardItem() {
        return dashboardItem;
    }
}
