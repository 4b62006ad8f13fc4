/*
 * Opens an encrypted SharedPreferences store whose password comes from a key-store entry, with the
 * alias and file chosen by switchId: 0 uses the credentials alias and file, and any other value
 * uses the secure ones. Each get() call runs generateKey for the alias, reads the key handle's
 * certificate as the password and opens a new SecurePreferences. Four key-store exception types
 * are logged and answered with a context-only SecurePreferences, while a missing password throws
 * instead.
 */
package app.di;

import android.content.SharedPreferences;

import hu.ixvoza.apps.security.exception.KeyInvalidatedException;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Objects;

import keystore.SecureKeyStore;

public final class PreferencesProvider implements javax.inject.Provider {

   /**
    * Supplies the application context used both for key generation and for opening the store.
    */
   public final MyVodafoneAppHolder module;

   public final int switchId;

   /**
    * Must yield a SecureKeyStore; it is read once per get() call.
    */
   public final javax.inject.Provider keyStoreHelperProvider;

   public PreferencesProvider(MyVodafoneAppHolder module, javax.inject.Provider keyStoreHelperProvider, int switchId) {
       this.switchId = switchId;
      this.module = module;
      this.keyStoreHelperProvider = keyStoreHelperProvider;
   }

   public SharedPreferences openPreferences() {
       // Starts as null, so a null key handle and a null certificate end in the same
       // NullPointerException below.
       String password = null;
       switch (switchId) {
           case 0: {
               MyVodafoneAppHolder module = this.module;
               SecureKeyStore secureKeyStore = (SecureKeyStore)this.keyStoreHelperProvider.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secureKeyStore, "keyStoreHelper");
               com.securepreferences.SecurePreferences preferences;
               try {
                   // generateKey runs before getKeyHandle with the same alias; its false and -1
                   // arguments are passed unchanged and are the same in both branches.
                   secureKeyStore.generateKey(module.app, "credentials_preferences", false, -1);
                   SecureKeyStore.KeyHandle keyHandle = secureKeyStore.getKeyHandle("credentials_preferences");
                   if (keyHandle != null) {
                       password = keyHandle.getCertificate();
                   }

                   // This NullPointerException is not one of the four caught types, so it leaves
                   // openPreferences and get() instead of falling back.
                   if (password == null) {
                       throw new NullPointerException("Password was null for CredentialsSharedPreferences!");
                   }

                   // The alias and file name are paired: credentials_preferences goes with
                   // credentials here, and secure_preferences with secure in the other branch.
                   preferences = new com.securepreferences.SecurePreferences(module.app, password, "credentials");
               } catch (NoSuchProviderException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   // The fallback store is built from the context alone, without the key-store
                   // password or the credentials file name.
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               } catch (NoSuchAlgorithmException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               } catch (InvalidAlgorithmParameterException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               } catch (KeyInvalidatedException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               }
               return preferences;
           }

           default: {
               MyVodafoneAppHolder module = this.module;
               SecureKeyStore secureKeyStore = (SecureKeyStore)this.keyStoreHelperProvider.get();
               Objects.requireNonNull(module);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secureKeyStore, "keyStoreHelper");
               com.securepreferences.SecurePreferences preferences;
               try {
                   secureKeyStore.generateKey(module.app, "secure_preferences", false, -1);
                   SecureKeyStore.KeyHandle keyHandle = secureKeyStore.getKeyHandle("secure_preferences");
                   if (keyHandle != null) {
                       password = keyHandle.getCertificate();
                   }

                   if (password == null) {
                       throw new NullPointerException("Password was null for SecureSharedPreferences!");
                   }

                   preferences = new com.securepreferences.SecurePreferences(module.app, password, "secure");
               } catch (NoSuchProviderException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               } catch (NoSuchAlgorithmException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               } catch (InvalidAlgorithmParameterException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               } catch (KeyInvalidatedException e) {
                   timber.log.Timber.e(e, "Fallback to default SecurePreferences");
                   preferences = new com.securepreferences.SecurePreferences(module.app);
               }
               return preferences;
           }
       }
   }

   @Override
   public Object get() {
      // Both branches call the same method, which reads switchId itself; every call opens a new
      // store and calls generateKey again.
      switch (switchId) {
         case 0:
            return this.openPreferences();
         default:
            return this.openPreferences();
      }
   }
}
