package app.callbacks2

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore

/**
 * The event uploader's part that SwitchCallback's critical section (kind 1) works on: the store of
 * client health metrics it resets.
 */
class UploadCoordinator(val metricsStore: ClientHealthMetricsStore)
