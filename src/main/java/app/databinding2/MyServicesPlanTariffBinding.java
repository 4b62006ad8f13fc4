/*
 * Binds a tariff summary card to a ProgressViewHolder by walking from holder to progressItem to
 * tariff. It fills the name, availability, end date, subscription status, description and alert
 * text, plus their colours and visibility. A null at any step of that chain leaves every value at
 * its default: null text, false flags and a zero label id. Two click listeners toggle an
 * expandable description. Show more hides itself and reveals the description and a show-less
 * control, and show less does the reverse. The toggles act on the tariffBinding reached through
 * the holder's getBinding(), not on this object's fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;
import app.holder.ProgressViewHolder;
import app.myservices2.TariffAllowancesServices;
import app.myservices2.NorsaLixTariff;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyServicesPlanTariffBinding extends ConsentSummaryBinding implements BindingClickListener.ClickHandler {

    /**
     * Only the credit-expiry separator is found by id, in slot 12. Slots 0 to 11 hold the tagged
     * root and views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_services_my_plan_tariff__credit_expiry_top_separator, 12);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // show less
    public final View.OnClickListener mCallback2;
    // show more
    public final View.OnClickListener mCallback1;

    public MyServicesPlanTariffBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root, eleven tagged views and the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MyServicesPlanTariffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own field order, so the slot indices look shuffled
        // and each cast must match its slot.
        super(bindingComponent, root, 0
            , (AlertView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.alertView.setTag(null);
        this.availabilityText.setTag(null);
        this.availabilityLabelText.setTag(null);
        this.contentContainer.setTag(null);
        this.norsaLixTariffDescription.setTag(null);
        this.endDateText.setTag(null);
        this.endDateLabelText.setTag(null);
        this.nameText.setTag(null);
        this.norsaLixTariffShowLess.setTag(null);
        this.norsaLixTariffShowMore.setTag(null);
        this.subscriptionStatusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Called after both listeners exist, since the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It passes both the data mask 0x3 and the listener
                // mask 0x2.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tariffAlertText = null;
        java.lang.String tariffAvailabilityLabel = null;
        java.lang.String tariffName = null;
        boolean tariffIsShowMoreVisible = false;
        java.lang.String tariffAvailability = null;
        ProgressViewHolder viewModel = mViewModel;
        boolean tariffIsAlertViewVisible = false;
        java.lang.String tariffSubscriptionStatus = null;
        java.lang.Integer tariffEndDateColorRes = null;
        java.lang.String tariffEndDate = null;
        NorsaLixTariff tariff = null;
        int tariffEndDateLabel = 0;
        java.lang.Integer tariffSubscriptionStatusColorRes = null;
        java.lang.String tariffDescription = null;
        TariffAllowancesServices viewModelProgressItem = null;
        boolean tariffIsContentVisible = false;

        // 0x3 means the view model was set (0x1) or a full rebind is due (0x2). Either one
        // rebuilds every text, colour and visibility below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressItem
                    viewModelProgressItem = viewModel.progressItem;
                }

                // Each read is guarded, so the holder, progressItem and tariff may each be null
                // without failing.
                if (viewModelProgressItem != null) {
                    // read viewModel.progressItem.tariff
                    tariff = viewModelProgressItem.tariff;
                }
                if(tariff != null) {
                    // read viewModel.progressItem.tariff.name
                    tariffName = tariff.name;
                    // read viewModel.progressItem.tariff.alertText
                    tariffAlertText = tariff.alertText;
                    // read viewModel.progressItem.tariff.availabilityLabel
                    tariffAvailabilityLabel = tariff.availabilityLabel;
                    // read viewModel.progressItem.tariff.subscriptionStatus
                    tariffSubscriptionStatus = tariff.subscriptionStatus;
                    // read viewModel.progressItem.tariff.isShowMoreVisible
                    tariffIsShowMoreVisible = tariff.isShowMoreVisible;
                    // read viewModel.progressItem.tariff.availability
                    tariffAvailability = tariff.availability;
                    // read viewModel.progressItem.tariff.isAlertViewVisible
                    tariffIsAlertViewVisible = tariff.isAlertViewVisible;
                    // read viewModel.progressItem.tariff.endDateColorRes
                    tariffEndDateColorRes = tariff.endDateColorRes;
                    // read viewModel.progressItem.tariff.endDate
                    tariffEndDate = tariff.endDate;
                    // read viewModel.progressItem.tariff.endDateLabel
                    tariffEndDateLabel = tariff.endDateLabel;
                    // read viewModel.progressItem.tariff.subscriptionStatusColorRes
                    tariffSubscriptionStatusColorRes = tariff.subscriptionStatusColorRes;
                    // read viewModel.progressItem.tariff.description
                    tariffDescription = tariff.description;
                    // read viewModel.progressItem.tariff.isContentVisible
                    tariffIsContentVisible = tariff.isContentVisible;
                }
        }
        // Every view is written on each qualifying pass, using the defaults when the tariff is
        // missing.
        if ((dirtyFlags & 0x3L) != 0) {
                this.alertView.setAlertText(tariffAlertText);
                BindingAdapters.setVisible(this.alertView, tariffIsAlertViewVisible);
                // Availability, its label, the name, the status and the content container all
                // share the single isContentVisible flag.
                TextViewBindingAdapter.setText(this.availabilityText, tariffAvailability);
                BindingAdapters.setVisible(this.availabilityText, tariffIsContentVisible);
                TextViewBindingAdapter.setText(this.availabilityLabelText, tariffAvailabilityLabel);
                BindingAdapters.setVisible(this.availabilityLabelText, tariffIsContentVisible);
                BindingAdapters.setVisible(this.contentContainer, tariffIsContentVisible);
                // Only the description text is bound here. Its visibility is changed only by the
                // show-more and show-less handlers.
                TextViewBindingAdapter.setText(this.norsaLixTariffDescription, tariffDescription);
                // The end date goes through TextView.setText directly. The other strings use
                // TextViewBindingAdapter, which skips a set when the text is unchanged.
                this.endDateText.setText(tariffEndDate);
                // The colour is a nullable Integer resource reference, passed on unchanged to
                // BindingAdapters.setTextColorRes.
                BindingAdapters.setTextColorRes(this.endDateText, tariffEndDateColorRes);
                // This is the setText(int) overload, so tariffEndDateLabel is read as a string
                // resource id.
                this.endDateLabelText.setText(tariffEndDateLabel);
                TextViewBindingAdapter.setText(this.nameText, tariffName);
                BindingAdapters.setVisible(this.nameText, tariffIsContentVisible);
                // Show-more visibility comes from the tariff, while show-less has no bound
                // visibility.
                BindingAdapters.setVisible(this.norsaLixTariffShowMore, tariffIsShowMoreVisible);
                TextViewBindingAdapter.setText(this.subscriptionStatusText, tariffSubscriptionStatus);
                BindingAdapters.setTextColorRes(this.subscriptionStatusText, tariffSubscriptionStatusColorRes);
                BindingAdapters.setVisible(this.subscriptionStatusText, tariffIsContentVisible);
        }
        // Only a full rebind (0x2) attaches the two listeners. A new view model alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
                this.norsaLixTariffShowLess.setOnClickListener(mCallback2);
                this.norsaLixTariffShowMore.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each BindingClickListener was created with: 1 for show more, 2 for
        // show less.
        switch (sourceId) {
            case 1: {
                // show more: expand the description
                ProgressViewHolder viewModel = mViewModel;
                if (viewModel != null) {
                    // Works on the tariffBinding taken from the holder's getBinding(), not on this
                    // object's own view fields.
                    ConsentSummaryBinding binding = viewModel.getBinding().tariffBinding;
                    View showMore = binding.norsaLixTariffShowMore;
                    // Kotlin's check throws a NullPointerException naming the field if the view is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(showMore, "norsaLixTariffShowMore");
                    // Case 1 hides show more, then shows the description and show less.
                    showMore.setVisibility(View.GONE);
                    View description = binding.norsaLixTariffDescription;
                    Intrinsics.checkNotNullExpressionValue(description, "norsaLixTariffDescription");
                    description.setVisibility(View.VISIBLE);
                    View showLess = binding.norsaLixTariffShowLess;
                    Intrinsics.checkNotNullExpressionValue(showLess, "norsaLixTariffShowLess");
                    showLess.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                // show less: collapse the description
                ProgressViewHolder viewModel = mViewModel;
                if (viewModel != null) {
                    // Same target as case 1, with every visibility reversed.
                    ConsentSummaryBinding binding = viewModel.getBinding().tariffBinding;
                    View showMore = binding.norsaLixTariffShowMore;
                    Intrinsics.checkNotNullExpressionValue(showMore, "norsaLixTariffShowMore");
                    // Case 2 brings show more back, then hides the description and show less.
                    showMore.setVisibility(View.VISIBLE);
                    View description = binding.norsaLixTariffDescription;
                    Intrinsics.checkNotNullExpressionValue(description, "norsaLixTariffDescription");
                    description.setVisibility(View.GONE);
                    View showLess = binding.norsaLixTariffShowLess;
                    Intrinsics.checkNotNullExpressionValue(showLess, "norsaLixTariffShowLess");
                    showLess.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ProgressViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the data but keeps the current
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
