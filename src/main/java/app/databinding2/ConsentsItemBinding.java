/*
 * Binds a settings consents header row: a title, a description, an eligibility text with its own
 * style, and a link text, each shown or hidden by flags on the header that the consent view holder
 * supplies. Changes of state only record bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and pushes the values to the views. Clicks on the link go
 * through mCallback1 to handleClick, which forwards them to the consent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapters.ViewBindings;
import app.listeners.BindingClickListener;
import viewholders.SettingsHeaderViewHolder;
import settings.consents.SettingsConsentsHeader;
import hu.ixvoza.apps.myvodafone.R;

public class ConsentsItemBinding extends ConsentsItemBindingBase implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bottom separator has no binding expression, so it is found by id and placed at slot
        // 5 of the six-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.settings_consents_header__separator_bottom, 5);
    }
    public final View.OnClickListener mCallback1;

    public ConsentsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // receives the views found by mapBindings
    private ConsentsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 4, 5 and 1 are handed to the base constructor in that order; slot 0 is the
        // root layout, which only has its tag cleared.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4],
                (View) bindings[5], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.description.setTag(null);
        this.eligibleCheckbox.setTag(null);
        this.calbeViaLink.setTag(null);
        this.title.setTag(null);
        // Registering this binding under the dataBinding tag of the root lets the library find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Created with this object as handler and source id 1; handleClick does not look at the
        // id.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, which also attaches the click listener; it replaces
                // any bits already set instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setConsent(SettingsHeaderViewHolder Consent) {
        this.mConsent = Consent;
        synchronized(this) {
            // Bit 0x1 records only that the consent changed, and the rebind requested afterwards
            // carries the new values to the views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsHeaderViewHolder consent = mConsent;
        boolean descriptionVisible = false;
        String consentDescription = null;
        boolean titleVisible = false;
        Integer eligibleStyle = null;
        boolean linkVisible = false;
        String consentTitle = null;
        boolean eligibleVisible = false;
        String eligibleText = null;
        String linkText = null;

        // Either bit refreshes the texts. With no consent, or a consent whose header is null,
        // every text and the style stay null and every visibility flag is passed as false.
        if ((dirtyFlags & 0x3L) != 0) {
            SettingsConsentsHeader details = consent != null ? consent.getHeader() : null;
            if (details != null) {
                eligibleText = details.eligibleText;
                descriptionVisible = details.descriptionVisible;
                titleVisible = details.titleVisible;
                linkText = details.linkText;
                eligibleStyle = details.eligibleStyle;
                linkVisible = details.linkVisible;
                consentDescription = details.description;
                consentTitle = details.title;
                eligibleVisible = details.eligibleVisible;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindText(this.description, consentDescription);
            ViewBindings.setVisible(this.description, descriptionVisible);
            TextViewBindingAdapter.setText(this.eligibleCheckbox, eligibleText);
            ViewBindings.setTextStyle(this.eligibleCheckbox, eligibleStyle);
            ViewBindings.setVisible(this.eligibleCheckbox, eligibleVisible);
            TextViewBindingAdapter.setText(this.calbeViaLink, linkText);
            ViewBindings.setVisible(this.calbeViaLink, linkVisible);
            TextViewBindingAdapter.setText(this.title, consentTitle);
            ViewBindings.setVisible(this.title, titleVisible);
        }
        // Only a full invalidation attaches the listener. Example: after construction the flags
        // are 0x2, and setConsent makes them 0x3, so the first pass binds the texts and the
        // listener. A later setConsent alone gives 0x1 and rebinds only the texts.
        if ((dirtyFlags & 0x2L) != 0) {
            this.calbeViaLink.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        SettingsHeaderViewHolder consent = mConsent;
        // A click that comes before any consent is set is ignored.
        if (consent != null) {
            consent.onLinkClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
