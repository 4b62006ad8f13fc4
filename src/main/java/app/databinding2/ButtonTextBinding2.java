/*
 * Holds an action button and title and subtitle text views, with two separate model slots, a
 * simple result and a result action view model, each read by a plain getter and set through an
 * abstract setter for subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ButtonTextBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    public normetor.result.SimpleResult mSecondViewModel;
    public app.normetor.result.action.SimpleResultActionViewModel mFirstViewModel;

    /**
     * Arguments arrive as button, title, image, subtitle; the button and the two text views go
     * into final fields.
     */
    public ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.widget.TextView titleText, android.widget.ImageView imageView, android.widget.TextView subtitleText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        }

    /**
     * Getters read the fields without locking and without triggering a rebind.
     */
    public normetor.result.SimpleResult getSecondViewModel() {
        return mSecondViewModel;
    }

    public abstract void setSecondViewModel(@Nullable normetor.result.SimpleResult model);

    public app.normetor.result.action.SimpleResultActionViewModel getFirstViewModel() {
        return mFirstViewModel;
    }

    public abstract void setFirstViewModel(@Nullable app.normetor.result.action.SimpleResultActionViewModel model);

  public static final int layoutIndex = 0;

}
