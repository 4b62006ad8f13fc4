/*
 * Base class that gives subclasses a loader service and a mutable, unsynchronised item list for
 * use in loadItems.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import services.LoaderService;

public abstract class ItemLoader {

    public final List<HiddenTileFilter> items = new ArrayList<>();
    public final LoaderService service;

    public ItemLoader(LoaderService service) {
        this.service = service;
    }

    public abstract void loadItems(List<HiddenTileFilter> filters);
}
