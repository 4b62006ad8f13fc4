/*
 * Serves three bindings from one upstream provider. Index 0 and the default branch return the
 * upstream object cast to MyVodafoneApp or ToolbarManager without creating anything, while index 1
 * builds a new Localization over SharedPreferences.
 */
package app.di;

import android.content.SharedPreferences;

import hu.ixvoza.apps.myvodafone.MyVodafoneApp;

import javax.inject.Provider;
import localization.Localization;
import app.toolbar.ToolbarManager;

public final class AppProvider implements Provider {
   public final Provider provider;

   // Selects the binding that get() creates.
   public final int index;
   public final Object owner;

   public AppProvider(Object owner, Provider provider, int index) {
      this.index = index;
      this.owner = owner;
      this.provider = provider;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = (MyVodafoneApp)this.provider.get();
         break;
      case 1:
         // A new Localization is created on every get() call.
         result = new Localization((SharedPreferences)this.provider.get());
         break;
      default:
         result = (ToolbarManager)this.provider.get();
      }

      return result;
   }
}
