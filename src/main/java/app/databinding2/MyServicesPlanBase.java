/*
 * Holds the included bindings for three rows of a plan screen, an alert row, a consent summary row
 * and a visibility row, plus the ProgressViewHolder model. The model is read by getPlanModel and
 * set only through the abstract setPlanModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.holder.ProgressViewHolder;

public abstract class MyServicesPlanBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final AlertBinding2 alertRow;
    public final ConsentSummaryBinding consentSummaryRow;
    protected ProgressViewHolder planModel;
    public final LinearVisibilityBinding linearVisibilityRow;
    /** The same three included bindings under the names the plan binding reads them by. */
    public final ConsentSummaryBinding tariffBinding;
    public final AlertBinding2 allowancesBinding;
    public final LinearVisibilityBinding additionalActionsBinding;

    static {
        STATIC_INIT = 0;
    }

    public MyServicesPlanBase(Object _bindingComponent, View _root, int _localFieldCount, LinearVisibilityBinding linearVisibilityRow, AlertBinding2 alertRow, ConsentSummaryBinding consentSummaryRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearVisibilityRow = linearVisibilityRow;
        this.alertRow = alertRow;
        this.consentSummaryRow = consentSummaryRow;
        // tariffBinding is the consent summary row, allowancesBinding the alert row and
        // additionalActionsBinding the visibility row; each pair is one object, so work done
        // through either name affects the same binding.
        this.tariffBinding = consentSummaryRow;
        this.allowancesBinding = alertRow;
        this.additionalActionsBinding = linearVisibilityRow;
    }

    public ProgressViewHolder getPlanModel() {
        return planModel;
    }

    public abstract void setPlanModel(ProgressViewHolder progressViewHolder);
}
