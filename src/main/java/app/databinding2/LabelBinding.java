/*
 * Holds one label text view from an inflated layout and declares setViewModel so subclasses can
 * bind a marketing content model to it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.discount.QuariRaMarketingContent;

public abstract class LabelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;
    public QuariRaMarketingContent viewModel;

    /**
     * The label view is stored once in a final field and never reassigned.
     */
    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        }

    public abstract void setViewModel(@Nullable app.discount.QuariRaMarketingContent model);

  public static final int layoutIndex = 0;

}
