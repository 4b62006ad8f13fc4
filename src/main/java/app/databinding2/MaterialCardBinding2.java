/*
 * Abstract binding for a contact action card: a MaterialCardView holding a content container, a
 * title, a subtitle and a close button, bound to one ContactActionItem. The constructor stores
 * each view from its matching argument. setItem is abstract, so the concrete subclass decides how
 * the item reaches these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import contacts.ContactActionItem;

public abstract class MaterialCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView card;
    public final ImageButton closeButton;
    public final ConstraintLayout contentContainer;
    protected ContactActionItem item;
    public final TextView subtitleText;
    public final TextView titleText;

    public MaterialCardBinding2(Object obj, View view, int i10, MaterialCardView materialCardView, ImageButton imageButton, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(obj, view, i10);
        this.card = materialCardView;
        this.closeButton = imageButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentContainer = constraintLayout;
    }

    public ContactActionItem getItem() {
        return item;
    }

    public abstract void setItem(ContactActionItem materialCardItem);
}
