/*
 * Shows a bill info box's description and action text from a BillInfoViewHolder and turns the
 * action text into a link trigger. executeBindings reads the holder's uiModel and writes both
 * labels. A tap on the action text calls the holder's onBillInfoActionClick with the box's link.
 * The click listener is attached only on a full rebind, while the label text follows both
 * view-model changes and full rebinds.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import bills.BillsInfoBox;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import kotlin.jvm.functions.Function1;
import app.holders.BillInfoViewHolder;

public class ItemTitleBinding extends TwoLabelBinding implements BindingClickListener.ClickHandler {

    /**
     * Click source 1, attached to the action text only.
     */
    public final android.view.View.OnClickListener mCallback10;

    public long mDirtyFlags = -1L;

    /** The base's two labels under the names this binding uses: the description, then the action text. */
    public final android.widget.TextView descriptionText = firstLabel;
    public final android.widget.TextView actionText = firstLabelValue;

    public ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The id map is null, so all three views are found through binding tags: slot 0 is the
        // root layout, slot 1 the description and slot 2 the action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The aliases are already set here, because field initialisers run right after the super
        // constructor returns.
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback10 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(BillInfoViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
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
        java.lang.String uiModelActionTitle = null;
        BillInfoViewHolder viewModel = mViewModel;
        java.lang.String uiModelDescription = null;
        BillsInfoBox uiModel = null;

        // Reads pass two null checks: a missing holder or a missing uiModel leaves both strings
        // null and clears both labels.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiModel
                    uiModel = viewModel.uiModel;
                }


                if (uiModel != null) {
                    // read viewModel.uiModel.description
                    uiModelDescription = uiModel.description;
                    // read viewModel.uiModel.actionTitle
                    uiModelActionTitle = uiModel.actionTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, uiModelDescription);
            TextViewBindingAdapter.setText(this.actionText, uiModelActionTitle);
        }
        // The listener stays the same for the life of the binding, so it is set only on the
        // full-rebind bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionText.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
            BillInfoViewHolder viewModel = mViewModel;

            // data binding null check
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The callback and uiModel are read at tap time, so they reflect the holder's
                // current values, not those of the last bind.
                Function1<java.lang.String, java.lang.Object> viewModelOnBillInfoActionClick = viewModel.onBillInfoActionClick;
                BillsInfoBox viewModelUiModel = viewModel.uiModel;
                // viewModel.onBillInfoActionClick(viewModel.uiModel?.link)
                viewModelOnBillInfoActionClick.invoke(viewModelUiModel == null ? null : viewModelUiModel.link);
            }
    }
}
