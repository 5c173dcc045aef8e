/*
 * Declares an abstract binding holding a layout, a CustomWebView, a PDFView, a progress bar and
 * two toolbars. It declares ten variables, each with an abstract setter: a title, a subtitle, a
 * URL, a loading flag, a WebPagesViewModel and five click listeners. Only the five non-listener
 * values have getters, and nothing in this class assigns any variable.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.webpages.WebPagesViewModel;

import com.github.barteksc.pdfviewer.PDFView;

import de.elnonix.android.base.view.CustomToolbar;
import de.elnonix.android.base.view.TabbedToolbar;
import de.elnonix.android.base.web.CustomWebView;

public abstract class WebPageBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final TabbedToolbar toolbar;
    /**
     * The five listener fields have no getters in this class.
     */
    protected OnClickListener onShareClick;
    protected OnClickListener onBackClick;
    protected OnClickListener onReloadClick;
    protected OnClickListener onCloseClick;
    protected Boolean loading;
    protected String title;
    /**
     * customToolbar is a separate CustomToolbar, distinct from the TabbedToolbar field toolbar.
     */
    public final CustomToolbar customToolbar;
    protected String subtitle;
    public final CustomWebView webView;
    protected String url;
    protected WebPagesViewModel viewModel;
    protected OnClickListener onMenuClick;

    public abstract void setTitle(String title);

    public abstract void setOnBackClick(OnClickListener onClick);

    public abstract void setOnMenuClick(OnClickListener onClick);

    public abstract void setOnReloadClick(OnClickListener onClick);

    public abstract void setOnShareClick(OnClickListener onClick);

    public abstract void setOnCloseClick(OnClickListener onClick);

    public abstract void setSubtitle(String subtitle);

    public abstract void setLoading(Boolean loading);

    public abstract void setUrl(String url);

    public abstract void setViewModel(WebPagesViewModel viewModel);

    /**
     * The two toolbar arguments have different types, so the compiler keeps them apart; toolbar1
     * is stored as customToolbar.
     */
    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout, PDFView pdfView, ProgressBar progressBar, TabbedToolbar toolbar, CustomToolbar toolbar1, CustomWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.customToolbar = toolbar1;
        this.webView = webView;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getLoading() {
        return loading;
    }

    public String getUrl() {
        return url;
    }

    public WebPagesViewModel getViewModel() {
        return viewModel;
    }
}
