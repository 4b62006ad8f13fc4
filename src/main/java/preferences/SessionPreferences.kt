/*
 * Bundles a ClientNonceManager, a StorageBundle and a SharedPreferences instance, all fixed when
 * constructed.
 */
package preferences

import android.content.SharedPreferences
import nonce.MvaClientNonceManager as ClientNonceManager

class SessionPreferences(
    val dataSource: ClientNonceManager,
    val store: StorageBundle,
    val preferences: SharedPreferences
)
