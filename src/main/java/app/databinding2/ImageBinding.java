/*
 * Declares the abstract binding for a single-image item: one ImageView and a protected
 * RetentionImage model that concrete subclasses set in setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.myservices.retention.RetentionImage;

public abstract class ImageBinding
extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    protected RetentionImage viewModel;
    @NonNull
    public final ImageView imageView;

    public ImageBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }

    public RetentionImage getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RetentionImage image);

    /** Inflates R.layout.item_my_services_retention_image, as the mapper binds it. */
    public static ImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding created for this layout must be a subclass of ImageBinding, otherwise the
        // cast throws ClassCastException.
        return (ImageBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_my_services_retention_image, root, attachToRoot, null);
    }
}
