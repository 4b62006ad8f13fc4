/*
 * Keeps an avatar image and a title and a subtitle text view, plus the SecurityBlockingState they
 * show. A subclass stores that state through setBlockingInfo, and callers read it with
 * getBlockingInfo.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.security.SecurityBlockingState;

public abstract class AvatarBindingBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Null until setBlockingInfo runs; it is public, so code outside the subclass can also read it
     * or overwrite it directly.
     */
    public SecurityBlockingState mBlockingInfo;

    static {
        STATIC_INIT = 0;
    }

    public AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView avatarImage, LinearLayout container, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }

    public SecurityBlockingState getBlockingInfo() {
        return mBlockingInfo;
    }

    public abstract void setBlockingInfo(SecurityBlockingState securityBlockingState);
}
