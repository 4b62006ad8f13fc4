/*
 * Connects an offer confirmation screen's three views to a view model. The subtitle and both
 * button labels follow three LiveData texts, and button clicks reach confirm() or cancel() through
 * handleClick. Setters, LiveData callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The click listeners are attached once, on the full rebind
 * that the constructor starts.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import offerconfirm.OfferOperationConfirmViewModelContract;

/**
 * Binding of fragment_offer_operation_confirm: the question text and the confirm/cancel buttons
 * take their texts from the view model's LiveData; the buttons run confirm() and cancel().
 */
public class OfferOperationConfirmBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {
    @NonNull
    public final AutoEllipsizeTextView subtitleText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @Nullable
    public OfferOperationConfirmViewModelContract mViewModel;

    /**
     * Each listener carries a source id, 1 for confirm and 2 for cancel, which handleClick
     * receives back.
     */
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener cancelClickListener;

    /**
     * Dirty bits: 0x1/0x2/0x4 subtitle/confirm/cancel text LiveData changed, 0x8 view model set,
     * 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects four views: the root at index 0 and the three bound views at 1 to 3,
     * which the private constructor casts.
     */
    public OfferOperationConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OfferOperationConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed LiveData; slot i maps to dirty bit 1 << i in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.subtitleText = (AutoEllipsizeTextView) bindings[1];
        this.confirmButton = (Button) bindings[2];
        this.cancelButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first full rebind has listeners to attach.
        confirmClickListener = new BindingClickListener(this, 1);
        cancelClickListener = new BindingClickListener(this, 2);
        // Replaces the initial -1 flags with only the full-invalidation bit 0x10, so the first
        // executeBindings refreshes everything.
        invalidateAll();
    }

    @NonNull
    public static OfferOperationConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_offer_operation_confirm, root, attachToRoot);
    }

    public void setViewModel(@Nullable OfferOperationConfirmViewModelContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-register all three LiveData sources from the new view
            // model and reset all three texts; with null, each slot gets null and each text is set
            // to null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Nullable
    public OfferOperationConfirmViewModelContract getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Only slots 0 to 2 with field id 0 are accepted; anything else returns false and leaves
        // the flags unchanged.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a new confirm text in slot 1 sets bit 0x2. In executeBindings 0x2 & 0x1a is
            // nonzero, but 0x2 & 0x18 and 0x2 & 0x19 are zero, so only the confirm button label is
            // rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        OfferOperationConfirmViewModelContract viewModel = mViewModel;
        // A click before a view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1, which from the two listeners here means 2, runs cancel().
        if (sourceId == 1) {
            viewModel.confirm();
        } else {
            viewModel.cancel();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferOperationConfirmViewModelContract viewModel = mViewModel;
        // The getters run on every pass; the masks below decide which of their results are used.
        LiveData<String> subtitle = viewModel != null ? viewModel.getSubtitleText() : null;
        LiveData<String> confirmText = viewModel != null ? viewModel.getConfirmButtonText() : null;
        LiveData<String> cancelText = viewModel != null ? viewModel.getCancelButtonText() : null;
        // 0x18 means view model set or full rebind, the only cases where the LiveData instances
        // themselves can differ, so only then are observers re-registered.
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(0, subtitle);
            updateLiveDataRegistration(1, confirmText);
            updateLiveDataRegistration(2, cancelText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            subtitleText.setText(subtitle != null ? subtitle.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            confirmButton.setText(confirmText != null ? confirmText.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            cancelButton.setText(cancelText != null ? cancelText.getValue() : null);
        }
        // The listeners read mViewModel at click time, so attaching them once on the full rebind
        // is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            confirmButton.setOnClickListener(confirmClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
        }
    }
}
