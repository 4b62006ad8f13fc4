/*
 * Binds item_carousel_container, which has no variables of its own; its only work is to drive the
 * nested carousel binding. The constructor uses the carousel binding found by mapping, or else
 * inflates one into the container. executeBindings then runs that child's pending bindings on each
 * pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_carousel_container; it has no variables, the carousel include is filled by its holder.
 */
public class ItemCarouselContainerBinding extends CarouselContainerBinding {

    private long mDirtyFlags = -1L;

    public ItemCarouselContainerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCarouselContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the include's binding when mapping found one; when it is null, a new
        // include_carousel_tiles binding is inflated into the LinearLayout at slot 1, so the base
        // gets a carousel binding from one source or the other.
        super(bindingComponent, root, 0, bindings[2] != null ? (BannerPagerBinding) bindings[2] : carouselIn((LinearLayout) bindings[1]), (LinearLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    /** The carousel (include_carousel_tiles), inflated into the container. */
    private static BannerPagerBinding carouselIn(LinearLayout container) {
        // Inflated with attachToRoot false and then added by hand, so the returned binding's root
        // is the view placed in the container.
        BannerPagerBinding carousel = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(container.getContext()),
                hu.ixvoza.apps.myvodafone.R.layout.include_carousel_tiles, container, false);
        container.addView(carousel.getRoot());
        return carousel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (carousel != null) {
            // Runs the child's pending bindings now, within this pass, instead of leaving them for
            // the child's own scheduled rebind.
            executeBindingsOn(carousel);
        }
    }
}
