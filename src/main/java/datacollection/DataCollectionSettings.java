/*
 * Holds a data-collection flag resolved once at construction from three sources in order. A stored
 * preference wins; otherwise the app's manifest meta-data is used; otherwise the flag defaults to
 * true. On API 24 and later, preferences are read from device-protected storage, which is
 * available before the user unlocks the device.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import compat.ColorStateLists;
import dataconfig.DataCollectionDefaults;

public class DataCollectionSettings
{
    public final Context context;
    public final SharedPreferences preferences;
    public final DataCollectionDefaults defaults;

    public boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String persistenceKey, DataCollectionDefaults defaults)
    {
        Context applicationContext = context;
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 24 the given context is used as is. The inner ternary repeats the same check,
        // so it never yields null here.
        if(sdkInt >= 24)
        {
            // Read only so that the helper class gets initialised.
            Object lock = ColorStateLists.lock;
            applicationContext = sdkInt >= 24 ? ColorStateLists.Api24Helper.createDeviceProtectedStorageContext(context) : null;
        }
        this.context = applicationContext;
        // Mode 0 is MODE_PRIVATE, and the persistenceKey suffix gives each key its own preferences
        // file.
        this.preferences = applicationContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);

        this.defaults = defaults;
        this.dataCollectionEnabled = getInitialFlag();
    }

    private boolean getInitialFlag()
    {
        if(this.preferences.contains("firebase_data_collection_default_enabled"))
        {
            return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try
        {
            PackageManager manager = this.context.getPackageManager();
            if(manager != null)
            {
                // 128 is PackageManager.GET_META_DATA; without it, metaData would be null.
                ApplicationInfo applicationInfo = manager.getApplicationInfo(this.context.getPackageName(), 128);
                if(applicationInfo != null)
                {
                    Bundle metadataBundle = applicationInfo.metaData;
                    if((metadataBundle != null) && (metadataBundle.containsKey("firebase_data_collection_default_enabled")))
                    {
                        return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        }
        catch(PackageManager.NameNotFoundException ignored) {}
        // Reached when neither source has the key or the package lookup fails, so collection is
        // enabled by default.
        return true;
    }
}
