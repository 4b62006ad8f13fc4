/*
 * Defines keystore operations by alias: generating, looking up, checking and deleting keys, plus
 * authenticating the user, with keys handed out as KeyHandle objects. When generateKey is called
 * without timeoutAuthenticationDuration, it gets -1. authenticateUser needs an activity that also
 * implements ButtonAction, so an implementation can launch a credential screen and receive its
 * result.
 */
package keystore

import android.app.Activity
import android.content.Context
import hu.ixvoza.apps.security.exception.KeyInvalidatedException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

interface SecureKeyStore {

    @Throws(KeyInvalidatedException::class)
    fun getKeyHandle(alias: String): KeyHandle?

    fun containsKey(alias: String): Boolean

    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    fun generateKey(
        context: Context,
        alias: String,
        isAuthenticationRequired: Boolean,
        timeoutAuthenticationDuration: Int = -1
    ): Boolean

    fun <T> authenticateUser(
        activity: T,
        dialogTitle: CharSequence,
        dialogDescription: CharSequence,
        callback: (Boolean) -> Unit
    ) where T : Activity, T : ButtonAction

    @Throws(KeyStoreException::class)
    fun deleteKey(alias: String)

    /**
     * Callers see only the certificate string and the secure-hardware flag; the key pair stays in
     * the implementing subclass.
     */
    abstract class KeyHandle {

        abstract fun getCertificate(): String?

        abstract fun isInsideSecureHardware(): Boolean

    }

}
