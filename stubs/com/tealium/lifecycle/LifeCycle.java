/*
 * Stand-in for com.tealium.lifecycle.LifeCycle (Tealium lifecycle module), which no registry here
 * serves. Keeps the instance name, config and auto-tracking flag it is set up with.
 */
package com.tealium.lifecycle;

import com.tealium.library.Tealium;

import java.util.HashMap;
import java.util.Map;

public class LifeCycle {

    private static final Map<String, LifeCycle> instances = new HashMap<>();

    public final Tealium.Config config;
    public final boolean isAutoTracking;

    private LifeCycle(Tealium.Config config, boolean isAutoTracking) {
        this.config = config;
        this.isAutoTracking = isAutoTracking;
    }

    /**
     * Tracks nothing. Tealium's lifecycle module sends launch, wake and sleep events, on its own
     * when isAutoTracking is true.
     */
    public static LifeCycle setupInstance(String instanceName, Tealium.Config config, boolean isAutoTracking) {
        LifeCycle lifeCycle = new LifeCycle(config, isAutoTracking);
        synchronized (instances) {
            instances.put(instanceName, lifeCycle);
        }
        return lifeCycle;
    }

    /** For tests: the lifecycle set up under instanceName, or null. */
    public static LifeCycle getInstance(String instanceName) {
        synchronized (instances) {
            return instances.get(instanceName);
        }
    }
}
