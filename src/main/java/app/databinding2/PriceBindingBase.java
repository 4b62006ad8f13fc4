/*
 * Abstract binding for the retention tile layout. It holds the action container and three text
 * lines as final fields, plus the RetentionTile2 variable, and leaves setSummaryModel to the
 * subclass that does the rebinding. The static inflate passes a null component to inflateInternal
 * and casts the result, so the layout must be mapped to a PriceBindingBase subclass or the cast
 * fails.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.myservices.retention.RetentionTile2;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_my_services_retention_tile; SummaryRowBinding implements it.
 */
public abstract class PriceBindingBase extends ViewDataBinding {
    // variables
    protected RetentionTile2 summaryModel;
    // views
    public final LinearLayout actionContainer;
    public final TextView line1Text;
    public final TextView line2Text;
    public final TextView line3Text;

    /**
     * The subclass supplies the views already looked up and chooses localFieldCount.
     */
    protected PriceBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout actionContainer
            , TextView line1Text
            , TextView line2Text
            , TextView line3Text) {
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.line3Text = line3Text;
    }

    public abstract void setSummaryModel(RetentionTile2 summaryModel);

    public RetentionTile2 getSummaryModel() {
        return summaryModel;
    }

    /** Inflates R.layout.item_my_services_retention_tile, as the mapper binds it. */
    public static PriceBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PriceBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_services_retention_tile, root, attachToRoot, null);
    }
}
