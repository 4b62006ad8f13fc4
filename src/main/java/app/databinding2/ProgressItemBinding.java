/*
 * Holds the views of an allowance row, among them an icon, title, subtitle, value, caption and
 * footer texts and two progress bars, and declares setViewModel so subclasses can bind an
 * allowance item.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.myservices2.AllowanceItem;

public abstract class ProgressItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar secondaryProgressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    public AllowanceItem mViewModel;

    /**
     * Views are matched by position in this signature, which lists the container first and the
     * footer last; passing two TextViews in the wrong order would compile yet bind the wrong
     * views.
     */
    public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView iconImage, TextView titleText, TextView subtitleText, ProgressBar progressBar, TextView valueText, TextView captionText, ProgressBar secondaryProgressBar, TextView footerText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.container = container;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        }

    public abstract void setViewModel(@Nullable app.myservices2.AllowanceItem model);

}
