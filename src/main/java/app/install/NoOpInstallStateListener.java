/*
 * Supplies one shared install-state listener whose callback does nothing, usable wherever a
 * listener is required but updates should have no effect.
 */
package app.install;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class NoOpInstallStateListener implements InstallStateUpdatedListener {
    public static final NoOpInstallStateListener INSTANCE = new NoOpInstallStateListener();

    @Override
    public final void onStateUpdate(InstallState state) {
        // state changes are ignored
    }
}
