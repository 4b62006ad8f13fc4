/*
 * ONE_TO_ONE also selects the square fallback image in src.
 */
package images

/**
 * The width to height ratio an image is cropped to when it is loaded into a view.
 */
enum class ImageAspectRatio(val width: Int, val height: Int) {
    ONE_TO_ONE(1, 1),
    SIXTEEN_TO_NINE(16, 9)
}
