/*
 * volatile makes a value set on one thread visible to readers on other threads.
 */
package tariff;

import hu.ixvoza.apps.models.product.TariffProductDetails;

/** Holds the tariff details last loaded. */
public final class TariffDetailsHolder {
    public volatile TariffProductDetails details;
}
