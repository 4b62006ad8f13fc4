/*
 * Binds a title string resource from a MyServicesOTTSection to a single text view. setViewModel
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings sets the title whenever either bit
 * is present.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import app.myservices.items.MyServicesOTTSection;

public class TitleTextBinding2 extends TitleTextBinding {

    // dirty flag
    public long mDirtyFlags = -1L;

    public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots: the root layout and the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it passes the 0x3 mask in executeBindings.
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
        int viewModelTitle = 0;
        MyServicesOTTSection viewModel = mViewModel;

        // 0x3 covers a new view model (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.title
                viewModelTitle = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The title comes from getTitle() through safeUnbox, so a null model or a null
                // title gives 0. setText(int) receives that value as a string resource id.
                this.titleText.setText(viewModelTitle);
        }
    }

    @Override
    public void setViewModel(MyServicesOTTSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1. The next pass still rewrites the title, since 0x1 is inside the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
