package app.assets;

import android.content.Context;

import assetdata.AssetParser;
import assetdata.AssetRegistry;
import assetdata.AssetTask;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader extends AssetTask {

  public final Context context;
  public final String assetName;

  public AssetLoader(Context context, String assetName) {
    this.context = context;
    this.assetName = assetName;
  }

  /**
   * Opens the named asset, parses it, then registers the parser after the stream is closed.
   */
  @Override public void load() {
    InputStream inputStream = null;
    AssetParser parser;
    try {
      inputStream = context.getAssets().open(assetName);
      parser = new AssetParser(inputStream);
    } catch (IOException e) {
      // A missing or unreadable asset is fatal here rather than skipped.
      throw new IllegalStateException(assetName + " missing from assets", e);
    } finally {
      if (inputStream != null) {
        try {
          // Close errors are swallowed so they cannot mask the parse result or the open failure.
          inputStream.close();
        } catch (IOException ignorable) {
        }
      }
    }
    // Runs only when parsing finished, since every failed path above throws.
    AssetRegistry.register(parser);
  }
}
