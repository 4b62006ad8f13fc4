/*
 * Abstract binding for a usage tile with a title, an icon, a subtitle, a value with a separate
 * unit, a ProgressBar and a footer. Its input is a NorsaLixDataPackage that concrete subclasses
 * store through setModel and getModel returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.myservices2.NorsaLixDataPackage;

public abstract class ProgressInfoBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Null until a setModel implementation assigns it.
     */
    public NorsaLixDataPackage mModel;

    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    /**
     * The value and the unit are separate text views, so a number and its unit can be set
     * independently.
     */
    public final TextView value;
    public final TextView unit;
    /**
     * A plain ProgressBar; whatever fills it has to follow that widget's own max and progress
     * range.
     */
    public final ProgressBar progress;
    public final TextView footer;

    static {
        NONE = 0;
    }

    public ProgressInfoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView title, final ImageView icon, final TextView subtitle, final TextView value, final TextView unit, final ProgressBar progress, final Barrier _unused_extra_container, final TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.value = value;
        this.unit = unit;
        this.progress = progress;
        this.footer = footer;
    }

    public NorsaLixDataPackage getModel() {
        return mModel;
    }

    /**
     * Null is accepted, and getModel then returns null.
     */
    public abstract void setModel(@Nullable NorsaLixDataPackage model);

}
