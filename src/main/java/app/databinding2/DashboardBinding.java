/*
 * Binds one ShowMoreRowViewHolder, the video item, into a LinearLayout container that hosts five
 * included tile layouts, each with its own child binding. setVideoItem stores the holder and sets
 * a dirty bit. executeBindings then hands that same holder to each of the five children and runs
 * their pending bindings in turn. A change reported by a child arrives through onFieldChange and
 * sets that child's bit in mDirtyFlags, so hasPendingBindings and invalidateAll cover the children
 * as well as this object. Every read and write of mDirtyFlags happens under this object's monitor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dashboard.viewholders.ShowMoreRowViewHolder;
import hu.ixvoza.apps.myvodafone.R;

public class DashboardBinding extends BaseDashboardBinding {
    /**
     * Describes the includes under the root at slot 0. The five layouts go to binding slots 1 to
     * 5, in the same order as the name and layout-id arrays. The size 6 counts the root slot as
     * well.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_dashboard_section", "include_dashboard_simple_tile", "include_dashboard_menu_tile", "include_dashboard_image_tile", "include_dashboard_show_more"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.include_dashboard_section, R.layout.include_dashboard_simple_tile,
                R.layout.include_dashboard_menu_tile, R.layout.include_dashboard_image_tile,
                R.layout.include_dashboard_show_more});
    }

    // runtime flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuTile
        flag 1 (0x2L): imageTile
        flag 2 (0x4L): linkRow
        flag 3 (0x8L): listCard
        flag 4 (0x10L): simpleTile
        flag 5 (0x20L): videoItem
        flag 6 (0x40L): null
    flag mapping end*/

    public DashboardBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated view tree and fills a six-slot array, indexes 0 to 5,
        // with the container and the bindings of the five includes listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding observes, which matches cases 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (app.databinding2.ListCardBinding) bindings[4]
            , (app.databinding2.ImageTextBinding) bindings[3]
            , (LinearLayout) bindings[0]
            , (app.databinding2.LinearItemBinding) bindings[1]
            , (app.databinding2.LinkRowBinding) bindings[5]
            , (app.databinding2.BaseVideoCardBinding) bindings[2]
            );
        // Linking each child back to this binding lets the child route its rebind requests through
        // this parent instead of scheduling its own.
        if (this.listCard != null) {
            this.listCard.mContainingBinding = this;
        }
        if (this.simpleTile != null) {
            this.simpleTile.mContainingBinding = this;
        }
        if (this.menuTile != null) {
            this.menuTile.mContainingBinding = this;
        }
        if (this.linkRow != null) {
            this.linkRow.mContainingBinding = this;
        }
        if (this.imageTile != null) {
            this.imageTile.mContainingBinding = this;
        }
        // Clears the tag the layout used to locate the container, so the view tag is free for
        // other use.
        this.container.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets a later lookup on the same
        // view return this object instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Starts fully dirty so the first executeBindings pushes the holder to every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with the catch-all bit 0x40. executeBindings tests that
                // bit together with the video item bit as mask 0x60, so a full invalidation
                // re-sends the holder to each child.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated outside this lock, and each one takes its own monitor.
        menuTile.invalidateAll();
        imageTile.invalidateAll();
        simpleTile.invalidateAll();
        listCard.invalidateAll();
        linkRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This object's own bits are checked first. Any child with pending work also makes the
            // answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuTile.hasPendingBindings()) {
            return true;
        }
        if (imageTile.hasPendingBindings()) {
            return true;
        }
        if (simpleTile.hasPendingBindings()) {
            return true;
        }
        if (listCard.hasPendingBindings()) {
            return true;
        }
        if (linkRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVideoItem(@androidx.annotation.Nullable ShowMoreRowViewHolder VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            // 0x20 is flag 5, the video item bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is the menu tile, 1 the image tile, 2 the link
        // row, 3 the list card and 4 the simple tile. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuTile((app.databinding2.LinearItemBinding) object, fieldId);
            case 1 :
                return onChangeImageTile((app.databinding2.BaseVideoCardBinding) object, fieldId);
            case 2 :
                return onChangeLinkRow((app.databinding2.LinkRowBinding) object, fieldId);
            case 3 :
                return onChangeListCard((app.databinding2.ListCardBinding) object, fieldId);
            case 4 :
                return onChangeSimpleTile((app.databinding2.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeMenuTile(app.databinding2.LinearItemBinding MenuTile, int fieldId) {
        // Any field id other than 0 returns false and sets no bit, so no rebind is requested for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the menu tile handler, but it sets bit 0x2. The handlers below set 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeImageTile(app.databinding2.BaseVideoCardBinding ImageTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkRow(app.databinding2.LinkRowBinding LinkRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListCard(app.databinding2.ListCardBinding ListCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleTile(app.databinding2.ImageTextBinding SimpleTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits that trigger another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holder is read once, so all five children receive the same instance in this pass.
        ShowMoreRowViewHolder videoItem = mVideoItem;

        // Example: after setVideoItem alone, dirtyFlags is 0x20, and 0x20 & 0x60 is nonzero, so
        // the holder is pushed. A child change alone, such as 0x8, skips this block and only
        // re-executes the children.
        if ((dirtyFlags & 0x60L) != 0) {
            this.listCard.setModel(videoItem);
            this.simpleTile.setViewModel(videoItem);
            this.menuTile.setModel(videoItem);
            this.linkRow.setViewModel(videoItem);
            this.imageTile.setVideoItem(videoItem);
        }
        // Runs each child's pending bindings now, inside this pass, in this fixed order.
        executeBindingsOn(menuTile);
        executeBindingsOn(imageTile);
        executeBindingsOn(simpleTile);
        executeBindingsOn(listCard);
        executeBindingsOn(linkRow);
    }
}
