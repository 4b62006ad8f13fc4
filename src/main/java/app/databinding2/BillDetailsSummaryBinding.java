/*
 * Binds a bill summary card from the ActionViewHolder's BillSummaryItem. It sets the title,
 * detail, value, badge and footer texts, the subtitle colour and style, the icon image and the
 * visibility of the buttons and detail views. The pay button label is built from string resources
 * around the amount. Clicks on the two buttons call the holder's onPdfClickListener and
 * onPayClickListener with the matching link, looked up when the click happens. setViewModel sets
 * bit 1, invalidateAll sets bit 2, and executeBindings consumes both under the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.BillSummaryItem;
import holders.ActionViewHolder;
import bindingadapters.ViewBindings;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one bill summary card; the pay and PDF buttons each open a link taken from the BillSummaryItem.
 */
public class BillDetailsSummaryBinding extends ProfileDetailBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps layout ids of views with no bound values to slots 12 to 18 of the 19-slot array from
     * mapBindings; slot 0 is the root and slots 1 to 11 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_details_summary__due_date_label, 12);
        sViewsWithIds.put(R.id.bill_details_summary__bill_container, 13);
        sViewsWithIds.put(R.id.bill_details_summary__invoice_label, 14);
        sViewsWithIds.put(R.id.bill_details_summary__account_label, 15);
        sViewsWithIds.put(R.id.bill_details_summary__partial_payment_container, 16);
        sViewsWithIds.put(R.id.bill_details_summary__partial_payment_separator_top, 17);
        sViewsWithIds.put(R.id.bill_details_summary__list_title, 18);
    }

    public BillDetailsSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        19,
                        null,
                        sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the base binding.
    private BillDetailsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding takes the views in its own field order, so the slot indexes here do not
        // run 0 to 18; any change to the layout's slots has to be mirrored in this list.
        super(bindingComponent, root, 0,
                ((TextView) bindings[15]),
                ((TextView) bindings[6]),
                ((CardView) bindings[13]),
                ((TextView) bindings[2]),
                ((ImageView) bindings[4]),
                ((Button) bindings[11]),
                ((TextView) bindings[1]),
                ((TextView) bindings[12]),
                ((TextView) bindings[14]),
                ((TextView) bindings[5]),
                ((TextView) bindings[18]),
                ((ConstraintLayout) bindings[16]),
                ((TextView) bindings[7]),
                ((View) bindings[9]),
                ((View) bindings[17]),
                ((TextView) bindings[8]),
                ((Button) bindings[10]),
                ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[3])
        );

        title.setTag(null);
        subtitle.setTag(null);
        icon.setTag(null);
        primaryButton.setTag(null);
        detailText.setTag(null);
        valueText.setTag(null);
        hintText.setTag(null);
        divider.setTag(null);
        badgeText.setTag(null);
        secondaryButton.setTag(null);
        footer.setTag(null);
        footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 2 sends clicks to the PDF branch of handleClick and index 1 to the pay branch;
        // executeBindings attaches them to primaryButton and secondaryButton respectively.
        minusClickListener = new BindingClickListener(this, 2);
        payClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * -1 until invalidateAll in the constructor replaces it with the full-rebind bit 2.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener minusClickListener;
    public final View.OnClickListener payClickListener;


    @Override
    public final void handleClick(int index, View view){
        // Each branch reads the holder and item at click time, so a null holder makes the click do
        // nothing and a null item passes a null link to the callback.
        switch(index){
            case 1 : {
                if(viewModel != null){
                    kotlin.jvm.functions.Function1<java.lang.String, java.lang.Object> onPayClickListener = viewModel.onPayClickListener;
                    java.lang.String payLink = null;
                    BillSummaryItem actionView = viewModel.actionView;
                    if(actionView != null){
                        payLink = actionView.payLink;
                    }
                    onPayClickListener.invoke(payLink);
                }
                break;
            }
            case 2 : {
                if(viewModel != null){
                    kotlin.jvm.functions.Function1<java.lang.String, java.lang.Object> onPdfClickListener = viewModel.onPdfClickListener;
                    java.lang.String pdfLink = null;
                    BillSummaryItem actionView = viewModel.actionView;
                    if(actionView != null){
                        pdfLink = actionView.pdfLink;
                    }
                    onPdfClickListener.invoke(pdfLink);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCapture;
        synchronized (this) {
            dirtyFlagsCapture = dirtyFlags;
            dirtyFlags = 0;
        }

        ActionViewHolder viewModelGet = this.viewModel;
        java.lang.String actionViewTitle = null;
        java.lang.String actionViewDetail = null;
        java.lang.String actionViewValue = null;
        java.lang.String actionViewBadge = null;
        java.lang.String actionViewFooter = null;
        java.lang.String actionViewImage = null;
        Integer actionViewSubtitleColor = null;
        Integer actionViewSubtitleStyle = null;
        boolean actionViewHasPayButton = false;
        boolean actionViewHasPdfButton = false;
        boolean actionViewHasDetails = false;
        java.lang.String actionViewPayText = null;
        // All item fields are read together when the holder changes (bit 1) or on a full rebind
        // (bit 2). With a null holder or item every field keeps its default, so texts receive null
        // and visibilities false.
        if((dirtyFlagsCapture & 3L) != 0) {
            BillSummaryItem actionView = null;
            if (viewModelGet != null) {
                actionView = viewModelGet.actionView;
            }
            java.lang.String actionViewAmount = null;
            if (actionView != null) {
                actionViewImage = actionView.imageUrl;
                actionViewHasPayButton = actionView.hasPayButton;
                actionViewSubtitleColor = actionView.subtitleColor;
                actionViewHasPdfButton = actionView.hasPdfButton;
                actionViewDetail = actionView.detail;
                actionViewSubtitleStyle = actionView.subtitleStyle;
                actionViewBadge = actionView.badge;
                actionViewAmount = actionView.amount;
                actionViewValue = actionView.value;
                actionViewTitle = actionView.title;
                actionViewHasDetails = actionView.hasDetails;
                actionViewFooter = actionView.footer;
            }
            // The pay label is the prefix resource, then the amount, then the postfix resource:
            // with prefix P, amount "12 500" and postfix S it reads P + "12 500" + S. The
            // resources are taken from secondaryButton, the button that shows this label.
            actionViewPayText = new StringBuilder(secondaryButton.getResources().getString(R.string.bill_details_pay_button_text_prefix) + actionViewAmount)
                    .append(secondaryButton.getResources().getString(R.string.bill_details_pay_button_text_postfix)).toString();
        }
        // ViewBindings handles colour, style and visibility, and TextViewBindingAdapter sets the
        // texts. imageUrl goes to BindingAdapterKt.src with the remaining arguments null.
        if ((dirtyFlagsCapture & 3L) != 0) {
            TextViewBindingAdapter.setText(this.title, actionViewTitle);
            ViewBindings.setTextColorRes(this.subtitle, actionViewSubtitleColor);
            ViewBindings.setTextStyleRes(this.subtitle, actionViewSubtitleStyle);
            BindingAdapterKt.src(this.icon, actionViewImage, null, null, null, null);
            // primaryButton visibility follows hasPdfButton and secondaryButton follows
            // hasPayButton, the same pairing as the click routes attached below.
            ViewBindings.setVisible(this.primaryButton, actionViewHasPdfButton);
            TextViewBindingAdapter.setText(this.detailText, actionViewDetail);
            TextViewBindingAdapter.setText(this.valueText, actionViewValue);
            // hasDetails shows or hides hintText, divider and badgeText together; badgeText still
            // receives its text while hidden.
            ViewBindings.setVisible(this.hintText, actionViewHasDetails);
            ViewBindings.setVisible(this.divider, actionViewHasDetails);
            TextViewBindingAdapter.setText(this.badgeText, actionViewBadge);
            ViewBindings.setVisible(this.badgeText, actionViewHasDetails);
            TextViewBindingAdapter.setText(this.secondaryButton, actionViewPayText);
            ViewBindings.setVisible(this.secondaryButton, actionViewHasPayButton);
            TextViewBindingAdapter.setText(this.footerText, actionViewFooter);
        }
        // Listeners are attached only on a full rebind because they are fixed objects that read
        // the holder when clicked.
        if ((dirtyFlagsCapture & 2L) != 0) {
            this.primaryButton.setOnClickListener(minusClickListener);
            this.secondaryButton.setOnClickListener(payClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public void setViewModel(ActionViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this){
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 75, then schedules the rebind that applies
        // bit 1.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}
