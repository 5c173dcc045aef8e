/*
 * Binds a web page screen to a WebPagesViewModel and a set of toolbar values; the screen shows
 * either a web view or a PDF view, under one of two toolbars. Three view-model LiveData fields
 * (web-view visibility, toolbar title, loading) map to bits 1, 2 and 4. Each setter stores a field
 * and sets its own bit between 8 and 8192, and invalidateAll sets 16384. executeBindings snapshots
 * and clears the bits under the lock, then runs each view update only when its mask intersects
 * them. Every mask includes 16384, so a full refresh touches everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.barteksc.pdfviewer.PDFView;

import app.res.IntConstants;
import app.webpages.WebPagesViewModel;
import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.TabbedToolbar;
import de.elnonix.android.base.web.CustomWebView;
import util.TitleWrapper;

public class TabbedWebBinding extends WebPageBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * The constructor's invalidateAll call replaces the -1 start with 16384.
     */
    private long dirtyFlags = -1;

    public TabbedWebBinding(DataBindingComponent sl, View root) {
        // Six views, all found by binding tag since viewIdMap is null.
        this(sl, root, mapBindings(sl, root, 6, includes, viewIdMap));
    }

    private TabbedWebBinding(DataBindingComponent sl, View root, Object[] bindings) {
        // The 3 matches the observed ids 0 to 2 handled in onFieldChange.
        super(sl, root, 3, (LinearLayout) bindings[0], (PDFView) bindings[4], (ProgressBar) bindings[5], (TabbedToolbar) bindings[2], (CustomToolbar) bindings[1], (CustomWebView) bindings[3]);
        this.layout.setTag((Object) null);
        this.pdfView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.customToolbar.setTag((Object) null);
        this.webView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local field 2 is registered with getLoading, so bit 4 controls progressBar.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the getWebViewVisible LiveData; bit 1 switches between webView and pdfView.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 carries the toolbar title wrapper; bit 2 refreshes customToolbar's title.
     */
    private boolean onTabChanged(LiveData liveData, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.lifecycle.MediatorLiveData) obj, fieldId);
            case 1:
                return onTabChanged((LiveData) obj, fieldId);
            case 2:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The stored title becomes tab 1's label; bit 512 is checked through mask 16896.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(IntConstants.firstTabLabel);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable View.OnClickListener listener) {
        // Bit 8 feeds both the tabbed toolbar (mask 24696) and customToolbar (mask 16408).
        this.onBackClick = listener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(IntConstants.onBackClick);
        super.requestRebind();
    }

    @Override
    public void setOnMenuClick(@Nullable View.OnClickListener listener) {
        // Writes the onReloadClick field and sets bit 8192, which reaches the tabbed toolbar
        // through mask 24696.
        this.onReloadClick = listener;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(IntConstants.onReloadClick);
        super.requestRebind();
    }

    @Override
    public void setOnReloadClick(@Nullable View.OnClickListener listener) {
        // Writes the onShareClick field under bit 64; that field is passed only to
        // bindTabbedToolbarClicks.
        this.onShareClick = listener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(IntConstants.onShareClick);
        super.requestRebind();
    }

    @Override
    public void setOnShareClick(@Nullable View.OnClickListener listener) {
        // Writes the onMenuClick field under bit 16, which feeds both toolbars through masks 24696
        // and 16408.
        this.onMenuClick = listener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(IntConstants.onMenuClick);
        super.requestRebind();
    }

    @Override
    public void setOnCloseClick(@Nullable View.OnClickListener listener) {
        // Bit 32 only feeds the tabbed toolbar's listener set.
        this.onCloseClick = listener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(IntConstants.onCloseClick);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(IntConstants.secondTabLabel);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        // Bit 128 decides which toolbar is shown, through mask 16512.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(IntConstants.tabbed);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable String url) {
        // The url is used here only as tab 3's label, through mask 17408.
        this.url = url;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(IntConstants.thirdTabLabel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WebPagesViewModel viewModel) {
        // Bit 4096 is in all three live-data masks, so a new model re-registers every observer.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        String subtitle;
        Boolean loading;
        String url;
        View.OnClickListener onBackClick;
        View.OnClickListener onCloseClick;
        View.OnClickListener onReloadClick;
        View.OnClickListener onMenuClick;
        View.OnClickListener onShareClick;
        WebPagesViewModel webPagesViewModel;
        String title;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        onBackClick = this.onBackClick;
        onMenuClick = this.onMenuClick;
        onCloseClick = this.onCloseClick;
        onShareClick = this.onShareClick;
        loading = this.loading;
        subtitle = this.subtitle;
        title = this.title;
        url = this.url;
        webPagesViewModel = this.viewModel;
        onReloadClick = this.onReloadClick;
        // 24696 = 16384 + 8192 + 64 + 32 + 16 + 8: a full refresh or any of the five listener
        // setters rebinds all tabbed toolbar clicks together.
        long listenerFlags = dirtyFlagsLocal & 24696;
        boolean visible = false;
        boolean showTabbed = false;
        // 16512 = 16384 + 128 (setLoading). Similarly, 16640, 16896 and 17408 add bits 256, 512
        // and 1024 for the three tab labels.
        long loadingFlags = dirtyFlagsLocal & 16512;
        if (loadingFlags != 0) {
            // Example: setLoading(true) gives visible true and showTabbed false, so the tabbed
            // toolbar shows and the custom toolbar is gone. A null or false value does the
            // reverse.
            boolean isLoading = safeUnbox(loading);
            boolean show = safeUnbox(isLoading);
            if (!isLoading) {
                showTabbed = true;
            }
            visible = show;
        }

        String toolbarTitle = null;
        long subtitleFlags = dirtyFlagsLocal & 16640;
        long titleFlags = dirtyFlagsLocal & 16896;
        long urlFlags = dirtyFlagsLocal & 17408;
        boolean pdfForce = false;
        boolean webForceHidden = false;
        boolean progressBarForce = false;
        // Bits 1, 2 and 4 belong to the view model's live data
        if ((dirtyFlagsLocal & 20487) != 0) {
            // 20481 = 16384 + 4096 + 1; 20482 and 20484 use bits 2 and 4 in its place.
            if ((dirtyFlagsLocal & 20481) != 0) {
                LiveData webpageLoadingLiveData = webPagesViewModel != null ? webPagesViewModel.getWebViewVisible() : null;
                updateLiveDataRegistration(0, webpageLoadingLiveData);

                // pdfView and the share action take the inverse of webView's visibility, so
                // exactly one of the two content views is shown. A null model or value gives
                // false, which shows the PDF side.
                boolean webPageLoading = safeUnbox(webpageLoadingLiveData != null ? (Boolean) webpageLoadingLiveData.getValue() : null);
                pdfForce = safeUnbox(!webPageLoading);
                webForceHidden = webPageLoading;
            }
            if ((dirtyFlagsLocal & 20482) != 0) {
                LiveData titleLiveData = webPagesViewModel != null ? webPagesViewModel.getToolbarTitle() : null;
                updateLiveDataRegistration(1, titleLiveData);

                // A null wrapper leaves toolbarTitle null, which then clears customToolbar's
                // title.
                TitleWrapper toolbarTitleWrapper = titleLiveData != null ? (TitleWrapper) titleLiveData.getValue() : null;
                if (toolbarTitleWrapper != null) {
                    toolbarTitle = (String) toolbarTitleWrapper.getContent();
                }
            }
            if ((dirtyFlagsLocal & 20484) != 0) {
                LiveData progressLiveData = webPagesViewModel != null ? webPagesViewModel.getLoading() : null;
                updateLiveDataRegistration(2, progressLiveData);

                boolean isLoading = safeUnbox(progressLiveData != null ? (Boolean) progressLiveData.getValue() : null);
                progressBarForce = isLoading;
            }
        }
        if ((dirtyFlagsLocal & 20481) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.pdfView, pdfForce);
            this.customToolbar.setShareVisible(pdfForce);
            ViewBindingsKt.setVisibleOrGone(this.webView, webForceHidden);
        }
        if ((dirtyFlagsLocal & 20484) != 0) {
            ViewBindingsKt.setVisibleOrGone(this.progressBar, progressBarForce);
        }
        if (loadingFlags != 0) {
            ViewBindingsKt.setVisibleOrGone(this.toolbar, visible);
            ViewBindingsKt.setVisibleOrGone(this.customToolbar, showTabbed);
        }
        if (titleFlags != 0) {
            this.toolbar.setTab1Label(title);
        }
        if (subtitleFlags != 0) {
            this.toolbar.setTab2Label(subtitle);
        }
        if (urlFlags != 0) {
            this.toolbar.setTab3Label(url);
        }
        if (listenerFlags != 0) {
            // All five listeners are passed at once, so a change to any one of them rebinds the
            // whole set.
            BindingAdapters.bindTabbedToolbarClicks(this.toolbar, onBackClick, onShareClick, onMenuClick, onCloseClick, onReloadClick);
        }
        if ((dirtyFlagsLocal & 20482) != 0) {
            this.customToolbar.setTitle(toolbarTitle);
        }
        // 16408 = 16384 + 16 + 8: customToolbar gets only the back listener and the onMenuClick
        // field. It is rebound when either of their setter bits is set.
        if ((dirtyFlagsLocal & 16408) != 0) {
            BindingAdapters.bindToolbar(this.customToolbar, onBackClick, null, null, null, onMenuClick);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is in every mask, so this alone causes every view to be updated.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }
}
