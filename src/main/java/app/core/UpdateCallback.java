/*
 * Abstract callback that receives a key together with its filter items.
 */
package app.core;

import java.util.List;

public abstract class UpdateCallback {
    public abstract void onUpdate(String key, List<HiddenTileFilter> items);
}
