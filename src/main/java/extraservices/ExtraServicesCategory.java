/*
 * Subclasses set categoryId once through the protected constructor; the field is public and final,
 * so it never changes afterwards.
 */
package extraservices;

/**
 * A category chip of the categories row as the bindings see it: they read categoryId as a field.
 * MyServicesExtraServicesCategory is the category itself.
 */
public abstract class ExtraServicesCategory {

    public final String categoryId;

    protected ExtraServicesCategory(String categoryId) {
        this.categoryId = categoryId;
    }
}
