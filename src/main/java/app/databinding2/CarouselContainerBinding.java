/*
 * Abstract binding for the carousel container layout. It holds a nested BannerPagerBinding for the
 * pager and the LinearLayout around it. It also has a static inflate that builds the binding from
 * R.layout.item_carousel_container.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public abstract class CarouselContainerBinding extends ViewDataBinding {

    /**
     * This is a binding of an included layout, not a view, so the pager's own views are reached
     * through it.
     */
    public final BannerPagerBinding carousel;
    public final LinearLayout container;

    public CarouselContainerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final BannerPagerBinding carousel, final LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.container = container;
    }

    /**
     * Returns the binding of a fresh inflation; with attachToRoot false, the caller must add the
     * root view to a parent itself.
     */
    @NonNull
    public static CarouselContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast to this type; null is passed as the binding component.
        return (CarouselContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_container, root, attachToRoot, null);
    }

}
