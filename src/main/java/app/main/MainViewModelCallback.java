/*
 * Callback for MainViewModel streams whose action is chosen by the kind code fixed at
 * construction. As a Consumer it forces a logout, posts a navigation destination, sends a close
 * event or posts a subtitle string. As a Function it turns a destination into a stream that either
 * runs the view model's task or starts from an ErrorResult, then maps either outcome together with
 * that destination.
 */
package app.main;

import app.preferences.SingleLiveEvent;
import app.ui.listeners.MultiActionCallback;
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel;
import kotlin.Unit;
import reactive.ReactiveStream;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import reactive.operators.CallableStream;
import reactive.operators.ErrorResult;
import tasks.ViewModelTask;
import util.optional.Optional;

public final class MainViewModelCallback implements Consumer, Function {
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelCallback(MainViewModel viewModel, int kind) {
        this.kind = kind; this.viewModel = viewModel;
    }

    @Override
    public void accept(Object result) {
        // Kinds 0, 1 and 3 have their own branches; every other kind, including 2, treats the
        // result as a String, so any other type throws ClassCastException.
        switch (kind) {
            case 1: {
                MainViewModel viewModel = this.viewModel;
                viewModel.updateForcedLogout(null, true);
                return;
            }
            case 0: {
                MainViewModel viewModel = this.viewModel;
                Optional destination = (Optional) result;
                // An empty Optional posts nothing, so observers get no navigation event for it.
                if (destination.valueOrNull() != null) {
                    ((SingleLiveEvent) viewModel.navigationEvent).post(destination.valueOrNull());
                }
                return;
            }
            case 3: {
                MainViewModel viewModel = this.viewModel;
                viewModel.closeEvent.send(Unit.INSTANCE);
                return;
            }
            default: {
                MainViewModel viewModel = this.viewModel;
                String it = (String) result;
                viewModel.subtitleMessage.post(it);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        MainViewModel viewModel = this.viewModel;
        Optional destination = (Optional) value;
        ReactiveStream fetchBillingTask;
        // When refreshing2 is true, the view-model task with code 2 is wrapped in a
        // CallableStream. Otherwise an ErrorResult built from Unit is used. Both paths are mapped
        // with the same callback, which carries the destination.
        if (viewModel.refreshing2) {
            ViewModelTask fetchContract = new ViewModelTask(viewModel, 2);
            fetchBillingTask = new CallableStream(fetchContract);
        } else {
            fetchBillingTask = new ErrorResult(Unit.INSTANCE);
        }
        return fetchBillingTask.map(new MultiActionCallback(destination, 2));
    }
}
