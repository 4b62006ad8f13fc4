/*
 * Shows the outcome of creating a transaction and routes the two buttons back to the view model.
 * setViewModel sets bit 0x2, and the view model's transactionResult LiveData is observed through
 * local field slot 0, whose changes set bit 0x1 in onFieldChange. executeBindings reads the
 * current result, fills the icon, texts, labels and visibilities, and attaches the click listeners
 * only on a full rebind (0x4). Each button's BindingClickListener calls handleClick with its
 * source id, which dispatches to the view model set at the time of the click.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import resultcontract.ResultContract;
import transactionresult.CreateTransactionResult;
import viewadapters.ViewBindingAdapter;

/**
 * Binding of layout fragment_create_transaction_result: the status of a new transaction (icon,
 * title, description); the proceed button runs successOperation (hands on the result's link) and
 * the finish button checkSuccess.
 */
public class FragmentCreateTransactionResultBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {

    // views
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;
    public final Button secondButton;
    // variables
    protected ResultContract viewModel;

    /**
     * Created once in the constructor with source ids 1 and 2 so handleClick can tell the buttons
     * apart; executeBindings installs them.
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener secondClickListener;
    // 0x1 the shown result, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public FragmentCreateTransactionResultBinding(DataBindingComponent bindingComponent, View root) {
        // Six mapped views: the root scroll view at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentCreateTransactionResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the transactionResult LiveData.
        super(bindingComponent, root, 1);
        this.iconImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.actionButton = (Button) bindings[4];
        this.secondButton = (Button) bindings[5];
        ((NestedScrollView) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.secondButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from the view.
        setRootTag(root);
        this.actionClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        // The listeners must already exist before this call, because the full-rebind bit it sets
        // is the one that attaches them.
        invalidateAll();
    }

    /** Inflates R.layout.fragment_create_transaction_result. */
    public static FragmentCreateTransactionResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_create_transaction_result, root, attachToRoot);
    }

    public static FragmentCreateTransactionResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ResultContract getViewModel() {
        return viewModel;
    }

    /** The view model whose transaction result is shown and whose actions the buttons run. */
    public void setViewModel(@Nullable ResultContract viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // No property notification is sent here, only a rebind; the new view model's LiveData
        // replaces the old registration in executeBindings.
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
        // Slot 0 is the view model's result; a new value rebinds the views.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultContract viewModel = this.viewModel;
        // These defaults are the cleared state: null texts and icon source, and both buttons
        // hidden.
        String title = null;
        String description = null;
        String iconSource = null;
        String buttonLabel = null;
        boolean buttonVisible = false;
        String secondLabel = null;
        boolean secondVisible = false;
        // With no view model or no result yet, the texts are cleared and the buttons hidden.
        if ((dirtyFlags & (0x3L | 0x4L)) != 0) {
            // Registering again on each such pass makes slot 0 follow the current view model's
            // LiveData rather than an earlier one's; with a null view model the slot is emptied.
            LiveData<CreateTransactionResult> result = viewModel != null ? viewModel.transactionResult() : null;
            updateLiveDataRegistration(0, result);
            // getValue reads only the current value; later values arrive through onFieldChange as
            // bit 0x1.
            CreateTransactionResult value = result != null ? result.getValue() : null;
            if (value != null) {
                title = value.getTitle();
                description = value.getDescription();
                iconSource = value.getIconSource();
                buttonLabel = value.getProceedButtonLabel();
                buttonVisible = value.getProceedButtonVisible();
                secondLabel = value.getFinishButtonLabel();
                secondVisible = value.getFinishButtonVisible();
            }
            BindingAdapterKt.src(this.iconImage, iconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.actionButton, buttonLabel);
            // Example: a result with the proceed button visible and the finish button not visible
            // shows only actionButton, labelled with the proceed label.
            ViewBindingAdapter.setVisible(this.actionButton, buttonVisible);
            TextViewBindingAdapter.setText(this.secondButton, secondLabel);
            ViewBindingAdapter.setVisible(this.secondButton, secondVisible);
        }
        // Listeners are set only on a full rebind; a later view model change (0x2) or result
        // change (0x1) keeps them, because they read the view model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ResultContract viewModel = this.viewModel;
        // A click before a view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // Source 1 is the proceed button, 2 the finish button.
        if (sourceId == 1) {
            viewModel.successOperation();
        } else {
            // Any source id other than 1 ends up here.
            viewModel.checkSuccess();
        }
    }
}
