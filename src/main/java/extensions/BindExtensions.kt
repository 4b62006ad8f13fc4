package extensions

import io.reactivex.Single
import viewmodel.BaseViewModel2
import viewmodel.indicating

/* bind(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> Single<T>.bind(viewModel: BaseViewModel2): Single<T> = indicating(viewModel.loading)
