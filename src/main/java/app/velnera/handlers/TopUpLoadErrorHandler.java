/*
 * Ignores the received value and sets the dialog state to false, true and the stored flag, in that
 * order.
 */
package app.velnera.handlers;

import kotlin.Triple;
import viewmodel.BaseViewModel2;

/**
 * The loading flag ends up as the triple's third element.
 */
public final class TopUpLoadErrorHandler implements io.reactivex.functions.Consumer {
	public final BaseViewModel2 viewModel;
	public final boolean loading;

	public TopUpLoadErrorHandler(BaseViewModel2 viewModel, boolean loading) {
		this.viewModel = viewModel;
		this.loading = loading;
	}

	@Override
	public final void accept(Object p0) {
		BaseViewModel2 viewModel = this.viewModel;
		boolean showContent = this.loading;

		viewModel.getDialogState().setValue(new Triple<>(Boolean.FALSE, true, showContent));
	}
}
