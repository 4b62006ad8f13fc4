/*
 * Pushes the fields of a TariffDetails object onto a settings detail screen and sends taps on its
 * single button to the view model's openTariffLink. The setters record which inputs changed as
 * bits in mDirtyFlags: 0x1 for the included layout, 0x2 for the view model, 0x4 for the tariff
 * details and 0x8 for a full rebind. They then call requestRebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The included
 * no-item layout is a child binding: its pending state, lifecycle owner and invalidation are
 * passed on to it, and it is executed last.
 */
package app.databinding2;

import android.view.View;

import app.listeners.BindingClickListener;
import app.midevio.MideVioViewModelContract;
import hu.ixvoza.apps.myvodafone.R;
import app.tariff.ActivationAction;
import app.tariff.TariffDetails;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;

/**
 * Binds a TariffDetails snapshot and the action button (openTariffLink) onto a settings detail screen with one
 * included no-item layout; every view update is gated by bits of mDirtyFlags.
 */
public class PaymentDetailsBindingImpl extends SettingsDetailBindingBase implements BindingClickListener.ClickHandler {

    /**
     * The include_no_item layout sits inside view slot 1, the ConstraintLayout, and its binding is
     * stored at slot 10 of the 11-slot bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    static  {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                    1
                    , new String[] {"include_no_item"}
                    , new int[] {10}
                    , new int[] { R.layout.include_no_item});
    }
    

    /**
     * Set of inputs waiting for a rebind, guarded by synchronized(this); it starts as -1 with
     * every bit set, and the constructor's invalidateAll then replaces it with the 0x8 full-rebind
     * bit.
     */
    public  long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback;

    /**
     * Resolves the inflated view tree into an array of 11 slots, using sIncludes to create the
     * included binding, and hands that array to the private constructor.
     */
    public PaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private PaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included binding at local
        // field id 0; each array index must match the base constructor parameter it is cast for.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (IncludeNoItemBinding) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[5]
                );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // mapBindings finds views through the tags written into the layout; once the views are
        // resolved, those tags are cleared.
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        // Registers the included binding as a child, so it is rebound and invalidated along with
        // this one.
        setContainedBinding(this.includedNoItem);
        this.infoText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if its own flags are nonzero or the included binding still has
        // work; the child is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNoItem.hasPendingBindings()) {
            return true;
        }
        return false;        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone selects the one-time listener setup, and because
            // 0xc contains 0x8, it also selects every tariff-driven view.
            mDirtyFlags = 8L;
        }
        includedNoItem.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setTariffDetails(TariffDetails PaymentDetails) {
        // The snapshot is stored before bit 0x4 is set, so the rebind that follows reads the new
        // value.
        this.tariffDetails = PaymentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setViewModel(MideVioViewModelContract PaymentCallbacks) {
        // Only handleClick reads the view model, and executeBindings tests no mask containing 0x2,
        // so a new view model takes effect on the next tap without redrawing anything.
        this.viewModel = PaymentCallbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNoItem((IncludeNoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNoItem(IncludeNoItemBinding IncludedNoItem, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the child so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedNoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
        boolean isValueVisible = false;
        java.lang.String tariffTitle = null;
        // Reads the field once into a local so the whole pass works from one snapshot, even if
        // setTariffDetails runs meanwhile.
        TariffDetails paymentDetails = tariffDetails;
        boolean isDetailsVisible = false;
        boolean isInfoVisible = false;
        java.lang.String noItemTitle = null;
        java.lang.String tariffSubtitle = null;
        java.lang.String noItemSubtitle = null;
        java.lang.String infoText = null;
        java.lang.String thirdText = null;
        java.lang.String actionLabel = null;
        ActivationAction action = null;
        boolean isActionVisible = false;
        boolean isThirdVisible = false;

        // 0xc means the tariff details (0x4) or a full rebind (0x8). If the details are null,
        // every string stays null and every flag false, so the views are blanked and hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                if (paymentDetails != null) {
                    // read paymentDetails.tariffTitle
                    tariffTitle = paymentDetails.tariffTitle;
                    // read paymentDetails.tariffSubtitle
                    tariffSubtitle = paymentDetails.tariffSubtitle;
                    // read paymentDetails.noItemSubtitle
                    noItemSubtitle = paymentDetails.noItemSubtitle;
                    // read paymentDetails.isValueVisible
                    isValueVisible = paymentDetails.isValueVisible;
                    // read paymentDetails.noItemTitle
                    noItemTitle = paymentDetails.noItemTitle;
                    // read paymentDetails.isThirdVisible
                    isThirdVisible = paymentDetails.isThirdVisible;
                    // read paymentDetails.isInfoVisible
                    isInfoVisible = paymentDetails.isInfoVisible;
                    // read paymentDetails.infoText
                    infoText = paymentDetails.infoText;
                    // read paymentDetails.thirdText
                    thirdText = paymentDetails.thirdText;
                    // read paymentDetails.action
                    action = paymentDetails.action;
                    // read paymentDetails.isDetailsVisible
                    isDetailsVisible = paymentDetails.isDetailsVisible;
                    // read paymentDetails.isActionVisible
                    isActionVisible = paymentDetails.isActionVisible;
                }


                // The button label comes from the nested action; a null action leaves the label
                // null.
                if (action != null) {
                    // read paymentDetails.action.label
                    actionLabel = action.label;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind, because mCallback is final and never
            // needs replacing.
            this.primaryButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, actionLabel);
            ViewBindingAdapter.setVisible(this.primaryButton, isActionVisible);
            ViewBindingAdapter.setVisible(this.titleText, isDetailsVisible);
            TextViewBindingAdapter.setText(this.subtitleText, tariffTitle);
            ViewBindingAdapter.setVisible(this.subtitleText, isDetailsVisible);
            ViewBindingAdapter.setTextOrGone(this.valueText, tariffSubtitle);
            ViewBindingAdapter.setVisible(this.valueText, isValueVisible);
            TextViewBindingAdapter.setText(this.labelText, thirdText);
            ViewBindingAdapter.setVisible(this.labelText, isThirdVisible);
            // The no-item texts go to the child binding's setters and appear when
            // executeBindingsOn runs the child below.
            this.includedNoItem.setTitle(noItemTitle);
            this.includedNoItem.setSubtitle(noItemSubtitle);
            TextViewBindingAdapter.setText(this.infoText, infoText);
            ViewBindingAdapter.setVisible(this.infoText, isInfoVisible);
            ViewBindingAdapter.setVisible(this.topDivider, isDetailsVisible);
            ViewBindingAdapter.setVisible(this.bottomDivider, isDetailsVisible);
        }
        // Runs after this binding's own updates, so the child picks up the title and subtitle that
        // were just set.
        executeBindingsOn(includedNoItem);
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paymentCallbacks
        MideVioViewModelContract paymentCallbacks = viewModel;
        // paymentCallbacks != null
        boolean paymentCallbacksJavaLangObjectNull = false;
        // A tap before setViewModel has been called does nothing.
        paymentCallbacksJavaLangObjectNull = (paymentCallbacks) != (null);
        if (paymentCallbacksJavaLangObjectNull) {


                // paymentCallbacks.refresh()
                paymentCallbacks.openTariffLink();
        }
    }
}
