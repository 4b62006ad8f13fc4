/*
 * Only RED changes the image; src treats LIGHT as white.
 */
package images

/**
 * Which fallback image stands in for a missing or failed image: the light one or the red one.
 */
enum class FallbackImageTheme {
    LIGHT,
    RED
}
