/*
 * Declares the binding for an in-app web screen: a toolbar, a divider, back, forward and refresh
 * buttons, and the WebView itself. Its two models are a web screen view model and the hosting
 * fragment. Every view argument is stored, and subclasses implement setFirstStep and
 * setSecondStep.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.advancedtoolbar.AdvancedToolbar;
import app.webview.WebScreenViewModel;
import app.webview.WebViewFragment;

public abstract class WebToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageButton backButton;

    public final View dividerView;

    public final ImageButton forwardButton;

    public final ImageButton refreshButton;

    public final AdvancedToolbar toolbar;

    public final WebView webView;

    /**
     * mSecondStep holds the fragment and mFirstStep holds the view model; the getters return them
     * as they are, null until assigned.
     */
    public WebViewFragment mSecondStep;

    public WebScreenViewModel mFirstStep;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                             ImageButton backButton, ImageButton forwardButton, ImageButton refreshButton,
                             AdvancedToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = divider;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshButton = refreshButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public WebScreenViewModel getFirstStep() {
        return mFirstStep;
    }

    public abstract void setFirstStep(WebScreenViewModel firstStep);

    public WebViewFragment getSecondStep() {
        return mSecondStep;
    }

    public abstract void setSecondStep(WebViewFragment secondStep);
}
