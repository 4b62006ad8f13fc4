/*
 * Stand-in for com.tealium.library.Tealium (Tealium Android library, com.tealium:library), which no
 * registry here serves. Named instances keep what the app hands them: the views it tracks, the
 * remote commands it adds and the consent it sets, so that a test can read what was sent; nothing
 * leaves the device. A test can set the tag management's rule that a tracked view invokes a remote
 * command.
 */
package com.tealium.library;

import android.app.Application;

import com.tealium.internal.tagbridge.RemoteCommand;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tealium {

    private static final Map<String, Tealium> instances = new HashMap<>();

    private final Config config;
    private final ConsentManager consentManager = new ConsentManager();
    private final List<RemoteCommand> remoteCommands = new ArrayList<>();
    private final List<TrackedView> trackedViews = new ArrayList<>();

    private Tealium(Config config) {
        this.config = config;
    }

    /** Creates the instance called name with config, replacing one of the same name. */
    public static Tealium createInstance(String name, Config config) {
        Tealium instance = new Tealium(config);
        synchronized (instances) {
            instances.put(name, instance);
        }
        return instance;
    }

    /** The instance called name, or null when none was created. */
    public static Tealium getInstance(String name) {
        synchronized (instances) {
            return instances.get(name);
        }
    }

    public ConsentManager getConsentManager() {
        return consentManager;
    }

    public void addRemoteCommand(RemoteCommand remoteCommand) {
        synchronized (remoteCommands) {
            remoteCommands.add(remoteCommand);
        }
    }

    /**
     * Records a view of viewName with data (which may be null); a rule of the tag management for that
     * view (invokeOnView) invokes its remote command.
     */
    public void trackView(String viewName, Map<String, ?> data) {
        // Every view is recorded, and can invoke a remote command, whatever the consent status.
        // With a consent manager enabled, the library instead queues events until the user
        // consents and drops them when consent is refused.
        Map<String, Object> copy = data == null ? new LinkedHashMap<>() : new LinkedHashMap<>(data);
        synchronized (trackedViews) {
            trackedViews.add(new TrackedView(viewName, Collections.unmodifiableMap(copy)));
        }
        Object[] rule;
        synchronized (viewRules) {
            rule = viewRules.get(viewName);
        }
        if (rule == null) return;
        List<RemoteCommand> commands;
        synchronized (remoteCommands) {
            commands = new ArrayList<>(remoteCommands);
        }
        for (RemoteCommand command : commands) {
            if (command.getCommandName().equals(rule[0])) {
                command.invoke(new RemoteCommand.Response((String) rule[0], (JSONObject) rule[1]));
            }
        }
    }

    private final Map<String, Object[]> viewRules = new HashMap<>();

    /**
     * For tests, the tag management's rule (set on its server): a tracked view of viewName invokes
     * the remote command called commandName with payload.
     */
    public void invokeOnView(String viewName, String commandName, JSONObject payload) {
        synchronized (viewRules) {
            viewRules.put(viewName, new Object[]{commandName, payload});
        }
    }

    /** For tests: the views tracked so far, oldest first. */
    public List<TrackedView> getTrackedViews() {
        synchronized (trackedViews) {
            return new ArrayList<>(trackedViews);
        }
    }

    /** One call of trackView. */
    public static final class TrackedView {
        public final String viewName;
        public final Map<String, Object> data;

        TrackedView(String viewName, Map<String, Object> data) {
            this.viewName = viewName;
            this.data = data;
        }
    }

    /** The settings an instance is created with. */
    public static class Config {
        public final Application application;
        public final String accountName;
        public final String profileName;
        public final String environmentName;
        private String consentManagerName;
        private String forceOverrideLogLevel;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName,
                String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }

        public void enableConsentManager(String name) {
            consentManagerName = name;
        }

        public void setForceOverrideLogLevel(String logLevel) {
            // Kept but never read, and nothing is logged here; in the library this sets how much
            // the library logs.
            forceOverrideLogLevel = logLevel;
        }
    }
}
