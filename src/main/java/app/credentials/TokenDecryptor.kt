/*
 * Reverses TokenEncryptor. A Base64 token is decoded, decrypted with the RSA private key of the
 * Android keystore entry, and turned back into text. Keystore and authentication failures are
 * rethrown as the app's own exception types, and a bad block size becomes
 * UndecryptableDataException.
 */
package app.credentials

import android.content.SharedPreferences
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.UserNotAuthenticatedException
import android.util.Base64
import crypto.CipherBlocks
import hu.ixvoza.apps.security.exception.AuthenticationNeededException
import hu.ixvoza.apps.security.exception.KeyInvalidatedException
import hu.ixvoza.apps.security.exception.UndecryptableDataException
import keystore.AndroidKeyStoreManager
import keystore.SecureKeyStore
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

class TokenDecryptor(val preferences: SharedPreferences,
                     val keyPair: SecureKeyStore.KeyHandle) {
    @Throws(UndecryptableDataException::class)
    fun decrypt(encryptedToken: String): String {
        // Invalid Base64 input throws IllegalArgumentException from Base64.decode, which is not
        // converted here.
        val encryptedBytes = Base64.decode(encryptedToken, Base64.DEFAULT)
        val decryptedBytes = try {
            getDecryptedBytes(encryptedBytes)
        } catch (exception: IllegalBlockSizeException) {
            throw UndecryptableDataException(exception)
        }
        // Kotlin's String(ByteArray) decodes as UTF-8, matching the toByteArray call in
        // TokenEncryptor.
        return String(decryptedBytes)
    }

    private fun getDecryptedBytes(encryptedBytes: ByteArray): ByteArray = try {
        // The key handle must be a KeyPairEntry, or this cast throws ClassCastException, which is
        // not converted.
        val privateKey = (keyPair as AndroidKeyStoreManager.KeyPairEntry).keyPair.private
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        CipherBlocks.processInBlocks(encryptedBytes, cipher, 128)
    } catch (exception: KeyPermanentlyInvalidatedException) {
        // Invalidated or unrecoverable keys all map to KeyInvalidatedException.
        throw KeyInvalidatedException(exception)
    } catch (exception: UnrecoverableKeyException) {
        throw KeyInvalidatedException(exception)
    } catch (exception: UnrecoverableEntryException) {
        throw KeyInvalidatedException(exception)
    } catch (exception: UserNotAuthenticatedException) {
        // Thrown when the key needs user authentication that has not happened.
        throw AuthenticationNeededException(exception)
    }

}
