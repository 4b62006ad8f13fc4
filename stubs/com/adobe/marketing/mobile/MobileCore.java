/*
 * Stand-in for com.adobe.marketing.mobile.MobileCore (Adobe Experience Platform Mobile SDK core,
 * com.adobe.marketing.mobile:core), which no registry here serves. Keeps what the app hands it
 * (application, log level, app id, push identifier, lifecycle starts and pauses, tracked states and
 * actions) so that a test
 * can read it; nothing leaves the device.
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobileCore {

    private static volatile Application application;
    private static volatile LoggingMode logLevel;
    private static volatile String appId;
    private static volatile String pushIdentifier;
    private static volatile boolean started;
    private static volatile boolean lifecycleRunning;
    private static final List<String> registeredExtensions = new ArrayList<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Starts the core with the extensions registered so far, then calls completionCallback. */
    public static void start(AdobeCallback<?> completionCallback) {
        // Here the callback runs at once on the calling thread with null, and the registered
        // extensions are never started, whereas the SDK starts them and calls back once its event
        // hub is up.
        started = true;
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String appID) {
        appId = appID;
    }

    public static void setPushIdentifier(String registrationID) {
        pushIdentifier = registrationID;
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        // additionalContextData is ignored here; the SDK adds it to the lifecycle data it sends.
        lifecycleRunning = true;
    }

    public static void lifecyclePause() {
        lifecycleRunning = false;
    }

    /** The analytics calls handed in, oldest first, each as its name and context data (for tests). */
    private static final List<Map.Entry<String, Map<String, String>>> trackedCalls = new ArrayList<>();

    public static void trackState(String state, Map<String, String> contextData) {
        synchronized (trackedCalls) {
            // contextData is kept as the same reference, so later changes by the caller show up in
            // getTrackedCalls.
            trackedCalls.add(new java.util.AbstractMap.SimpleEntry<>(state, contextData));
        }
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        synchronized (trackedCalls) {
            trackedCalls.add(new java.util.AbstractMap.SimpleEntry<>(action, contextData));
        }
    }

    /** For tests: the states and actions tracked so far. */
    public static List<Map.Entry<String, Map<String, String>>> getTrackedCalls() {
        synchronized (trackedCalls) {
            return new ArrayList<>(trackedCalls);
        }
    }

    /** Called by the extensions' registerExtension. */
    static void registerExtension(String name) {
        synchronized (registeredExtensions) {
            registeredExtensions.add(name);
        }
    }

    /** For tests: the app id configured, or null. */
    public static String getAppId() {
        return appId;
    }

    /** For tests: the push identifier set last, or null. */
    public static String getPushIdentifier() {
        return pushIdentifier;
    }

    /** For tests: the log level set, or null. */
    public static LoggingMode getLogLevel() {
        return logLevel;
    }

    /** For tests: whether start ran. */
    public static boolean isStarted() {
        return started;
    }

    /** For tests: true between lifecycleStart and lifecyclePause. */
    public static boolean isLifecycleRunning() {
        return lifecycleRunning;
    }

    /** For tests: the extensions registered, in order. */
    public static List<String> getRegisteredExtensions() {
        synchronized (registeredExtensions) {
            return new ArrayList<>(registeredExtensions);
        }
    }
}
