/*
 * Binds a usage summary card. It maps 33 views from the inflated layout, keeps the bindable
 * variables inherited from DashboardBinding6 and pushes them into the views in executeBindings.
 * Each setter records a bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the view groups whose mask
 * matches. The refreshing state comes as LiveData from the view model, observed as local field 0
 * so that its changes come back through onFieldChange. Two small listener classes forward clicks
 * on the primary button and the info icon to the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.DimensionBindingAdapters;
import app.binding.TextBindingAdapter;

import de.elnonix.android.base.dashboard.CustomerVerificationViewModel;
import de.elnonix.android.base.dashboard.DashboardActivity;
import de.elnonix.android.base.dashboard.DashboardViewModel;
import de.elnonix.android.base.view.CircleDrawingView;

import app.res.ImageIds;
import app.res.IntConstants;

import app.usage.widget.UsageSummaryViewModel;

public class DashboardContentBinding extends DashboardBinding6 {

  /**
   * Both lookups are null, so mapBindings fills the 33-slot array with no include or id tables.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final TextView amountText;
  @NonNull
  private final TextView amountUnitText;
  @NonNull
  private final LinearLayout barLayout;
  @NonNull
  private final CircleDrawingView circle;
  @NonNull
  private final LinearLayout firstRow;
  @NonNull
  private final TextView footerBadge;
  @NonNull
  private final LinearLayout footerLayout;
  @NonNull
  private final TextView footerText;
  @NonNull
  private final TextView footerUnitText;
  @NonNull
  private final TextView infoText;
  @NonNull
  private final ImageView infoTooltip;
  @NonNull
  private final TextView limitText;
  @NonNull
  private final TextView limitUnitText;
  @NonNull
  private final LinearLayout secondRow;
  @NonNull
  private final TextView amountDetailText;
  @NonNull
  private final LinearLayout thirdRow;
  @NonNull
  private final LinearLayout fourthRow;
  @NonNull
  private final TextView contractText;
  @NonNull
  private final TextView contractUnitText;
  @NonNull
  private final LinearLayout usageRow;
  @NonNull
  private final TextView barValueText;
  @NonNull
  private final TextView barUnitText;
  @NonNull
  private final LinearLayout barRow;
  @NonNull
  private final TextView noteText;
  @NonNull
  private final TextView noteDetailText;
  @NonNull
  private final LinearLayout noteLayout;
  @NonNull
  private final TextView footerDetailText;
  @NonNull
  private final LinearLayout captionRow;
  @NonNull
  private final TextView captionExtraText;
  @NonNull
  private final LinearLayout captionExtraRow;
  /**
   * The listener holders are created lazily on the first bind that has a non-null activity, then
   * reused, with only their activity replaced.
   */
  @Nullable
  private DataUsageInfoClickListener mInfoAndroidViewViewOnClickListener;
  @Nullable
  private BookDataClickListener mBookDataAndroidViewViewOnClickListener;
  // variables
  private long mDirtyFlags = -1L;

  /**
   * Maps the root's views into a 33-element array, indices 0 to 32, which the private constructor
   * unpacks by position.
   */
  public DashboardContentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private DashboardContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 13 is the primary button, 3 the secondary button and 2 the progress bar, all held by
    // the superclass; the count 1 reserves one observed local field for the refreshing LiveData.
    super(bindingComponent, root, 1
        , (Button) bindings[13]
        , (Button) bindings[3]
        , (ProgressBar) bindings[2]
    );
    // Each mapped view's tag is reset to null as soon as it is stored.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.firstRow = (LinearLayout) bindings[0];
    this.firstRow.setTag(null);
    this.secondRow = (LinearLayout) bindings[1];
    this.secondRow.setTag(null);
    this.amountText = (TextView) bindings[10];
    this.amountText.setTag(null);
    this.amountDetailText = (TextView) bindings[11];
    this.amountDetailText.setTag(null);
    this.amountUnitText = (TextView) bindings[12];
    this.amountUnitText.setTag(null);
    this.thirdRow = (LinearLayout) bindings[14];
    this.thirdRow.setTag(null);
    this.fourthRow = (LinearLayout) bindings[15];
    this.fourthRow.setTag(null);
    this.contractText = (TextView) bindings[16];
    this.contractText.setTag(null);
    this.contractUnitText = (TextView) bindings[17];
    this.contractUnitText.setTag(null);
    this.usageRow = (LinearLayout) bindings[18];
    this.usageRow.setTag(null);
    this.barLayout = (LinearLayout) bindings[19];
    this.barLayout.setTag(null);
    this.barValueText = (TextView) bindings[20];
    this.barValueText.setTag(null);
    this.barUnitText = (TextView) bindings[21];
    this.barUnitText.setTag(null);
    this.barRow = (LinearLayout) bindings[22];
    this.barRow.setTag(null);
    this.limitText = (TextView) bindings[23];
    this.limitText.setTag(null);
    this.limitUnitText = (TextView) bindings[24];
    this.limitUnitText.setTag(null);
    this.noteText = (TextView) bindings[25];
    this.noteText.setTag(null);
    this.noteDetailText = (TextView) bindings[26];
    this.noteDetailText.setTag(null);
    this.noteLayout = (LinearLayout) bindings[27];
    this.noteLayout.setTag(null);
    this.footerText = (TextView) bindings[28];
    this.footerText.setTag(null);
    this.footerLayout = (LinearLayout) bindings[29];
    this.footerLayout.setTag(null);
    this.footerUnitText = (TextView) bindings[30];
    this.footerUnitText.setTag(null);
    this.footerBadge = (TextView) bindings[31];
    this.footerBadge.setTag(null);
    this.footerDetailText = (TextView) bindings[32];
    this.footerDetailText.setTag(null);
    this.infoTooltip = (ImageView) bindings[4];
    this.infoTooltip.setTag(null);
    this.circle = (CircleDrawingView) bindings[5];
    this.circle.setTag(null);
    this.infoText = (TextView) bindings[6];
    this.infoText.setTag(null);
    this.captionRow = (LinearLayout) bindings[7];
    this.captionRow.setTag(null);
    this.captionExtraText = (TextView) bindings[8];
    this.captionExtraText.setTag(null);
    this.captionExtraRow = (LinearLayout) bindings[9];
    this.captionExtraRow.setTag(null);
    this.progressBar.setTag(null);
    // setRootTag ties the root view to this binding so DataBindingUtil can find it from the view.
    // invalidateAll then replaces the starting -1 flags with the full-rebind bit 0x100 and
    // schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true when the changed field requires a rebind.
   */
  @Override
  protected boolean onFieldChange(int fieldId, @Nullable Object obj, int variableId) {
    // Field 0, the refreshing LiveData, is the only observed field; any other id reports no
    // change.
    switch (fieldId) {
      case 0:
        return onChangeVolumeData((LiveData<Boolean>) obj, variableId);
    }
    return false;
  }

  private boolean onChangeVolumeData(LiveData<Boolean> VolumeData, int fieldId) {
    // Only a change reported as IntConstants.all sets bit 0x1 so the refreshing block runs again;
    // any other property id returns false and triggers nothing.
    if (fieldId == IntConstants.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable DashboardActivity Activity) {
    this.activity = Activity;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(IntConstants.activity);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.listener = Listener;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(IntConstants.clickListener);
    super.requestRebind();
  }

  @Override
  public void setShopModel(@Nullable UsageSummaryViewModel ShopState) {
    this.shopModel = ShopState;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(IntConstants.shopModel);
    super.requestRebind();
  }

  @Override
  public void setLoadingFlag(@Nullable Boolean RefreshFlag) {
    this.loadingFlag = RefreshFlag;
  }

  @Override
  public void setRefreshFlag(@Nullable Boolean VolumeModel) {
    this.refreshFlag = VolumeModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(IntConstants.refreshFlag);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CustomerVerificationViewModel DataModel) {
    this.viewModel = DataModel;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(IntConstants.viewModel);
    super.requestRebind();
  }

  /**
   * Takes and clears the dirty bits under the lock, then updates only the groups whose mask hits a
   * set bit. The bits are 0x1 for the refreshing LiveData, 0x2 activity, 0x4 refreshFlag, 0x8
   * shopModel, 0x40 listener and 0x80 viewModel, plus 0x100 from invalidateAll, which every mask
   * includes.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the same lock the setters use means a bit set during this pass is kept for
    // the next one instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DashboardActivity activity = this.activity;
    Boolean RefreshFlag = this.refreshFlag;
    UsageSummaryViewModel shopModel = this.shopModel;
    View.OnClickListener listener = this.listener;
    DashboardViewModel viewModel = this.viewModel;
    // These defaults are what the views get when shopModel is null: every flag false, every text
    // null, orientation 0 and circle values 0.
    int orientation = 0;
    boolean buttonVisible = false;
    boolean secondRowVisible = false;
    boolean footerVisible = false;
    boolean captionExtraVisible = false;
    String limitUnitString = null;
    CharSequence infoTextValue = null;
    boolean captionVisible = false;
    String footerDetailString = null;
    int circleValue = 0;
    boolean barRowVisible = false;
    String noteDetailString = null;
    boolean barVisible = false;
    CharSequence captionExtraValue = null;
    float limitTextDimension = 0.0F;
    boolean usageRowVisible = false;
    int circleMaxValue = 0;
    boolean amountUnitVisible = false;
    String footerUnitTextString = null;
    CharSequence amountDetailValue = null;
    float footerTextDimension = 0.0F;
    boolean noteLayoutVisible = false;
    boolean thirdRowVisible = false;
    float barValueTextDimension = 0.0F;
    CharSequence amountValue = null;
    String contractUnitString = null;
    CharSequence contractTextValue = null;
    boolean noteVisible = false;
    boolean footerDetailVisible = false;
    boolean isLoading = false;
    boolean isNotLoading = false;

    DataUsageInfoClickListener infoAndroidViewViewOnClick = null;
    BookDataClickListener bookDataAndroidViewViewOnClick = null;
    // With a null activity both listener locals stay null, so the bind below clears the click
    // listeners on the primary button and the info icon.
    if ((dirtyFlags & 0x102L) != 0) {
      if (activity != null) {
        if (mInfoAndroidViewViewOnClickListener == null) {
          mInfoAndroidViewViewOnClickListener = new DataUsageInfoClickListener();
        }
        // bindActivity returns the same holder for a non-null activity, so repeated binds install
        // one reused instance.
        infoAndroidViewViewOnClick = mInfoAndroidViewViewOnClickListener
            .bindActivity(activity);
        if (mBookDataAndroidViewViewOnClickListener == null) {
          mBookDataAndroidViewViewOnClickListener = new BookDataClickListener();
        }
        bookDataAndroidViewViewOnClick = mBookDataAndroidViewViewOnClickListener
            .bindActivity(activity);
      }
    }

    if ((dirtyFlags & 0x104L) != 0) {
      // safeUnbox turns a null refresh flag into false.
      buttonVisible = ViewDataBinding.safeUnbox(RefreshFlag);
    }
    long shopModelFlags = dirtyFlags & 0x108L;
    if (shopModelFlags != 0) {

      if (shopModel != null) {
        amountUnitVisible = shopModel.hasDataAmountText();
        amountDetailValue = shopModel.getFirstDataText();
        contractUnitString = shopModel.getVoiceTimeText();
        footerVisible = shopModel.getSummaryAvailable();
        thirdRowVisible = shopModel.hasVoiceTimeData();
        captionExtraVisible = shopModel.hasDataUsage();
        limitUnitString = shopModel.getVoiceMinuteText();
        contractTextValue = shopModel.getVoiceCountText();
        infoTextValue = shopModel.getPeriodEndText();
        captionVisible = shopModel.getShowAlert();
        footerDetailString = shopModel.getMessageVoiceText();
        noteVisible = shopModel.hasMessageCountData();
        // The values 1 and 0 match LinearLayout.VERTICAL and HORIZONTAL, applied below to
        // barLayout, barRow and noteLayout.
        orientation = shopModel.getUsageAvailable() ? 1 : 0;
        amountValue = shopModel.getTotalDataText();
        footerDetailVisible = shopModel.hasMessageVoiceData();
        circleValue = shopModel.getSavedPercent();
        barRowVisible = shopModel.getHeadlineAvailable();
        noteDetailString = shopModel.getMessageSummaryValue();
        barVisible = shopModel.hasVoiceOrMessageData();
        captionExtraValue = shopModel.getProjectedDataText();
        footerUnitTextString = shopModel.getMessageSummaryText();
        secondRowVisible = shopModel.hasDataAmountText();
        circleMaxValue = shopModel.getDataUsagePercent();
      }
      if (shopModelFlags != 0) {
        if (orientation != 0) {
          dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
        } else {
          dirtyFlags |= 0x200L | 0x800L | 0x2000L;
        }
        if (orientation != 0) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      // The usage row shows exactly when the third row does not, so with a null model it is the
      // one left visible.
      usageRowVisible = !thirdRowVisible;
      // vertical rows use the vertical text size, horizontal rows the horizontal one
      footerTextDimension = footerText.getResources().getDimension(
          orientation != 0 ? ImageIds.verticalTextSize : ImageIds.horizontalTextSize);
      // The text sizes are read from resources on every summary pass, and a null model picks the
      // horizontal size.
      limitTextDimension = limitText.getResources().getDimension(
          orientation != 0 ? ImageIds.verticalTextSize : ImageIds.horizontalTextSize);
      barValueTextDimension = orientation != 0
          ? barValueText.getResources().getDimension(ImageIds.verticalTextSize)
          : barValueText.getResources().getDimension(ImageIds.horizontalTextSize);
      noteLayoutVisible = footerUnitTextString != "---";
    }
    // 0x140 covers a new listener; 0x181 covers a LiveData change, a new viewModel or a full
    // rebind.
    long listenerFlags = dirtyFlags & 0x140L;
    long refreshingFlags = dirtyFlags & 0x181L;
    if (refreshingFlags != 0) {
      // Registration runs even when the model or its LiveData is null, which leaves field 0 with
      // nothing to observe.
      LiveData<Boolean> volumeData = viewModel != null ? viewModel.isRefreshing() : null;
      updateLiveDataRegistration(0, volumeData);

      // A null LiveData or a null value counts as not refreshing, giving isLoading false and
      // isNotLoading true.
      isLoading = ViewDataBinding.safeUnbox(
          volumeData != null ? (Boolean) volumeData.getValue() : null);
      isNotLoading = ViewDataBinding.safeUnbox(!isLoading);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      // Null locals here remove any listener set by an earlier bind.
      this.primaryButton.setOnClickListener(bookDataAndroidViewViewOnClick);
      this.infoTooltip.setOnClickListener(infoAndroidViewViewOnClick);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      ViewBindingsKt.setVisibleOrGone(this.primaryButton, buttonVisible);
    }
    if (listenerFlags != 0) {
      this.secondaryButton.setOnClickListener(listener);
    }
    if (refreshingFlags != 0) {
      // The secondary button and the progress bar always receive opposite flags.
      ViewBindingsKt.setVisibleOrGone(this.secondaryButton, isNotLoading);
      ViewBindingsKt.setVisibleOrGone(this.progressBar, isLoading);
    }
    // Applies every value read from shopModel in one pass: orientation goes to three layouts, text
    // sizes to barValueText, limitText and footerText, and the visibility flags to their rows.
    if ((dirtyFlags & 0x108L) != 0) {
      ViewBindingsKt.setVisibleOrGone(this.secondRow, secondRowVisible);
      TextBindingAdapter.setText(this.amountText, amountValue);
      TextBindingAdapter.setText(this.amountDetailText, amountDetailValue);
      ViewBindingsKt.setVisibleOrGone(this.amountUnitText, amountUnitVisible);
      ViewBindingsKt.setVisibleOrGone(this.thirdRow, thirdRowVisible);
      ViewBindingsKt.setVisibleOrGone(this.fourthRow, barVisible);
      TextBindingAdapter.setText(this.contractText, contractTextValue);
      TextBindingAdapter.setText(this.contractUnitText, contractUnitString);
      ViewBindingsKt.setVisibleOrGone(this.usageRow, usageRowVisible);
      this.barLayout.setOrientation(orientation);
      ViewBindingsKt.setVisibleOrGone(this.barLayout, barVisible);
      DimensionBindingAdapters.setTextSize(this.barValueText, barValueTextDimension);
      TextBindingAdapter.setText(this.barUnitText, contractTextValue);
      this.barRow.setOrientation(orientation);
      ViewBindingsKt.setVisibleOrGone(this.barRow, barRowVisible);
      DimensionBindingAdapters.setTextSize(this.limitText, limitTextDimension);
      TextBindingAdapter.setText(this.limitUnitText, limitUnitString);
      ViewBindingsKt.setVisibleOrGone(this.noteText, noteVisible);
      TextBindingAdapter.setText(this.noteDetailText, noteDetailString);
      ViewBindingsKt.setVisibleOrGone(this.noteDetailText, noteVisible);
      this.noteLayout.setOrientation(orientation);
      ViewBindingsKt.setVisibleOrGone(this.noteLayout, noteLayoutVisible);
      DimensionBindingAdapters.setTextSize(this.footerText, footerTextDimension);
      ViewBindingsKt.setVisibleOrGone(this.footerLayout, footerVisible);
      TextBindingAdapter.setText(this.footerUnitText, footerUnitTextString);
      ViewBindingsKt.setVisibleOrGone(this.footerBadge, footerDetailVisible);
      TextBindingAdapter.setText(this.footerDetailText, footerDetailString);
      ViewBindingsKt.setVisibleOrGone(this.footerDetailText, footerDetailVisible);
      // The circle gets the saved percent as its value and the data usage percent as its maximum,
      // both 0 without a model.
      ViewBindingsKt.animateAngle(this.circle, circleValue, circleMaxValue);
      TextBindingAdapter.setText(this.infoText, infoTextValue);
      ViewBindingsKt.setVisibleOrGone(this.captionRow, captionVisible);
      TextBindingAdapter.setText(this.captionExtraText, captionExtraValue);
      ViewBindingsKt.setVisibleOrGone(this.captionExtraRow, captionExtraVisible);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  // Listener Stub Implementations
  public static class DataUsageInfoClickListener implements View.OnClickListener {

    /**
     * Holds the activity for the info tooltip; each bind may replace it through bindActivity.
     */
    @Nullable
    private DashboardActivity activity;

    /**
     * Returns null for a null activity so no listener is installed, though the field still takes
     * the null.
     */
    public DataUsageInfoClickListener bindActivity(@Nullable DashboardActivity value) {
      this.activity = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Relies on bindActivity having stored a non-null activity, which is the only case where
      // this holder is handed to a view.
      this.activity.showDataUsageInfoDialog(view);
    }
  }

  /**
   * Same pattern as the info listener, forwarding primary button clicks to bookDataVolumeClicked.
   */
  public static class BookDataClickListener implements View.OnClickListener {

    @Nullable
    private DashboardActivity value;

    /**
     * Returns null for a null activity, so the primary button gets no listener on that bind.
     */
    public BookDataClickListener bindActivity(@Nullable DashboardActivity value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.value.bookDataVolumeClicked(view);
    }
  }
}
