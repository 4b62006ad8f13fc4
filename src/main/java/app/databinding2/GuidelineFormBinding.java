/*
 * Typed base binding for the dashboard secondary row layout, which nests three child bindings: a
 * PromoCardBinding at the start and end and a SummaryCardBindingBase in the middle. It declares
 * three bindable models, a row model and two tertiary tiles for the start and end slots, and
 * leaves their setters to a concrete subclass. inflate returns the concrete binding that
 * DataBindingUtil creates for the layout, typed as this base.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.DashboardTertiaryTile;
import app.dashboard.model.SecondaryTile;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class GuidelineFormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * Child bindings of included layouts; their own views and models are reached through these
     * fields.
     */
    @NonNull
    public final PromoCardBinding startField;
    @NonNull
    public final SummaryCardBindingBase middleField;
    @NonNull
    public final PromoCardBinding endField;
    @Bindable
    protected SecondaryTile formModel;
    /**
     * Both guideline properties share one type. Their getters return the fields directly, so each
     * is null until a subclass assigns it.
     */
    @Bindable
    protected DashboardTertiaryTile startGuideline;
    @Bindable
    protected DashboardTertiaryTile endGuideline;

    public GuidelineFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, PromoCardBinding startField, SummaryCardBindingBase middleField, PromoCardBinding endField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startField = startField;
        this.middleField = middleField;
        this.endField = endField;
    }

    public DashboardTertiaryTile getStartGuideline() {
        return startGuideline;
    }

    public abstract void setStartGuideline(@Nullable DashboardTertiaryTile startGuideline);

    public DashboardTertiaryTile getEndGuideline() {
        return endGuideline;
    }

    public abstract void setEndGuideline(@Nullable DashboardTertiaryTile endGuideline);

    public SecondaryTile getFormModel() {
        return formModel;
    }

    public abstract void setFormModel(@Nullable SecondaryTile formModel);

    /**
     * Inflates R.layout.item_dashboard_secondary_row. With attachToRoot false, root only supplies layout params.
     */
    public static GuidelineFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_secondary_row, root, attachToRoot);
    }
}
