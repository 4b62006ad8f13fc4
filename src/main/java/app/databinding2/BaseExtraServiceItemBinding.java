/*
 * An abstract binding for one extra-service list item with two variables: the item shown and the
 * view holder that handles its actions. Both setters are abstract, and the getters return
 * protected fields that stay null until a subclass setter stores them. The six views come in
 * through the constructor in their declared order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import extraservices.MyServicesExtraServicesItem;
import hu.ixvoza.apps.myvodafone.R;
import viewholders.ModelClickViewHolder;

/**
 * Base of the binding of layout item_my_services_extra_services_item; ExtraServiceItemBinding implements it.
 */
public abstract class BaseExtraServiceItemBinding extends ViewDataBinding {
    // variables
    protected MyServicesExtraServicesItem mServiceItem;
    protected ModelClickViewHolder mServiceActions;
    // views
    public final ImageView myServicesExtraServicesItemArrow;
    public final TextView descriptionView;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView priceText;
    public final ConstraintLayout rootLayout;

    protected BaseExtraServiceItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView myServicesExtraServicesItemArrow
            , TextView descriptionView
            , ImageView iconImage
            , TextView nameText
            , TextView priceText
            , ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.myServicesExtraServicesItemArrow = myServicesExtraServicesItemArrow;
        this.descriptionView = descriptionView;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
    }

    public abstract void setServiceItem(MyServicesExtraServicesItem serviceItem);

    public MyServicesExtraServicesItem getServiceItem() {
        return mServiceItem;
    }

    /**
     * Set apart from setServiceItem, so one can be bound without the other; getServiceActions
     * returns null until this is called.
     */
    public abstract void setServiceActions(ModelClickViewHolder serviceActions);

    public ModelClickViewHolder getServiceActions() {
        return mServiceActions;
    }

    /** Inflates R.layout.item_my_services_extra_services_item, as the mapper binds it. */
    public static BaseExtraServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller must add the view itself, as a RecyclerView does with
        // item views.
        return (BaseExtraServiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_services_extra_services_item, root, attachToRoot, null);
    }
}
