/*
 * Holds the root layout, leading image and two text views of an inflated list row, with a view
 * model slot that subclasses fill through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.offers.ItemClickViewHolder;

public abstract class AvatarTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView leadingImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    public ItemClickViewHolder mViewModel;

    /**
     * Views arrive already looked up and are stored as final fields, so each stays the same object
     * for the binding's lifetime; the superclass takes component, root and local field count.
     */
    public AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView leadingImage, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingImage = leadingImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        }

    public abstract void setViewModel(@Nullable ui.offers.ItemClickViewHolder model);

  public static final int layoutIndex = 0;

}
