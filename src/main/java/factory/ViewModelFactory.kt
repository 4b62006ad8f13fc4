package factory

/** The fragments' view model factory, under the name these fragments import. */
typealias ViewModelFactory = app.viewmodel.ViewModelFactory
