/*
 * A Kotlin object whose three arrays are exposed to Java as static fields through @JvmField, and
 * each of them holds no entries.
 */
package ssl

/**
 * The certificate pins ("sha256/…" public-key hashes) of the API host, the auth host and the web
 * host, that the certificate pinner of app/di binds each to its host. The operator's pins can't be
 * had, so the lists are empty here: a host with no pins is not pinned.
 */
object PinningConfig {
    @JvmField
    val apiPins: Array<String> = arrayOf()

    @JvmField
    val authPins: Array<String> = arrayOf()

    @JvmField
    val webPins: Array<String> = arrayOf()
}
