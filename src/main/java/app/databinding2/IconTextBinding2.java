/*
 * Holds an icon, a title text and the root layout of a list item, and lets subclasses bind an item
 * model through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dashboard.eio.EioItem;

public abstract class IconTextBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    public EioItem mViewModel;

    /**
     * Arguments come as title, icon, root and are stored in final fields; the superclass takes the
     * component, the root view and the local field count.
     */
    public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, ConstraintLayout rootLayout
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        }

    public abstract void setViewModel(@Nullable EioItem model);

  public static final int layoutIndex = 0;

}
