/*
 * Shows a payment card deletion prompt whose text follows the view model's confirmation LiveData,
 * and sends primary button clicks to onDeleteConfirmed. Setting the view model, a LiveData update
 * or invalidateAll only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * swaps the flags to zero under the lock and acts on them. Any of the three bits re-reads and
 * re-registers the text, while the click listener is attached only on the full-rebind bit that the
 * constructor sets. The secondary button gets no listener here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcarddeleteconfirm.NormeTorCardDeleteConfirmViewModel;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;

/**
 * Binding of layout fragment_settings_payment_card_delete_confirm: the confirmation text and two
 * buttons; the primary button confirms the deletion through the view model, the secondary one is
 * wired by the screen.
 */
public class PaymentCardDeleteConfirmBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {

    // views
    public final AutoEllipsizeTextView descriptionText;
    public final Button primaryButton;
    public final Button secondaryButton;
    // variables
    protected NormeTorCardDeleteConfirmViewModel viewModel;

    /**
     * Carries source id 1; handleClick ignores the id because this is the only listener.
     */
    private final View.OnClickListener confirmClickListener;
    // 0x1 the confirmation text, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public PaymentCardDeleteConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers four views: the root at index 0, then the text and the two buttons
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaymentCardDeleteConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the confirmation text LiveData.
        super(bindingComponent, root, 1);
        this.descriptionText = (AutoEllipsizeTextView) bindings[1];
        this.primaryButton = (Button) bindings[2];
        this.secondaryButton = (Button) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        this.confirmClickListener = new BindingClickListener(this, 1);
        // Overwrites the all-ones start value with just 0x4, so the first pass binds the text and
        // attaches the listener.
        invalidateAll();
    }

    /** Inflates R.layout.fragment_settings_payment_card_delete_confirm. */
    public static PaymentCardDeleteConfirmBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_card_delete_confirm, root, attachToRoot);
    }

    public static PaymentCardDeleteConfirmBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return inflate(inflater, null, false);
    }

    public NormeTorCardDeleteConfirmViewModel getViewModel() {
        return viewModel;
    }

    /** The view model whose confirmation text is shown and which the primary button confirms. */
    public void setViewModel(@Nullable NormeTorCardDeleteConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch the confirmation LiveData from the new view model
            // and re-register slot 0; with null, the text is set to null.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        // Slot 0 is the confirmation text; a new value rebinds it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under one lock, so a bit set while the pass runs is kept for the
            // next pass rather than dropped.
            mDirtyFlags = 0;
        }
        NormeTorCardDeleteConfirmViewModel viewModel = this.viewModel;
        // 0x7 covers every bit, so any dirty state re-reads the text. Example: a new confirmation
        // text sets 0x1; 0x1 & 0x7 is nonzero and 0x1 & 0x4 is zero, so only the text is
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> text = viewModel != null ? viewModel.getConfirmationText() : null;
            updateLiveDataRegistration(0, text);
            TextViewBindingAdapter.setText(this.descriptionText, text != null ? text.getValue() : null);
        }
        // The listener reads the view model at click time, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        NormeTorCardDeleteConfirmViewModel viewModel = this.viewModel;
        // A click before a view model is set is ignored.
        if (viewModel != null) {
            viewModel.onDeleteConfirmed();
        }
    }
}
