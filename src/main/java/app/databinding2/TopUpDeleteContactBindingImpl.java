/*
 * Binds a confirmation screen for deleting a top-up contact. The view model's title and
 * description LiveData fill two text views, and two buttons send taps through the navigator
 * fragment. Confirm (source id 1) shows the link from topUpDeleteContactResultLink, and Cancel
 * (source id 2) clears the back stack. The navigator and view model setters mark bits 0x4 and 0x8,
 * LiveData changes mark 0x1 and 0x2, and 0x10 is a full rebind; executeBindings reads and redraws
 * only what those bits select.
 */
package app.databinding2;

import android.view.View;

import app.listeners.BindingClickListener;
import app.deeplink.DeepLinkBuilder;
import hu.ixvoza.apps.myvodafone.R;
import app.main.MainNavigator2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import topupdeletecontact.TopUpDeleteContactConfirmFragment;
import deleteconfirmscreen.TopUpDeleteContactConfirmActions;

public class TopUpDeleteContactBindingImpl extends ButtonsTextBindingBase implements BindingClickListener.ClickHandler {


    /**
     * The subtitle and description views have ids but no expressions; they sit at slots 5 and 6
     * and are passed straight to the base.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_up_delete_contact_confirm__subtitle, 5);
        sViewsWithIds.put(R.id.top_up_delete_contact_confirm__description, 6);
    }

    public  long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public TopUpDeleteContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TopUpDeleteContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 2 observed local fields: the title LiveData at 0 and the description LiveData at 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView) bindings[5]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Id 1 is the confirm button and id 2 is cancel, as wired in executeBindings.
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 passes the 0x19, 0x1a and 0x10 masks, so one pass sets both texts and both
            // listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public void setNavigator(TopUpDeleteContactConfirmFragment Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // No mask in executeBindings contains 0x4; the navigator is read only in handleClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(TopUpDeleteContactConfirmActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both read masks contain 0x8, so a new view model causes both LiveData to be re-read
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        TopUpDeleteContactConfirmActions viewModel = mViewModel;

        // 0x1b is every bit except the navigator's 0x4. Example: a title change alone gives 0x1,
        // which passes 0x19 but not 0x1a, so only the title is re-read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    // Keeps slot 0 observing the current title LiveData; with a null view model
                    // the title shown becomes null.
                    updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.description
                    viewModelDescription = (viewModel != null) ? viewModel.getDescription() : null;
                    updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached only on a full rebind, because both callbacks are final.
            this.cancelButton.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGetValue);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety




        switch(sourceId) {
            case 1: {
                // navigator != null
                boolean navigatorJavaLangObjectNull = false;
                // navigator
                TopUpDeleteContactConfirmFragment navigator = mNavigator;

                // Taps before setNavigator has been called do nothing.
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    // navigator.getDeepLinkConfig().topUpDeleteContactResultLink()
                    java.lang.String navigatorDeepLinkConfigTopUpDeleteContactResultLink = null;
                    // navigator.getDeepLinkConfig()
                    DeepLinkBuilder navigatorDeepLinkConfig = null;
                    // navigator.getMainNavigator()
                    MainNavigator2 navigatorMainNavigator = null;
                    // navigator.getMainNavigator()
                    navigatorMainNavigator = navigator.getMainNavigator();
                    // navigator.getDeepLinkConfig()
                    navigatorDeepLinkConfig = navigator.getDeepLinkConfig();


                        // navigator.getDeepLinkConfig().topUpDeleteContactResultLink()
                        navigatorDeepLinkConfigTopUpDeleteContactResultLink = navigatorDeepLinkConfig.topUpDeleteContactResultLink();

                        // Gives the result link to the main navigator's show helper along with
                        // fixed flag arguments.
                        MainNavigator2.NavigatorDefaults.showWithDefaults$default(navigatorMainNavigator, navigatorDeepLinkConfigTopUpDeleteContactResultLink, false, false, false, 14, null);
                }
                break;
            }
            case 2: {
                // navigator != null
                boolean navigatorJavaLangObjectNull = false;
                // navigator
                TopUpDeleteContactConfirmFragment navigator = mNavigator;

                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    // navigator.getMainNavigator()
                    MainNavigator2 navigatorMainNavigator = null;
                    // navigator.getMainNavigator()
                    navigatorMainNavigator = navigator.getMainNavigator();



                        // Cancel clears the navigation back stack instead of opening a link.
                        navigatorMainNavigator.clearBackStack();
                }
                break;
            }
        }
    }
}
