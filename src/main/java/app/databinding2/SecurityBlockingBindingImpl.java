/*
 * Shows an OfferDetails2 state on a screen with two included layouts, a no-item row and a
 * three-string row. Tapping the title text opens the state's additional-info link. setOfferDetails
 * marks bit 0x4, and executeBindings then copies every field once into locals and updates all
 * views, both child bindings and their visibility in a single block. The fragment passed to
 * setFragment is used only in handleClick, which takes the link from the fragment's view model
 * state rather than from mSecurityState. The child bindings share this binding's lifecycle owner
 * and invalidation and are executed after the parent's updates.
 */
package app.databinding2;

import android.view.View;

import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import images.ImageAspectRatio;
import app.main.MainNavigator2;
import offer.details.OfferDetailsActions;
import offer.details.OfferDetailsFragment;
import app.offer.details.OfferDetails2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;

public class SecurityBlockingBindingImpl extends ProfileBindingBase implements BindingClickListener.ClickHandler {

    /**
     * Both includes sit inside view slot 0, the root ConstraintLayout: include_no_item is bound at
     * slot 9 and include_no_good_things at slot 10.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    static  {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                    0
                    , new String[] {"include_no_item", "include_no_good_things"}
                    , new int[] {9, 10}
                    , new int[] { R.layout.include_no_item , R.layout.include_no_good_things});
    }
    

    /**
     * Bits: 0x1 three-string child, 0x2 no-item child, 0x4 offer details, 0x8 fragment, 0x10 full
     * rebind.
     */
    public  long mDirtyFlags = -1L;
    // views
    public final androidx.core.widget.NestedScrollView mBoundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback;
    // The base's views under this binding's names: bindings[6], [7], [8], [5], [2], [10] and [9].
    private final android.widget.TextView titleText = additionalInfoText;
    private final android.widget.ImageView primaryIcon = imageView;
    private final android.widget.LinearLayout buttonContainer = container;
    private final android.widget.TextView subtitleText = shortDescriptionText;
    private final android.widget.ImageView avatarImage = errorIcon;
    private final ThreeStringBinding threeStringBinding = threeStringRow;
    private final IncludeNoItemBinding noItemBinding = imageLabelRow;

