/*
 * Wires the two buttons of the logout confirmation screen to a LogoutConfirmationViewModel. The
 * primary button calls cancel and the secondary button calls logout, both through one handleClick
 * keyed by source id. No model data is shown on screen, so executeBindings only attaches the
 * listeners, and setViewModel just stores the model that handleClick reads at click time. The
 * description text view is located by id but receives nothing from this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.ui.logoutconfirmation.LogoutConfirmationViewModel;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class LogoutConfirmationBinding extends ButtonPairBinding2 implements  BindingClickListener.ClickHandler {

    public LogoutConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are collected: the root, the two buttons, and the description located through
        // ID_TO_VIEW_INDEX at position 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ID_TO_VIEW_INDEX));
    }

    private LogoutConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (AutoEllipsizeTextView) bindings[3]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
         // The source ids select the case in handleClick: 2 runs cancel and 1 runs logout.
         this.cancelClickListener = new BindingClickListener(this, 2);
         this.confirmClickListener = new BindingClickListener(this, 1);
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
    public void setViewModel(final LogoutConfirmationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set, and executeBindings acts on bit 0x2 alone, so replacing the model
        // rebinds nothing; the next click simply uses the new model.
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(final int sourceId, final View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing; with no model set, both cases
        // do nothing as well.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancel();
                }
                break;
            }
            case 1: {
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logout();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects are fixed, so they are attached once per full invalidation,
        // starting with the one the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {
                // path: viewModel.cancel()
                this.primaryButton.setOnClickListener(this.cancelClickListener);
                // path: viewModel.confirm()
                this.secondaryButton.setOnClickListener(this.confirmClickListener);
        }
    }
    // Listeners
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener cancelClickListener;
    public LogoutConfirmationViewModel viewModel;

    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    public static final SparseIntArray ID_TO_VIEW_INDEX = new SparseIntArray();
    static {
        ID_TO_VIEW_INDEX.put(R.id.logout_confirmation__description, 3);
    }

    /**
     * Inflates R.layout.fragment_logout_confirmation. With attachToRoot false, root only supplies layout params.
     */
    public static LogoutConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_logout_confirmation, root, attachToRoot);
    }
}
