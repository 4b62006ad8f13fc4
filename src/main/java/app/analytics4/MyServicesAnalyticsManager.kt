package app.analytics4

/**
 * The my-services analytics events (MyServicesTracker) under the name the OTT details screen
 * holds them by; addHeader(provider, service) records an OTT service event.
 */
interface MyServicesAnalyticsManager : EventRecorder
