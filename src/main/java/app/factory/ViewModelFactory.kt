package app.factory

/** The fragments' view model factory, under the name this fragment imports. */
typealias ViewModelFactory = app.viewmodel.ViewModelFactory
