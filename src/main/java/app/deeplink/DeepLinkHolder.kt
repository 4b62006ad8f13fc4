/*
 * Pairs a DeepLinkBuilder with a DefaultPosIds created anew for each holder.
 */
package app.deeplink

class DeepLinkHolder(val deepLinks: DeepLinkBuilder) { val config = DefaultPosIds() }
