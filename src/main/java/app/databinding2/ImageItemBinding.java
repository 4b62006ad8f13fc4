/*
 * Binds an EioItem to a row with a title and an image. setViewModel stores the item and marks bit
 * 0x1, invalidateAll marks bit 0x2, and executeBindings then pushes the title, its visibility and
 * the image URL to the views. The item's fields are read only during a rebind and are not
 * observed, so changes made to an item already set show only after another setViewModel or
 * invalidateAll.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.eio.EioItem;
import hu.ixvoza.apps.myvodafone.R;

public class ImageItemBinding extends IconTextBinding2 {

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views with binding tags are collected, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void setViewModel(final EioItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 73 are told at once; the views update when the requested rebind
        // runs.
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTitleVisible = false;
        EioItem viewModel = this.mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the title and URL stay null and the visibility flag false, and
                // those defaults are passed on to the views.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.isTitleVisible
                    viewModelIsTitleVisible = viewModel.isTitleVisible;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            viewadapters.ViewBindingAdapter.setVisible(this.titleText, viewModelIsTitleVisible);
            // The image URL goes to the project's src binding adapter; the remaining four
            // arguments are passed as null.
            hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt.src(this.iconImage, viewModelImageUrl, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
