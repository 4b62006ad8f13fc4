/*
 * Renders one ShowMoreRowViewHolder as a card. Its tile section supplies the title, subtitle, text
 * colour, background image and fallback image theme. setVideoItem stores the holder and sets bit
 * 0x1, and executeBindings reads the tile whenever that bit or the invalidation bit 0x2 is set.
 * Taps on the root layout go through one BindingClickListener to handleClick, which asks the
 * holder present at that moment to invoke its own click listener.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dashboard.viewholders.ShowMoreRowViewHolder;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.listeners.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.model.SimpleTile;
import viewhelpers.ViewAdapters;
import images.FallbackImageTheme;
import images.ImageAspectRatio;

public class VideoCardBinding extends BaseVideoCardBinding implements BindingClickListener.ClickHandler {
    // listeners
    public final View.OnClickListener mCallback10;

    // runtime flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem
        flag 1 (0x2L): null
    flag mapping end*/

    public VideoCardBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, 0 to 4, all located by layout tags. Slot 0 is the CardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first pass can attach it to the root layout.
        mCallback10 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and both masks include it, so a full pass binds the tile
                // values and the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVideoItem(@androidx.annotation.Nullable ShowMoreRowViewHolder VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoItemDescription = null;
        java.lang.String videoItemTitle = null;
        java.lang.Integer videoItemColor = null;
        java.lang.String videoItemImageUrl = null;
        ShowMoreRowViewHolder videoItem = mVideoItem;
        // The tile stays null when the holder is null, and every value below then keeps its null
        // default.
        SimpleTile videoItemTile = null;
        FallbackImageTheme videoItemFallbackImage = null;
        java.lang.String videoItemContentDescription = null;

        // 0x3 covers both bits. Example: after setVideoItem, dirtyFlags 0x1 passes this test but
        // fails the 0x2 listener test below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (videoItem != null) {
                    // read videoItem.tile
                    videoItemTile = videoItem.getTileSection();
                }
                // A holder with no tile section leaves every value null, the same as no holder.
                // The subtitle is used twice, as the description text and as the root's content
                // description.
                if (videoItemTile != null) {
                    // read videoItem.tile.description
                    videoItemDescription = videoItemTile.subtitle;
                    // read videoItem.tile.title
                    videoItemTitle = videoItemTile.title;
                    // read videoItem.tile.contentDescription
                    videoItemContentDescription = videoItemTile.subtitle;
                    // read videoItem.tile.fallbackImage
                    videoItemFallbackImage = videoItemTile.fallbackImageTheme;
                    // read videoItem.tile.imageUrl
                    videoItemImageUrl = videoItemTile.getBackgroundImageSource();
                    // read videoItem.tile.textColor
                    videoItemColor = videoItemTile.getTextColorRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.rootLayout.setContentDescription(videoItemContentDescription);
            }
            // The image loads with a fixed 16:9 aspect ratio and the tile's fallback theme, and
            // the two middle options are null.
            BindingAdapterKt.src(this.imageView, videoItemImageUrl, null, null, ImageAspectRatio.SIXTEEN_TO_NINE, videoItemFallbackImage);
            TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
            // The title and description share one colour value from getTextColorRes, which is
            // passed on even when null.
            ViewAdapters.setTextColor(this.titleText, videoItemColor);
            TextViewBindingAdapter.setText(this.descriptionText, videoItemDescription);
            ViewAdapters.setTextColor(this.descriptionText, videoItemColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes, so it is attached only on the first pass or on a full
            // invalidation.
            this.rootLayout.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ShowMoreRowViewHolder videoItem = mVideoItem;
                // videoItem != null
                boolean videoItemJavaLangObjectNull = false;

                videoItemJavaLangObjectNull = (videoItem) != (null);
                // With no holder, the tap is ignored. Otherwise the holder decides what the click
                // does.
                if (videoItemJavaLangObjectNull) {
                    videoItem.invokeClickListener();
                }
                break;
            }
        }
    }
}
