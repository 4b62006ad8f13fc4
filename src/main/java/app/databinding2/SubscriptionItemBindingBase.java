/*
 * Base for the subscriptions row. It stores the five mapped views and leaves setSubscription to
 * the subclass, which keeps the model in mSubscription for getSubscription. inflate asks
 * ViewDataBinding.inflateInternal for the layout with no binding component and casts the result to
 * this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hu.ixvoza.apps.myvodafone.R;
import subscriptionlist.SubscriptionModel;

/**
 * Base of the binding of layout item_subscriptions_item; SubscriptionItemBinding implements it.
 */
public abstract class SubscriptionItemBindingBase extends ViewDataBinding {
    // variables
    protected SubscriptionModel mSubscription;
    // views
    public final ImageView image;
    public final TextView name;
    public final TextView resource;
    public final CheckBox selectedBox;
    public final View subscriptionsItemSeparatorBottom;

    protected SubscriptionItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView image
            , TextView name
            , TextView resource
            , CheckBox selectedBox
            , View subscriptionsItemSeparatorBottom) {
        // The views come in already mapped; localFieldCount is the number of observed slots the
        // subclass needs.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
        this.resource = resource;
        this.selectedBox = selectedBox;
        this.subscriptionsItemSeparatorBottom = subscriptionsItemSeparatorBottom;
    }

    public abstract void setSubscription(SubscriptionModel subscription);

    public SubscriptionModel getSubscription() {
        return mSubscription;
    }

    /** Inflates R.layout.item_subscriptions_item, as the mapper binds it. */
    public static SubscriptionItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the mapper returns a binding that does not extend
        // this base. With a null root, nothing is attached, whatever attachToRoot says.
        return (SubscriptionItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscriptions_item, root, attachToRoot, null);
    }
}
