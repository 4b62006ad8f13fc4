/*
 * Binds a card of data-plan details to a DataDetailsViewHolder. executeBindings reads the holder's
 * secondaryAction and, when present, applies its error message, shared-data text and visibility
 * flags to the alert, separators, action and footer containers and text view. A null holder or
 * null action gives null texts and false flags. The buy button gets its click listener only on a
 * full rebind. handleClick then passes the holder's primaryAction buy-data link, or null, to the
 * holder's buyButtonClickListener. The holder is read again at click time, so a later setViewModel
 * changes where clicks go without attaching the listener again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import app.listeners.BindingClickListener;
import kotlin.jvm.functions.Function1;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import app.holder.DataDetailsViewHolder;
import app.myservices2.DataDetails;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

public class MyServicesPlanDataDetailsBinding extends AlertSheetBinding implements BindingClickListener.ClickHandler {

    /**
     * Only the title is found by id, in slot 8. Slots 0 to 7 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_services_my_plan_data_details__title, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // buy button
    public final View.OnClickListener mCallback1;

    public MyServicesPlanDataDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root card and eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MyServicesPlanDataDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indices look
        // shuffled and each cast must match its slot.
        super(bindingComponent, root, 0
            , (AlertView) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[7]
            , (Button) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        this.alertView.setTag(null);
        this.bottomSeparator.setTag(null);
        this.actionsContainer.setTag(null);
        this.buyButton.setTag(null);
        this.footerContainer.setTag(null);
        this.sharedDataTextView.setTag(null);
        this.topDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Called after mCallback1 is assigned, since the first full pass attaches that listener to
        // the buy button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It passes both the 0x3 data test and the 0x2 listener
                // test.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataDetailsSharedDataTextIsVisible = false;
        java.lang.String dataDetailsErrorMessage = null;
        java.lang.String dataDetailsSharedDataText = null;
        boolean dataDetailsIsAlertViewVisible = false;
        DataDetailsViewHolder viewModel = mViewModel;
        boolean dataDetailsIsContentVisible = false;
        boolean dataDetailsBottomSeparatorIsVisible = false;
        boolean dataDetailsButtonIsVisible = false;
        DataDetails dataDetails = null;
        boolean dataDetailsTopSeparatorIsVisible = false;

        // 0x3 means the view model changed (0x1) or a full rebind is due (0x2). For example,
        // setViewModel alone leaves 0x1, so the data is refreshed but the listener is not attached
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryAction
                    dataDetails = viewModel.secondaryAction;
                }
                // dataDetails is still null here when the holder is null, so every value keeps its
                // default.
                if (dataDetails != null) {
                    dataDetailsErrorMessage = dataDetails.errorMessage;
                    dataDetailsIsAlertViewVisible = dataDetails.isAlertViewVisible;
                    dataDetailsBottomSeparatorIsVisible = dataDetails.bottomSeparatorIsVisible;
                    dataDetailsSharedDataTextIsVisible = dataDetails.sharedDataTextIsVisible;
                    dataDetailsButtonIsVisible = dataDetails.buttonIsVisible;
                    dataDetailsSharedDataText = dataDetails.sharedDataText;
                    dataDetailsIsContentVisible = dataDetails.isContentVisible;
                    dataDetailsTopSeparatorIsVisible = dataDetails.topSeparatorIsVisible;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The error message goes to the alert view, and its visibility comes from the
                // separate isAlertViewVisible flag.
                this.alertView.setAlertText(dataDetailsErrorMessage);
                BindingAdapters.setVisible(this.alertView, dataDetailsIsAlertViewVisible);
                BindingAdapters.setVisible(this.bottomSeparator, dataDetailsBottomSeparatorIsVisible);
                // The actions container follows buttonIsVisible, and the footer follows
                // isContentVisible.
                BindingAdapters.setVisible(this.actionsContainer, dataDetailsButtonIsVisible);
                BindingAdapters.setVisible(this.footerContainer, dataDetailsIsContentVisible);
                TextViewBindingAdapter.setText(this.sharedDataTextView, dataDetailsSharedDataText);
                BindingAdapters.setVisible(this.sharedDataTextView, dataDetailsSharedDataTextIsVisible);
                BindingAdapters.setVisible(this.topDivider, dataDetailsTopSeparatorIsVisible);
        }
        // Only a full rebind attaches the listener. The listener finds the holder itself on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
                this.buyButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Reads the current holder, so a click before any setViewModel does nothing.
        DataDetailsViewHolder viewModel = mViewModel;
        if (viewModel != null) {
            Function1<java.lang.String, Unit> viewModelBuyButtonClickListener = viewModel.buyButtonClickListener;
            DataDetails viewModelPrimaryAction = viewModel.primaryAction;
            // A null primaryAction passes null as the link instead of reading a field from it.
            viewModelBuyButtonClickListener.invoke(viewModelPrimaryAction == null ? null : viewModelPrimaryAction.buyDataLink);
        }
    }

    @Override
    public void setViewModel(DataDetailsViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the data but leaves the button
            // listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // Schedules a binding pass, which handles every bit set before it runs.
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
