/*
 * Abstract binding for a form with one text input and its layout plus a RecyclerView list inside a
 * ConstraintLayout. Its input is a SubscriptionsViewModel2 that concrete subclasses store through
 * setModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscriptions.SubscriptionsViewModel2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Null until setModel stores a value; getModel returns it unchanged.
     */
    public SubscriptionsViewModel2 mModel;

    /**
     * Holds the ConstraintLayout passed in. This is separate from ViewDataBinding's getRoot, which
     * returns the _root view given to the constructor, and the two may or may not be the same
     * object.
     */
    public final ConstraintLayout root;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final RecyclerView list;

    static {
        NONE = 0;
    }

    public InputFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ConstraintLayout root, final TextInputEditText inputEdit, final TextInputLayout inputLayout, final RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.list = list;
    }

    public SubscriptionsViewModel2 getModel() {
        return mModel;
    }

    /**
     * Null is accepted, and getModel then returns null.
     */
    public abstract void setModel(@Nullable SubscriptionsViewModel2 model);

}
