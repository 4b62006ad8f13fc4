/*
 * Drives the controls of a web page screen: a navigation bar and back, forward and refresh
 * buttons. Their visibility follows four Boolean LiveData values of a WebScreenViewModel (first
 * model). Taps go through handleClick to a WebViewFragment (second model), which reaches the web
 * view through the fragment's own binding. Each LiveData has its own slot and dirty bit, so a
 * change refreshes only its button or bar. The three click listeners are attached once, on the
 * full-rebind pass.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import hu.ixvoza.apps.myvodafone.R;
import app.listeners.BindingClickListener;
import viewadapters.ViewBindingAdapter;
import app.webview.WebScreenViewModel;
import app.webview.WebViewFragment;

public class WebViewBinding extends FragmentWebviewBinding implements BindingClickListener.ClickHandler {

    /**
     * Toolbar and web view are found by id at slots 5 and 6; slots 1 to 4 come from binding tags.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.webview__toolbar, 5);
        VIEW_ID_MAP.put(R.id.webview__webview, 6);
    }
    /**
     * Click source ids: 1 is back (mCallback1), 2 is forward (mCallback2) and 3 is refresh
     * (mCallback3).
     */
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 follow LiveData slots 0 to 3 (back, navigation bar, forward,
     * refresh); 0x10 is the second model, 0x20 the first model and 0x40 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (hu.ixvoza.apps.widget.advancedtoolbar.AdvancedToolbar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.navigationBar.setTag(null);
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.refreshButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSecondModel(WebViewFragment SecondModel) {
        // The fragment is read only when a button is tapped, so 0x10 is in no executeBindings
        // mask.
        this.msecondModel = SecondModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setFirstModel(WebScreenViewModel FirstModel) {
        // Bit 0x20 is part of every LiveData mask, so a new model re-reads and re-registers all
        // four values.
        this.mfirstModel = FirstModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown slot is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeFirstModelCanGoBack((LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeFirstModelIsNavigationVisible((LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeFirstModelCanGoForward((LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeFirstModelIsRefreshEnabled((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change; the returned true asks for a rebind that refreshes
     * the back button.
     */
    private boolean onChangeFirstModelCanGoBack(LiveData<java.lang.Boolean> FirstModelCanGoBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelIsNavigationVisible(LiveData<java.lang.Boolean> FirstModelIsNavigationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelCanGoForward(LiveData<java.lang.Boolean> FirstModelCanGoForward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstModelIsRefreshEnabled(LiveData<java.lang.Boolean> FirstModelIsRefreshEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean firstModelCanGoBackGetValue = null;
        java.lang.Boolean firstModelCanGoForwardGetValue = null;
        java.lang.Boolean firstModelIsRefreshEnabledGetValue = null;
        java.lang.Boolean firstModelIsNavigationVisibleGetValue = null;
        WebScreenViewModel firstModel = mfirstModel;

        // 0x6f joins the four LiveData bits with 0x20 and 0x40 and leaves out the second model's
        // 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {

                // Example: when only canGoForward fires, dirtyFlags is 0x4. Then 0x4 & 0x61 and
                // 0x4 & 0x62 are both 0, while 0x4 & 0x64 is non-zero, so only the forward button
                // is re-read and updated.
                if ((dirtyFlags & 0x61L) != 0) {
                        LiveData<java.lang.Boolean> firstModelCanGoBack = null;
                        if (firstModel != null) {
                            // read firstModel.canGoBack
                            firstModelCanGoBack = firstModel.canGoBack();
                        }
                        // Registering on each pass follows the LiveData the current model returns;
                        // with no model the value passed to setVisible stays null.
                        updateLiveDataRegistration(0, firstModelCanGoBack);
                        if (firstModelCanGoBack != null) {
                            firstModelCanGoBackGetValue = firstModelCanGoBack.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        LiveData<java.lang.Boolean> firstModelIsNavigationVisible = null;
                        if (firstModel != null) {
                            // read firstModel.isNavigationVisible
                            firstModelIsNavigationVisible = firstModel.isNavigationVisible();
                        }
                        updateLiveDataRegistration(1, firstModelIsNavigationVisible);
                        if (firstModelIsNavigationVisible != null) {
                            firstModelIsNavigationVisibleGetValue = firstModelIsNavigationVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<java.lang.Boolean> firstModelCanGoForward = null;
                        if (firstModel != null) {
                            // read firstModel.canGoForward
                            firstModelCanGoForward = firstModel.canGoForward();
                        }
                        updateLiveDataRegistration(2, firstModelCanGoForward);
                        if (firstModelCanGoForward != null) {
                            firstModelCanGoForwardGetValue = firstModelCanGoForward.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData<java.lang.Boolean> firstModelIsRefreshEnabled = null;
                        if (firstModel != null) {
                            // read firstModel.isRefreshEnabled
                            firstModelIsRefreshEnabled = firstModel.isRefreshEnabled();
                        }
                        updateLiveDataRegistration(3, firstModelIsRefreshEnabled);
                        if (firstModelIsRefreshEnabled != null) {
                            firstModelIsRefreshEnabledGetValue = firstModelIsRefreshEnabled.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapter.setVisible(this.navigationBar, firstModelIsNavigationVisibleGetValue);
        }
        // The listeners never change, so they are set only on the full-rebind bit.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.forwardButton.setOnClickListener(mCallback2);
            this.refreshButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The back button's visibility is driven directly by canGoBack, so it shows only when
            // the model says back navigation is possible.
            ViewBindingAdapter.setVisible(this.backButton, firstModelCanGoBackGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setVisible(this.forwardButton, firstModelCanGoForwardGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setVisible(this.refreshButton, firstModelIsRefreshEnabledGetValue);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
            boolean secondModelJavaLangObjectNull = false;
            WebViewFragment secondModel = msecondModel;

        // Each branch checks the fragment on its own; a tap before setSecondModel is ignored.
        switch(sourceId) {
            case 3: {
                // data binding null check
                secondModelJavaLangObjectNull = (secondModel) != (null);
                if (secondModelJavaLangObjectNull) {

                    // The web view is taken from the fragment's binding field at tap time.
                    FragmentWebviewBinding secondModelBinding = secondModel.binding;
                    secondModelBinding.webviewWebview.reload();
                }
                break;
            }
            case 1: {
                // data binding null check
                secondModelJavaLangObjectNull = (secondModel) != (null);
                if (secondModelJavaLangObjectNull) {

                    FragmentWebviewBinding secondModelBinding = secondModel.binding;
                    secondModelBinding.webviewWebview.goBack();
                }
                break;
            }
            case 2: {
                // data binding null check
                secondModelJavaLangObjectNull = (secondModel) != (null);
                if (secondModelJavaLangObjectNull) {

                    FragmentWebviewBinding secondModelBinding = secondModel.binding;
                    secondModelBinding.webviewWebview.goForward();
                }
                break;
            }
        }
    }
}
