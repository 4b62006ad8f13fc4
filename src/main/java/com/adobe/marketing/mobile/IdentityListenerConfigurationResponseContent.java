/*
 * Reacts to configuration response events for the identity extension by moving all the work onto
 * the executor returned by the extension's c(). The listener therefore returns at once. The task
 * reads the privacy status from the event data. On opt-out it may pass an opt-out identity built
 * from the configuration shared state to the extension. When the status differs from the stored
 * one, it records the new value and then either clears the stored identifiers or queues a sync
 * event. Finally, when an organisation value is present, it replaces the extension's stored
 * configuration identity.
 */
package com.adobe.marketing.mobile;

public class IdentityListenerConfigurationResponseContent extends ModuleEventListener<IdentityExtension>
{
    public IdentityListenerConfigurationResponseContent(final IdentityExtension extension, final EventType type, final EventSource source)
    {
        super(extension, type, source);
    }

    @Override
    public void b(final Event incomingEvent)
    {
        if (incomingEvent == null)
        {
            // A null event is dropped before any task is queued.
            return;
        }

        a.c().execute(new Runnable()
        {
            @Override
            public void run()
            {
                final IdentityExtension identityExtension = IdentityListenerConfigurationResponseContent.this.a;
                final Event event = incomingEvent;

                if (event != null)
                {
                    final EventData configData = event.g;

                    if (configData != null)
                    {
                        final MobilePrivacyStatus defaultPrivacyStatus = IdentityConstants.Defaults.a;
                        // The status comes from the "global.privacy" string, which defaults to the
                        // p value of the default status, so data without that key yields the
                        // default status.
                        final MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.e(configData.g("global.privacy", defaultPrivacyStatus.p));
                        final MobilePrivacyStatus optOut = MobilePrivacyStatus.OPT_OUT;

                        if (privacyStatus.equals(optOut))
                        {
                            final EventData configSharedState = identityExtension.d("com.adobe.module.configuration", event);
                            final EventData hubData = EventHub.r;

                            // The identity is built from the shared state only when the shared
                            // state exists and configSharedState.a("audience.server") is false.
                            if (configSharedState != null && !configSharedState.a("audience.server"))
                            {
                                final ConfigurationSharedStateIdentity configIdentity = new ConfigurationSharedStateIdentity();
                                configIdentity.a(configSharedState);

                                // The extension's y receives the identity only when the shared
                                // state itself also says opt-out, not just this event's data.
                                if (configIdentity.b.equals(optOut))
                                {
                                    identityExtension.y(configIdentity);
                                }
                            }
                        }

                        // apply a changed privacy status
                        final int eventNumber = event.i;
                        // The status is read from configData again in the same way, so it always
                        // matches privacyStatus above.
                        final MobilePrivacyStatus newPrivacyStatus = MobilePrivacyStatus.e(configData.g("global.privacy", defaultPrivacyStatus.p));

                        // The comparison is by reference, which works for enum constants.
                        // Repeating the status that is already stored changes nothing and skips
                        // the clearing, the syncing and r() below.
                        if (identityExtension.p != newPrivacyStatus)
                        {
                            identityExtension.p = newPrivacyStatus;
                            Log.c("IdentityExtension",
                                    "processPrivacyChange : Processed privacy change request: [%d]. New privacy status is: (%s).",
                                    eventNumber, identityExtension.p.p);

                            if (identityExtension.p == optOut)
                            {
                                // opted out: clear the stored identifiers
                                identityExtension.h = null;
                                identityExtension.i = null;
                                identityExtension.k = null;
                                identityExtension.l = null;
                                identityExtension.o = null;
                                // Clearing the fields and removing ADOBEMOBILE_AID_SYNCED happen
                                // before the calls below, so those calls see the cleared state. A
                                // missing data store only skips the removal.
                                final LocalStorageService.DataStore dataStore = identityExtension.p();

                                if (dataStore != null)
                                {
                                    dataStore.remove("ADOBEMOBILE_AID_SYNCED");
                                }

                                identityExtension.B(null);
                                identityExtension.x();
                                // The current event number is passed together with the value from
                                // u(), which ties that work to this configuration event.
                                identityExtension.b(eventNumber, identityExtension.u());
                                identityExtension.k();
                            }
                            else if (StringUtils.a(identityExtension.h))
                            {
                                // This branch runs for any new status other than opt-out when
                                // StringUtils.a(identityExtension.h) holds. The event built from
                                // eventNumber is queued on q before v() is called, so v() sees it.
                                final Event syncEvent = identityExtension.l(eventNumber);
                                identityExtension.q.add(syncEvent);
                                identityExtension.v();
                            }

                            // r() runs after either branch, but only when the status actually
                            // changed.
                            identityExtension.r();
                        }

                        // This step runs for every event that carries configuration data, whether
                        // or not the privacy status changed. The new identity is stored in w
                        // before v() is called.
                        if (!StringUtils.a(configData.g("experienceCloud.org", null)))
                        {
                            (identityExtension.w = new ConfigurationSharedStateIdentity()).a(configData);
                            identityExtension.v();
                        }
                    }
                }
            }
        });
    }
}
