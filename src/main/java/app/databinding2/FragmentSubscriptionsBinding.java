/*
 * Keeps the subscriptions search field and the model's searchQuery LiveData in step in both
 * directions. Typing runs searchQueryWatcher, which writes the text into searchQuery. The LiveData
 * is observed through slot 0, so a new value sets bit 0x1, and executeBindings writes it back into
 * the field only if it differs. setModel sets bit 0x2, and the full-rebind bit 0x4 is the only one
 * that adds the watcher.
 */
package app.databinding2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.subscriptions.SubscriptionsViewModel2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout fragment_subscriptions (an InputFormBinding): the search field is bound both
 * ways to the model's searchQuery; the list is filled by the screen.
 */
public class FragmentSubscriptionsBinding extends InputFormBinding {

    // 0x1 searchQuery, 0x2 model, 0x4 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /** Writes what is typed into the model's searchQuery. */
    private final TextWatcher searchQueryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs after each edit; when no model is set, the text goes nowhere.
        @Override
        public void afterTextChanged(Editable s) {
            SubscriptionsViewModel2 model = mModel;
            if (model != null) {
                // This value comes back through onFieldChange; executeBindings then finds the same
                // text in the field and skips setText, which ends the round trip.
                model.getSearchQuery().setValue(s.toString());
            }
        }
    };

    public FragmentSubscriptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Five mapped slots; indices 0, 2, 3 and 4 are handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentSubscriptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding's root field is the layout's root view (the ConstraintLayout), which the screen returns as its view.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (RecyclerView) bindings[4]
        );
        // Clears the tags that the layout used to locate these views during mapping.
        this.root.setTag(null);
        this.inputEdit.setTag(null);
        this.inputLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable SubscriptionsViewModel2 model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Only a rebind is requested; the new model's searchQuery is registered on the next pass.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's searchQuery.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionsViewModel2 model = mModel;
        // Mask 0x7 covers every bit, so any change registers slot 0 again and reads the query
        // again. Example: a model whose query is "abc", set while the field is empty, leads to
        // setText("abc").
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> searchQuery = model != null ? model.getSearchQuery() : null;
            updateLiveDataRegistration(0, searchQuery);
            // A null model or a null LiveData yields null, and a non-empty field then gets null
            // text.
            String query = searchQuery != null ? searchQuery.getValue() : null;
            // The text is set only when it differs, so typing does not move the cursor.
            if (!TextUtils.equals(this.inputEdit.getText(), query)) {
                this.inputEdit.setText(query);
            }
        }
        // The watcher is added only on a full rebind, not on model or query changes; it reads
        // mModel at the time it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.inputEdit.addTextChangedListener(this.searchQueryWatcher);
        }
    }
}
