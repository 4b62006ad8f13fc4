/*
 * Binds the offer operation result screen. setCardModel and setCardActionModel store their values
 * and set dirty bits. executeBindings fills the icon, texts and button labels from the DortaRen
 * model and shows each button only when its visible flag is true. Two click listeners are built
 * once in the constructor, with source ids 1 and 2, and are attached only on a full rebind. A tap
 * reaches handleClick, which reads the action model at that moment, so replacing the action model
 * needs no rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import dortaren.OfferResultViewModelContract;
import hu.ixvoza.apps.myvodafone.R;
import offerresult.DortaRen;

/**
 * Binding of fragment_offer_operation_result: the result's icon, title and description and its
 * two buttons (each shown only when its visible flag is set); the primary button runs reload(),
 * the secondary refresh() of the action model.
 */
public class DortaRenBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @Nullable
    public DortaRen mCardModel;
    @Nullable
    public OfferResultViewModelContract mCardActionModel;

    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;

    /**
     * Dirty bits: 0x1 card model set, 0x2 action model set, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public DortaRenBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots: slot 0 is the root, and slots 1 to 5 are the icon, two texts and two
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DortaRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots: neither model is observed, so onFieldChange always returns false
        // and only the setters and invalidateAll request rebinds.
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.primaryButton = (Button) bindings[4];
        this.secondaryButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, the tag DataBindingUtil reads to
        // find a view's existing binding.
        root.setTag(R.id.dataBinding, this);
        primaryClickListener = new BindingClickListener(this, 1);
        secondaryClickListener = new BindingClickListener(this, 2);
        // The listeners are created before invalidateAll because the first full bind attaches
        // them.
        invalidateAll();
    }

    @NonNull
    public static DortaRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_offer_operation_result, root, attachToRoot);
    }

    public void setCardModel(@Nullable DortaRen cardModel) {
        this.mCardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public DortaRen getCardModel() {
        return mCardModel;
    }

    public void setCardActionModel(@Nullable OfferResultViewModelContract cardActionModel) {
        this.mCardActionModel = cardActionModel;
        synchronized (this) {
            // Bit 0x2 is not tested by executeBindings; the new model takes effect on the next
            // tap, because handleClick reads the field then.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public OfferResultViewModelContract getCardActionModel() {
        return mCardActionModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        OfferResultViewModelContract actionModel = mCardActionModel;
        // A tap before an action model is set is ignored.
        if (actionModel == null) {
            return;
        }
        // Any id other than 1, including 2 from the secondary listener, calls refresh().
        if (sourceId == 1) {
            actionModel.reload();
        } else {
            actionModel.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DortaRen cardModel = mCardModel;
        // 0x5 covers a new card model (0x1) and a full invalidation (0x4); an action-model change
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            String iconSource = cardModel != null ? cardModel.iconSource : null;
            hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt.src(this.iconView, iconSource, null, null, null, null);
            titleText.setText(cardModel != null ? cardModel.title : null);
            descriptionText.setText(cardModel != null ? cardModel.description : null);
            primaryButton.setText(cardModel != null ? cardModel.primaryButtonLabel : null);
            // A null model hides both buttons; a false flag gives GONE, so a hidden button takes
            // up no space.
            primaryButton.setVisibility(cardModel != null && cardModel.primaryButtonVisible ? View.VISIBLE : View.GONE);
            secondaryButton.setText(cardModel != null ? cardModel.secondaryButtonLabel : null);
            secondaryButton.setVisibility(cardModel != null && cardModel.secondaryButtonVisible ? View.VISIBLE : View.GONE);
        }
        // Listeners are set only on a full invalidation, and after that the same two instances
        // stay on the buttons.
        if ((dirtyFlags & 0x4L) != 0) {
            primaryButton.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }
}
