/*
 * Answers whether Google Play services classes are present and whether a Play Store package is
 * installed. Each result is cached in a static field after the first call.
 */
package app.store;

import android.content.Context;
import android.content.pm.PackageManager;

import v4.GoogleApiVersion;

public class PlayStoreChecker {

  /**
   * Null means the check has not run yet; after that the cached answer is returned.
   */
  public static Boolean playStoreFlag;
  public static Boolean googleServicesFlag;

  public static boolean hasGoogleServices() {
    if (googleServicesFlag == null) {
      try {
        // Reads a field of the class so that it gets loaded; the dead throw lets the catch compile.
        if (false) {
          throw (ClassNotFoundException) null;
        }
        // When the class is absent, this access raises NoClassDefFoundError, which is caught
        // below.
        int version = GoogleApiVersion.version;
        googleServicesFlag = true;
      } catch (ClassNotFoundException | NoClassDefFoundError e) {
        googleServicesFlag = false;
      }
    }
    return googleServicesFlag;
  }

  public static boolean isPlayStoreInstalled(Context context) {
    if (playStoreFlag == null) {
      boolean installed = false;
      try {
        // The current store package name is tried first, then the older one; NameNotFoundException
        // means that package is not installed.
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
        installed = true;
      } catch (PackageManager.NameNotFoundException ignore) {
      }

      if (!installed) {
        try {
          context.getPackageManager().getPackageInfo("com.google.market", 0);
          installed = true;
        } catch (PackageManager.NameNotFoundException ignore) {
        }
      }
      playStoreFlag = installed;
    }

    return playStoreFlag;
  }
}
