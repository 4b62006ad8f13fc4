/*
 * Handles the boot event for the configuration extension by assembling a starting configuration
 * from what is already on the device. First it reads the rules URL kept in the data store and,
 * where platform services exist, feeds the cached rules for that URL to the extension. Next, if an
 * app id is stored, it dispatches an internal "configure with app id" event and tries the cached
 * configuration for that id. Only when no cached configuration was used does it fall back to the
 * bundled JSON file, and after that to the configuration the extension already holds.
 */
package com.adobe.marketing.mobile;

class ConfigurationListenerBootEvent extends ModuleEventListener<ConfigurationExtension>
{
    public ConfigurationListenerBootEvent(final ConfigurationExtension extension, final EventType et, final EventSource es)
    {
        super(extension, et, es);
    }

    @Override
    public void b(final Event e)
    {
        final ConfigurationExtension configurationModule = a;

        // load last known rules url
        String rulesUrl = null;
        final LocalStorageService.DataStore dataStore = configurationModule.l();

        if (dataStore != null)
        {
            // When no URL has been stored, rulesUrl stays null. The same happens when the data
            // store itself is missing.
            rulesUrl = dataStore.getString("config.last.rules.url", null);
            Log.c("ConfigurationExtension", "Last known rules URL loaded from persistence - %s", rulesUrl);
        }
        else
        {
            Log.a("ConfigurationExtension", "%s (Storage Service), unable to load the last known rules URL from persistence", "Unexpected Null Value");
        }

        if (!StringUtils.a(rulesUrl))
        {
            // read the cached remote rules
            final PlatformServices platformServices = configurationModule.g;

            if (platformServices != null)
            {
                try
                {
                    // The downloader is built only to reach its cached copy for rulesUrl under the
                    // "configRules" name. Its result is passed to configurationModule.p, and
                    // nothing is downloaded here.
                    final RemoteDownloader downloader = new RulesRemoteDownloader(platformServices.a(), platformServices.e(),
                            platformServices.b(), rulesUrl, "configRules");
                    configurationModule.p(downloader.a.e(downloader.c, downloader.d, false));
                }
                catch (final MissingPlatformServicesException ex)
                {
                    // A missing platform service is only logged, and boot continues without the
                    // cached rules.
                    Log.a("ConfigurationExtension", "Unable to read cached remote rules. Exception: (%s)", ex);
                }
            }
        }

        Log.c("ConfigurationExtension", "Processing boot configuration event");
        configurationModule.r();
        final String appId = configurationModule.n();
        boolean physicalConfigUsed = false;

        if (!StringUtils.a(appId))
        {
            // dispatch an internal "Configure with AppID" event
            final ModuleEventDispatcher dispatcher = configurationModule.h;
            final EventData data = new EventData();
            data.n("config.appId", appId);
            data.j("config.isinternalevent", true);
            // The event data marks the event as internal with config.isinternalevent set to true.
            // The data is attached straight onto the builder's event before the event is built and
            // dispatched.
            final Event.Builder builder = new Event.Builder("Configure with AppID Internal", EventType.g, EventSource.f);
            builder.d();
            builder.a.g = data;
            final Event internalEvent = builder.a();
            dispatcher.a.f(internalEvent);

            // The internal event is dispatched before the cached file is read, so it goes out even
            // when no cached configuration is found.
            final ConfigurationDownloader downloader = configurationModule.k(appId);

            if (downloader != null)
            {
                // load the cached config file
                final String configFileContent = downloader.h();

                if (StringUtils.a(configFileContent))
                {
                    Log.c("ConfigurationExtension", "Nothing is loaded from cached file");
                }
                else
                {
                    Log.a("ConfigurationExtension", "Cached configuration loaded. \n %s", configFileContent);
                    configurationModule.i(configFileContent, e, false);
                    // Setting this flag skips both fallbacks below: the bundled
                    // ADBMobileConfig.json and the existing configuration.
                    physicalConfigUsed = true;
                }
            }
        }

        // try to load application config json
        if (!physicalConfigUsed)
        {
            if (!configurationModule.o(e, "ADBMobileConfig.json"))
            {
                // still no config loaded; apply the existing one if it is not empty
                if (!configurationModule.m.a.isEmpty())
                {
                    configurationModule.h(e, configurationModule.m, true);
                }
            }
        }
    }
}
