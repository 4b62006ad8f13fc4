/*
 * An abstract data binding for the dashboard single-row layout, holding child bindings and a
 * container fixed for the binding's life. Subclasses implement setVideoItem. getVideoItem returns
 * mVideoItem, which only a subclass setter can fill, so it is null until then.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import dashboard.viewholders.ShowMoreRowViewHolder;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_dashboard_single_row; DashboardBinding implements it.
 */
public abstract class BaseDashboardBinding extends ViewDataBinding {
    // variables
    protected ShowMoreRowViewHolder mVideoItem;
    // views
    public final ListCardBinding listCard;
    public final BaseVideoCardBinding imageTile;
    public final LinearLayout container;
    public final LinearItemBinding menuTile;
    public final LinkRowBinding linkRow;
    public final ImageTextBinding simpleTile;

    /**
     * Parameters are matched by position and their order differs from the field order, so a caller
     * must pass simpleTile second and imageTile last.
     */
    protected BaseDashboardBinding(Object bindingComponent, View root, int localFieldCount
            , ListCardBinding listCard
            , ImageTextBinding simpleTile
            , LinearLayout container
            , LinearItemBinding menuTile
            , LinkRowBinding linkRow
            , BaseVideoCardBinding imageTile) {
        super(bindingComponent, root, localFieldCount);
        this.listCard = listCard;
        this.imageTile = imageTile;
        this.container = container;
        this.menuTile = menuTile;
        this.linkRow = linkRow;
        this.simpleTile = simpleTile;
    }

    public abstract void setVideoItem(ShowMoreRowViewHolder videoItem);

    public ShowMoreRowViewHolder getVideoItem() {
        return mVideoItem;
    }

    /** Inflates R.layout.item_dashboard_single_row, as the mapper binds it. */
    public static BaseDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; the cast throws ClassCastException if
        // the binding produced for this layout is of another type.
        return (BaseDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_single_row, root, attachToRoot, null);
    }
}
