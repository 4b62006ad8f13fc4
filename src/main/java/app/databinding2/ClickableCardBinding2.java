/*
 * Binds a card whose inner container passes clicks to the current CardModel's action.
 * executeBindings does no data work; it only attaches the shared click listener on the initial
 * pass. handleClick reads mViewModel when the click happens, so a new model takes effect at once
 * without a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.listeners.BindingClickListener;
import app.cards.CardModel;
import hu.ixvoza.apps.myvodafone.R;

public class ClickableCardBinding2 extends LayoutBinding implements BindingClickListener.ClickHandler {

    // 1 : viewModel, 2 : initial bind
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback4;

    public ClickableCardBinding2(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the MaterialCardView root and 1 is the ConstraintLayout
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback4 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void handleClick(int _viewId, View _view) {
        // With a null model the click does nothing.
        CardModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.action.invoke();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the initial-bind bit (0x2) matters here. The view-model bit 0x1 set by setViewModel
        // triggers a pass that changes nothing.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.containerLayout.setOnClickListener(mCallback4);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to just the initial-bind bit, so the next pass attaches mCallback4
            // again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CardModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so no observable ever reports here.
        return false;
    }
}
