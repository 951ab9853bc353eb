/*
 * Loads time-zone rules for the ThreeTen backport from a named Android asset when the library asks
 * this ZoneRulesInitializer to set up providers, then registers the parsed TzdbZoneRulesProvider
 * so zone lookups can use it.
 */
package app.assets;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.io.IOException;
import java.io.InputStream;

final class AssetStreamTask extends ZoneRulesInitializer {
    private final Context context;
    private final String resourceName;

    AssetStreamTask(Context context, String resourceName) {
        this.context = context;
        this.resourceName = resourceName;
    }

    @Override
    protected void initializeProviders() {
        InputStream resourceStream = null;
        TzdbZoneRulesProvider reader;

        try {
            resourceStream = context.getAssets().open(resourceName);
            reader = new TzdbZoneRulesProvider(resourceStream);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException that names
            // the asset, so zone setup fails rather than running on with no rules.
            throw new IllegalStateException(resourceName + " missing from assets", e);
        } finally {
            // The stream is closed in finally whether parsing succeeded or not, and a failure
            // while closing is ignored.
            if (resourceStream != null) {
                try {
                    resourceStream.close();
                } catch (IOException ignored) {}
            }
        }
        ZoneRulesProvider.registerProvider(reader);
    }
}
