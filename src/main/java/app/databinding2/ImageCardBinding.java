/*
 * Binds a RetentionImage into a card that holds one image view. When the view model is replaced or
 * everything is invalidated, executeBindings reads the image source from the model and passes it
 * to the src binding adapter with a fixed sixteen-to-nine aspect ratio. As in the other bindings
 * here, setViewModel raises bit 0x1, invalidateAll assigns 0x2, and the pass reads and clears the
 * bits under the lock.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.myservices.retention.RetentionImage;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import images.ImageAspectRatio;

public class ImageCardBinding extends ImageBinding {
    public long dirtyFlags;

    public ImageCardBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: the card root at 0 and the image view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ImageCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView)array[1]);
        // Every bit is set until invalidateAll replaces the value with 0x2.
        this.dirtyFlags = -1L;
        ((CardView)array[0]).setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RetentionImage mViewModel = this.viewModel;
        final long n2 = n & 0x3L;
        // Stays null when there is no model, and src then receives null.
        String imageSource = null;
        if (n2 != 0L && mViewModel != null) {
            imageSource = mViewModel.getImageSource();
        }
        if (n2 != 0L) {
            // The three other optional arguments are passed as null.
            BindingAdapterKt.src(this.imageView, imageSource, null, null, ImageAspectRatio.SIXTEEN_TO_NINE, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observable local fields to react to.
        return false;
    }

    @Override
    public void setViewModel(final RetentionImage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }
}
