/*
 * Holds one process-wide boolean flag that any thread can read and set atomically.
 */
package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetFlags {

  public static final AtomicBoolean assetsLoading = new AtomicBoolean();
}