    public SecurityBlockingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private SecurityBlockingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 2 observed local fields; onFieldChange maps id 0 to the three-string child and id 1 to
        // the no-item child.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (ThreeStringBinding) bindings[10]
                , (IncludeNoItemBinding) bindings[9]
                , (android.widget.TextView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The base class has no field for slot 1, so this class keeps the NestedScrollView itself;
        // its visibility follows isSecondItemVisible.
        this.mBoundView0 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mBoundView0.setTag(null);
        this.titleText.setTag(null);
        this.primaryIcon.setTag(null);
        this.buttonContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setContainedBinding(this.threeStringBinding);
        setContainedBinding(this.noItemBinding);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Marks a full rebind so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either child also counts as pending for this binding.
        if (noItemBinding.hasPendingBindings()) {
            return true;
        }
        if (threeStringBinding.hasPendingBindings()) {
            return true;
        }
        return false;        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes both the 0x14 and 0x10 masks, so every view is set and the
            // listener is attached.
            mDirtyFlags = 16L;
        }
        noItemBinding.invalidateAll();
        threeStringBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setOfferDetails(OfferDetails2 SecurityState) {
        this.mSecurityState = SecurityState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setFragment(OfferDetailsFragment Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // No mask in executeBindings contains 0x8; the fragment is read only when the title is
            // tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler schedules a rebind of this binding; the children redraw
        // their own views through executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeThreeStringBinding((ThreeStringBinding) object, fieldId);
            case 1 :
                return onChangeNoItemBinding((IncludeNoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThreeStringBinding(ThreeStringBinding ThreeStringBinding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoItemBinding(IncludeNoItemBinding NoItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noItemBinding.setLifecycleOwner(lifecycleOwner);
        threeStringBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
        java.lang.String itemsTitle = null;
        boolean isDescriptionVisible = false;
        OfferDetails2 securityState = mSecurityState;
        java.lang.String additionalInfoName = null;
        boolean isNoCalbeViaVisible = false;
        java.lang.String firstItem = null;
        boolean isSecondItemVisible = false;
        java.lang.String secondItemTitle = null;
        java.lang.String secondItem = null;
        java.lang.String secondItemImage = null;
        boolean isInfoVisible = false;
        boolean isAdditionalInfoVisible = false;
        java.lang.String descriptionText = null;
        boolean isTopTitleVisible = false;
        java.lang.String name = null;
        java.lang.String topTitleImage = null;
        java.lang.String params = null;
        boolean isItemsTitleVisible = false;
        boolean isNameVisible = false;

        // 0x14 means the offer details (0x4) or a full rebind (0x10). If the state is null, all
        // strings stay null and every flag false, so every view gated by a flag is hidden.
        if ((dirtyFlags & 0x14L) != 0) {



                if (securityState != null) {
                    // read securityState.params
                    params = securityState.getParams();
                    // read securityState.isDescriptionVisible
                    isDescriptionVisible = securityState.isDescriptionVisible();
                    // read securityState.name
                    name = securityState.getName();
                    // read securityState.topTitleImage
                    topTitleImage = securityState.getTopTitleImage();
                    // read securityState.additionalInfoName
                    additionalInfoName = securityState.getAdditionalInfoName();
                    // read securityState.descriptionText
                    descriptionText = securityState.getDescriptionText();
                    // read securityState.isNameVisible
                    isNameVisible = securityState.isNameVisible();
                    // read securityState.itemsTitle
                    itemsTitle = securityState.getItemsTitle();
                    // read securityState.isInfoVisible
                    isInfoVisible = securityState.isInfoVisible();
                    // read securityState.secondItemTitle
                    secondItemTitle = securityState.getSecondItemTitle();
                    // read securityState.noCalbeViaVisible
                    isNoCalbeViaVisible = securityState.getNoCalbeViaVisible();
                    // read securityState.isSecondItemVisible
                    isSecondItemVisible = securityState.getIsSecondItemVisible();
                    // read securityState.secondItemImage
                    secondItemImage = securityState.getSecondItemImage();
                    // read securityState.isItemsTitleVisible
                    isItemsTitleVisible = securityState.getIsItemsTitleVisible();
                    // read securityState.isTopTitleVisible
                    isTopTitleVisible = securityState.getIsTopTitleVisible();
                    // read securityState.isAdditionalInfoVisible
                    isAdditionalInfoVisible = securityState.isAdditionalInfoVisible();
                    // read securityState.firstItem
                    firstItem = securityState.getFirstItem();
                    // read securityState.secondItem
                    secondItem = securityState.getSecondItem();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setVisible(this.mBoundView0, isSecondItemVisible);
            TextViewBindingAdapter.setText(this.titleText, additionalInfoName);
            ViewBindingAdapter.setVisible(this.titleText, isAdditionalInfoVisible);
            // The icon shares isAdditionalInfoVisible with titleText, so it is shown or hidden
            // together with the info text.
            ViewBindingAdapter.setVisible(this.primaryIcon, isAdditionalInfoVisible);
            ViewBindingAdapter.setVisible(this.buttonContainer, isItemsTitleVisible);
            ViewBindingAdapter.setTextOrGone(this.subtitleText, secondItemTitle);
            ViewBindingAdapter.setVisible(this.subtitleText, isInfoVisible);
            // Loads secondItemImage with a fixed one-to-one aspect ratio and leaves the other
            // options null.
            BindingAdapterKt.src(this.avatarImage, secondItemImage, null, null, ImageAspectRatio.ONE_TO_ONE, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindingAdapter.setVisible(this.nameText, isNameVisible);
            // The three rows receive firstItem, itemsTitle and secondItem, in that order.
            this.threeStringBinding.setFirst(firstItem);
            this.threeStringBinding.setSecond(itemsTitle);
            this.threeStringBinding.setThird(secondItem);
            // Visibility is applied to the child's root view, so hiding it hides the whole
            // included row.
            ViewBindingAdapter.setVisible(this.threeStringBinding.getRoot(), isNoCalbeViaVisible);
            // The no-item child takes topTitleImage as its title and params as its subtitle; both
            // appear when executeBindingsOn runs the child below.
            this.noItemBinding.setTitle(topTitleImage);
            this.noItemBinding.setSubtitle(params);
            ViewBindingAdapter.setVisible(this.noItemBinding.getRoot(), isTopTitleVisible);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            ViewBindingAdapter.setVisible(this.descriptionText, isDescriptionVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The tap target is titleText, the base's additionalInfoText, and the listener is
            // attached only on a full rebind.
            this.titleText.setOnClickListener(mCallback);
        }
        // The children run after the parent has set their inputs, so a single pass shows the new
        // texts.
        executeBindingsOn(noItemBinding);
        executeBindingsOn(threeStringBinding);
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigator
        OfferDetailsFragment navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // navigator.getMainNavigator()
        MainNavigator2 navigatorMainNavigator = null;
        // navigator.getViewModel()
        OfferDetailsActions navigatorViewModel = null;
        // navigator.getViewModel().getSecurityState().getValue()
        OfferDetails2 navigatorViewModelSecurityStateValue = null;
        // navigatorViewModelSecurityStateValue.additionalInfoLink
        java.lang.String navigatorViewModelSecurityStateValueAdditionalInfoLink = null;

        // Nothing happens if setFragment has not been called.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {


            // navigator.getMainNavigator()
            navigatorMainNavigator = navigator.getMainNavigator();
            // navigator.getViewModel()
            navigatorViewModel = navigator.getViewModel();
            // navigator.getViewModel().getSecurityState().getValue()
            navigatorViewModelSecurityStateValue = (OfferDetails2) navigatorViewModel.getSecurityState().getValue();
            // The link comes from the fragment's view model LiveData at tap time, not from
            // mSecurityState; a null state leaves the link null, and it is still passed on.
            if(navigatorViewModelSecurityStateValue!= null) {
                // read navigator.getViewModel().getSecurityState().getValue().additionalInfoLink
                navigatorViewModelSecurityStateValueAdditionalInfoLink = navigatorViewModelSecurityStateValue.getAdditionalInfoLink();
            }

                MainNavigator2.NavigatorDefaults.showWithDefaults(navigatorMainNavigator, navigatorViewModelSecurityStateValueAdditionalInfoLink, false, false, false, 14, null);
        }
    }
}
