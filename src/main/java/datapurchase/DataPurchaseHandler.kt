package datapurchase

import interactor.DataPurchaseInteractor

/**
 * Handles data purchases through its interactor; the object graph builds it
 * (app.di.PurchaseInteractorProvider).
 */
class DataPurchaseHandler(val interactor: DataPurchaseInteractor)
