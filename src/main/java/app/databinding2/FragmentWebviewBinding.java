/*
 * Abstract binding for fragment_webview that exposes the web view, its toolbar and a navigation
 * bar with back, forward and refresh buttons. It holds two variables, a WebViewFragment and a
 * WebScreenViewModel. Their setters are left to the subclass, and the getters here only return the
 * stored fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import androidx.databinding.ViewDataBinding;
import app.webview.WebScreenViewModel;
import app.webview.WebViewFragment;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.advancedtoolbar.AdvancedToolbar;

/**
 * Base of the binding of layout fragment_webview; WebViewBinding implements it.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    // variables
    protected WebViewFragment msecondModel;
    protected WebScreenViewModel mfirstModel;
    // views
    public final View navigationBar;
    public final ImageButton backButton;
    public final ImageButton forwardButton;
    public final ImageButton refreshButton;
    public final AdvancedToolbar webviewToolbar;
    public final WebView webviewWebview;

    /**
     * The subclass passes the views it mapped, in this order, together with its local field count.
     */
    protected FragmentWebviewBinding(Object bindingComponent, View root, int localFieldCount
            , View navigationBar
            , ImageButton backButton
            , ImageButton forwardButton
            , ImageButton refreshButton
            , AdvancedToolbar webviewToolbar
            , WebView webviewWebview) {
        super(bindingComponent, root, localFieldCount);
        this.navigationBar = navigationBar;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshButton = refreshButton;
        this.webviewToolbar = webviewToolbar;
        this.webviewWebview = webviewWebview;
    }

    /**
     * Storing msecondModel and any rebind are left to the subclass; getSecondModel returns
     * whatever it stored.
     */
    public abstract void setSecondModel(WebViewFragment secondModel);

    public WebViewFragment getSecondModel() {
        return msecondModel;
    }

    /**
     * Same contract as setSecondModel, but for mfirstModel.
     */
    public abstract void setFirstModel(WebScreenViewModel firstModel);

    public WebScreenViewModel getFirstModel() {
        return mfirstModel;
    }

    /** Inflates R.layout.fragment_webview, as the mapper binds it. */
    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed; the result is the binding created for this layout,
        // cast to this base type.
        return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, null);
    }
}
