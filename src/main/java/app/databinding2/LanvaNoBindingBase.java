/*
 * Declares the views of the good-things landing screen as final fields set once in the
 * constructor, plus the LanvaNo details variable that a subclass applies through setDetails.
 * inflate goes through ViewDataBinding.inflateInternal with a null component and casts the result.
 * The binding created for the layout must therefore extend this class, or the cast throws
 * ClassCastException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.calbevia.LanvaNo;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout fragment_good_things_landing; LanvaNoBinding implements it.
 */
public abstract class LanvaNoBindingBase extends ViewDataBinding {
    // variables
    protected LanvaNo details;
    // views
    public final LinearLayout actionContainer;
    public final TextView goodThingsLandingFirstDescription;
    public final ImageView iconImage;
    /**
     * The included layout's own binding, so that layout's views are reached through this field.
     */
    public final IncludeNoItemBinding includeNoItem;
    public final TextView goodThingsLandingSecondDescription;
    public final TextView goodThingsLandingSubtitle;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields a subclass
     * tracks.
     */
    protected LanvaNoBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout actionContainer
            , TextView goodThingsLandingFirstDescription
            , ImageView iconImage
            , IncludeNoItemBinding includeNoItem
            , TextView goodThingsLandingSecondDescription
            , TextView goodThingsLandingSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.goodThingsLandingFirstDescription = goodThingsLandingFirstDescription;
        this.iconImage = iconImage;
        this.includeNoItem = includeNoItem;
        this.goodThingsLandingSecondDescription = goodThingsLandingSecondDescription;
        this.goodThingsLandingSubtitle = goodThingsLandingSubtitle;
    }

    /**
     * Subclasses decide how the value is stored and applied, and getDetails returns the details
     * field.
     */
    public abstract void setDetails(LanvaNo details);

    public LanvaNo getDetails() {
        return details;
    }

    /** Inflates R.layout.fragment_good_things_landing, as the mapper binds it. */
    public static LanvaNoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component is passed, so no component-supplied adapters take part in this
        // inflation.
        return (LanvaNoBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_good_things_landing, root, attachToRoot, null);
    }
}
