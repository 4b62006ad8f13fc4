/*
 * Switches a layout between a content state (image, icon, progress bar, title, subtitle) and a
 * VideoView according to the showVideo LiveData of a BelmeViaViewModelContract, and sends subtitle
 * taps to onGameStopped. Bits are 0x1 for a showVideo change, 0x2 for a new model and 0x4 for full
 * invalidation, and any of them re-reads showVideo.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import hu.ixvoza.apps.myvodafone.R;
import belmevia.BelmeViaViewModelContract;
import viewadapters.ViewBindingAdapter;
import app.listeners.BindingClickListener;

public class VideoBinding2 extends VideoBinding implements BindingClickListener.ClickHandler {

    /**
     * Starts as all ones; the constructor's invalidateAll leaves 0x4.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    /**
     * Bit 0x2 falls in the 0x7 mask, so the next pass fetches showVideo from the new model and
     * registers it as local field 0.
     */
    @Override
    public void setModel(final BelmeViaViewModelContract Model) {
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    public VideoBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private VideoBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // 1 observed field: showVideo under local id 0.
        super(component, view, 1, (ImageView) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (VideoView) bindings[6]);
        this.image.setTag(null);
        this.title.setTag(null);
        this.progress.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.video.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only one listener exists, so the id is unused; a tap before a model is set is ignored.
     */
    @Override
    public final void handleClick(int now, View view) {
        final BelmeViaViewModelContract belmeViaViewModelContract = mModel;
        if (belmeViaViewModelContract != null) {
            belmeViaViewModelContract.onGameStopped();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BelmeViaViewModelContract model = this.mModel;
        // 0x7 covers all three bits, so every pass with any bit set recomputes visibility.
        final long showVideoDirty = 0x7L & dirtyFlags;
        boolean hideContent = false;
        Boolean showVideo = null;
        if (showVideoDirty != 0L) {
            LiveData<Boolean> showVideoData;
            if (model != null) {
                showVideoData = model.getShowVideo();
            } else {
                showVideoData = null;
            }
            updateLiveDataRegistration(0, showVideoData);
            if (showVideoData != null) {
                showVideo = showVideoData.getValue();
            }
            // safeUnbox turns null into false, so hideContent is true whenever showVideo is null
            // or false. Example: showVideo true gives hideContent false, which hides the five
            // content views and shows the video; false does the reverse.
            hideContent = !ViewDataBinding.safeUnbox(showVideo);
        }
        if (showVideoDirty != 0L) {
            ViewBindingAdapter.setViewVisible(this.image, hideContent);
            ViewBindingAdapter.setViewVisible(this.title, hideContent);
            ViewBindingAdapter.setViewVisible(this.progress, hideContent);
            ViewBindingAdapter.setViewVisible(this.icon, hideContent);
            ViewBindingAdapter.setViewVisible(this.subtitle, hideContent);
            // The video gets the raw Boolean, which is null when no model or value exists, while
            // the other views get its unboxed negation.
            ViewBindingAdapter.setViewVisible(this.video, showVideo);
        }
        // The subtitle listener is attached only under the invalidation bit 0x4.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.subtitle.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local id 0 exists; its change sets 0x1 and returns true, and any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowVideo((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeModelShowVideo(final LiveData<Boolean> modelShowVideo, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
