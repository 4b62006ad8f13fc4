/*
 * Binds a previous-bill card. The text fields of the view model's BillsPreviousItem go into the
 * card's text views, and the amount and currency views show or hide together. Card clicks go to
 * the view model's onClick callback with the item's link. Setting the view model sets a dirty bit
 * and requests a rebind; executeBindings then takes and clears all dirty bits at once and pushes
 * only what those bits select. handleClick reads mViewModel when the click happens, so a click
 * uses the current holder even before a rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;
import kotlin.jvm.functions.Function1;
import app.holders.ClickViewHolder;
import bills.BillsPreviousItem;
import hu.ixvoza.apps.myvodafone.R;

public class BillPreviousBinding extends CardInfoBinding2 implements BindingClickListener.ClickHandler {

    /**
     * Registers the status image's view id so that mapBindings puts that view in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 : viewModel, 2 : initial bind
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback6;

    static {
        sViewsWithIds.put(R.id.bill_previous__status, 7);
    }

    public BillPreviousBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array indexed as the casts in the private constructor
        // expect: slot 0 is the CardView root and slot 7 is the id-mapped status image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BillPreviousBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            );
        // Binding tags are cleared on the bound views once they are mapped; the id-mapped status
        // image is not touched.
        this.amountText.setTag(null);
        this.billingPeriodText.setTag(null);
        this.card.setTag(null);
        this.currencyText.setTag(null);
        this.monthText.setTag(null);
        this.yearText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback6 = new BindingClickListener(this, 1);

        // Starts from the initial-bind bit only (0x2), so the first executeBindings fills the
        // texts and also attaches mCallback6.
        invalidateAll();
    }

    @Override
    public final void handleClick(int _viewId, View _view) {
        // A null holder makes the click do nothing, while a null uiModel passes null as the link.
        ClickViewHolder viewModel = mViewModel;
        if (viewModel != null) {
            // read viewModel.onClick
            Function1<String, Object> viewModelOnClick = viewModel.onClick;
            // read viewModel.uiModel
            BillsPreviousItem viewModelUiModel = viewModel.uiModel;
            viewModelOnClick.invoke(viewModelUiModel == null ? null : viewModelUiModel.link);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the same lock the setters use means that a
            // setter running during a bind sets its bit again for the next pass instead of having
            // it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel.uiModel.billingPeriod
        String viewModelUiModelBillingPeriod = null;
        // viewModel
        ClickViewHolder viewModel = mViewModel;
        // viewModel.uiModel.amount
        String viewModelUiModelAmount = null;
        // viewModel.uiModel.isAmountVisible
        boolean viewModelUiModelIsAmountVisible = false;
        // viewModel.uiModel.currency
        String viewModelUiModelCurrency = null;
        // viewModel.uiModel.id
        String viewModelUiModelId = null;
        // viewModel.uiModel.year
        String viewModelUiModelYear = null;
        // viewModel.uiModel
        BillsPreviousItem viewModelUiModel = null;
        // viewModel.uiModel.month
        String viewModelUiModelMonth = null;

        // Mask 0x3 covers the view-model bit (0x1) and the initial-bind bit (0x2). With a null
        // holder or a null uiModel every local keeps its default, so the texts get null and the
        // amount and currency visibility gets false.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                // read viewModel.uiModel
                viewModelUiModel = viewModel.uiModel;
            }

            if (viewModelUiModel != null) {
                viewModelUiModelBillingPeriod = viewModelUiModel.billingPeriod;
                viewModelUiModelAmount = viewModelUiModel.amount;
                viewModelUiModelIsAmountVisible = viewModelUiModel.isAmountVisible;
                viewModelUiModelCurrency = viewModelUiModel.currency;
                viewModelUiModelId = viewModelUiModel.id;
                viewModelUiModelYear = viewModelUiModel.year;
                viewModelUiModelMonth = viewModelUiModel.month;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, viewModelUiModelAmount);
            // The single isAmountVisible flag drives both the amount view and, below, the currency
            // view.
            ViewBindingAdapter.setVisible(this.amountText, viewModelUiModelIsAmountVisible);
            TextViewBindingAdapter.setText(this.billingPeriodText, viewModelUiModelBillingPeriod);
            TextViewBindingAdapter.setText(this.currencyText, viewModelUiModelCurrency);
            ViewBindingAdapter.setVisible(this.currencyText, viewModelUiModelIsAmountVisible);
            TextViewBindingAdapter.setText(this.monthText, viewModelUiModelMonth);
            TextViewBindingAdapter.setText(this.yearText, viewModelUiModelYear);
            // build SDK level
            if (ViewDataBinding.SDK_INT >= 4) {
                // The item's id becomes the card's content description.
                this.card.setContentDescription(viewModelUiModelId);
            }
        }
        // This runs on the initial pass only. After setViewModel alone the flags are 0x1, so the
        // texts refresh but the listener, already attached, is not set again.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.card.setOnClickListener(mCallback6);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, so a pending view-model bit is dropped;
            // that is harmless because 0x2 lies inside the 0x3 mask and still refreshes
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ClickViewHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The field is stored before its bit is set, so the pass that requestRebind schedules
            // reads the new holder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }
}
