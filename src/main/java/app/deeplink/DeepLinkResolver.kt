/*
 * Turns an incoming link into a Single of an optional deep link: links already in the app's scheme
 * pass through unchanged, web-host links are mapped at once by resolveDeepLink, dynamic-link hosts
 * are looked up asynchronously through resolveDynamicLink, and null or unknown links give Absent,
 * with one final map turning an empty result into Absent.
 */
package app.deeplink

import android.net.Uri
import hu.ixvoza.apps.myvodafone.R
import io.reactivex.Single
import util.optional.Optional
import io.reactivex.internal.operators.single.SingleJust

class DeepLinkResolver(
        @JvmField internal val repository: DeepLinkResolver2,
        val config: DeepLinkHolder
) {

    fun String?.toOptional(): Optional<String>
            = if (this != null) Optional.Present(this) else Optional.Absent

    fun resolve(link: String?): Single<Optional<String>> {
        return when {
            // A null link gives Optional.Absent, since toOptional maps null to Absent.
            link == null -> {
                SingleJust(link.toOptional())
            }

            // This is checked before the host prefixes, so a link in the app's own scheme is
            // returned as it is.
            link.startsWith(config.deepLinks.scheme()) -> {
                SingleJust(link.toOptional())
            }

            link.startsWith(with(config.deepLinks) {
                "${context.getString(R.string.deep_link_web_scheme)}://${context.getString(R.string.deep_link_web_host)}"
            }) -> {
                SingleJust(repository
                        .resolveDeepLink(link)
                        .toOptional())
            }

            // Both dynamic-link prefixes are built from dynamicLinkPrefix() and string resources;
            // a match on either one takes the asynchronous lookup.
            link.startsWith(with(config.deepLinks) {
                "${dynamicLinkPrefix()}${context.getString(R.string.dynamic_link_vfhu_host)}"
            }) ||
            link.startsWith(with(config.deepLinks) {
                "${dynamicLinkPrefix()}${context.getString(R.string.dynamic_link_app_vodafone_host)}${context.getString(R.string.dynamic_link_app_vodafone_path_prefix)}"
            }) -> {
                repository
                        .resolveDynamicLink(Uri.parse(link))
                        .map {
                            it.toOptional()
                        }
            }

            else -> {
                // Unrecognised links give Absent without calling the repository.
                SingleJust(null.toOptional())
            }
        }
                .map {
                    // An empty result counts as no link
                    it
                            .valueOrNull
                            ?.takeUnless { value -> value.isEmpty() }
                            .toOptional()
                }
    }
}

/**
 * The dynamic links SDK's lookup of uri (CallbackAdapter's Single role, which emits the link as an
 * Optional); a link without a deep link gives "", which resolve counts as no link.
 */
@Suppress("UNCHECKED_CAST")
fun DeepLinkResolver2.resolveDynamicLink(uri: Uri): Single<String> =
    Single.create(app.callbacks.CallbackAdapter(uri, 0)).map { (it as Optional<String>).valueOrNull ?: "" }
