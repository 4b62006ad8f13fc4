/*
 * Kind chooses one of two jobs in this RxJava consumer. Kind 0 takes a plan info, wraps it in a
 * MyPlanItem state and pushes it to the view model's action subject. Any other kind takes a plan
 * state and copies tariff fields into the view model: a TariffInfoBase on the tariff action
 * resolver, plus the eligibility, availability period and tariff name LiveData. A state that is
 * not a MyPlanItem clears all four.
 */
package app.norsalix.handlers;

import hu.ixvoza.apps.models.product.MyPlanInfoV2;
import hu.ixvoza.apps.models.product.ReorderInfo;
import hu.ixvoza.apps.models.product.TariffInfo;
import hu.ixvoza.apps.models.product.TariffInfoBase;
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel;
import app.tariff.TariffActionResolver;

public final class MyPlanInfoHandler implements io.reactivex.functions.Consumer {
	/**
	 * 0 selects the plan-info branch; any other value selects the plan-state branch, so the cast
	 * of the received value must match.
	 */
	public final int kind;
	public final NorsaLixViewModel viewModel;

	public MyPlanInfoHandler(NorsaLixViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(Object p0) {
		switch (kind) {
		case 0: {
			NorsaLixViewModel viewModel = this.viewModel;
			MyPlanInfoV2 info = (MyPlanInfoV2) p0;

			viewModel.getActionSubject().onNext(new NorsaLixViewModel.MyPlanState.MyPlanItem(info));
			return;
		}

		default: {
			NorsaLixViewModel viewModel = this.viewModel;
			NorsaLixViewModel.MyPlanState state = (NorsaLixViewModel.MyPlanState) p0;

			// Only MyPlanItem carries plan info; any other state goes to the clearing step at the
			// end.
			if (state instanceof NorsaLixViewModel.MyPlanState.MyPlanItem) {
				TariffActionResolver resolver = viewModel.tariffActionResolver;
				NorsaLixViewModel.MyPlanState.MyPlanItem item = (NorsaLixViewModel.MyPlanState.MyPlanItem) state;
				TariffInfo tariffInfo = item.info.getTariffInfo();
				
				// Each field re-reads getTariffInfo and checks it for null on its own. A plan
				// without tariff info still gets a TariffInfoBase, holding three nulls, rather
				// than a null resolver field.
				String id = tariffInfo == null ? null : tariffInfo.getId();

				TariffInfo tariffInfo2 = item.info.getTariffInfo();
				
				String tariffName = tariffInfo2 == null ? null : tariffInfo2.getTariffName();
				TariffInfo tariffInfo3 = item.info.getTariffInfo();
				ReorderInfo reorderInfo = tariffInfo3 == null ? null : tariffInfo3.getReorderInfo();
				resolver.tariffInfo = new TariffInfoBase(id, tariffName, reorderInfo);

				androidx.lifecycle.MutableLiveData eligibility = viewModel.eligibility;
				TariffInfo tariffInfo4 = item.info.getTariffInfo();
				// MutableLiveData.setValue must run on the main thread, so this consumer has to be
				// observed there.
				eligibility.setValue(tariffInfo4 == null ? null : tariffInfo4.getEligibilityType());

				androidx.lifecycle.MutableLiveData availability = viewModel.availability;
				TariffInfo tariffInfo5 = item.info.getTariffInfo();
				availability.setValue(tariffInfo5 == null ? null : tariffInfo5.getTariffAvailabilityPeriod());

				androidx.lifecycle.MutableLiveData tiffName = viewModel.tariffName;
				TariffInfo tariffInfo6 = item.info.getTariffInfo();
				
				tiffName.setValue(tariffInfo6 != null ? tariffInfo6.getTariffName() : null);

				return;
			}
			// Clears the resolver and all three LiveData so no values from an earlier plan are
			// left behind.
			viewModel.tariffActionResolver.tariffInfo = null; 
			viewModel.eligibility.setValue(null);
			viewModel.availability.setValue(null);
			viewModel.tariffName.setValue(null);
			return;
		}
		}
	}
}
