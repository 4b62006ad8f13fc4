/*
 * Ignores the received value and sets the dialog state triple to true, then the stored showContent
 * and showRetry flags in that order.
 */
package app.velnera.handlers;

import kotlin.Triple;
import viewmodel.BaseViewModel2;

/**
 * The two flags are fixed when the handler is built.
 */
public final class TopUpLoadSuccessHandler implements io.reactivex.functions.Consumer {
	public final BaseViewModel2 viewModel;
	public final boolean showContent;
	public final boolean showRetry;

	public TopUpLoadSuccessHandler(BaseViewModel2 viewModel, boolean showContent, boolean showRetry) {
		this.viewModel = viewModel;
		this.showContent = showContent;
		this.showRetry = showRetry;
	}
	
	@Override
	public final void accept(Object p0) {
		BaseViewModel2 viewModel = this.viewModel;
		boolean showContent = this.showContent;
		boolean showRetry = this.showRetry;

		viewModel.getDialogState().setValue(new Triple<>(true, showContent, showRetry));
	}
}
