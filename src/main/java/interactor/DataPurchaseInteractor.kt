package interactor

import app.api.DataPurchaseApi

/**
 * The data-purchase service (DataPurchaseApi, which app.di.ApiServiceFactory makes); the object
 * graph hands it to datapurchase.DataPurchaseHandler.
 */
class DataPurchaseInteractor(val api: DataPurchaseApi)
