/*
 * Lets row actions be handled by id and link, whatever their concrete type.
 */
package nd

/**
 * An action button of a list row: the id the backend knows it by and the deep link it opens; either
 * may be missing.
 */
interface DiscountAction {
    val id: String?
    val link: String?
}
