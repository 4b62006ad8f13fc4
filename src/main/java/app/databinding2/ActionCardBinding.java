/*
 * Binds a card model's text, icon and button visibility onto a scroll view card with a title,
 * icon, message and two buttons, and sends clicks on the two buttons to an action model. Each
 * setter stores its model and ORs a dirty bit into bitField0 under the instance lock.
 * executeBindings takes and clears those bits, then updates only the views whose bits are set. The
 * full-invalidate bit 0x4 also wires both buttons to BindingClickListener instances that call
 * handleClick with ids 1 and 2. The action model is read only at click time, so setting it alone
 * updates no view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import offerresult.DortaRen;
import dortaren.OfferResultViewModelContract;
import viewadapters.ViewBindingAdapter;

public class ActionCardBinding extends ConfirmDialogBinding implements BindingClickListener.ClickHandler {

    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * The confirm button listener carries id 1, which calls reload. mCallback1 goes on the cancel
     * button and carries id 2, which calls refresh.
     */
    public final View.OnClickListener mCallback0;

    // Structure that keeps track of dirty bit for each property
    public long bitField0 = -1;
    // The models as this class stores them (the base declares them as cardModel/cardActionModel).
    protected DortaRen mCardModel;
    /**
     * Read only by handleClick. Its setter's bit 0x2 lies outside both masks in executeBindings.
     */
    protected OfferResultViewModelContract mCardActionModel;

    @Override
    public DortaRen getCardModel() {
        return mCardModel;
    }

    @Override
    public OfferResultViewModelContract getCardActionModel() {
        return mCardActionModel;
    }

    public ActionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a six-slot array. Slot 0 is the scroll view
        // root and slots 1 to 5 are the views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The binding tags were needed only by mapBindings to find these views, so they are
        // cleared. The root's R.id.dataBinding tag points at this binding so it can be found from
        // the view.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 2);
        mCallback0 = new BindingClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. Both the listener mask 0x4 and the model mask 0x5 include it, so
            // both blocks run.
            bitField0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind, including the -1 the field holds before
            // invalidateAll.
            if (bitField0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCardModel(@Nullable DortaRen CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            // Bit 0x1 selects the text, icon and visibility block in executeBindings.
            bitField0 |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCardActionModel(@Nullable OfferResultViewModelContract CardActionModel) {
        this.mCardActionModel = CardActionModel;
        synchronized(this) {
            bitField0 |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass keeps its
            // bit for the next pass.
            dirtyFlags = bitField0;
            bitField0 = 0;
        }
        // When cardModel is null, every local keeps its default, so the views get null text and
        // false visibility.
        final offerresult.DortaRen cardModel = mCardModel;
        java.lang.String cardModelDescription = null;
        java.lang.String cardModelPrimaryButtonLabel = null;
        boolean cardModelPrimaryButtonVisible = false;
        boolean cardModelSecondaryButtonVisible = false;
        java.lang.String cardModelIconSource = null;
        java.lang.String cardModelTitle = null;
        java.lang.String cardModelSecondaryButtonLabel = null;

        // 0x5 is the model bit 0x1 plus the invalidate bit 0x4. After setCardModel, dirtyFlags is
        // 0x1, and 0x1 & 0x5 = 0x1, so the fields are read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cardModel != null) {
                    // read cardModel.description
                    cardModelDescription = cardModel.description;
                    // read cardModel.primaryButtonLabel
                    cardModelPrimaryButtonLabel = cardModel.primaryButtonLabel;
                    // read cardModel.primaryButtonVisible
                    cardModelPrimaryButtonVisible = cardModel.primaryButtonVisible;
                    // read cardModel.secondaryButtonVisible
                    cardModelSecondaryButtonVisible = cardModel.secondaryButtonVisible;
                    // read cardModel.iconSource
                    cardModelIconSource = cardModel.iconSource;
                    // read cardModel.title
                    cardModelTitle = cardModel.title;
                    // read cardModel.secondaryButtonLabel
                    cardModelSecondaryButtonLabel = cardModel.secondaryButtonLabel;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidate; later model changes keep the same
            // ones.
            this.confirmButton.setOnClickListener(mCallback0);
            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description goes to titleView and the title to messageView. The primary label
            // and visibility drive confirmButton, and the secondary ones drive cancelButton.
            TextViewBindingAdapter.setText(this.titleView, cardModelDescription);
            // The icon goes through the project's image adapter with only its source; the four
            // trailing arguments are null.
            hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt.src(this.iconView, cardModelIconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.confirmButton, cardModelPrimaryButtonLabel);
            ViewBindingAdapter.setVisible(this.confirmButton, cardModelPrimaryButtonVisible);
            TextViewBindingAdapter.setText(this.cancelButton, cardModelSecondaryButtonLabel);
            ViewBindingAdapter.setVisible(this.cancelButton, cardModelSecondaryButtonVisible);
            TextViewBindingAdapter.setText(this.messageView, cardModelTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {
        // The ids match the constructor: 1 is confirmButton and 2 is cancelButton. A null action
        // model turns either click into a no-op.
        switch(callbackId) {
            case 1:
            {
                // cardActionModel != null
                boolean cardActionModelJavaLangObjectNull = false;
                // cardActionModel
                dortaren.OfferResultViewModelContract cardActionModel = mCardActionModel;


                cardActionModelJavaLangObjectNull = (cardActionModel) != (null);
                if (cardActionModelJavaLangObjectNull) {




                    cardActionModel.reload();
                }
                break;
            }
            case 2:
            {
                // cardActionModel != null
                boolean cardActionModelJavaLangObjectNull = false;
                // cardActionModel
                dortaren.OfferResultViewModelContract cardActionModel = mCardActionModel;


                cardActionModelJavaLangObjectNull = (cardActionModel) != (null);
                if (cardActionModelJavaLangObjectNull) {




                    cardActionModel.refresh();
                }
                break;
            }
        }
    }
}
