/*
 * Binds a plan card built from three included layouts, each with its own child binding: tariff,
 * allowances and additional actions. setPlanModel stores the plan and raises bit 0x8.
 * executeBindings reads the progress item from the plan and hands its allowances and additional
 * actions, plus the plan itself for the tariff part, to the children, then runs each child's
 * pending work at once. A change reported by a child sets that child's bit. invalidateAll and
 * hasPendingBindings both reach into the three children.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.holder.ProgressViewHolder;
import app.myservices2.AdditionalActions;
import app.myservices2.Allowances;
import app.myservices2.TariffAllowancesServices;
import hu.ixvoza.apps.myvodafone.R;

public class MyServicesPlanBinding extends MyServicesPlanBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots in all. The container at slot 1 hosts the includes, which fill slots 2, 3 and
        // 4 in the order their layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"include_my_services_my_plan_tariff", "include_my_services_my_plan_allowances", "include_my_services_my_plan_additional_actions"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_my_services_my_plan_tariff,
                R.layout.include_my_services_my_plan_allowances,
                R.layout.include_my_services_my_plan_additional_actions});
    }
    /**
     * Bits: 0x1 additional actions child, 0x2 allowances child, 0x4 tariff child, 0x8 plan model,
     * 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;

    public MyServicesPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private MyServicesPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three cases onFieldChange handles: 0 additional actions, 1
        // allowances, 2 tariff.
        super(bindingComponent, root, 3
            , (LinearVisibilityBinding) bindings[4]
            , (AlertBinding2) bindings[3]
            , (ConsentSummaryBinding) bindings[2]
            );
        CardView cardContent = (CardView) bindings[0];
        cardContent.setTag(null);
        ConstraintLayout containerView = (ConstraintLayout) bindings[1];
        containerView.setTag(null);
        // Marks this binding as the container of each child.
        setContainedBinding(this.additionalActionsBinding);
        setContainedBinding(this.allowancesBinding);
        setContainedBinding(this.tariffBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes the 0x18 test, so the plan is reread. Each child is also invalidated
                // so that it rebinds fully.
                mDirtyFlags = 0x10L;
        }
        tariffBinding.invalidateAll();
        allowancesBinding.invalidateAll();
        additionalActionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only once this binding's own flags are clear; any child with
        // pending work makes the card pending.
        if (tariffBinding.hasPendingBindings()) {
            return true;
        }
        if (allowancesBinding.hasPendingBindings()) {
            return true;
        }
        if (additionalActionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlanModel(ProgressViewHolder PlanModel) {
        this.planModel = PlanModel;
        synchronized(this) {
            // Example: starting from 0, the flags become 0x8, and 0x8 & 0x18 is nonzero, so the
            // children receive new models on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the changed object to that child's type. An unknown id returns false,
        // meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeAdditionalActionsBinding((LinearVisibilityBinding) object, fieldId);
            case 1 :
                return onChangeAllowancesBinding((AlertBinding2) object, fieldId);
            case 2 :
                return onChangeTariffBinding((ConsentSummaryBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 marks a change of the whole included binding
    private boolean onChangeAdditionalActionsBinding(LinearVisibilityBinding AdditionalActionsBinding, int fieldId) {
        // Only field id 0 counts as a change. It sets this child's bit and returns true so that a
        // rebind is requested; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllowancesBinding(AlertBinding2 AllowancesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTariffBinding(ConsentSummaryBinding TariffBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Allowances planModelProgressItemAllowances = null;
        TariffAllowancesServices progressViewHolderProgressItem = null;
        AdditionalActions planModelProgressItemAdditionalActions = null;
        ProgressViewHolder planModel = this.planModel;


        // The child bits 0x1, 0x2 and 0x4 fail this test. A child change alone skips the model
        // pass and only reaches the executeBindingsOn calls below.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null plan or a null progress item leaves both sub-models null, and those nulls
                // are then passed to the children.
                if (planModel != null) {
                    // read planModel.progressItem
                    progressViewHolderProgressItem = planModel.progressItem;
                }


                if (progressViewHolderProgressItem != null) {
                    // read planModel.progressItem.additionalActions
                    planModelProgressItemAdditionalActions = progressViewHolderProgressItem.additionalActions;
                    // read planModel.progressItem.allowances
                    planModelProgressItemAllowances = progressViewHolderProgressItem.allowances;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.additionalActionsBinding.setItem(planModelProgressItemAdditionalActions);
            this.allowancesBinding.setViewModel(planModelProgressItemAllowances);
            // The tariff child receives the whole plan holder, not the progress item.
            this.tariffBinding.setViewModel(planModel);
        }
        // Each child's pending work runs now, within this pass, in tariff, allowances, additional
        // actions order.
        executeBindingsOn(tariffBinding);
        executeBindingsOn(allowancesBinding);
        executeBindingsOn(additionalActionsBinding);
    }
    /* flag mapping
        flag 0 (0x1L): additionalActionsBinding
        flag 1 (0x2L): allowancesBinding
        flag 2 (0x4L): tariffBinding
        flag 3 (0x8L): planModel
        flag 4 (0x10L): null
    flag mapping end*/
}
