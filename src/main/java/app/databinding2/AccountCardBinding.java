/*
 * Abstract data-binding base that holds a button, two text views and an image view from an
 * inflated layout, along with two bound variables: an item and a header. Concrete subclasses
 * implement both setters and decide how those values reach the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import topup3.TopUpDeleteContactResult;
import topupresult.TopUpResultScreen;

public abstract class AccountCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Button actionButton;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    /**
     * Stays null until a subclass's setItem stores a value. getItem returns it unchanged.
     */
    public TopUpResultScreen mItem;
    public TopUpDeleteContactResult mHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first three arguments go straight to ViewDataBinding. The four views are stored exactly
     * as passed, with no null check.
     */
    public AccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, TextView titleView, ImageView imageView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    public TopUpResultScreen getItem() {
        return mItem;
    }

    public abstract void setItem(TopUpResultScreen item);

    public TopUpDeleteContactResult getHeader() {
        return mHeader;
    }

    public abstract void setHeader(TopUpDeleteContactResult header);
}
