package reporting

import app.billpayment.di.OperationResultReporter

/**
 * Page views of the operation results, reported through the OperationResultReporter; the object
 * graph builds it (app.di.ManagerProvider).
 */
class PageViewTracker(val pageViewManager: OperationResultReporter)
