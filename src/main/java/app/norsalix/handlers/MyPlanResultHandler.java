/*
 * Kind 0 handles a plan loading error: it logs the Throwable and emits MyPlanEmpty on the action
 * subject. Any other kind publishes a mapped item list to the items LiveData.
 */
package app.norsalix.handlers;

import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel;
import app.logging.Logger2;

import java.util.List;

public final class MyPlanResultHandler implements io.reactivex.functions.Consumer {
	public final int kind;
	public final NorsaLixViewModel viewModel;

	public MyPlanResultHandler(NorsaLixViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(Object p0) {
		switch (kind) {
		case 0: {
			NorsaLixViewModel viewModel = this.viewModel;
			Throwable error = (Throwable) p0;

			Logger2.forest.log(error);
			viewModel.getActionSubject().onNext(NorsaLixViewModel.MyPlanState.MyPlanEmpty.INSTANCE);
			return;
		}

		default: {
			NorsaLixViewModel viewModel = this.viewModel;
			// The list apply produces; here it just replaces the current items.
			List items = (List) p0;

			viewModel.items.setValue(items);
			return;
		}
		}
	}
}
