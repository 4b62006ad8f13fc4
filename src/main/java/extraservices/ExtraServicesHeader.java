/*
 * Passes kind 1 up to ExtraServicesEntry; title is a nullable boxed Integer, set once by the
 * subclass.
 */
package extraservices;

/**
 * Base of the header row (kind 1) as the bindings see it: they read title as a field.
 * MyServicesExtraServicesHeader is the row itself.
 */
public abstract class ExtraServicesHeader extends ExtraServicesEntry {

    public final Integer title;

    protected ExtraServicesHeader(Integer title) {
        super(1);
        this.title = title;
    }
}
