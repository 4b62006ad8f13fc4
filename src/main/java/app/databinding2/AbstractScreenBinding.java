/*
 * Shared base for a screen binding: it keeps some view references and a TopUpViewHolder slot that
 * subclasses fill through setData.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.topup.ui.TopUpViewHolder;

public abstract class AbstractScreenBinding extends ViewDataBinding {

    /**
     * Only loadingProgress, descriptionText, screenMessageText and requestButton are kept, as
     * titleView, subtitleView, messageView and actionButton; the other view arguments are not
     * stored.
     */
    public AbstractScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView loadingProgress, View screenContainer, TextView titleText, TextView descriptionText, TextView noResultText, TextView screenMessageText, Button requestButton, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = loadingProgress;
        this.subtitleView = descriptionText;
        this.messageView = screenMessageText;
        this.actionButton = requestButton;
    }

    /**
     * Protected so that subclasses can assign it in their setData; getData returns whatever was
     * last stored.
     */
    protected TopUpViewHolder data;

    public final TextView messageView;

    public final TextView titleView;

    public final Button actionButton;

    public final TextView subtitleView;

    public TopUpViewHolder getData() {
        return data;
    }

    public abstract void setData(TopUpViewHolder data);

    public static final int DEFAULT_INDEX = 0;
}
