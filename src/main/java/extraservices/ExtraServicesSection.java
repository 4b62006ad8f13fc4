/*
 * Passes kind 2 up to ExtraServicesEntry; unlike the header, title is a String, set once by the
 * subclass.
 */
package extraservices;

/**
 * Base of the section row (kind 2) as the bindings see it: they read title as a field.
 * MyServicesExtraServicesSection is the row itself.
 */
public abstract class ExtraServicesSection extends ExtraServicesEntry {

    public final String title;

    protected ExtraServicesSection(String title) {
        super(2);
        this.title = title;
    }
}
