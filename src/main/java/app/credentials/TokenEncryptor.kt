/*
 * Encrypts a token's UTF-8 bytes with the key handle held by a TokenDecryptor and Base64-encodes
 * the result, so that TokenDecryptor.decrypt can reverse it.
 */
package app.credentials

import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.UserNotAuthenticatedException
import android.util.Base64
import hu.ixvoza.apps.security.exception.AuthenticationNeededException
import hu.ixvoza.apps.security.exception.KeyInvalidatedException
import keystore.EncryptBytesTask
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException

internal class TokenEncryptor(private val storage: TokenDecryptor) : (String) -> String {
    override fun invoke(token: String) = EncryptBytesTask(
        storage.keyPair,
        token.toByteArray()
    ).getResultAboveM()
        .encodeToString()

    /**
     * Keystore failures map to the same exception types as in TokenDecryptor, so callers handle
     * one set of errors for both directions.
     */
    private fun EncryptBytesTask.getResultAboveM(): ByteArray = try {
        invoke()
    } catch (exception: KeyPermanentlyInvalidatedException) {
        throw KeyInvalidatedException(exception)
    } catch (exception: UnrecoverableKeyException) {
        throw KeyInvalidatedException(exception)
    } catch (exception: UnrecoverableEntryException) {
        throw KeyInvalidatedException(exception)
    } catch (exception: UserNotAuthenticatedException) {
        throw AuthenticationNeededException(exception)
    }

    /**
     * DEFAULT flags wrap lines in the output, and decoding with DEFAULT accepts them.
     */
    private fun ByteArray.encodeToString() =
        Base64.encodeToString(this, Base64.DEFAULT)
}
