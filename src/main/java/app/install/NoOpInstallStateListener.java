package app.install;

import update.listener.InstallStatusListener;

/**
 * Shared stateless listener used where install updates must be accepted but not acted on.
 */
public final class NoOpInstallStateListener implements InstallStatusListener {
    public static final NoOpInstallStateListener INSTANCE = new NoOpInstallStateListener();

    @Override
    public final void onStateUpdate(Object state) {
        // state changes are ignored
    }
}
