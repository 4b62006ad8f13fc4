/*
 * Supplies time-zone rules to the ThreeTenBP library by reading a TZDB data file from the app's
 * Android assets. The library calls initializeProviders when it sets up its providers, and the
 * parsed rules are then registered as a provider.
 */
package app.assets;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader extends ZoneRulesInitializer {

  public final Context context;
  public final String assetName;

  public AssetLoader(Context context, String assetName) {
    this.context = context;
    this.assetName = assetName;
  }

  @Override public void initializeProviders() {
    InputStream inputStream = null;
    TzdbZoneRulesProvider parser;
    // The whole file is parsed inside the constructor, before the finally block closes the stream.
    // A missing or unreadable asset stops initialization with an IllegalStateException.
    try {
      inputStream = context.getAssets().open(assetName);
      parser = new TzdbZoneRulesProvider(inputStream);
    } catch (IOException e) {
      throw new IllegalStateException(assetName + " missing from assets", e);
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ignorable) {
        }
      }
    }
    // The provider is registered only after the stream has been closed.
    ZoneRulesProvider.registerProvider(parser);
  }
}
