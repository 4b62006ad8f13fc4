/*
 * Abstract binding for a media card with an image, an icon, a title, a subtitle, a ProgressBar and
 * a VideoView. It takes a BelmeViaViewModelContract that concrete subclasses store through
 * setModel, and getModel returns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import belmevia.BelmeViaViewModelContract;

public abstract class VideoBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Typed as the contract, so any implementation of BelmeViaViewModelContract can be bound; null
     * until set.
     */
    public BelmeViaViewModelContract mModel;

    public final ImageView image;
    public final TextView title;
    public final ProgressBar progress;
    public final ImageView icon;
    public final TextView subtitle;
    /**
     * A VideoView whose playback state lives in the view itself, not in this binding.
     */
    public final VideoView video;

    static {
        NONE = 0;
    }

    /**
     * The six views are stored in the order passed; the first three arguments go to
     * ViewDataBinding.
     */
    public VideoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView image, final TextView title, final ProgressBar progress, final ImageView icon, final TextView subtitle, final VideoView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.progress = progress;
        this.icon = icon;
        this.subtitle = subtitle;
        this.video = video;
    }

    public BelmeViaViewModelContract getModel() {
        return mModel;
    }

    /**
     * Null is accepted, and getModel then returns null.
     */
    public abstract void setModel(@Nullable BelmeViaViewModelContract model);

}
